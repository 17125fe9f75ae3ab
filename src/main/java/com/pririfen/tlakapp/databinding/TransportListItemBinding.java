/*
 * Holds typed references to the views of one transport list row, so callers reach its images, map
 * container and text fields without repeated lookups. Both inflate overloads end in bind. bind
 * finds each required child under the root and either builds the holder or throws, naming the
 * first child it could not find. A returned instance therefore never has a null field.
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

public final class TransportListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView direction;

  @NonNull
  public final ImageView ivPlaceImage;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final TextView tvCountryname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  private TransportListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView direction,
      @NonNull ImageView ivPlaceImage, @NonNull LinearLayout llMap,
      @NonNull TextView tvCountryname, @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.direction = direction;
    this.ivPlaceImage = ivPlaceImage;
    this.llMap = llMap;
    this.tvCountryname = tvCountryname;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps the parent for layout
    // parameters while still returning the row root; with true, inflate would return the parent
    // instead. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.transport_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in a fixed order and the first null one breaks out, so only that ID is reported:
    // if llMap and tvName are both absent, the message names llMap.
    missingId: {
      id = R.id.direction;
      ImageView direction = rootView.findViewById(id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.ivPlaceImage;
      ImageView ivPlaceImage = rootView.findViewById(id);
      if (ivPlaceImage == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.tv_countryname;
      TextView tvCountryname = rootView.findViewById(id);
      if (tvCountryname == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new TransportListItemBinding((LinearLayout) rootView, direction, ivPlaceImage, llMap,
          tvCountryname, tvLocation, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
