/*
 * Gives field access to the placetovisit_three layout: a CardView root holding four images, an
 * icon, a rating bar, two text fields and a nested RelativeLayout. The inflate overloads build
 * this layout and forward its root to bind. bind searches for each child in declaration order and
 * throws as soon as one is absent; otherwise it passes all of them to the private constructor.
 * Because placeCard is the root rather than a searched child, the root's own id is never checked.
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

public final class PlacetovisitThreeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout data2;

  @NonNull
  public final ImageView imgLarge;

  @NonNull
  public final ImageView imgMideum;

  @NonNull
  public final ImageView imgMideum2;

  @NonNull
  public final ImageView imgSmall2;

  @NonNull
  public final ImageView ivEditemail;

  @NonNull
  public final CardView placeCard;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCountry;

  /**
   * The constructor is private, so the only route to an instance is bind, which guarantees that
   * every argument is non-null. placeCard and rootView are one object.
   */
  private PlacetovisitThreeBinding(@NonNull CardView rootView, @NonNull RelativeLayout data2,
      @NonNull ImageView imgLarge, @NonNull ImageView imgMideum, @NonNull ImageView imgMideum2,
      @NonNull ImageView imgSmall2, @NonNull ImageView ivEditemail, @NonNull CardView placeCard,
      @NonNull RatingBar ratingbar, @NonNull TextView txtCity, @NonNull TextView txtCountry) {
    this.rootView = rootView;
    this.data2 = data2;
    this.imgLarge = imgLarge;
    this.imgMideum = imgMideum;
    this.imgMideum2 = imgMideum2;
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
  public static PlacetovisitThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacetovisitThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout parameters for that parent
    // without attaching. The explicit addView below does the attaching only on request and needs
    // parent to be non-null when it does.
    View root = inflater.inflate(R.layout.placetovisit_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacetovisitThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // id is overwritten before each search, so after a break it names the child whose lookup
    // returned null. Earlier children that were found are simply discarded.
    missingId: {
      id = R.id.data2;
      RelativeLayout data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      // The images are searched in the order img_large, img_mideum, img_mideum2, img_small2. With
      // both img_mideum2 and img_small2 absent, the reported id is img_mideum2.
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

      id = R.id.img_mideum2;
      ImageView imgMideum2 = rootView.findViewById(id);
      if (imgMideum2 == null) {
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

      // The root itself serves as placeCard, so this cast replaces a lookup and cannot yield null.
      // It throws a ClassCastException if the layout's root is not a CardView.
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

      return new PlacetovisitThreeBinding((CardView) rootView, data2, imgLarge, imgMideum,
          imgMideum2, imgSmall2, ivEditemail, placeCard, ratingbar, txtCity, txtCountry);
    }
    // getResourceName gives back the resource name for the failing id, such as one ending in
    // id/img_small2, and that name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
