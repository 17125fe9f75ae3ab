/*
 * Gives typed access to the feeds layout. Both inflate overloads build the view tree and hand its
 * root to bind, which finds the one required RecyclerView and wraps it with the root in an
 * instance with final fields. Callers use getRoot for the whole tree and imageFeedRecycle for the
 * list.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageFeedRecycle;

  private FeedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageFeedRecycle) {
    this.rootView = rootView;
    this.imageFeedRecycle = imageFeedRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, so it returns the layout's
    // own root rather than the parent. A given parent still supplies layout parameters, and
    // attachment is done below through addView.
    View root = inflater.inflate(R.layout.feeds, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageFeedRecycle;
      RecyclerView imageFeedRecycle = rootView.findViewById(id);
      if (imageFeedRecycle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FeedsBinding((ConstraintLayout) rootView, imageFeedRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
