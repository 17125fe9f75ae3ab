/*
 * Shows a centred message and closes itself once the connection detector reports a connection. It
 * checks in onResume and again on every connectivity broadcast while in the foreground. The
 * receiver is registered in onResume and unregistered in onPause, so the two calls stay paired and
 * nothing is received while paused.
 */
package com.pririfen.tlakapp.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

/**
 * Opened by ApiRequest when a login call fails for want of network. It says so and closes itself,
 * back to the screen that called, as soon as a network is connected.
 */
public class NoInternetActivity extends AppCompatActivity {

    /**
     * Created in onCreate, which runs before the first onResume, so finishIfConnected can use it
     * from the first check on.
     */
    private WIFIInternetConnectionDetector cd;

    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finishIfConnected();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView mTvMessage = new TextView(this);
        mTvMessage.setGravity(Gravity.CENTER);
        mTvMessage.setTextSize(18);
        mTvMessage.setText("Unable to find Internet.\nThis screen closes when you are back online.");
        setContentView(mTvMessage);
        cd = new WIFIInternetConnectionDetector(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Checks right away, because the connection may have come back while the screen was paused
        // and the screen should not wait for the next change.
        finishIfConnected();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must match the registration in onResume, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(mNetworkReceiver);
    }

    private void finishIfConnected() {
        if (cd.checkMobileInternetConn()) {
            finish();
        }
    }
}
