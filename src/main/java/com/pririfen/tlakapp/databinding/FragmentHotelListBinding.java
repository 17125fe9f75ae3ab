/*
 * Gives typed access to the eight child views of the hotel list layout, built from
 * R.layout.fragment_hotel_list by inflate or bound to an existing tree by bind. bind looks up each
 * id in turn and builds the object only when all are found, otherwise throwing a
 * NullPointerException that names the first missing id. Fields are final and set once in the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentHotelListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the tree's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RecyclerView hotelRecycle;

  @NonNull
  public final ImageView imgvAddhotel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView titleTV;

  private FragmentHotelListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView buttonText, @NonNull RecyclerView hotelRecycle,
      @NonNull ImageView imgvAddhotel, @NonNull LinearLayout ll, @NonNull LinearLayout llNoData,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonText = buttonText;
    this.hotelRecycle = hotelRecycle;
    this.imgvAddhotel = imgvAddhotel;
    this.ll = ll;
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached with parent supplying only layout params; a true attachToParent then
    // needs a non-null parent for addView, and the view is added before bind checks it.
    View root = inflater.inflate(R.layout.fragment_hotel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and leaves id set to the lookup that failed, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.backBtn;
      // Returns null when neither rootView nor any descendant has this id, which sends control to
      // the throw.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.hotelRecycle;
      RecyclerView hotelRecycle = rootView.findViewById(id);
      if (hotelRecycle == null) {
        break missingId;
      }

      id = R.id.imgv_addhotel;
      ImageView imgvAddhotel = rootView.findViewById(id);
      if (imgvAddhotel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      // Ids are searched only within rootView, so another layout reusing the name refresh does not
      // affect this lookup.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded.
      return new FragmentHotelListBinding((LinearLayout) rootView, backBtn, buttonText, hotelRecycle,
          imgvAddhotel, ll, llNoData, refresh, titleTV);
    }
    // If, say, ll_noData is missing, id still holds R.id.ll_noData here and the message ends with
    // its full resource name, such as package:id/ll_noData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
