/*
 * Wraps the weather layout, whose root is a FrameLayout, and exposes no child views. inflate
 * builds the layout, adds it to the parent when asked, and hands the root to bind, which only
 * checks it for null and casts it.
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

public final class WeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WeatherBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached so that it is added to the parent exactly once, below,
    // whichever way the flag is set.
    View root = inflater.inflate(R.layout.weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is rejected here with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WeatherBinding((FrameLayout) rootView);
  }
}
