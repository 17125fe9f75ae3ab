/*
 * Gives typed access to seventeen child views of the shoping_map_items layout: images, linear and
 * relative layouts, text views and a rating bar. Both inflate overloads produce the view and hand
 * it to bind, which searches for each child by id in a fixed order, then passes them with the
 * RelativeLayout root to the private constructor. If any lookup returns null, no binding is built
 * and a NullPointerException names that view's resource. Field names follow the ids, in camel case
 * where the id contains underscores.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ShopingMapItemsBinding implements ViewBinding {
  /**
   * The root is not among the seventeen lookups; it is the view bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView direction;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final ImageView ivPlaceImage;

  @NonNull
  public final ImageView kmsss;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final ImageView poitype;

  @NonNull
  public final TextView poitypeText;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final RelativeLayout rr2;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvCountryname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * Private, and called only from bind after every lookup has returned a non-null view, so each
   * public field is non-null for the binding's life.
   */
  private ShopingMapItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView direction,
      @NonNull LinearLayout four, @NonNull ImageView ivPlaceImage, @NonNull ImageView kmsss,
      @NonNull LinearLayout ll, @NonNull LinearLayout llMap, @NonNull ImageView poitype,
      @NonNull TextView poitypeText, @NonNull AppCompatRatingBar ratingBar,
      @NonNull RelativeLayout rr, @NonNull RelativeLayout rr2, @NonNull LinearLayout three,
      @NonNull AppCompatTextView tvAddress, @NonNull TextView tvCountryname,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull AppCompatTextView tvRating) {
    this.rootView = rootView;
    this.direction = direction;
    this.four = four;
    this.ivPlaceImage = ivPlaceImage;
    this.kmsss = kmsss;
    this.ll = ll;
    this.llMap = llMap;
    this.poitype = poitype;
    this.poitypeText = poitypeText;
    this.ratingBar = ratingBar;
    this.rr = rr;
    this.rr2 = rr2;
    this.three = three;
    this.tvAddress = tvAddress;
    this.tvCountryname = tvCountryname;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopingMapItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopingMapItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters for the root
    // from parent. Attaching happens on the next line only when requested, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.shoping_map_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopingMapItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Searches run in field order, and id is reassigned before each one. If kmsss were absent, the
    // block would exit with id equal to R.id.kmsss and the thirteen later ids would never be
    // searched.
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

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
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

      // The id is poitype_text while the field is poitypeText; the lookup uses the id as written
      // in the layout.
      id = R.id.poitype_text;
      TextView poitypeText = rootView.findViewById(id);
      if (poitypeText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.rr2;
      RelativeLayout rr2 = rootView.findViewById(id);
      if (rr2 == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Same underscore form as poitype_text: the layout id is tv_countryname, bound to the field
      // tvCountryname.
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

      id = R.id.tvRating;
      AppCompatTextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the final check; a root of another type throws
      // ClassCastException only after all seventeen children have been found.
      return new ShopingMapItemsBinding((RelativeLayout) rootView, direction, four, ivPlaceImage,
          kmsss, ll, llMap, poitype, poitypeText, ratingBar, rr, rr2, three, tvAddress,
          tvCountryname, tvLocation, tvName, tvRating);
    }
    // getResourceName gives a name like package:id/entry for the id left by the break, and that
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
