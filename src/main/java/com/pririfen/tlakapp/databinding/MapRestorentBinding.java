/*
 * Wraps the map_restorent layout, which has a ConstraintLayout root and one RecyclerView. inflate
 * builds the tree and passes its root to bind, which finds the RecyclerView by id and throws if it
 * is absent, so the single field is never null.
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

public final class MapRestorentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView restaurantRecycle;

  private MapRestorentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView restaurantRecycle) {
    this.rootView = rootView;
    this.restaurantRecycle = restaurantRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapRestorentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflating with attach set to false keeps
   * the returned view as the layout root that bind expects.
   */
  @NonNull
  public static MapRestorentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_restorent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRestorentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a missing-view error always names restaurantRecycle.
      id = R.id.restaurantRecycle;
      RecyclerView restaurantRecycle = rootView.findViewById(id);
      if (restaurantRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MapRestorentBinding((ConstraintLayout) rootView, restaurantRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
