/*
 * Wraps the place to visit list row so that its nine named views, including a nested RecyclerView
 * and a RatingBar, are available as fields. The inflate overloads create the row layout and pass
 * its root to bind. bind resolves each child by id in a fixed order and throws at the first one it
 * cannot find. The root must be a LinearLayout, and that same object serves both as getRoot() and
 * as the placeCard field.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class PlaceToVisitRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout data2;

  @NonNull
  public final ImageView ivEditemail;

  @NonNull
  public final LinearLayout llImageView;

  @NonNull
  public final LinearLayout placeCard;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView travllerRecycle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCountry;

  /**
   * Only bind calls this constructor, so rootView and placeCard always arrive as the same
   * LinearLayout, and every other argument is a view that bind has already checked for null.
   */
  private PlaceToVisitRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout data2, @NonNull ImageView ivEditemail,
      @NonNull LinearLayout llImageView, @NonNull LinearLayout placeCard,
      @NonNull RatingBar ratingbar, @NonNull RecyclerView travllerRecycle,
      @NonNull TextView tvDuration, @NonNull TextView txtCity, @NonNull TextView txtCountry) {
    this.rootView = rootView;
    this.data2 = data2;
    this.ivEditemail = ivEditemail;
    this.llImageView = llImageView;
    this.placeCard = placeCard;
    this.ratingbar = ratingbar;
    this.travllerRecycle = travllerRecycle;
    this.tvDuration = tvDuration;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceToVisitRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceToVisitRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it give the root layout
    // parameters that suit that parent. The addView below attaches the root only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.place_to_visit_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceToVisitRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.data2;
      // findViewById searches the root and all of its descendants and casts the result to the
      // declared type. A view with the right id but a different class therefore fails with a
      // ClassCastException before it reaches the null check.
      RelativeLayout data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.ivEditemail;
      ImageView ivEditemail = rootView.findViewById(id);
      if (ivEditemail == null) {
        break missingId;
      }

      id = R.id.llImageView;
      LinearLayout llImageView = rootView.findViewById(id);
      if (llImageView == null) {
        break missingId;
      }

      // placeCard is the root view itself, so it is taken by a cast with no lookup and cannot be
      // missing. id is left unchanged here, and a root that is not a LinearLayout throws a
      // ClassCastException at this line.
      LinearLayout placeCard = (LinearLayout) rootView;

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.travllerRecycle;
      RecyclerView travllerRecycle = rootView.findViewById(id);
      if (travllerRecycle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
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

      return new PlaceToVisitRecycleItemBinding((LinearLayout) rootView, data2, ivEditemail,
          llImageView, placeCard, ratingbar, travllerRecycle, tvDuration, txtCity, txtCountry);
    }
    // Control reaches this line only through a break, so id always holds the first lookup in the
    // order above that returned null. getResourceName turns that id into a name ending in
    // something like id/txt_city for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
