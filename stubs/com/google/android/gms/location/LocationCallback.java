// Stand-in for Google Play services' LocationCallback (com.google.android.gms.location), which
// needs Google Play services: told of new locations.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
