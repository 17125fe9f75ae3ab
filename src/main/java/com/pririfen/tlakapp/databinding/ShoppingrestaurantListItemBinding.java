/*
 * Binds the shoppingrestaurant_list_item layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up eleven child views by ID and stores them
 * with the root in a new instance. Callers can either inflate fresh views or call bind on a tree
 * that already exists. Lookups run in a fixed order, and the first missing view stops binding with
 * a NullPointerException that names its resource.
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
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * views of the tree it was built from. Binding a different tree means calling bind again.
 */
public final class ShoppingrestaurantListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView direction;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final ImageView ivPlaceImage;

  @NonNull
  public final ImageView kmsss;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final ImageView poitype;

  @NonNull
  public final TextView poitypeText;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final TextView tvCountryname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under rootView.
   */
  private ShoppingrestaurantListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView direction, @NonNull LinearLayout four, @NonNull ImageView ivPlaceImage,
      @NonNull ImageView kmsss, @NonNull LinearLayout llMap, @NonNull ImageView poitype,
      @NonNull TextView poitypeText, @NonNull LinearLayout three, @NonNull TextView tvCountryname,
      @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.direction = direction;
    this.four = four;
    this.ivPlaceImage = ivPlaceImage;
    this.kmsss = kmsss;
    this.llMap = llMap;
    this.poitype = poitype;
    this.poitypeText = poitypeText;
    this.three = three;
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
  public static ShoppingrestaurantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout parameters are not resolved against any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingrestaurantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the item's own root. Passing the flag through would make
    // LayoutInflater return parent instead, and bind would then search the wrong view. parent
    // still supplies layout parameters when it is given.
    View root = inflater.inflate(R.layout.shoppingrestaurant_list_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before any binding
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingrestaurantListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any break out of this block skips the return and falls through to the exception below, with
    // id holding the resource that was not found.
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

      id = R.id.ivPlaceImage;
      ImageView ivPlaceImage = rootView.findViewById(id);
      if (ivPlaceImage == null) {
        break missingId;
      }

      id = R.id.kmsss;
      ImageView kmsss = rootView.findViewById(id);
      if (kmsss == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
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

      // The root must itself be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException, even when all children were found.
      return new ShoppingrestaurantListItemBinding((LinearLayout) rootView, direction, four,
          ivPlaceImage, kmsss, llMap, poitype, poitypeText, three, tvCountryname, tvLocation,
          tvName);
    }
    // Example: if R.id.three is absent, id still holds that value, and the message ends with its
    // resource name in the form package:id/three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
