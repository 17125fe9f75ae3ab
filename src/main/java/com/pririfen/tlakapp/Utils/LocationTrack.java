/*
 * Takes one snapshot of the device position when it is constructed, using the GPS provider's last
 * fix and falling back to the network provider's. Callers check canGetLocation, then read
 * getLatitude and getLongitude, and can call showSettingsAlert to send the user to the location
 * settings. The values are never refreshed, so a newer position needs a new instance.
 */
package com.pririfen.tlakapp.Utils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

/**
 * Reads the device's last known position from LocationManager when it is made, GPS first, then
 * the network provider. canGetLocation is false when neither provider is switched on; the
 * coordinates stay 0.0 when no position is known or location permission is missing.
 */
public class LocationTrack {

    private Context mContext;
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public LocationTrack(Context context) {
        this.mContext = context;
        // This runs once; nothing later asks for location updates.
        getLocation();
    }

    private void getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // This leaves canGetLocation false, which tells callers to offer showSettingsAlert.
        if (!isGPSEnabled && !isNetworkEnabled) {
            return;
        }
        // This is set before the permission check, so it reports that a provider is on even when
        // permission is missing and the coordinates stay 0.0.
        canGetLocation = true;
        // Either the fine or the coarse permission is enough to go on.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = null;
        if (isGPSEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // A GPS provider that is on but has no stored fix returns null, so the network provider's
        // last fix is tried next.
        if (location == null && isNetworkEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Asks the user to switch location on, and opens the location settings if they agree.
     */
    public void showSettingsAlert() {
        // The AppCompat builder needs a context that can show a window with an AppCompat theme,
        // such as an activity.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS is not Enabled!");
        alertDialog.setMessage("Do you want to turn on GPS?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}
