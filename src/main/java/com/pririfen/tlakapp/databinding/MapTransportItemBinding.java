/*
 * Holds typed references to the views of the map_transport_item layout, so callers don't repeat
 * lookups. Callers get an instance through inflate, which builds the view tree and hands it to
 * bind, or they call bind directly on a root that is already inflated. bind resolves all seventeen
 * child views by id. It fails with a NullPointerException naming the first id it cannot find, so
 * only a fully resolved set reaches the private constructor. getRoot returns the top
 * RelativeLayout that the lookups ran against.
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

public final class MapTransportItemBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose return type is narrowed from View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView direction;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final ImageView ivTransportImage;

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
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument was found and is non-null.
   */
  private MapTransportItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView direction,
      @NonNull LinearLayout four, @NonNull ImageView ivTransportImage, @NonNull ImageView kmsss,
      @NonNull LinearLayout ll, @NonNull LinearLayout llMap, @NonNull ImageView poitype,
      @NonNull TextView poitypeText, @NonNull AppCompatRatingBar ratingBar,
      @NonNull RelativeLayout rr, @NonNull RelativeLayout rr2, @NonNull LinearLayout three,
      @NonNull AppCompatTextView tvAddress, @NonNull TextView tvCountryname,
      @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvRating) {
    this.rootView = rootView;
    this.direction = direction;
    this.four = four;
    this.ivTransportImage = ivTransportImage;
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

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static MapTransportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets LayoutInflater create layout
    // params that suit the parent. It still returns the layout's own root rather than the parent,
    // and attaching is done explicitly below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.map_transport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an item view that was inflated elsewhere, as long as
   * it is a RelativeLayout; otherwise the cast at construction throws ClassCastException.
   */
  @NonNull
  public static MapTransportItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null and skips the constructor.
    // The checks run in the order shown, so if kmsss and tvName were both absent, the error would
    // report kmsss.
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

      id = R.id.ivTransportImage;
      ImageView ivTransportImage = rootView.findViewById(id);
      if (ivTransportImage == null) {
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

      // The layout id poitype_text maps to the field poitypeText, and tv_countryname maps to
      // tvCountryname further down.
      id = R.id.poitype_text;
      TextView poitypeText = rootView.findViewById(id);
      if (poitypeText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The view with id ratingBar must be an AppCompatRatingBar or a subclass, or this assignment
      // throws ClassCastException.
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

      return new MapTransportItemBinding((RelativeLayout) rootView, direction, four,
          ivTransportImage, kmsss, ll, llMap, poitype, poitypeText, ratingBar, rr, rr2, three,
          tvAddress, tvCountryname, tvLocation, tvName, tvRating);
    }
    // getResourceName yields a name in package:id/entry form. A layout missing only tvRating
    // passes the first sixteen checks and throws with "Missing required view with ID: " followed
    // by the name ending in id/tvRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
