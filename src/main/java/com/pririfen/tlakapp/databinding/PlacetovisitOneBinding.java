/*
 * Binds the placetovisit_one layout, a RelativeLayout root with one large image, a rating bar, two
 * text fields and a nested RelativeLayout, and exposes them as fields. inflate produces the layout
 * and gives its root to bind. bind looks up each child in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class PlacetovisitOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout data2;

  @NonNull
  public final ImageView imgLarge;

  @NonNull
  public final RelativeLayout placeCard;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCountry;

  /**
   * Reached only from bind, so each argument has already passed a null check and rootView is the
   * same object as placeCard.
   */
  private PlacetovisitOneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout data2,
      @NonNull ImageView imgLarge, @NonNull RelativeLayout placeCard,
      @NonNull RatingBar ratingbar, @NonNull TextView txtCity, @NonNull TextView txtCountry) {
    this.rootView = rootView;
    this.data2 = data2;
    this.imgLarge = imgLarge;
    this.placeCard = placeCard;
    this.ratingbar = ratingbar;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacetovisitOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacetovisitOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false. Adding the view to the
    // parent is done here only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.placetovisit_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacetovisitOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the throw
    // below, carrying the id of the lookup that failed.
    missingId: {
      id = R.id.data2;
      RelativeLayout data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.img_large;
      ImageView imgLarge = rootView.findViewById(id);
      if (imgLarge == null) {
        break missingId;
      }

      // data2 and placeCard share the RelativeLayout type, but only data2 is searched for by id.
      // placeCard is simply the root, cast without a check, and a root of another class fails here
      // with a ClassCastException.
      RelativeLayout placeCard = (RelativeLayout) rootView;

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = rootView.findViewById(id);
      if (txtCountry == null) {
        break missingId;
      }

      return new PlacetovisitOneBinding((RelativeLayout) rootView, data2, imgLarge, placeCard,
          ratingbar, txtCity, txtCountry);
    }
    // getResourceName maps the failing id, for example the one for ratingbar, back to its resource
    // name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
