/*
 * Binds splash_layout, whose only bound view is the root RelativeLayout itself. bind therefore
 * does no child lookup and needs only a non-null root of that type.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  private SplashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain) {
    this.rootView = rootView;
    this.activityMain = activityMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call dereferences rootView before the cast. Without this
    // check, a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // activityMain is the root view itself, not a child, so both fields refer to the same object.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    // Any root that is not a RelativeLayout throws ClassCastException at the casts.
    return new SplashLayoutBinding((RelativeLayout) rootView, activityMain);
  }
}
