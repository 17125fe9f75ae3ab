/*
 * Binds hotel_detail_people_recycle_item, a LinearLayout row with one TextView, tvPeople, that
 * callers fill in. inflate creates the row, optionally adds it to a parent and passes it to bind.
 * bind finds tvPeople beneath the root and throws when it is absent.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class HotelDetailPeopleRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root in bind. It is never null once the binding exists, because bind
   * throws instead.
   */
  @NonNull
  public final TextView tvPeople;

  private HotelDetailPeopleRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailPeopleRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailPeopleRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the row root rather than the parent. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_detail_people_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailPeopleRecycleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      TextView tvPeople = rootView.findViewById(R.id.tvPeople);
      if (tvPeople == null) {
        id = R.id.tvPeople;
        break missingId;
      }

      return new HotelDetailPeopleRecycleItemBinding((LinearLayout) rootView, tvPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
