/*
 * Binds the add_contact_layout views: a LinearLayout root with a DatePicker and three EditText
 * fields, resolved once by ID so callers read and set them directly. inflate builds the hierarchy
 * and defers to bind, which checks every ID and builds the instance through the private
 * constructor. If any of the four views is absent, no instance is created and a
 * NullPointerException naming the first missing ID is thrown.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class AddContactLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final DatePicker datePicker;

    /**
     * Comes from R.id.edt_dateaddress; it is an EditText like the email and phone fields and is
     * separate from the DatePicker above.
     */
    public final EditText edtDateaddress;

    public final EditText edtEmail;

    public final EditText edtPhone;

    private AddContactLayoutBinding(LinearLayout rootView, DatePicker datePicker,
            EditText edtDateaddress, EditText edtEmail, EditText edtPhone) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.edtDateaddress = edtDateaddress;
        this.edtEmail = edtEmail;
        this.edtPhone = edtPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for callers with no container; it is the same as passing null and false.
     */
    public static AddContactLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddContactLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_contact_layout, parent, false);
        // The view is added by hand after inflating with attach set to false, so both flag values
        // reach bind by the same path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddContactLayoutBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The checks run in this order, datePicker first, so an absent datePicker is reported
            // even if the three EditText views are absent too.
            id = R.id.datePicker;
            DatePicker datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.edt_dateaddress;
            EditText edtDateaddress = rootView.findViewById(id);
            if (edtDateaddress == null) {
                break missingId;
            }

            id = R.id.edt_email;
            EditText edtEmail = rootView.findViewById(id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            EditText edtPhone = rootView.findViewById(id);
            if (edtPhone == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new AddContactLayoutBinding((LinearLayout) rootView, datePicker, edtDateaddress,
                    edtEmail, edtPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
