// Stand-in for Google Play services' LocationSettingsResponse (com.google.android.gms.location),
// which needs Google Play services: the answer that the device's location settings meet a request.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
