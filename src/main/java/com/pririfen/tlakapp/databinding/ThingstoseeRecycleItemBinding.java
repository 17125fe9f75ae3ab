/*
 * Wraps the thingstosee_recycle_item layout and exposes only its ConstraintLayout root. No child
 * views are bound.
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

public final class ThingstoseeRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private; bind is the only way to create an instance, and it checks the root for null first.
   */
  private ThingstoseeRecycleItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingstoseeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingstoseeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.thingstosee_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingstoseeRecycleItemBinding bind(@NonNull View rootView) {
    // Needed because nothing else dereferences rootView before the cast. A null would otherwise be
    // stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a ConstraintLayout.
    return new ThingstoseeRecycleItemBinding((ConstraintLayout) rootView);
  }
}
