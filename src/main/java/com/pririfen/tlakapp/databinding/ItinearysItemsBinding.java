/*
 * Holds the views of a list row layout: a LinearLayout root with two images and two text views.
 * Inflation always ends in bind, which resolves the four children by ID. It returns an instance
 * only when every one of them is present.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ItinearysItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dotId;

  @NonNull
  public final ImageView ivItinearyImage;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocation;

  private ItinearysItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotId,
      @NonNull ImageView ivItinearyImage, @NonNull TextView tvDay, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.dotId = dotId;
    this.ivItinearyImage = ivItinearyImage;
    this.tvDay = tvDay;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinearysItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinearysItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here. When attachToParent is true, addView does the attaching and parent
    // must not be null.
    View root = inflater.inflate(R.layout.itinearys_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinearysItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break label jumps past the return straight to the error path, with id left at the first
    // view not found. If ivItinearyImage and tvDay are both absent, only ivItinearyImage is
    // reported.
    missingId: {
      id = R.id.dot_id;
      ImageView dotId = rootView.findViewById(id);
      if (dotId == null) {
        break missingId;
      }

      id = R.id.ivItinearyImage;
      // findViewById infers its type from the variable. A view with this ID whose class is not an
      // ImageView therefore throws ClassCastException instead of breaking out.
      ImageView ivItinearyImage = rootView.findViewById(id);
      if (ivItinearyImage == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ItinearysItemsBinding((LinearLayout) rootView, dotId, ivItinearyImage, tvDay,
          tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
