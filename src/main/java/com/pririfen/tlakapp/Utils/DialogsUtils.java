package com.pririfen.tlakapp.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.pririfen.tlakapp.R;

/**
 * Holds the one progress dialog of the app (dialog_progressbar). Showing a new one dismisses the
 * one still shown, so hideProgressBar always has a single dialog to close.
 */
public class DialogsUtils {

    private static Dialog mProgressDialog;

    public static void showProgressBar(Context context, boolean cancelable) {
        hideProgressBar();
        try {
            mProgressDialog = new Dialog(context);
            mProgressDialog.setContentView(R.layout.dialog_progressbar);
            if (mProgressDialog.getWindow() != null) {
                mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.show();
        } catch (Exception e) {
            // A context that can't hold a window (not an activity, or one already finishing)
            e.printStackTrace();
            mProgressDialog = null;
        }
    }

    public static void hideProgressBar() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            // The activity that showed it is already gone
            e.printStackTrace();
        }
        mProgressDialog = null;
    }
}
