// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps), which needs Google Play
// services to render: keeps the markers added and the camera position, so code and tests can read
// them, and has the view of SupportMapFragment draw them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;
    /** Size of the world at zoom 0, in dp; each zoom level doubles it. */
    static final double TILE_DP = 256;

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    /** The last box asked for, fitted again when the view's size becomes known or changes. */
    private CameraUpdate fit;
    private float widthDp, heightDp, pxPerDp = 1f;
    private Runnable onChange;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::changed);
        markers.add(marker);
        changed();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        changed();
    }

    public void moveCamera(CameraUpdate update) {
        fit = update.bounds != null ? update : null;
        if (update.bounds != null) {
            camera = new CameraPosition(update.bounds.getCenter(), fitZoom(update.bounds, update.padding));
        } else {
            camera = new CameraPosition(update.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom)));
        }
        changed();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The stand-in's own reader: the markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** The largest zoom at which the box, plus padding, fits the view (a 256 dp square until the view is laid out). */
    private float fitZoom(LatLngBounds bounds, int paddingPx) {
        boolean laidOut = widthDp > 0 && heightDp > 0;
        double w = laidOut ? widthDp : TILE_DP, h = laidOut ? heightDp : TILE_DP;
        double pad = laidOut ? paddingPx / pxPerDp : 0;
        double spanX = x(bounds.northeast.longitude) - x(bounds.southwest.longitude);
        double spanY = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
        double zoomX = spanX > 0 ? log2(Math.max(1, w - 2 * pad) / (spanX * TILE_DP)) : MAX_ZOOM;
        double zoomY = spanY > 0 ? log2(Math.max(1, h - 2 * pad) / (spanY * TILE_DP)) : MAX_ZOOM;
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
    }

    /** Called by the map's view with its size. */
    void setViewSize(int widthPx, int heightPx, float density) {
        pxPerDp = density;
        widthDp = widthPx / density;
        heightDp = heightPx / density;
        if (fit != null) {
            moveCamera(fit);
        }
    }

    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }

    /** Web Mercator: longitude and latitude to 0..1 across and down the world. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
