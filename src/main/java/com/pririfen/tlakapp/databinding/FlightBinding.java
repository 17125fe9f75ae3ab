/*
 * Wraps the flight layout, which exposes no child views, so the binding holds only its FrameLayout
 * root; inflate builds the tree and bind checks and casts the root.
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

public final class FlightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FlightBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightBinding bind(@NonNull View rootView) {
    // With no child lookups to make, the root itself is the only thing checked, and a null root
    // fails at once with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlightBinding((FrameLayout) rootView);
  }
}
