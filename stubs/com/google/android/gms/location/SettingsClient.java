// Stand-in for Google Play services' SettingsClient (com.google.android.gms.location), which needs
// Google Play services: checks the request against Android's LocationManager (the device's
// settings), through a real play-services-tasks Task.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Met when location is on and, for a high-accuracy request, GPS is on; otherwise fails with
     * RESOLUTION_REQUIRED (the user has to change the settings).
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean met = manager.isLocationEnabled();
        for (LocationRequest locationRequest : request.requests) {
            if (locationRequest.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                met &= manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        }
        if (!met) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied")));
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
