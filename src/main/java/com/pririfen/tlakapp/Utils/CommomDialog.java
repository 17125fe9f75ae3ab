package com.pririfen.tlakapp.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pririfen.tlakapp.R;

/**
 * Shows a message in the dialog_common dialog, closed by its OK button. flag "true" also lets
 * back or an outside tap close it.
 */
public class CommomDialog {

    public static void showDialog(Context context, String message, String flag) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_common);
        dialog.setCancelable(flag.equalsIgnoreCase("true"));
        TextView mTvMessage = (TextView) dialog.findViewById(R.id.tvmessage);
        mTvMessage.setText(message);
        dialog.findViewById(R.id.button_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
