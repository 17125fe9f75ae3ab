/*
 * Wraps the inflated hotel detail layout so callers reach its nineteen child views through typed
 * final fields instead of repeated lookups. An instance comes from inflate, which builds the tree
 * from R.layout.fragment_hotel_detail and passes it to bind, or from bind called directly on an
 * existing tree. bind finds each required view by id and calls the private constructor only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id it could
 * not find. The object holds view references only and never changes after construction.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentHotelDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a tree whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView aminitiesGrid;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView checkIn;

  @NonNull
  public final TextView checkOut;

  @NonNull
  public final CardView descriptionCardView;

  @NonNull
  public final TextView hotelstay;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lldescriptionCardView;

  @NonNull
  public final LinearLayout llshimmer;

  @NonNull
  public final RecyclerView peopleNameRecycle;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rr2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHotelDescription;

  @NonNull
  public final TextView tvHotelLocation;

  @NonNull
  public final TextView tvHotelName;

  /**
   * Private, so every instance comes through bind, which passes only views it has already found
   * under rootView.
   */
  private FragmentHotelDetailBinding(@NonNull LinearLayout rootView, @NonNull GridView aminitiesGrid,
      @NonNull ImageView backButton, @NonNull TextView checkIn, @NonNull TextView checkOut,
      @NonNull CardView descriptionCardView, @NonNull TextView hotelstay,
      @NonNull ImageView ivHotelImage, @NonNull ImageView ivLine, @NonNull LinearLayout llMain,
      @NonNull LinearLayout lldescriptionCardView, @NonNull LinearLayout llshimmer,
      @NonNull RecyclerView peopleNameRecycle, @NonNull AppCompatRatingBar ratingbar,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rr2, @NonNull TextView tvAddress,
      @NonNull TextView tvHotelDescription, @NonNull TextView tvHotelLocation,
      @NonNull TextView tvHotelName) {
    this.rootView = rootView;
    this.aminitiesGrid = aminitiesGrid;
    this.backButton = backButton;
    this.checkIn = checkIn;
    this.checkOut = checkOut;
    this.descriptionCardView = descriptionCardView;
    this.hotelstay = hotelstay;
    this.ivHotelImage = ivHotelImage;
    this.ivLine = ivLine;
    this.llMain = llMain;
    this.lldescriptionCardView = lldescriptionCardView;
    this.llshimmer = llshimmer;
    this.peopleNameRecycle = peopleNameRecycle;
    this.ratingbar = ratingbar;
    this.refresh = refresh;
    this.rr2 = rr2;
    this.tvAddress = tvAddress;
    this.tvHotelDescription = tvHotelDescription;
    this.tvHotelLocation = tvHotelLocation;
    this.tvHotelName = tvHotelName;
  }

  /**
   * Returns exactly the view bind was given, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the root's layout params are
    // built for that container; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_hotel_detail, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly; the
    // view is added before bind runs, so it is already in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all the ids below, not only one built by
   * inflate.
   */
  @NonNull
  public static FragmentHotelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // with id still holding the id that failed; lookups run in field order and only the first
    // missing view is reported.
    missingId: {
      id = R.id.aminitiesGrid;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view that has the id but another type fails the cast at this assignment instead.
      GridView aminitiesGrid = rootView.findViewById(id);
      if (aminitiesGrid == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.check_in;
      TextView checkIn = rootView.findViewById(id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.check_out;
      TextView checkOut = rootView.findViewById(id);
      if (checkOut == null) {
        break missingId;
      }

      id = R.id.descriptionCardView;
      CardView descriptionCardView = rootView.findViewById(id);
      if (descriptionCardView == null) {
        break missingId;
      }

      id = R.id.hotelstay;
      TextView hotelstay = rootView.findViewById(id);
      if (hotelstay == null) {
        break missingId;
      }

      id = R.id.ivHotelImage;
      ImageView ivHotelImage = rootView.findViewById(id);
      if (ivHotelImage == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lldescriptionCardView;
      LinearLayout lldescriptionCardView = rootView.findViewById(id);
      if (lldescriptionCardView == null) {
        break missingId;
      }

      id = R.id.llshimmer;
      LinearLayout llshimmer = rootView.findViewById(id);
      if (llshimmer == null) {
        break missingId;
      }

      id = R.id.peopleNameRecycle;
      RecyclerView peopleNameRecycle = rootView.findViewById(id);
      if (peopleNameRecycle == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rr2;
      RelativeLayout rr2 = rootView.findViewById(id);
      if (rr2 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHotelDescription;
      TextView tvHotelDescription = rootView.findViewById(id);
      if (tvHotelDescription == null) {
        break missingId;
      }

      id = R.id.tvHotelLocation;
      TextView tvHotelLocation = rootView.findViewById(id);
      if (tvHotelLocation == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = rootView.findViewById(id);
      if (tvHotelName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, so every constructor argument is
      // non-null.
      return new FragmentHotelDetailBinding((LinearLayout) rootView, aminitiesGrid, backButton,
          checkIn, checkOut, descriptionCardView, hotelstay, ivHotelImage, ivLine, llMain,
          lldescriptionCardView, llshimmer, peopleNameRecycle, ratingbar, refresh, rr2, tvAddress,
          tvHotelDescription, tvHotelLocation, tvHotelName);
    }
    // For example, if check_out is absent, the lookups stop with id set to R.id.check_out, and
    // getResourceName turns it into a full name of the form package:id/check_out for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
