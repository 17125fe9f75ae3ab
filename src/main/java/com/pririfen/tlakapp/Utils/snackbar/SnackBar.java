package com.pririfen.tlakapp.Utils.snackbar;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's two stock snackbars: no internet (with a way to the network settings) and something
 * went wrong.
 */
public class SnackBar {

    /**
     * An empty message shows the stock no-internet text.
     */
    public static void showSnakbarNoInternet(View view, String message, final Context context) {
        if (message == null || message.isEmpty()) {
            message = "Unable to find Internet.";
        }
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction("Settings", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                }).show();
    }

    public static void showSnakbarSomethingWent(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
