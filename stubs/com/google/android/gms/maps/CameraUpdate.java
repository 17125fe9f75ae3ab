// Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps), which needs Google Play
// services: a camera move, made by CameraUpdateFactory and done by GoogleMap.moveCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** Either a centre and a zoom, or a box to fit with padding (pixels) around it. */
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
