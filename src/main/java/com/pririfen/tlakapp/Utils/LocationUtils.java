/*
 * Gets the device's last known location from the fused location client and passes it to a
 * listener. The constructor starts the first attempt. Each empty result schedules another attempt
 * one second later and raises the shared counter temp, until a location arrives or temp reaches
 * timeLimit, at which point failure is reported.
 */
package com.pririfen.tlakapp.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationUtils {

    OnLocationGetListener onLocationGetListener;
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Compared with the retry count, not with a clock; with one-second gaps this works out to
     * roughly seconds.
     */
    int timeLimit;
    Context mContext;
    LocationCallback mLocationCallback;
    /**
     * Retries made so far; it is never reset.
     */
    int temp=0;

    public LocationUtils(Context context, int timeLimitInSecond, OnLocationGetListener onLocationGetListener) {
        this.onLocationGetListener = onLocationGetListener;
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        this.timeLimit = timeLimitInSecond;
        this.mContext = context;
        getCurrentLocation();
    }

    public void getCurrentLocation() {
        // When neither fine nor coarse permission is granted, the method reports failure to
        // the listener and returns.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // No location permission granted
            if (onLocationGetListener != null) {
                onLocationGetListener.onFailureListener("Location permission not granted");
            }
            return;
        }
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null && onLocationGetListener != null) {
                    onLocationGetListener.onLocationGet(location);
                } else if (temp >= timeLimit && onLocationGetListener != null) {
                    onLocationGetListener.onFailureListener("Error while getting your current location");
                }
                else{
                    // Retry once per second
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                getCurrentLocation();
                                // The counter is never reset, so calling getCurrentLocation again
                                // later starts with the retries already used up.
                                temp++;
                        }
                    },1000);
                }
            }
        });
    }

    /**
     * Gets either a location or a failure message; failure means no location permission or no fix
     * within the retry limit.
     */
    public interface OnLocationGetListener {
        void onFailureListener(String msg);
        void onLocationGet(Location location);
    }
}
