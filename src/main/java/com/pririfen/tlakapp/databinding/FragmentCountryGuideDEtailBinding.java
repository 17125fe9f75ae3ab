/*
 * Wraps the fragment_country_guide_d_etail layout, exposing only its FrameLayout root and no child
 * views. inflate builds the tree, adds it to the parent when asked, and passes it to bind, which
 * only checks the root and wraps it.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentCountryGuideDEtailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCountryGuideDEtailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryGuideDEtailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryGuideDEtailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the inflated FrameLayout rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_country_guide_d_etail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryGuideDEtailBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check is the only guard against a null root. A cast of null
    // succeeds in Java, so without the check a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentCountryGuideDEtailBinding((FrameLayout) rootView);
  }
}
