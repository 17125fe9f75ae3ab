/*
 * Holds the views of a card-shaped list item: a CardView root with a RelativeLayout, two images
 * and five text views. bind resolves the children by ID in a fixed order and stops at the first
 * missing one. The root itself is exposed twice, through getRoot and through placeCard, so both
 * refer to the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ItinearyListDaywishItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout data2;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgItinearylist;

  /**
   * Never looked up by ID. bind fills it with the root view cast to CardView, so it is identical
   * to getRoot().
   */
  @NonNull
  public final CardView placeCard;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDegree;

  @NonNull
  public final TextView txtItinearyListDesc;

  @NonNull
  public final TextView txtItinearylistDay;

  @NonNull
  public final TextView txtReadMore;

  private ItinearyListDaywishItemsBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout data2, @NonNull ImageView imgCloud, @NonNull ImageView imgItinearylist,
      @NonNull CardView placeCard, @NonNull TextView txtCity, @NonNull TextView txtDegree,
      @NonNull TextView txtItinearyListDesc, @NonNull TextView txtItinearylistDay,
      @NonNull TextView txtReadMore) {
    this.rootView = rootView;
    this.data2 = data2;
    this.imgCloud = imgCloud;
    this.imgItinearylist = imgItinearylist;
    this.placeCard = placeCard;
    this.txtCity = txtCity;
    this.txtDegree = txtDegree;
    this.txtItinearyListDesc = txtItinearyListDesc;
    this.txtItinearylistDay = txtItinearylistDay;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinearyListDaywishItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is a detached view whose root layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinearyListDaywishItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.itineary_list_daywish_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinearyListDaywishItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight IDs are looked up in order: data2, img_cloud, img_itinearylist, then the five text
    // views. The first null breaks out with id still holding that ID.
    missingId: {
      id = R.id.data2;
      RelativeLayout data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.img_cloud;
      ImageView imgCloud = rootView.findViewById(id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.img_itinearylist;
      ImageView imgItinearylist = rootView.findViewById(id);
      if (imgItinearylist == null) {
        break missingId;
      }

      // No null check is needed, because rootView is annotated non-null. A root that is not a
      // CardView throws ClassCastException here, before any of the remaining lookups.
      CardView placeCard = (CardView) rootView;

      id = R.id.txt_city;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_degree;
      TextView txtDegree = rootView.findViewById(id);
      if (txtDegree == null) {
        break missingId;
      }

      id = R.id.txt_itinearyList_desc;
      TextView txtItinearyListDesc = rootView.findViewById(id);
      if (txtItinearyListDesc == null) {
        break missingId;
      }

      id = R.id.txt_itinearylist_day;
      TextView txtItinearylistDay = rootView.findViewById(id);
      if (txtItinearylistDay == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      TextView txtReadMore = rootView.findViewById(id);
      if (txtReadMore == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the placeCard parameters.
      return new ItinearyListDaywishItemsBinding((CardView) rootView, data2, imgCloud,
          imgItinearylist, placeCard, txtCity, txtDegree, txtItinearyListDesc, txtItinearylistDay,
          txtReadMore);
    }
    // If, say, txt_degree is missing, id is R.id.txt_degree here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
