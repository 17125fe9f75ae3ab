/*
 * Reports, through the platform's connectivity service, whether any network is up and connected,
 * whatever its type.
 */
package com.pririfen.tlakapp.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, Wi-Fi or mobile alike.
 */
public class WIFIInternetConnectionDetector {

    private Context mContext;

    public WIFIInternetConnectionDetector(Context context) {
        this.mContext = context;
    }

    public Boolean checkMobileInternetConn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network returns null and counts as offline, and so does a network that is
            // still connecting.
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }
}
