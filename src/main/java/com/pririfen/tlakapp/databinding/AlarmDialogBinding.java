/*
 * Holds the alarm_dialog views, a RelativeLayout root with a Button, an EditText, a
 * TextInputLayout and a TextView, so code can reach them without its own lookups. inflate builds
 * the view tree and passes it to bind, which checks all four IDs in order and throws on the first
 * absent one, so an instance never carries a null field.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pririfen.tlakapp.R;

public final class AlarmDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button buttonSubmit;

    /**
     * Filled from R.id.etMassage; it is looked up separately from inputLayoutMobile, and
     * findViewById searches the whole tree, so the binding does not require the EditText to sit
     * inside that TextInputLayout.
     */
    public final EditText etMassage;

    /**
     * TextInputLayout comes from the Material components library; the element with
     * R.id.input_layout_mobile must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    public final TextInputLayout inputLayoutMobile;

    public final TextView tvHeading;

    private AlarmDialogBinding(RelativeLayout rootView, Button buttonSubmit, EditText etMassage,
            TextInputLayout inputLayoutMobile, TextView tvHeading) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.etMassage = etMassage;
        this.inputLayoutMobile = inputLayoutMobile;
        this.tvHeading = tvHeading;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AlarmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the caller gets a detached tree; with true, parent must be
     * non-null or addView throws.
     */
    public static AlarmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alarm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlarmDialogBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.button_submit;
            Button buttonSubmit = rootView.findViewById(id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.etMassage;
            EditText etMassage = rootView.findViewById(id);
            if (etMassage == null) {
                break missingId;
            }

            id = R.id.input_layout_mobile;
            TextInputLayout inputLayoutMobile = rootView.findViewById(id);
            if (inputLayoutMobile == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            TextView tvHeading = rootView.findViewById(id);
            if (tvHeading == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new AlarmDialogBinding((RelativeLayout) rootView, buttonSubmit, etMassage,
                    inputLayoutMobile, tvHeading);
        }
        // Because id is overwritten just before each lookup, it holds R.id.button_submit if the
        // first check fails and R.id.tvHeading if only the last one does; getResourceName turns
        // whichever it holds into the reported name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
