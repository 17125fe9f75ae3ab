/*
 * Holds typed references to the views of the topattractionlistdash_items layout, whose top view is
 * a LinearLayout. inflate builds the tree and passes it to bind, which looks up each child by ID
 * in order. The first missing ID produces a NullPointerException naming it; otherwise all views go
 * to the private constructor. llMain is the root itself rather than a looked-up child, and unlike
 * TopattractionItemsBinding there is no ll_location view.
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

public final class TopattractionlistdashItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopAttrct;

  @NonNull
  public final ImageView imgTypeIcon;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * Same object as the root; bind fills it by casting, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCatagory;

  @NonNull
  public final TextView tvCityname;

  @NonNull
  public final TextView tvCountryname;

  @NonNull
  public final TextView tvPacename;

  @NonNull
  public final TextView tvcountry;

  /**
   * Instances come only from bind, after it has null-checked each looked-up view.
   */
  private TopattractionlistdashItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTopAttrct, @NonNull ImageView imgTypeIcon,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llMain,
      @NonNull TextView tvCatagory, @NonNull TextView tvCityname, @NonNull TextView tvCountryname,
      @NonNull TextView tvPacename, @NonNull TextView tvcountry) {
    this.rootView = rootView;
    this.imgTopAttrct = imgTopAttrct;
    this.imgTypeIcon = imgTypeIcon;
    this.llCategory = llCategory;
    this.llMain = llMain;
    this.tvCatagory = tvCatagory;
    this.tvCityname = tvCityname;
    this.tvCountryname = tvCountryname;
    this.tvPacename = tvPacename;
    this.tvcountry = tvcountry;
  }

  /**
   * Returns the LinearLayout root, matching the type of llMain.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopattractionlistdashItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static TopattractionlistdashItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.topattractionlistdash_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopattractionlistdashItemsBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.img_top_attrct;
      ImageView imgTopAttrct = rootView.findViewById(id);
      if (imgTopAttrct == null) {
        break missingId;
      }

      id = R.id.img_typeIcon;
      ImageView imgTypeIcon = rootView.findViewById(id);
      if (imgTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      // A direct cast with no null check. It throws ClassCastException if the layout's top view is
      // not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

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

      id = R.id.tvcountry;
      TextView tvcountry = rootView.findViewById(id);
      if (tvcountry == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llMain.
      return new TopattractionlistdashItemsBinding((LinearLayout) rootView, imgTopAttrct,
          imgTypeIcon, llCategory, llMain, tvCatagory, tvCityname, tvCountryname, tvPacename,
          tvcountry);
    }
    // Turns the first missing numeric ID into its resource name for the message; IDs after it in
    // the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
