/*
 * Wraps the flight_detail layout, which exposes no child views, so the binding holds only the
 * ConstraintLayout root produced by inflate or passed to bind.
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

public final class FlightDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FlightDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the same bind path runs whether
    // or not a parent is given.
    View root = inflater.inflate(R.layout.flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other layout type fails this cast with a ClassCastException.
    return new FlightDetailBinding((ConstraintLayout) rootView);
  }
}
