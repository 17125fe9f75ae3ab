/*
 * Gives typed access to every required view of the destination layout, so callers need no id
 * lookups or casts of their own. Both inflate methods build the tree from R.layout.destination and
 * pass its root to bind, and bind may also be called directly on a tree inflated elsewhere. bind
 * finds each id under the root in a fixed sequence. Only when all of them are present does it hand
 * the views to the private constructor; otherwise it throws, naming the first absent id. Every
 * field is final and set once, so an instance stays tied to the one tree it was bound from, and
 * getRoot returns that tree's top view.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

/**
 * An instance exists only as the result of bind, so every public field can be relied on to be
 * non-null for the binding's lifetime. The fields hold the views themselves as returned by
 * findViewById, so changes made through a field act on the bound tree.
 */
public final class DestinationBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to NestedScrollView only after all lookups
   * succeed. A layout whose top view is another type passes every lookup and then fails with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the view found at the matching R.id, named by dropping underscores and
   * joining the words: card_hotel gives cardHotel, and cardV_Destination gives cardVDestination.
   * The declared type is the type that field's lookup in bind asks for.
   */
  @NonNull
  public final CardView cardHotel;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final CardView cardOngoing;

  @NonNull
  public final CardView cardRestorent;

  @NonNull
  public final CardView cardShoping;

  @NonNull
  public final CardView cardTopattraction;

  @NonNull
  public final CardView cardVDestination;

  @NonNull
  public final CardView cardWeather;

  @NonNull
  public final CardView descriptionCardView;

  @NonNull
  public final RecyclerView eventRecycle;

  @NonNull
  public final RecyclerView hotelRecycle;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivOngoingBanner;

  @NonNull
  public final LinearLayout llCardHotel;

  @NonNull
  public final LinearLayout llCardShoping;

  @NonNull
  public final LinearLayout llCardWeather;

  @NonNull
  public final LinearLayout llEventsVisiblityStatus;

  @NonNull
  public final LinearLayout llHotlesVisiblityStatus;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRestaurantVisiblityStatus;

  @NonNull
  public final LinearLayout llShopingVisiblityStatus;

  @NonNull
  public final LinearLayout llTransportVisiblityStatus;

  @NonNull
  public final LinearLayout llTravller;

  @NonNull
  public final LinearLayout llayoutRestorent;

  @NonNull
  public final LinearLayout llayoutShoping;

  @NonNull
  public final LinearLayout lldescriptionCardView;

  @NonNull
  public final AppCompatTextView ongoingCity;

  @NonNull
  public final AppCompatTextView ongoingCountry;

  @NonNull
  public final AppCompatTextView ongoingTextview;

  @NonNull
  public final RecyclerView recyclerPlacesimages;

  @NonNull
  public final RecyclerView recyclerTopAttraction;

  @NonNull
  public final RecyclerView restaurantRecycle;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlHotel;

  @NonNull
  public final RelativeLayout rlRestaurant;

  @NonNull
  public final RelativeLayout rlShopping;

  @NonNull
  public final RelativeLayout rlTransport;

  @NonNull
  public final RelativeLayout seeAllRl;

  @NonNull
  public final RecyclerView shoppingRecycle;

  @NonNull
  public final RecyclerView transportRecycle;

  @NonNull
  public final RecyclerView travllerRecycle;

  @NonNull
  public final AppCompatTextView tvAttraction;

  @NonNull
  public final AppCompatTextView tvAttractionSeeAll;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Declared as plain TextView while most of the see-all labels are AppCompatTextView, so the
   * layout may hold any TextView here; code that needs AppCompatTextView-only methods on it must
   * cast.
   */
  @NonNull
  public final TextView tvRestaurantSeeAll;

  @NonNull
  public final AppCompatTextView tvSeeAllHotel;

  @NonNull
  public final AppCompatTextView tvShoppingSeeAll;

  @NonNull
  public final AppCompatTextView tvTourName;

  @NonNull
  public final AppCompatTextView tvTransportSeeAll;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSeemore;

  @NonNull
  public final RecyclerView weatherRecycle;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null; the
   * constructor checks nothing and only stores references. Many neighbouring parameters share a
   * type, so this order and the argument order in bind must be kept in step by hand, since a swap
   * would still compile.
   */
  private DestinationBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardHotel,
      @NonNull CardView cardMap, @NonNull CardView cardOngoing, @NonNull CardView cardRestorent,
      @NonNull CardView cardShoping, @NonNull CardView cardTopattraction,
      @NonNull CardView cardVDestination, @NonNull CardView cardWeather,
      @NonNull CardView descriptionCardView, @NonNull RecyclerView eventRecycle,
      @NonNull RecyclerView hotelRecycle, @NonNull ImageView ivLine,
      @NonNull ImageView ivOngoingBanner, @NonNull LinearLayout llCardHotel,
      @NonNull LinearLayout llCardShoping, @NonNull LinearLayout llCardWeather,
      @NonNull LinearLayout llEventsVisiblityStatus, @NonNull LinearLayout llHotlesVisiblityStatus,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRestaurantVisiblityStatus,
      @NonNull LinearLayout llShopingVisiblityStatus,
      @NonNull LinearLayout llTransportVisiblityStatus, @NonNull LinearLayout llTravller,
      @NonNull LinearLayout llayoutRestorent, @NonNull LinearLayout llayoutShoping,
      @NonNull LinearLayout lldescriptionCardView, @NonNull AppCompatTextView ongoingCity,
      @NonNull AppCompatTextView ongoingCountry, @NonNull AppCompatTextView ongoingTextview,
      @NonNull RecyclerView recyclerPlacesimages, @NonNull RecyclerView recyclerTopAttraction,
      @NonNull RecyclerView restaurantRecycle, @NonNull RelativeLayout rlEvent,
      @NonNull RelativeLayout rlHotel, @NonNull RelativeLayout rlRestaurant,
      @NonNull RelativeLayout rlShopping, @NonNull RelativeLayout rlTransport,
      @NonNull RelativeLayout seeAllRl, @NonNull RecyclerView shoppingRecycle,
      @NonNull RecyclerView transportRecycle, @NonNull RecyclerView travllerRecycle,
      @NonNull AppCompatTextView tvAttraction, @NonNull AppCompatTextView tvAttractionSeeAll,
      @NonNull AppCompatTextView tvBrief, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvRestaurantSeeAll, @NonNull AppCompatTextView tvSeeAllHotel,
      @NonNull AppCompatTextView tvShoppingSeeAll, @NonNull AppCompatTextView tvTourName,
      @NonNull AppCompatTextView tvTransportSeeAll, @NonNull AppCompatTextView tvWeather,
      @NonNull AppCompatTextView txtCity, @NonNull TextView txtDescription,
      @NonNull TextView txtSeemore, @NonNull RecyclerView weatherRecycle) {
    // Assignments run in parameter order and nothing else happens here, so the object is complete
    // when the constructor returns; being final, no field can be reassigned later.
    this.rootView = rootView;
    this.cardHotel = cardHotel;
    this.cardMap = cardMap;
    this.cardOngoing = cardOngoing;
    this.cardRestorent = cardRestorent;
    this.cardShoping = cardShoping;
    this.cardTopattraction = cardTopattraction;
    this.cardVDestination = cardVDestination;
    this.cardWeather = cardWeather;
    this.descriptionCardView = descriptionCardView;
    this.eventRecycle = eventRecycle;
    this.hotelRecycle = hotelRecycle;
    this.ivLine = ivLine;
    this.ivOngoingBanner = ivOngoingBanner;
    this.llCardHotel = llCardHotel;
    this.llCardShoping = llCardShoping;
    this.llCardWeather = llCardWeather;
    this.llEventsVisiblityStatus = llEventsVisiblityStatus;
    this.llHotlesVisiblityStatus = llHotlesVisiblityStatus;
    this.llLeft = llLeft;
    this.llRestaurantVisiblityStatus = llRestaurantVisiblityStatus;
    this.llShopingVisiblityStatus = llShopingVisiblityStatus;
    this.llTransportVisiblityStatus = llTransportVisiblityStatus;
    this.llTravller = llTravller;
    this.llayoutRestorent = llayoutRestorent;
    this.llayoutShoping = llayoutShoping;
    this.lldescriptionCardView = lldescriptionCardView;
    this.ongoingCity = ongoingCity;
    this.ongoingCountry = ongoingCountry;
    this.ongoingTextview = ongoingTextview;
    this.recyclerPlacesimages = recyclerPlacesimages;
    this.recyclerTopAttraction = recyclerTopAttraction;
    this.restaurantRecycle = restaurantRecycle;
    this.rlEvent = rlEvent;
    this.rlHotel = rlHotel;
    this.rlRestaurant = rlRestaurant;
    this.rlShopping = rlShopping;
    this.rlTransport = rlTransport;
    this.seeAllRl = seeAllRl;
    this.shoppingRecycle = shoppingRecycle;
    this.transportRecycle = transportRecycle;
    this.travllerRecycle = travllerRecycle;
    this.tvAttraction = tvAttraction;
    this.tvAttractionSeeAll = tvAttractionSeeAll;
    this.tvBrief = tvBrief;
    this.tvDate = tvDate;
    this.tvRestaurantSeeAll = tvRestaurantSeeAll;
    this.tvSeeAllHotel = tvSeeAllHotel;
    this.tvShoppingSeeAll = tvShoppingSeeAll;
    this.tvTourName = tvTourName;
    this.tvTransportSeeAll = tvTransportSeeAll;
    this.tvWeather = tvWeather;
    this.txtCity = txtCity;
    this.txtDescription = txtDescription;
    this.txtSeemore = txtSeemore;
    this.weatherRecycle = weatherRecycle;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView and returns the same object on
   * every call, the view that was given to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static DestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return parent
    // rather than the new tree, and bind would then try to cast parent to NestedScrollView.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.destination, parent, false);
    // parent is marked @Nullable but is used here without a check, so attachToParent true needs a
    // non-null parent. The view is added before bind runs, so if bind throws, the view stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind's checks apply to the freshly inflated tree, so a layout that lacks one of the ids
    // fails at inflate time rather than on first use of a field.
    return bind(root);
  }

  /**
   * Searches with findViewById under rootView, which also tests rootView itself. The view must
   * already hold the destination layout, whether it was inflated here or elsewhere.
   */
  @NonNull
  public static DestinationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block lets every failed check jump past the return with break and land on the
    // shared throw below; only a run in which all 55 lookups succeed returns.
    missingId: {
      // Lookups go in field order, so when several ids are absent only the earliest is reported.
      // If card_map and weatherRecycle are both missing, the message names card_map, and once that
      // is added a rerun names weatherRecycle.
      id = R.id.card_hotel;
      // findViewById takes its type from this variable, so a view that exists under this id but is
      // not a CardView throws ClassCastException here instead of taking the break.
      CardView cardHotel = rootView.findViewById(id);
      if (cardHotel == null) {
        break missingId;
      }

      id = R.id.card_map;
      CardView cardMap = rootView.findViewById(id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.card_ongoing;
      CardView cardOngoing = rootView.findViewById(id);
      if (cardOngoing == null) {
        break missingId;
      }

      id = R.id.card_restorent;
      CardView cardRestorent = rootView.findViewById(id);
      if (cardRestorent == null) {
        break missingId;
      }

      id = R.id.card_shoping;
      CardView cardShoping = rootView.findViewById(id);
      if (cardShoping == null) {
        break missingId;
      }

      id = R.id.card_topattraction;
      CardView cardTopattraction = rootView.findViewById(id);
      if (cardTopattraction == null) {
        break missingId;
      }

      // The id mixes case and an underscore, and the R constant must be spelled exactly as in the
      // layout or this line will not compile.
      id = R.id.cardV_Destination;
      CardView cardVDestination = rootView.findViewById(id);
      if (cardVDestination == null) {
        break missingId;
      }

      id = R.id.card_weather;
      CardView cardWeather = rootView.findViewById(id);
      if (cardWeather == null) {
        break missingId;
      }

      id = R.id.descriptionCardView;
      CardView descriptionCardView = rootView.findViewById(id);
      if (descriptionCardView == null) {
        break missingId;
      }

      id = R.id.eventRecycle;
      RecyclerView eventRecycle = rootView.findViewById(id);
      if (eventRecycle == null) {
        break missingId;
      }

      id = R.id.hotelRecycle;
      RecyclerView hotelRecycle = rootView.findViewById(id);
      if (hotelRecycle == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivOngoingBanner;
      ImageView ivOngoingBanner = rootView.findViewById(id);
      if (ivOngoingBanner == null) {
        break missingId;
      }

      id = R.id.ll_card_hotel;
      LinearLayout llCardHotel = rootView.findViewById(id);
      if (llCardHotel == null) {
        break missingId;
      }

      id = R.id.ll_card_shoping;
      LinearLayout llCardShoping = rootView.findViewById(id);
      if (llCardShoping == null) {
        break missingId;
      }

      id = R.id.ll_card_weather;
      LinearLayout llCardWeather = rootView.findViewById(id);
      if (llCardWeather == null) {
        break missingId;
      }

      // Ids ending in _visiblityStatus keep that spelling in the field names too, so renaming one
      // in the layout means renaming the R reference here and the matching field.
      id = R.id.ll_Events_visiblityStatus;
      LinearLayout llEventsVisiblityStatus = rootView.findViewById(id);
      if (llEventsVisiblityStatus == null) {
        break missingId;
      }

      id = R.id.ll_Hotles_visiblityStatus;
      LinearLayout llHotlesVisiblityStatus = rootView.findViewById(id);
      if (llHotlesVisiblityStatus == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_Restaurant_visiblityStatus;
      LinearLayout llRestaurantVisiblityStatus = rootView.findViewById(id);
      if (llRestaurantVisiblityStatus == null) {
        break missingId;
      }

      id = R.id.ll_Shoping_visiblityStatus;
      LinearLayout llShopingVisiblityStatus = rootView.findViewById(id);
      if (llShopingVisiblityStatus == null) {
        break missingId;
      }

      id = R.id.ll_Transport_visiblityStatus;
      LinearLayout llTransportVisiblityStatus = rootView.findViewById(id);
      if (llTransportVisiblityStatus == null) {
        break missingId;
      }

      id = R.id.llTravller;
      LinearLayout llTravller = rootView.findViewById(id);
      if (llTravller == null) {
        break missingId;
      }

      id = R.id.llayout_restorent;
      LinearLayout llayoutRestorent = rootView.findViewById(id);
      if (llayoutRestorent == null) {
        break missingId;
      }

      id = R.id.llayout_shoping;
      LinearLayout llayoutShoping = rootView.findViewById(id);
      if (llayoutShoping == null) {
        break missingId;
      }

      id = R.id.lldescriptionCardView;
      LinearLayout lldescriptionCardView = rootView.findViewById(id);
      if (lldescriptionCardView == null) {
        break missingId;
      }

      id = R.id.ongoing_city;
      AppCompatTextView ongoingCity = rootView.findViewById(id);
      if (ongoingCity == null) {
        break missingId;
      }

      id = R.id.ongoing_country;
      AppCompatTextView ongoingCountry = rootView.findViewById(id);
      if (ongoingCountry == null) {
        break missingId;
      }

      id = R.id.ongoingTextview;
      AppCompatTextView ongoingTextview = rootView.findViewById(id);
      if (ongoingTextview == null) {
        break missingId;
      }

      id = R.id.recycler_placesimages;
      RecyclerView recyclerPlacesimages = rootView.findViewById(id);
      if (recyclerPlacesimages == null) {
        break missingId;
      }

      id = R.id.recycler_topAttraction;
      RecyclerView recyclerTopAttraction = rootView.findViewById(id);
      if (recyclerTopAttraction == null) {
        break missingId;
      }

      id = R.id.restaurantRecycle;
      RecyclerView restaurantRecycle = rootView.findViewById(id);
      if (restaurantRecycle == null) {
        break missingId;
      }

      id = R.id.rlEvent;
      RelativeLayout rlEvent = rootView.findViewById(id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rlHotel;
      RelativeLayout rlHotel = rootView.findViewById(id);
      if (rlHotel == null) {
        break missingId;
      }

      id = R.id.rlRestaurant;
      RelativeLayout rlRestaurant = rootView.findViewById(id);
      if (rlRestaurant == null) {
        break missingId;
      }

      id = R.id.rlShopping;
      RelativeLayout rlShopping = rootView.findViewById(id);
      if (rlShopping == null) {
        break missingId;
      }

      id = R.id.rlTransport;
      RelativeLayout rlTransport = rootView.findViewById(id);
      if (rlTransport == null) {
        break missingId;
      }

      // seeAll_Rl loses its underscore to become seeAllRl, by the same rule as the card ids.
      id = R.id.seeAll_Rl;
      RelativeLayout seeAllRl = rootView.findViewById(id);
      if (seeAllRl == null) {
        break missingId;
      }

      id = R.id.shoppingRecycle;
      RecyclerView shoppingRecycle = rootView.findViewById(id);
      if (shoppingRecycle == null) {
        break missingId;
      }

      id = R.id.transportRecycle;
      RecyclerView transportRecycle = rootView.findViewById(id);
      if (transportRecycle == null) {
        break missingId;
      }

      id = R.id.travllerRecycle;
      RecyclerView travllerRecycle = rootView.findViewById(id);
      if (travllerRecycle == null) {
        break missingId;
      }

      id = R.id.tvAttraction;
      AppCompatTextView tvAttraction = rootView.findViewById(id);
      if (tvAttraction == null) {
        break missingId;
      }

      id = R.id.tvAttractionSeeAll;
      AppCompatTextView tvAttractionSeeAll = rootView.findViewById(id);
      if (tvAttractionSeeAll == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      AppCompatTextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Looked up as TextView to match its field, so unlike the AppCompatTextView lookups around
      // it, this accepts any TextView at the id.
      id = R.id.tvRestaurantSeeAll;
      TextView tvRestaurantSeeAll = rootView.findViewById(id);
      if (tvRestaurantSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSeeAllHotel;
      AppCompatTextView tvSeeAllHotel = rootView.findViewById(id);
      if (tvSeeAllHotel == null) {
        break missingId;
      }

      id = R.id.tvShoppingSeeAll;
      AppCompatTextView tvShoppingSeeAll = rootView.findViewById(id);
      if (tvShoppingSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTourName;
      AppCompatTextView tvTourName = rootView.findViewById(id);
      if (tvTourName == null) {
        break missingId;
      }

      id = R.id.tvTransportSeeAll;
      AppCompatTextView tvTransportSeeAll = rootView.findViewById(id);
      if (tvTransportSeeAll == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      AppCompatTextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.txt_city;
      AppCompatTextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      // txt_description and txt_seemore are both requested as plain TextView, and a view at either
      // id that is not a TextView fails with ClassCastException here.
      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_seemore;
      TextView txtSeemore = rootView.findViewById(id);
      if (txtSeemore == null) {
        break missingId;
      }

      // The final check; reaching the return below means all 55 locals are non-null, which is what
      // the @NonNull marks on the fields rest on.
      id = R.id.weatherRecycle;
      RecyclerView weatherRecycle = rootView.findViewById(id);
      if (weatherRecycle == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters one for one. The NestedScrollView
      // cast is the only step here that can still fail.
      return new DestinationBinding((NestedScrollView) rootView, cardHotel, cardMap, cardOngoing,
          cardRestorent, cardShoping, cardTopattraction, cardVDestination, cardWeather,
          descriptionCardView, eventRecycle, hotelRecycle, ivLine, ivOngoingBanner, llCardHotel,
          llCardShoping, llCardWeather, llEventsVisiblityStatus, llHotlesVisiblityStatus, llLeft,
          llRestaurantVisiblityStatus, llShopingVisiblityStatus, llTransportVisiblityStatus,
          llTravller, llayoutRestorent, llayoutShoping, lldescriptionCardView, ongoingCity,
          ongoingCountry, ongoingTextview, recyclerPlacesimages, recyclerTopAttraction,
          restaurantRecycle, rlEvent, rlHotel, rlRestaurant, rlShopping, rlTransport, seeAllRl,
          shoppingRecycle, transportRecycle, travllerRecycle, tvAttraction, tvAttractionSeeAll,
          tvBrief, tvDate, tvRestaurantSeeAll, tvSeeAllHotel, tvShoppingSeeAll, tvTourName,
          tvTransportSeeAll, tvWeather, txtCity, txtDescription, txtSeemore, weatherRecycle);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.pririfen.tlakapp:id/card_hotel". Every id tried comes from R, so the name
    // resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, so callers that catch by type must catch that.
    // Example message: "Missing required view with ID: com.pririfen.tlakapp:id/card_hotel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
