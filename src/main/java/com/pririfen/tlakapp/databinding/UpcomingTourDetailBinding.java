/*
 * Wraps the upcoming-tour detail layout, which exposes no child views, only its ConstraintLayout
 * root. The inflate overloads create the tree, and bind performs no lookups, so the only failures
 * are a null root or a root of another class.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import java.util.Objects;

public final class UpcomingTourDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UpcomingTourDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upcoming_tour_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingTourDetailBinding bind(@NonNull View rootView) {
    // With no child to check, a null root is rejected here with a NullPointerException whose
    // message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new UpcomingTourDetailBinding((ConstraintLayout) rootView);
  }
}
