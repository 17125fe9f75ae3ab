/*
 * Gives typed access to the activity_web_view layout, whose LinearLayout root holds a WebView, an
 * ImageView and a TextView found by ID. Callers get an instance through inflate or bind; bind
 * checks all three IDs in turn and throws on the first one absent, so the public fields are never
 * null once an instance exists.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ActivityWebViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final WebView commonView;

    public final ImageView ivBack;

    /**
     * Filled from R.id.tvHeding, spelled as shown.
     */
    public final TextView tvHeding;

    private ActivityWebViewBinding(LinearLayout rootView, WebView commonView, ImageView ivBack,
            TextView tvHeding) {
        this.rootView = rootView;
        this.commonView = commonView;
        this.ivBack = ivBack;
        this.tvHeding = tvHeding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and parent null, addView below fails with a NullPointerException.
     */
    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebViewBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.commonView;
            WebView commonView = rootView.findViewById(id);
            if (commonView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvHeding;
            TextView tvHeding = rootView.findViewById(id);
            if (tvHeding == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ActivityWebViewBinding((LinearLayout) rootView, commonView, ivBack, tvHeding);
        }
        // getResourceName turns the numeric id left at the break into a readable resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
