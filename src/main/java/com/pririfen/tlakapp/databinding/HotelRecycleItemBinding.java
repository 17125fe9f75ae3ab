/*
 * Binds hotel_recycle_item, whose ConstraintLayout root holds a hotel image and TextViews for name
 * and location. inflate inflates the layout, optionally attaches it and calls bind. bind looks up
 * the three children and either returns a holder with all of them or throws a NullPointerException
 * naming the absent id. The ids ivHotelImage, tvHotelName and tvHotelLocation also appear in other
 * hotel item bindings, but each class resolves them within its own layout.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class HotelRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final TextView tvHotelLocation;

  @NonNull
  public final TextView tvHotelName;

  private HotelRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHotelImage, @NonNull TextView tvHotelLocation,
      @NonNull TextView tvHotelName) {
    this.rootView = rootView;
    this.ivHotelImage = ivHotelImage;
    this.tvHotelLocation = tvHotelLocation;
    this.tvHotelName = tvHotelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached, so the
    // returned view is always the item root. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelRecycleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivHotelImage = rootView.findViewById(R.id.ivHotelImage);
      if (ivHotelImage == null) {
        id = R.id.ivHotelImage;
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HotelRecycleItemBinding((ConstraintLayout) rootView, ivHotelImage, tvHotelLocation,
          tvHotelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
