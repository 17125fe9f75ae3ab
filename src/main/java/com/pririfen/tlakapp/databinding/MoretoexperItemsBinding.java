/*
 * Wraps the moretoexper_items layout, a LinearLayout with one image and three text views. bind
 * resolves ivPoi, textview, tvLocation and tvPoiName in turn and passes them, with the root, to
 * the private constructor. inflate only creates the tree, optionally attaches it and then calls
 * bind, so both paths share the same missing-view check.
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

public final class MoretoexperItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPoiName;

  /**
   * The constructor is private so that every instance holds views that bind has already confirmed
   * are non-null.
   */
  private MoretoexperItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoi,
      @NonNull TextView textview, @NonNull TextView tvLocation, @NonNull TextView tvPoiName) {
    this.rootView = rootView;
    this.ivPoi = ivPoi;
    this.textview = textview;
    this.tvLocation = tvLocation;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoretoexperItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoretoexperItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater, so the
    // returned root is always this layout's own LinearLayout. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.moretoexper_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoretoexperItemsBinding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps past the constructor to the error path, with id still set to the view
    // that was missing.
    missingId: {
      id = R.id.ivPoi;
      ImageView ivPoi = rootView.findViewById(id);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = rootView.findViewById(id);
      if (tvPoiName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so bind on any other root type fails here
      // with ClassCastException.
      return new MoretoexperItemsBinding((LinearLayout) rootView, ivPoi, textview, tvLocation,
          tvPoiName);
    }
    // With tvPoiName absent, for example, the first three checks pass, and the exception names
    // tvPoiName in package:id/tvPoiName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
