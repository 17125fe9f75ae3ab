/*
 * Holds typed references into the fragment_fragement_select_user layout, rooted in a FrameLayout:
 * a button, two EditTexts, a LinearLayout, a text view and a spinner. Either inflate overload
 * builds the tree and passes it to bind. bind resolves every view by id and builds the binding
 * only when all six are present. Fields are final, so the instance is tied to the one tree it was
 * built from.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentFragementSelectUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Keeps the capitalised name of its id, BtnProceed, so code reaches it as binding.BtnProceed.
   */
  @NonNull
  public final AppCompatButton BtnProceed;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llNewTravler;

  @NonNull
  public final AppCompatTextView tvClickHere;

  @NonNull
  public final AppCompatSpinner userSpinner;

  /**
   * etEmail and etName share the EditText type and are passed by position, so swapping them would
   * compile yet cross the two fields.
   */
  private FragmentFragementSelectUserBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton BtnProceed, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull LinearLayout llNewTravler, @NonNull AppCompatTextView tvClickHere,
      @NonNull AppCompatSpinner userSpinner) {
    this.rootView = rootView;
    this.BtnProceed = BtnProceed;
    this.etEmail = etEmail;
    this.etName = etName;
    this.llNewTravler = llNewTravler;
    this.tvClickHere = tvClickHere;
    this.userSpinner = userSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragementSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach, leaving the caller to place
    // getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragementSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding root manually after an unattached inflate keeps the binding built on the inflated
    // view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fragement_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragementSelectUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first miss wins: if BtnProceed is absent, the message names it and none of the other
    // five lookups run.
    missingId: {
      id = R.id.BtnProceed;
      AppCompatButton BtnProceed = rootView.findViewById(id);
      if (BtnProceed == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llNewTravler;
      LinearLayout llNewTravler = rootView.findViewById(id);
      if (llNewTravler == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      AppCompatTextView tvClickHere = rootView.findViewById(id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.userSpinner;
      AppCompatSpinner userSpinner = rootView.findViewById(id);
      if (userSpinner == null) {
        break missingId;
      }

      // Requires the bound root to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new FragmentFragementSelectUserBinding((FrameLayout) rootView, BtnProceed, etEmail,
          etName, llNewTravler, tvClickHere, userSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
