/*
 * Wraps the map_shoping layout, which has a LinearLayout root holding one RecyclerView. inflate
 * builds the tree and hands its root to bind. bind finds the RecyclerView by id, or throws with
 * that id's resource name.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class MapShopingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recShoping;

  private MapShopingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recShoping) {
    this.rootView = rootView;
    this.recShoping = recShoping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapShopingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never attaches there, so bind gets the layout
   * root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static MapShopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_shoping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapShopingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the one required id, so when it is missing, the error message names rec_shoping.
      id = R.id.rec_shoping;
      RecyclerView recShoping = rootView.findViewById(id);
      if (recShoping == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MapShopingBinding((LinearLayout) rootView, recShoping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
