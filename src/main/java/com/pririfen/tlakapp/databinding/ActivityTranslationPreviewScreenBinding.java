/*
 * Connects the activity_translation_preview_screen layout to code: it inflates the layout or takes
 * an existing RelativeLayout root, resolves ten child views by ID, and hands them out as public
 * final fields. Both inflate overloads feed into bind, and bind is the sole caller of the private
 * constructor, so every instance has all ten fields non-null. Lookups run in a fixed order and
 * stop at the first absent ID, which then appears in the thrown exception's message.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pririfen.tlakapp.R;

public final class ActivityTranslationPreviewScreenBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppBarLayout appbar;

    public final CardView card;

    public final ImageView countryFlag;

    /**
     * female, male and voiceGroupBtn are each looked up separately from the root, so the binding
     * does not check that the two buttons sit inside that group.
     */
    public final RadioButton female;

    /**
     * Filled from R.id.langaugespinner, spelled as shown; the output spinner below is a distinct
     * view of the same MaterialSpinner type, filled from R.id.outputlangaugespinner.
     */
    public final MaterialSpinner langaugespinner;

    public final RadioButton male;

    public final Button nextBtn;

    public final ImageView outputcountryFlag;

    public final MaterialSpinner outputlangaugespinner;

    /**
     * Filled from R.id.voice_group_btn; the underscored ID appears here as a camel-case field
     * name.
     */
    public final RadioGroup voiceGroupBtn;

    private ActivityTranslationPreviewScreenBinding(RelativeLayout rootView, AppBarLayout appbar,
            CardView card, ImageView countryFlag, RadioButton female, MaterialSpinner langaugespinner,
            RadioButton male, Button nextBtn, ImageView outputcountryFlag,
            MaterialSpinner outputlangaugespinner, RadioGroup voiceGroupBtn) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.card = card;
        this.countryFlag = countryFlag;
        this.female = female;
        this.langaugespinner = langaugespinner;
        this.male = male;
        this.nextBtn = nextBtn;
        this.outputcountryFlag = outputcountryFlag;
        this.outputlangaugespinner = outputlangaugespinner;
        this.voiceGroupBtn = voiceGroupBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    public static ActivityTranslationPreviewScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTranslationPreviewScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the view is added by hand below, so both
        // choices share the same single path into bind.
        View root = inflater.inflate(R.layout.activity_translation_preview_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTranslationPreviewScreenBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the ID of the
            // view that was not found.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.countryFlag;
            ImageView countryFlag = rootView.findViewById(id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.female;
            RadioButton female = rootView.findViewById(id);
            if (female == null) {
                break missingId;
            }

            id = R.id.langaugespinner;
            MaterialSpinner langaugespinner = rootView.findViewById(id);
            if (langaugespinner == null) {
                break missingId;
            }

            id = R.id.male;
            RadioButton male = rootView.findViewById(id);
            if (male == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            Button nextBtn = rootView.findViewById(id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.outputcountryFlag;
            ImageView outputcountryFlag = rootView.findViewById(id);
            if (outputcountryFlag == null) {
                break missingId;
            }

            id = R.id.outputlangaugespinner;
            MaterialSpinner outputlangaugespinner = rootView.findViewById(id);
            if (outputlangaugespinner == null) {
                break missingId;
            }

            id = R.id.voice_group_btn;
            RadioGroup voiceGroupBtn = rootView.findViewById(id);
            if (voiceGroupBtn == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root cast still throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityTranslationPreviewScreenBinding((RelativeLayout) rootView, appbar,
                    card, countryFlag, female, langaugespinner, male, nextBtn, outputcountryFlag,
                    outputlangaugespinner, voiceGroupBtn);
        }
        // Example: with appbar and card found but countryFlag absent, the break happens while id
        // equals R.id.countryFlag, so getResourceName returns that entry's full name and the
        // remaining seven views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
