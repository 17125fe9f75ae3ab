/*
 * Wraps a layout that exposes no child views, so the binding holds only its LinearLayout root.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ShimmerDestPlacetovisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerDestPlacetovisitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDestPlacetovisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDestPlacetovisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_dest_placetovisit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDestPlacetovisitBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here. Without this check, a null root would pass the
    // cast and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException; the root's children are not
    // inspected.
    return new ShimmerDestPlacetovisitBinding((LinearLayout) rootView);
  }
}
