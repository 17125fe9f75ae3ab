/*
 * Binds hotel_recycle_item_map, a RelativeLayout item with an image, name and location TextViews,
 * and a nested RelativeLayout rr. Inflating goes through bind, which checks the four children in
 * turn. A holder only exists when every one of them is found.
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
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class HotelRecycleItemMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotelImage;

  /**
   * A RelativeLayout found under the root by the id rr. It is separate from the root itself, which
   * is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView tvHotelLocation;

  @NonNull
  public final TextView tvHotelName;

  private HotelRecycleItemMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHotelImage, @NonNull RelativeLayout rr,
      @NonNull TextView tvHotelLocation, @NonNull TextView tvHotelName) {
    this.rootView = rootView;
    this.ivHotelImage = ivHotelImage;
    this.rr = rr;
    this.tvHotelLocation = tvHotelLocation;
    this.tvHotelName = tvHotelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelRecycleItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelRecycleItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root returned is this item. Attaching
    // happens next only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_recycle_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelRecycleItemMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivHotelImage = rootView.findViewById(R.id.ivHotelImage);
      if (ivHotelImage == null) {
        id = R.id.ivHotelImage;
        break missingId;
      }

      // findViewById searches the root and its descendants, so rr may be nested at any depth. The
      // root itself matches only if it carries the rr id.
      RelativeLayout rr = rootView.findViewById(R.id.rr);
      if (rr == null) {
        id = R.id.rr;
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

      return new HotelRecycleItemMapBinding((RelativeLayout) rootView, ivHotelImage, rr,
          tvHotelLocation, tvHotelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
