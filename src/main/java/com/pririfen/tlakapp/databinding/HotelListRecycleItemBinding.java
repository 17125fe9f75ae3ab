/*
 * Binds hotel_list_recycle_item, a LinearLayout row with a hotel image, a rating bar and three
 * TextViews for name, location and staying days. Both inflate overloads end in bind, which can
 * also be used on a view inflated elsewhere. bind resolves the five children in a fixed order and
 * builds the holder only when every one is present, so each public field is non-null. The root
 * must be a LinearLayout, or the final cast throws.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class HotelListRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHotelImage;

  /**
   * Typed as AppCompatRatingBar rather than a plain RatingBar. The view with id ratingbar in the
   * layout must be this type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView tvHotelLocation;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvStayingDays;

  private HotelListRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHotelImage, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView tvHotelLocation, @NonNull TextView tvHotelName,
      @NonNull TextView tvStayingDays) {
    this.rootView = rootView;
    this.ivHotelImage = ivHotelImage;
    this.ratingbar = ratingbar;
    this.tvHotelLocation = tvHotelLocation;
    this.tvHotelName = tvHotelName;
    this.tvStayingDays = tvStayingDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelListRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent without being attached. addView below attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.hotel_list_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListRecycleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivHotelImage = rootView.findViewById(R.id.ivHotelImage);
      if (ivHotelImage == null) {
        id = R.id.ivHotelImage;
        break missingId;
      }

      AppCompatRatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
      if (ratingbar == null) {
        id = R.id.ratingbar;
        break missingId;
      }

      TextView tvHotelLocation = rootView.findViewById(R.id.tvHotelLocation);
      if (tvHotelLocation == null) {
        id = R.id.tvHotelLocation;
        break missingId;
      }

      TextView tvHotelName = rootView.findViewById(R.id.tvHotelName);
      if (tvHotelName == null) {
        id = R.id.tvHotelName;
        break missingId;
      }

      TextView tvStayingDays = rootView.findViewById(R.id.tvStayingDays);
      if (tvStayingDays == null) {
        id = R.id.tvStayingDays;
        break missingId;
      }

      return new HotelListRecycleItemBinding((LinearLayout) rootView, ivHotelImage, ratingbar,
          tvHotelLocation, tvHotelName, tvStayingDays);
    }
    // Reached only when a view is missing. getResourceName turns the int id into a readable name
    // for the message; for example, a missing rating bar gives a message ending in id/ratingbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
