// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps), which needs Google
// Play services: told when the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
