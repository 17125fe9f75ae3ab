// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model), which needs Google Play
// services: a marker on the map; changing it redraws the map that holds it.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private final Runnable onChange;

    /** Made by the map it is added to; onChange redraws that map. */
    public Marker(MarkerOptions options, Runnable onChange) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position set");
        }
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Null: the plain pin. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }
}
