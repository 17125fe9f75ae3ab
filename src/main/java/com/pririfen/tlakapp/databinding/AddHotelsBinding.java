/*
 * Exposes the add_hotels layout, a FrameLayout root with many CheckBox, EditText, ImageView,
 * Button, layout, spinner and rating children, as public final fields resolved by ID. inflate
 * builds the hierarchy and calls bind; bind is the sole way to reach the private constructor, and
 * it walks every ID in a fixed sequence, stopping at the first one that is absent. Because the
 * check is all-or-nothing, an ID dropped from the layout makes binding fail for the whole screen,
 * even for views a caller never touches. Each field is set once in the constructor and never
 * reassigned.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class AddHotelsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final CheckBox CH;

    /**
     * Named exactly like R.id.Freewifi, capital letter included, which bind looks up.
     */
    public final CheckBox Freewifi;

    public final CheckBox ac;

    public final ImageView backBtn;

    /**
     * Filled from R.id.bar_lounge; underscored IDs such as this one appear as camel-case fields,
     * as laundryService and ratingBar also do.
     */
    public final CheckBox barLounge;

    public final Button btnSubmit;

    public final CheckBox ctypesocket;

    public final EditText editAddress;

    public final EditText editHotelname;

    /**
     * edt1 and edt2 are two EditText fields filled from R.id.edt1 and R.id.edt2; nothing else in
     * this class tells them apart.
     */
    public final EditText edt1;

    public final EditText edt2;

    public final EditText etMessage;

    public final EditText etTemplate;

    public final EditText etTitle;

    public final CheckBox free;

    /**
     * Despite its name, getRating is a Button field, not a method; it is filled from
     * R.id.getRating.
     */
    public final Button getRating;

    public final CheckBox geyser;

    public final CheckBox gym;

    public final ImageView imgvAddhotel;

    public final ImageView ivImage;

    public final ImageView ivImagePreview;

    public final CheckBox laundryService;

    /**
     * Container views are bound as well, so a child inside linearLayout or llMain can be reached
     * both through its own field and through its parent's field.
     */
    public final LinearLayout linearLayout;

    public final LinearLayout ll;

    public final LinearLayout llMain;

    /**
     * Typed as AppCompatSpinner, so the element with this ID must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    public final AppCompatSpinner notificationTypeSpinner;

    public final CheckBox pool;

    /**
     * Filled from R.id.rating_bar; the Button getRating is a separate view found by its own ID.
     */
    public final RatingBar ratingBar;

    public final RelativeLayout rr;

    public final CheckBox spa;

    public final TextView titleTV;

    public final CheckBox tv;

    public final TextView tvImageName;

    /**
     * Takes the root plus thirty-three child views in field order and only stores them; every
     * check happens in bind before this runs.
     */
    private AddHotelsBinding(FrameLayout rootView, CheckBox CH, CheckBox Freewifi, CheckBox ac,
            ImageView backBtn, CheckBox barLounge, Button btnSubmit, CheckBox ctypesocket,
            EditText editAddress, EditText editHotelname, EditText edt1, EditText edt2,
            EditText etMessage, EditText etTemplate, EditText etTitle, CheckBox free,
            Button getRating, CheckBox geyser, CheckBox gym, ImageView imgvAddhotel,
            ImageView ivImage, ImageView ivImagePreview, CheckBox laundryService,
            LinearLayout linearLayout, LinearLayout ll, LinearLayout llMain,
            AppCompatSpinner notificationTypeSpinner, CheckBox pool, RatingBar ratingBar,
            RelativeLayout rr, CheckBox spa, TextView titleTV, CheckBox tv, TextView tvImageName) {
        this.rootView = rootView;
        this.CH = CH;
        this.Freewifi = Freewifi;
        this.ac = ac;
        this.backBtn = backBtn;
        this.barLounge = barLounge;
        this.btnSubmit = btnSubmit;
        this.ctypesocket = ctypesocket;
        this.editAddress = editAddress;
        this.editHotelname = editHotelname;
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.etMessage = etMessage;
        this.etTemplate = etTemplate;
        this.etTitle = etTitle;
        this.free = free;
        this.getRating = getRating;
        this.geyser = geyser;
        this.gym = gym;
        this.imgvAddhotel = imgvAddhotel;
        this.ivImage = ivImage;
        this.ivImagePreview = ivImagePreview;
        this.laundryService = laundryService;
        this.linearLayout = linearLayout;
        this.ll = ll;
        this.llMain = llMain;
        this.notificationTypeSpinner = notificationTypeSpinner;
        this.pool = pool;
        this.ratingBar = ratingBar;
        this.rr = rr;
        this.spa = spa;
        this.titleTV = titleTV;
        this.tv = tv;
        this.tvImageName = tvImageName;
    }

    /**
     * Returns the FrameLayout root captured in bind; the narrower return type spares callers a
     * cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no layout params from a container.
     */
    public static AddHotelsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddHotelsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that layout params can be built from it; attaching is left
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.add_hotels, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddHotelsBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id must be assigned before each findViewById, because the code after the labeled
            // block reads it to name the missing view.
            id = R.id.CH;
            CheckBox CH = rootView.findViewById(id);
            if (CH == null) {
                break missingId;
            }

            id = R.id.Freewifi;
            CheckBox Freewifi = rootView.findViewById(id);
            if (Freewifi == null) {
                break missingId;
            }

            id = R.id.ac;
            CheckBox ac = rootView.findViewById(id);
            if (ac == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bar_lounge;
            CheckBox barLounge = rootView.findViewById(id);
            if (barLounge == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ctypesocket;
            CheckBox ctypesocket = rootView.findViewById(id);
            if (ctypesocket == null) {
                break missingId;
            }

            id = R.id.edit_address;
            EditText editAddress = rootView.findViewById(id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.edit_hotelname;
            EditText editHotelname = rootView.findViewById(id);
            if (editHotelname == null) {
                break missingId;
            }

            id = R.id.edt1;
            EditText edt1 = rootView.findViewById(id);
            if (edt1 == null) {
                break missingId;
            }

            id = R.id.edt2;
            EditText edt2 = rootView.findViewById(id);
            if (edt2 == null) {
                break missingId;
            }

            id = R.id.etMessage;
            EditText etMessage = rootView.findViewById(id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.etTemplate;
            EditText etTemplate = rootView.findViewById(id);
            if (etTemplate == null) {
                break missingId;
            }

            id = R.id.etTitle;
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.free;
            CheckBox free = rootView.findViewById(id);
            if (free == null) {
                break missingId;
            }

            id = R.id.getRating;
            Button getRating = rootView.findViewById(id);
            if (getRating == null) {
                break missingId;
            }

            id = R.id.geyser;
            CheckBox geyser = rootView.findViewById(id);
            if (geyser == null) {
                break missingId;
            }

            id = R.id.gym;
            CheckBox gym = rootView.findViewById(id);
            if (gym == null) {
                break missingId;
            }

            id = R.id.imgv_addhotel;
            ImageView imgvAddhotel = rootView.findViewById(id);
            if (imgvAddhotel == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivImagePreview;
            ImageView ivImagePreview = rootView.findViewById(id);
            if (ivImagePreview == null) {
                break missingId;
            }

            id = R.id.laundry_service;
            CheckBox laundryService = rootView.findViewById(id);
            if (laundryService == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.notificationTypeSpinner;
            // The generic findViewById result is cast at this assignment, so a plain Spinner with
            // this ID would throw ClassCastException here rather than break out of the block.
            AppCompatSpinner notificationTypeSpinner = rootView.findViewById(id);
            if (notificationTypeSpinner == null) {
                break missingId;
            }

            id = R.id.pool;
            CheckBox pool = rootView.findViewById(id);
            if (pool == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rr;
            RelativeLayout rr = rootView.findViewById(id);
            if (rr == null) {
                break missingId;
            }

            id = R.id.spa;
            CheckBox spa = rootView.findViewById(id);
            if (spa == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = rootView.findViewById(id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.tv;
            CheckBox tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvImageName;
            TextView tvImageName = rootView.findViewById(id);
            if (tvImageName == null) {
                break missingId;
            }

            // All thirty-three lookups passed; the one remaining failure is the cast, which throws
            // ClassCastException if the inflated root is not a FrameLayout.
            return new AddHotelsBinding((FrameLayout) rootView, CH, Freewifi, ac, backBtn,
                    barLounge, btnSubmit, ctypesocket, editAddress, editHotelname, edt1, edt2,
                    etMessage, etTemplate, etTitle, free, getRating, geyser, gym, imgvAddhotel,
                    ivImage, ivImagePreview, laundryService, linearLayout, ll, llMain,
                    notificationTypeSpinner, pool, ratingBar, rr, spa, titleTV, tv, tvImageName);
        }
        // Example: if CH is found but R.id.Freewifi is absent, the second check breaks with id
        // equal to R.id.Freewifi, the message ends with that ID's full resource name, and the
        // other thirty-one lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so handlers that catch only other
        // exception types will not see a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
