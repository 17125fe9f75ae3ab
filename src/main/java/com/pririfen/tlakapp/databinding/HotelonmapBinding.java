/*
 * Binds hotelonmap, a LinearLayout section with a hotels RecyclerView, a title TextView, a
 * see-more TextView and two nested LinearLayouts, llHotel and llHotelsVisiblityStatus. inflate
 * produces the view and passes it to bind. bind resolves the five children and builds a holder
 * whose fields are all non-null, or throws with the name of the id it could not find. Callers
 * either inflate fresh or bind an existing root, which must be a LinearLayout.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class HotelonmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHotel;

  /**
   * Looked up by the id ll_Hotels_visiblityStatus. The field name and the id differ in case and
   * underscores, so search by the id when tracing this view in the layout.
   */
  @NonNull
  public final LinearLayout llHotelsVisiblityStatus;

  @NonNull
  public final RecyclerView recyclerHotels;

  @NonNull
  public final TextView txtHotels;

  @NonNull
  public final TextView txtHotelsSeemore;

  private HotelonmapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHotel,
      @NonNull LinearLayout llHotelsVisiblityStatus, @NonNull RecyclerView recyclerHotels,
      @NonNull TextView txtHotels, @NonNull TextView txtHotelsSeemore) {
    this.rootView = rootView;
    this.llHotel = llHotel;
    this.llHotelsVisiblityStatus = llHotelsVisiblityStatus;
    this.recyclerHotels = recyclerHotels;
    this.txtHotels = txtHotels;
    this.txtHotelsSeemore = txtHotelsSeemore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelonmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelonmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hotelonmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelonmapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout llHotel = rootView.findViewById(R.id.llHotel);
      if (llHotel == null) {
        id = R.id.llHotel;
        break missingId;
      }

      LinearLayout llHotelsVisiblityStatus = rootView.findViewById(R.id.ll_Hotels_visiblityStatus);
      if (llHotelsVisiblityStatus == null) {
        id = R.id.ll_Hotels_visiblityStatus;
        break missingId;
      }

      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // class, so callers must set them before it can show items.
      RecyclerView recyclerHotels = rootView.findViewById(R.id.recycler_hotels);
      if (recyclerHotels == null) {
        id = R.id.recycler_hotels;
        break missingId;
      }

      TextView txtHotels = rootView.findViewById(R.id.txt_hotels);
      if (txtHotels == null) {
        id = R.id.txt_hotels;
        break missingId;
      }

      TextView txtHotelsSeemore = rootView.findViewById(R.id.txt_hotels_seemore);
      if (txtHotelsSeemore == null) {
        id = R.id.txt_hotels_seemore;
        break missingId;
      }

      return new HotelonmapBinding((LinearLayout) rootView, llHotel, llHotelsVisiblityStatus,
          recyclerHotels, txtHotels, txtHotelsSeemore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
