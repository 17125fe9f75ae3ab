/*
 * Holds typed references to the five views of poi_grid_item under its LinearLayout root, so
 * callers read them as fields instead of searching the tree. inflate creates the tree and passes
 * it to bind. bind looks up each required id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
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

public final class PoiGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final TextView tvPoiType;

  private PoiGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoi,
      @NonNull TextView tvLocation, @NonNull TextView tvMap, @NonNull TextView tvPoiName,
      @NonNull TextView tvPoiType) {
    this.rootView = rootView;
    this.ivPoi = ivPoi;
    this.tvLocation = tvLocation;
    this.tvMap = tvMap;
    this.tvPoiName = tvPoiName;
    this.tvPoiType = tvPoiType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive the root's layout params from, and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps the root in hand for
    // bind; a true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.poi_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id that was not found;
    // findViewById searches rootView and its descendants.
    missingId: {
      id = R.id.ivPoi;
      ImageView ivPoi = rootView.findViewById(id);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = rootView.findViewById(id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.tvPoiType;
      TextView tvPoiType = rootView.findViewById(id);
      if (tvPoiType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups succeed.
      return new PoiGridItemBinding((LinearLayout) rootView, ivPoi, tvLocation, tvMap, tvPoiName,
          tvPoiType);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.pririfen.tlakapp:id/tvMap".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
