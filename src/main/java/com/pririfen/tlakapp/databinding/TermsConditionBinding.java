/*
 * Wraps the terms_condition layout and exposes only its FrameLayout root. No child views are
 * bound, so getRoot is the only way to reach the tree.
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

public final class TermsConditionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TermsConditionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionBinding bind(@NonNull View rootView) {
    // Stands in for the null failure that child lookups would otherwise produce, since the cast
    // alone lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new TermsConditionBinding((FrameLayout) rootView);
  }
}
