/*
 * Gives typed access to the profile_placetovisit layout, whose root is a CardView holding four
 * images, a rating bar, two text views and a RelativeLayout. Callers get an instance from inflate
 * or bind. bind resolves the required views by id in a fixed order and throws on the first one
 * that is absent. placeCard is not looked up: it is the root itself, so getRoot() and placeCard
 * return the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ProfilePlacetovisitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout data2;

  @NonNull
  public final ImageView imgLarge;

  @NonNull
  public final ImageView imgMideum;

  @NonNull
  public final ImageView imgSmall1;

  @NonNull
  public final ImageView imgSmall2;

  @NonNull
  public final ImageView ivEditemail;

  /**
   * This is the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final CardView placeCard;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCountry;

  private ProfilePlacetovisitBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout data2Layout, @NonNull ImageView imgLarge, @NonNull ImageView imgMideum,
      @NonNull ImageView imgSmall1, @NonNull ImageView imgSmall2, @NonNull ImageView ivEditemail,
      @NonNull CardView placeCard, @NonNull RatingBar ratingbar, @NonNull TextView txtCity,
      @NonNull TextView txtCountry) {
    this.rootView = rootView;
    this.data2 = data2Layout;
    this.imgLarge = imgLarge;
    this.imgMideum = imgMideum;
    this.imgSmall1 = imgSmall1;
    this.imgSmall2 = imgSmall2;
    this.ivEditemail = ivEditemail;
    this.placeCard = placeCard;
    this.ratingbar = ratingbar;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePlacetovisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePlacetovisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_placetovisit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePlacetovisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before calling findViewById, so breaking out leaves id set to the
    // lookup that returned null; for example, a tree without img_small1 leaves id at
    // R.id.img_small1 and skips every later lookup.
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

      id = R.id.img_mideum;
      ImageView imgMideum = rootView.findViewById(id);
      if (imgMideum == null) {
        break missingId;
      }

      id = R.id.img_small1;
      ImageView imgSmall1 = rootView.findViewById(id);
      if (imgSmall1 == null) {
        break missingId;
      }

      id = R.id.img_small2;
      ImageView imgSmall2 = rootView.findViewById(id);
      if (imgSmall2 == null) {
        break missingId;
      }

      id = R.id.ivEditemail;
      ImageView ivEditemail = rootView.findViewById(id);
      if (ivEditemail == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so placeCard has no missing-id check; a root
      // that is not a CardView throws ClassCastException here, before ratingbar is looked up.
      CardView placeCard = (CardView) rootView;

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

      // Reached only when all nine lookups returned non-null views.
      return new ProfilePlacetovisitBinding((CardView) rootView, data2, imgLarge, imgMideum,
          imgSmall1, imgSmall2, ivEditemail, placeCard, ratingbar, txtCity, txtCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one id only, for example com.pririfen.tlakapp:id/txt_city, even when
    // several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
