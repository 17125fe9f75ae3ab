/*
 * Gives typed access to restaurants_recycle_item, a ConstraintLayout root with an image, an
 * AppCompatRatingBar and five text views, two of them typed as AppCompatTextView. inflate creates
 * the tree and hands it to bind. bind resolves seven ids in a fixed order, then casts the root,
 * and throws naming the first id that was not found.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class RestaurantsRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * This is typed as AppCompatTextView rather than TextView, so a view under tvAddress that is not
   * an AppCompatTextView makes bind throw ClassCastException.
   */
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

  private RestaurantsRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatTextView tvAddress, @NonNull TextView tvCountryname,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull AppCompatTextView tvRating) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvCountryname = tvCountryname;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantsRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the addView below does the
    // attaching, not the inflater.
    View root = inflater.inflate(R.layout.restaurants_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantsRecycleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it at the id that returned null; for
    // example, it is R.id.tv_countryname when the first three views exist but that one does not.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The found view is cast to AppCompatRatingBar on assignment, so a plain RatingBar under
      // this id throws ClassCastException instead of reaching the missing-id path.
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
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

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new RestaurantsRecycleItemBinding((ConstraintLayout) rootView, ivImage, ratingBar,
          tvAddress, tvCountryname, tvLocation, tvName, tvRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
