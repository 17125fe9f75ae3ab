/*
 * Gives typed access to the views of one inflated item layout. The inflate overloads turn the
 * layout resource into a view and pass it to bind, which looks up nine child views by id and hands
 * them, with the root, to the private constructor. bind can also wrap a view inflated elsewhere.
 * The root must be a RelativeLayout and every looked-up child must be present, or bind throws
 * before any binding exists.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class RestaurantsRecycleItemMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final RelativeLayout rr2;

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
   * Private, so bind is the only way to build an instance; the arguments are stored as given,
   * without checks.
   */
  private RestaurantsRecycleItemMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull AppCompatRatingBar ratingBar,
      @NonNull RelativeLayout rr, @NonNull RelativeLayout rr2, @NonNull AppCompatTextView tvAddress,
      @NonNull TextView tvCountryname, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvRating) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ratingBar = ratingBar;
    this.rr = rr;
    this.rr2 = rr2;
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
  public static RestaurantsRecycleItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so those
    // declared on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantsRecycleItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout parameters suited to it,
    // while attaching is left to the next step; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.restaurants_recycle_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantsRecycleItemMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view not found. If
    // ivImage and ratingBar are found but rr is not, rr2 and the later views are never searched
    // and the message names rr.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      // The cast happens only after all nine lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new RestaurantsRecycleItemMapBinding((RelativeLayout) rootView, ivImage, ratingBar, rr,
          rr2, tvAddress, tvCountryname, tvLocation, tvName, tvRating);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
