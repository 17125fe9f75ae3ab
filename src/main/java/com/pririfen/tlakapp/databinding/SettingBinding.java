/*
 * Holds a form layout's submit button and three text fields, each found once by id under a
 * FrameLayout root. inflate creates the view from the layout resource and delegates to bind, which
 * returns a binding only when all four views are present.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPhone;

  private SettingBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSubmit,
      @NonNull EditText etEmail, @NonNull EditText etMessage, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a parent passed with
    // attachToParent false only supplies layout parameters.
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Lookup order is buttonSubmit, etEmail, etMessage, etPhone. If both etEmail and etPhone are
    // absent, the exception names etEmail because the search stops there.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all the child
      // lookups have passed.
      return new SettingBinding((FrameLayout) rootView, buttonSubmit, etEmail, etMessage, etPhone);
    }
    // Converts the int id held at the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
