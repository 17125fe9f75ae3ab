/*
 * Holds typed references to the views of the topattraction_items layout, whose top view is a
 * LinearLayout. inflate creates the tree and passes it to bind, which finds each child by ID in a
 * fixed order. A missing ID ends the search with a NullPointerException naming that ID; otherwise
 * the private constructor stores every view. llMain is not a child but the root itself, so a
 * returned binding has the same object in llMain and in getRoot.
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

public final class TopattractionItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopAttrct;

  @NonNull
  public final ImageView imgTypeIcon;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Same object as the root; bind casts rootView instead of looking up an ID.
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
   * Private: only bind creates instances, and it does so only after every lookup has returned a
   * view.
   */
  private TopattractionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTopAttrct, @NonNull ImageView imgTypeIcon,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMain, @NonNull TextView tvCatagory, @NonNull TextView tvCityname,
      @NonNull TextView tvCountryname, @NonNull TextView tvPacename, @NonNull TextView tvcountry) {
    this.rootView = rootView;
    this.imgTopAttrct = imgTopAttrct;
    this.imgTypeIcon = imgTypeIcon;
    this.llCategory = llCategory;
    this.llLocation = llLocation;
    this.llMain = llMain;
    this.tvCatagory = tvCatagory;
    this.tvCityname = tvCityname;
    this.tvCountryname = tvCountryname;
    this.tvPacename = tvPacename;
    this.tvcountry = tvcountry;
  }

  /**
   * Returns the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopattractionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static TopattractionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item's own root rather than the parent, even when
    // the caller asked to attach.
    View root = inflater.inflate(R.layout.topattraction_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopattractionItemsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves the failing ID here.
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

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top view has another type.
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

      // The root is passed as both rootView and llMain.
      return new TopattractionItemsBinding((LinearLayout) rootView, imgTopAttrct, imgTypeIcon,
          llCategory, llLocation, llMain, tvCatagory, tvCityname, tvCountryname, tvPacename,
          tvcountry);
    }
    // Builds the message from the resource name of the first ID that was not found, for example
    // the name of R.id.tv_cityname if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
