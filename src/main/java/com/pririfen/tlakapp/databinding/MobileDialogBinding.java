/*
 * Binds the mobile_dialog layout, a ConstraintLayout holding a CountryCodePicker, an EditText and
 * a TextView. inflate creates the views and delegates to bind. bind finds the three children by id
 * and builds the instance, or throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.pririfen.tlakapp.R;

public final class MobileDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id ccp must be a CountryCodePicker, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final TextView tvVerify;

  private MobileDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull EditText etMobileNumber, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.etMobileNumber = etMobileNumber;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent together with false means the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_dialog, parent, false);
    // addView is called only when requested, and a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ccp, etMobileNumber, tvVerify. Breaking on the first null leaves id on the
    // failing view for the message below.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      return new MobileDialogBinding((ConstraintLayout) rootView, ccp, etMobileNumber, tvVerify);
    }
    // With etMobileNumber absent, for example, id is R.id.etMobileNumber, and the message ends
    // with its resource name in package:id/etMobileNumber form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
