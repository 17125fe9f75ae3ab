/*
 * Holds typed references to the views of the topattraction_items_map layout, whose top view is a
 * RelativeLayout. inflate creates the tree and defers to bind, which finds six children by ID in
 * order. It throws a NullPointerException naming the first missing ID, or otherwise passes all six
 * views with the root to the private constructor.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class TopattractionItemsMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTopAttrct;

  /**
   * Found by the ID rr among the descendants; unlike llMain in the other item layouts, it is not
   * the root.
   */
  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView tvCatagory;

  @NonNull
  public final TextView tvCityname;

  @NonNull
  public final TextView tvCountryname;

  @NonNull
  public final TextView tvPacename;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private TopattractionItemsMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTopAttrct, @NonNull RelativeLayout rr, @NonNull TextView tvCatagory,
      @NonNull TextView tvCityname, @NonNull TextView tvCountryname, @NonNull TextView tvPacename) {
    this.rootView = rootView;
    this.imgTopAttrct = imgTopAttrct;
    this.rr = rr;
    this.tvCatagory = tvCatagory;
    this.tvCityname = tvCityname;
    this.tvCountryname = tvCountryname;
    this.tvPacename = tvPacename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopattractionItemsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for the addView call.
   */
  @NonNull
  public static TopattractionItemsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's top view, as bind requires.
    View root = inflater.inflate(R.layout.topattraction_items_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopattractionItemsMapBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failing ID is known after a break.
    int id;
    missingId: {
      id = R.id.img_top_attrct;
      ImageView imgTopAttrct = rootView.findViewById(id);
      if (imgTopAttrct == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.tvCatagory;
      TextView tvCatagory = rootView.findViewById(id);
      if (tvCatagory == null) {
        break missingId;
      }

      id = R.id.tv_cityname;
      TextView tvCityname = rootView.findViewById(id);
      if (tvCityname == null) {
        break missingId;
      }

      id = R.id.tv_countryname;
      TextView tvCountryname = rootView.findViewById(id);
      if (tvCountryname == null) {
        break missingId;
      }

      id = R.id.tv_pacename;
      TextView tvPacename = rootView.findViewById(id);
      if (tvPacename == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new TopattractionItemsMapBinding((RelativeLayout) rootView, imgTopAttrct, rr,
          tvCatagory, tvCityname, tvCountryname, tvPacename);
    }
    // Reports the resource name of the first ID that could not be found; checking stops at that
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
