/*
 * Holds references to the views with ids in one top attraction list row, so callers read fields
 * instead of searching the row again. inflate builds the tree from
 * R.layout.top_attraction_list_item and hands it to bind. bind searches for each id in a fixed
 * order and throws NullPointerException naming the first one that is absent; otherwise it passes
 * every view to the private constructor. getRoot returns the row's LinearLayout root.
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

/**
 * All fields are final and fixed at construction, so one instance belongs to exactly one inflated
 * row tree.
 */
public final class TopAttractionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView direction;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final ImageView gridPoi;

  @NonNull
  public final ImageView imgTypeIcon;

  @NonNull
  public final TextView kilometer;

  @NonNull
  public final ImageView kms;

  @NonNull
  public final ImageView kmsss;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llPoi;

  @NonNull
  public final ImageView poitype;

  @NonNull
  public final TextView poitypeText;

  @NonNull
  public final LinearLayout three;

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
   * Called only from bind, once every view has been found. Many parameters share the ImageView,
   * TextView or LinearLayout type, so reordering the arguments at the call site would compile yet
   * put views in the wrong fields.
   */
  private TopAttractionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView direction, @NonNull LinearLayout four, @NonNull ImageView gridPoi,
      @NonNull ImageView imgTypeIcon, @NonNull TextView kilometer, @NonNull ImageView kms,
      @NonNull ImageView kmsss, @NonNull LinearLayout llCategory, @NonNull LinearLayout llMap,
      @NonNull LinearLayout llPoi, @NonNull ImageView poitype, @NonNull TextView poitypeText,
      @NonNull LinearLayout three, @NonNull TextView tvCatagory, @NonNull TextView tvCityname,
      @NonNull TextView tvCountryname, @NonNull TextView tvPacename, @NonNull TextView tvcountry) {
    this.rootView = rootView;
    this.direction = direction;
    this.four = four;
    this.gridPoi = gridPoi;
    this.imgTypeIcon = imgTypeIcon;
    this.kilometer = kilometer;
    this.kms = kms;
    this.kmsss = kmsss;
    this.llCategory = llCategory;
    this.llMap = llMap;
    this.llPoi = llPoi;
    this.poitype = poitype;
    this.poitypeText = poitypeText;
    this.three = three;
    this.tvCatagory = tvCatagory;
    this.tvCityname = tvCityname;
    this.tvCountryname = tvCountryname;
    this.tvPacename = tvPacename;
    this.tvcountry = tvcountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater drops the root's layout_ attributes. Inside a container, the
   * three-argument form that receives the container is the one that keeps them.
   */
  @NonNull
  public static TopAttractionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here. When attachToParent is true, the root is added with addView
   * afterwards, so parent must then be non-null. Either way, bind receives the inflated row, not
   * the parent.
   */
  @NonNull
  public static TopAttractionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_attraction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids and whose root is a LinearLayout. If the root is not
   * a LinearLayout, the cast on return throws ClassCastException after all the lookups have
   * passed.
   */
  @NonNull
  public static TopAttractionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check leaves id set to the view just searched, so only the first missing view is
    // reported and the rest are never searched. For example, if kms were absent, direction through
    // kilometer would be found, the check on kms would break out, and the message would name kms.
    missingId: {
      id = R.id.direction;
      ImageView direction = rootView.findViewById(id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.grid_poi;
      ImageView gridPoi = rootView.findViewById(id);
      if (gridPoi == null) {
        break missingId;
      }

      id = R.id.img_typeIcon;
      ImageView imgTypeIcon = rootView.findViewById(id);
      if (imgTypeIcon == null) {
        break missingId;
      }

      id = R.id.kilometer;
      TextView kilometer = rootView.findViewById(id);
      if (kilometer == null) {
        break missingId;
      }

      id = R.id.kms;
      ImageView kms = rootView.findViewById(id);
      if (kms == null) {
        break missingId;
      }

      id = R.id.kmsss;
      ImageView kmsss = rootView.findViewById(id);
      if (kmsss == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.llPoi;
      LinearLayout llPoi = rootView.findViewById(id);
      if (llPoi == null) {
        break missingId;
      }

      id = R.id.poitype;
      ImageView poitype = rootView.findViewById(id);
      if (poitype == null) {
        break missingId;
      }

      id = R.id.poitype_text;
      TextView poitypeText = rootView.findViewById(id);
      if (poitypeText == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = rootView.findViewById(id);
      if (three == null) {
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

      id = R.id.tvcountry;
      TextView tvcountry = rootView.findViewById(id);
      if (tvcountry == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null, as the field annotations state.
      return new TopAttractionListItemBinding((LinearLayout) rootView, direction, four, gridPoi,
          imgTypeIcon, kilometer, kms, kmsss, llCategory, llMap, llPoi, poitype, poitypeText, three,
          tvCatagory, tvCityname, tvCountryname, tvPacename, tvcountry);
    }
    // The failing id is resolved to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
