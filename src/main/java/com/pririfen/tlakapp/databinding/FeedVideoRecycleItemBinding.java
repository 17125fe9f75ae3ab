/*
 * Wraps an inflated feed_video_recycle_item layout whose only exposed view is its ConstraintLayout
 * root. No child views are bound, so bind performs no id lookups and only wraps the root.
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

public final class FeedVideoRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FeedVideoRecycleItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_video_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoRecycleItemBinding bind(@NonNull View rootView) {
    // With no children to look up, there are only two checks. This explicit null test fails with
    // the message "rootView", and the cast below fails if the layout's root is not a
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedVideoRecycleItemBinding((ConstraintLayout) rootView);
  }
}
