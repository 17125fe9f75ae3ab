/*
 * Binds the test2 layout. inflate builds the tree under a RelativeLayout root, and bind resolves
 * eleven child views by ID, among them a CardView, two ImageView flags, two MaterialSpinner
 * widgets, two RadioButtons with a RadioGroup, and a Button. Lookups run in a fixed order, and the
 * first one that fails ends binding with a NullPointerException naming the missing ID. The
 * finished binding exposes every view as a final public field.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pririfen.tlakapp.R;

/**
 * Holds references only; it registers no listeners and keeps no state beyond the views found in
 * one tree.
 */
public final class Test2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as the MaterialSpinner type from the materialspinner library, so the layout must use
   * that class here. A different widget under this ID fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final MaterialSpinner langaugespinner;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageView outputcountryFlag;

  @NonNull
  public final MaterialSpinner outputlangaugespinner;

  @NonNull
  public final TextView tvHeding;

  @NonNull
  public final RadioGroup voiceGroupBtn;

  /**
   * Private, so every instance comes from bind with all eleven views already confirmed present.
   */
  private Test2Binding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView countryFlag, @NonNull RadioButton female, @NonNull ImageView ivBack,
      @NonNull MaterialSpinner langaugespinner, @NonNull RadioButton male, @NonNull Button nextBtn,
      @NonNull ImageView outputcountryFlag, @NonNull MaterialSpinner outputlangaugespinner,
      @NonNull TextView tvHeding, @NonNull RadioGroup voiceGroupBtn) {
    this.rootView = rootView;
    this.card = card;
    this.countryFlag = countryFlag;
    this.female = female;
    this.ivBack = ivBack;
    this.langaugespinner = langaugespinner;
    this.male = male;
    this.nextBtn = nextBtn;
    this.outputcountryFlag = outputcountryFlag;
    this.outputlangaugespinner = outputlangaugespinner;
    this.tvHeding = tvHeding;
    this.voiceGroupBtn = voiceGroupBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Test2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the layout's own RelativeLayout. When attachToParent is true, a null
    // parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Test2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // female and male are looked up as separate IDs. bind does not check that they sit inside
      // voiceGroupBtn.
      id = R.id.female;
      RadioButton female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tvHeding;
      TextView tvHeding = rootView.findViewById(id);
      if (tvHeding == null) {
        break missingId;
      }

      // The XML ID is voice_group_btn, so a failure here reports that resource name, not the
      // camel-case field name voiceGroupBtn.
      id = R.id.voice_group_btn;
      RadioGroup voiceGroupBtn = rootView.findViewById(id);
      if (voiceGroupBtn == null) {
        break missingId;
      }

      // Succeeds only when all eleven lookups returned non-null and the root is a RelativeLayout;
      // otherwise the cast throws ClassCastException.
      return new Test2Binding((RelativeLayout) rootView, card, countryFlag, female, ivBack,
          langaugespinner, male, nextBtn, outputcountryFlag, outputlangaugespinner, tvHeding,
          voiceGroupBtn);
    }
    // Example: with nextBtn missing, the first six lookups pass, id holds R.id.nextBtn, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
