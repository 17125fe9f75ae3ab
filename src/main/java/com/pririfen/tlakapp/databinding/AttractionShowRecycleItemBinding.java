/*
 * Wraps the attraction_show_recycle_item layout, whose only exposed view is its ConstraintLayout
 * root. inflate builds that layout, and bind wraps any view it is given.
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

public final class AttractionShowRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AttractionShowRecycleItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionShowRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttractionShowRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attraction_show_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttractionShowRecycleItemBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-id path. A null root is the only check, and it
    // is reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view passed in must be a ConstraintLayout, or this cast throws a
    // ClassCastException.
    return new AttractionShowRecycleItemBinding((ConstraintLayout) rootView);
  }
}
