/*
 * Gives typed, non-null references to the views of the dashboard layout, so callers need no
 * lookups of their own. A caller either calls inflate, which builds the layout's view tree and
 * passes its root to bind, or calls bind on a tree it already has. bind looks up every required id
 * under the root in a fixed order and hands the results to the private constructor, which stores
 * them in final fields. If any lookup fails, bind throws instead of returning a partly filled
 * binding. Once built, the binding holds only references to existing views and keeps no other
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pririfen.tlakapp.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this concrete binding type.
 */
public final class DashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is assigned once in the constructor from the view bind found
   * under its matching id. None is null on a constructed binding, and none can be repointed later.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CardView cardHotel;

  @NonNull
  public final CardView cardLlCompleteDestination;

  @NonNull
  public final CardView cardLlCompleteFellowTravView;

  @NonNull
  public final CardView cardLlCompleteTopAttraction;

  @NonNull
  public final CardView cardMoretoexplore;

  @NonNull
  public final CardView cardTransport;

  @NonNull
  public final CardView cardllCompleteItenearyView;

  @NonNull
  public final TextView compName;

  @NonNull
  public final ImageView imgDeshReload;

  @NonNull
  public final ImageView imgSeeMoreFellwTravelers;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Each field is typed as the class its lookup in bind expects. If the layout element under that
   * id is of an unrelated class, bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout llAllEmpty;

  @NonNull
  public final LinearLayout llCompleteDestination;

  @NonNull
  public final LinearLayout llCompleteFellowTravView;

  @NonNull
  public final LinearLayout llCompleteItenearyView;

  @NonNull
  public final LinearLayout llCompleteTopAttraction;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final LinearLayout llHotelsVisiblityStatus;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMoreAttractVisiblityStatus;

  @NonNull
  public final LinearLayout llMoreExperience;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final LinearLayout llTopAttractionViewAll;

  @NonNull
  public final LinearLayout llTransportVisiblityStatus;

  @NonNull
  public final LinearLayout llitineary;

  @NonNull
  public final LinearLayout llshimmerDash;

  /**
   * The RecyclerView fields only reference the views; this class sets no adapters or layout
   * managers, so the caller must set them before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerDashItineary;

  @NonNull
  public final RecyclerView recyclerFellwTravelers;

  @NonNull
  public final RecyclerView recyclerHotels;

  @NonNull
  public final RecyclerView recyclerMoretoexp;

  @NonNull
  public final RecyclerView recyclerPlacestoVisit;

  @NonNull
  public final RecyclerView recyclerTopAttraction;

  @NonNull
  public final RecyclerView recyclerTransferandTransfer;

  @NonNull
  public final RelativeLayout rlTransport;

  /**
   * The Shimmer container is found like any other view; starting or stopping its animation is left
   * to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Declared as AppCompatTextView rather than TextView, so the element under tvTransportSeeAll
   * must be that class or a subclass; a plain TextView there makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTransportSeeAll;

  @NonNull
  public final TextView txtCompleteItineary;

  @NonNull
  public final TextView txtFellowtravStories;

  @NonNull
  public final TextView txtHotels;

  @NonNull
  public final TextView txtHotelsSeemore;

  @NonNull
  public final TextView txtItineary;

  @NonNull
  public final TextView txtMoretoexperince;

  @NonNull
  public final TextView txtPlacetovisit;

  @NonNull
  public final TextView txtThingstosee;

  @NonNull
  public final TextView txtTmoretoexpSeemore;

  @NonNull
  public final TextView txtTopAttraction;

  @NonNull
  public final TextView txtTransportandtransfer;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument.
   * Parameters follow the same order as the fields and the lookups in bind. Many adjacent
   * parameters share a type, so swapping two of them would still compile while wiring the wrong
   * views.
   */
  private DashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonText,
      @NonNull CardView cardHotel, @NonNull CardView cardLlCompleteDestination,
      @NonNull CardView cardLlCompleteFellowTravView, @NonNull CardView cardLlCompleteTopAttraction,
      @NonNull CardView cardMoretoexplore, @NonNull CardView cardTransport,
      @NonNull CardView cardllCompleteItenearyView, @NonNull TextView compName,
      @NonNull ImageView imgDeshReload, @NonNull ImageView imgSeeMoreFellwTravelers,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llAllEmpty,
      @NonNull LinearLayout llCompleteDestination, @NonNull LinearLayout llCompleteFellowTravView,
      @NonNull LinearLayout llCompleteItenearyView,
      @NonNull LinearLayout llCompleteTopAttraction, @NonNull LinearLayout llCurrentLocation,
      @NonNull LinearLayout llHotel, @NonNull LinearLayout llHotelsVisiblityStatus,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llMoreAttractVisiblityStatus,
      @NonNull LinearLayout llMoreExperience, @NonNull LinearLayout llParentLayout,
      @NonNull LinearLayout llTopAttractionViewAll,
      @NonNull LinearLayout llTransportVisiblityStatus, @NonNull LinearLayout llitineary,
      @NonNull LinearLayout llshimmerDash, @NonNull RecyclerView recyclerDashItineary,
      @NonNull RecyclerView recyclerFellwTravelers, @NonNull RecyclerView recyclerHotels,
      @NonNull RecyclerView recyclerMoretoexp, @NonNull RecyclerView recyclerPlacestoVisit,
      @NonNull RecyclerView recyclerTopAttraction,
      @NonNull RecyclerView recyclerTransferandTransfer, @NonNull RelativeLayout rlTransport,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvCurrentLocation,
      @NonNull TextView tvPackageName, @NonNull AppCompatTextView tvTransportSeeAll,
      @NonNull TextView txtCompleteItineary, @NonNull TextView txtFellowtravStories,
      @NonNull TextView txtHotels, @NonNull TextView txtHotelsSeemore,
      @NonNull TextView txtItineary, @NonNull TextView txtMoretoexperince,
      @NonNull TextView txtPlacetovisit, @NonNull TextView txtThingstosee,
      @NonNull TextView txtTmoretoexpSeemore, @NonNull TextView txtTopAttraction,
      @NonNull TextView txtTransportandtransfer) {
    // Plain assignments with no checks, since bind has already rejected any missing view.
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.cardHotel = cardHotel;
    this.cardLlCompleteDestination = cardLlCompleteDestination;
    this.cardLlCompleteFellowTravView = cardLlCompleteFellowTravView;
    this.cardLlCompleteTopAttraction = cardLlCompleteTopAttraction;
    this.cardMoretoexplore = cardMoretoexplore;
    this.cardTransport = cardTransport;
    this.cardllCompleteItenearyView = cardllCompleteItenearyView;
    this.compName = compName;
    this.imgDeshReload = imgDeshReload;
    this.imgSeeMoreFellwTravelers = imgSeeMoreFellwTravelers;
    this.ivArrow = ivArrow;
    this.llAllEmpty = llAllEmpty;
    this.llCompleteDestination = llCompleteDestination;
    this.llCompleteFellowTravView = llCompleteFellowTravView;
    this.llCompleteItenearyView = llCompleteItenearyView;
    this.llCompleteTopAttraction = llCompleteTopAttraction;
    this.llCurrentLocation = llCurrentLocation;
    this.llHotel = llHotel;
    this.llHotelsVisiblityStatus = llHotelsVisiblityStatus;
    this.llMain = llMain;
    this.llMoreAttractVisiblityStatus = llMoreAttractVisiblityStatus;
    this.llMoreExperience = llMoreExperience;
    this.llParentLayout = llParentLayout;
    this.llTopAttractionViewAll = llTopAttractionViewAll;
    this.llTransportVisiblityStatus = llTransportVisiblityStatus;
    this.llitineary = llitineary;
    this.llshimmerDash = llshimmerDash;
    this.recyclerDashItineary = recyclerDashItineary;
    this.recyclerFellwTravelers = recyclerFellwTravelers;
    this.recyclerHotels = recyclerHotels;
    this.recyclerMoretoexp = recyclerMoretoexp;
    this.recyclerPlacestoVisit = recyclerPlacestoVisit;
    this.recyclerTopAttraction = recyclerTopAttraction;
    this.recyclerTransferandTransfer = recyclerTransferandTransfer;
    this.rlTransport = rlTransport;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvPackageName = tvPackageName;
    this.tvTransportSeeAll = tvTransportSeeAll;
    this.txtCompleteItineary = txtCompleteItineary;
    this.txtFellowtravStories = txtFellowtravStories;
    this.txtHotels = txtHotels;
    this.txtHotelsSeemore = txtHotelsSeemore;
    this.txtItineary = txtItineary;
    this.txtMoretoexperince = txtMoretoexperince;
    this.txtPlacetovisit = txtPlacetovisit;
    this.txtThingstosee = txtThingstosee;
    this.txtTmoretoexpSeemore = txtTmoretoexpSeemore;
    this.txtTopAttraction = txtTopAttraction;
    this.txtTransportandtransfer = txtTransportandtransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind. After inflate this is the layout's own top-level view,
    // never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params from a
    // container and the root is not attached anywhere. The caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach true returns the parent
    // rather than the new root, and bind needs the root. The parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to the parent.
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so attaching does not change
    // what the lookups find.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and holds every id below, not only one built by
   * inflate. A root of another type fails with ClassCastException only at the constructor call,
   * after all lookups have succeeded.
   */
  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below. The id variable is declared outside the block so it still holds the failing id there.
    missingId: {
      id = R.id.button_text;
      // findViewById searches rootView and all its descendants, and with duplicate ids the first
      // match in search order wins. Its generic result is cast to the local's declared type, so a
      // view of another class under this id throws ClassCastException rather than breaking out.
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        // A break here leaves id as R.id.button_text, which the code after the block turns into a
        // resource name for the message.
        break missingId;
      }

      id = R.id.card_hotel;
      CardView cardHotel = rootView.findViewById(id);
      if (cardHotel == null) {
        // Example: if button_text is found but card_hotel is not, id holds R.id.card_hotel at this
        // break, the message names card_hotel, and no later id is looked up.
        break missingId;
      }

      // Lookups run in field order. Reordering them changes which id is reported when several are
      // missing, but not the result when all are present.
      id = R.id.card_ll_complete_destination;
      CardView cardLlCompleteDestination = rootView.findViewById(id);
      if (cardLlCompleteDestination == null) {
        break missingId;
      }

      id = R.id.card_ll_complete_fellowTravView;
      CardView cardLlCompleteFellowTravView = rootView.findViewById(id);
      if (cardLlCompleteFellowTravView == null) {
        break missingId;
      }

      id = R.id.card_ll_complete_top_attraction;
      CardView cardLlCompleteTopAttraction = rootView.findViewById(id);
      if (cardLlCompleteTopAttraction == null) {
        break missingId;
      }

      id = R.id.card_moretoexplore;
      CardView cardMoretoexplore = rootView.findViewById(id);
      if (cardMoretoexplore == null) {
        break missingId;
      }

      id = R.id.card_transport;
      CardView cardTransport = rootView.findViewById(id);
      if (cardTransport == null) {
        break missingId;
      }

      id = R.id.cardll_complete_itenearyView;
      CardView cardllCompleteItenearyView = rootView.findViewById(id);
      if (cardllCompleteItenearyView == null) {
        break missingId;
      }

      id = R.id.comp_name;
      TextView compName = rootView.findViewById(id);
      if (compName == null) {
        break missingId;
      }

      id = R.id.img_desh_reload;
      ImageView imgDeshReload = rootView.findViewById(id);
      if (imgDeshReload == null) {
        break missingId;
      }

      id = R.id.img_SeeMore_FellwTravelers;
      ImageView imgSeeMoreFellwTravelers = rootView.findViewById(id);
      if (imgSeeMoreFellwTravelers == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_AllEmpty;
      LinearLayout llAllEmpty = rootView.findViewById(id);
      if (llAllEmpty == null) {
        break missingId;
      }

      id = R.id.ll_complete_destination;
      LinearLayout llCompleteDestination = rootView.findViewById(id);
      if (llCompleteDestination == null) {
        break missingId;
      }

      id = R.id.ll_complete_fellowTravView;
      LinearLayout llCompleteFellowTravView = rootView.findViewById(id);
      if (llCompleteFellowTravView == null) {
        break missingId;
      }

      id = R.id.ll_complete_itenearyView;
      LinearLayout llCompleteItenearyView = rootView.findViewById(id);
      if (llCompleteItenearyView == null) {
        break missingId;
      }

      id = R.id.ll_complete_top_attraction;
      LinearLayout llCompleteTopAttraction = rootView.findViewById(id);
      if (llCompleteTopAttraction == null) {
        break missingId;
      }

      id = R.id.llCurrentLocation;
      LinearLayout llCurrentLocation = rootView.findViewById(id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.llHotel;
      LinearLayout llHotel = rootView.findViewById(id);
      if (llHotel == null) {
        break missingId;
      }

      id = R.id.ll_Hotels_visiblityStatus;
      LinearLayout llHotelsVisiblityStatus = rootView.findViewById(id);
      if (llHotelsVisiblityStatus == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_MoreAttract_visiblityStatus;
      LinearLayout llMoreAttractVisiblityStatus = rootView.findViewById(id);
      if (llMoreAttractVisiblityStatus == null) {
        break missingId;
      }

      id = R.id.llMoreExperience;
      LinearLayout llMoreExperience = rootView.findViewById(id);
      if (llMoreExperience == null) {
        break missingId;
      }

      id = R.id.ll_parentLayout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.llTopAttractionViewAll;
      LinearLayout llTopAttractionViewAll = rootView.findViewById(id);
      if (llTopAttractionViewAll == null) {
        break missingId;
      }

      id = R.id.ll_Transport_visiblityStatus;
      LinearLayout llTransportVisiblityStatus = rootView.findViewById(id);
      if (llTransportVisiblityStatus == null) {
        break missingId;
      }

      id = R.id.llitineary;
      LinearLayout llitineary = rootView.findViewById(id);
      if (llitineary == null) {
        break missingId;
      }

      id = R.id.llshimmer_dash;
      LinearLayout llshimmerDash = rootView.findViewById(id);
      if (llshimmerDash == null) {
        break missingId;
      }

      id = R.id.recycler_dash_itineary;
      RecyclerView recyclerDashItineary = rootView.findViewById(id);
      if (recyclerDashItineary == null) {
        break missingId;
      }

      id = R.id.recycler_FellwTravelers;
      RecyclerView recyclerFellwTravelers = rootView.findViewById(id);
      if (recyclerFellwTravelers == null) {
        break missingId;
      }

      id = R.id.recycler_hotels;
      RecyclerView recyclerHotels = rootView.findViewById(id);
      if (recyclerHotels == null) {
        break missingId;
      }

      id = R.id.recycler_moretoexp;
      RecyclerView recyclerMoretoexp = rootView.findViewById(id);
      if (recyclerMoretoexp == null) {
        break missingId;
      }

      id = R.id.recycler_placestoVisit;
      RecyclerView recyclerPlacestoVisit = rootView.findViewById(id);
      if (recyclerPlacestoVisit == null) {
        break missingId;
      }

      id = R.id.recycler_topAttraction;
      RecyclerView recyclerTopAttraction = rootView.findViewById(id);
      if (recyclerTopAttraction == null) {
        break missingId;
      }

      id = R.id.recycler_transferand_Transfer;
      RecyclerView recyclerTransferandTransfer = rootView.findViewById(id);
      if (recyclerTransferandTransfer == null) {
        break missingId;
      }

      id = R.id.rlTransport;
      RelativeLayout rlTransport = rootView.findViewById(id);
      if (rlTransport == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = rootView.findViewById(id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvTransportSeeAll;
      AppCompatTextView tvTransportSeeAll = rootView.findViewById(id);
      if (tvTransportSeeAll == null) {
        break missingId;
      }

      id = R.id.txt_complete_itineary;
      TextView txtCompleteItineary = rootView.findViewById(id);
      if (txtCompleteItineary == null) {
        break missingId;
      }

      id = R.id.txt_fellowtrav_stories;
      TextView txtFellowtravStories = rootView.findViewById(id);
      if (txtFellowtravStories == null) {
        break missingId;
      }

      id = R.id.txt_hotels;
      TextView txtHotels = rootView.findViewById(id);
      if (txtHotels == null) {
        break missingId;
      }

      id = R.id.txt_hotels_seemore;
      TextView txtHotelsSeemore = rootView.findViewById(id);
      if (txtHotelsSeemore == null) {
        break missingId;
      }

      id = R.id.txt_itineary;
      TextView txtItineary = rootView.findViewById(id);
      if (txtItineary == null) {
        break missingId;
      }

      id = R.id.txt_moretoexperince;
      TextView txtMoretoexperince = rootView.findViewById(id);
      if (txtMoretoexperince == null) {
        break missingId;
      }

      id = R.id.txt_placetovisit;
      TextView txtPlacetovisit = rootView.findViewById(id);
      if (txtPlacetovisit == null) {
        break missingId;
      }

      id = R.id.txt_thingstosee;
      TextView txtThingstosee = rootView.findViewById(id);
      if (txtThingstosee == null) {
        break missingId;
      }

      id = R.id.txt_tmoretoexp_seemore;
      TextView txtTmoretoexpSeemore = rootView.findViewById(id);
      if (txtTmoretoexpSeemore == null) {
        break missingId;
      }

      id = R.id.txt_top_attraction;
      TextView txtTopAttraction = rootView.findViewById(id);
      if (txtTopAttraction == null) {
        break missingId;
      }

      id = R.id.txt_transportandtransfer;
      TextView txtTransportandtransfer = rootView.findViewById(id);
      // Last check; from here on every local declared in the block is non-null.
      if (txtTransportandtransfer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, after the lookups, and
      // the root itself is not one of the looked-up views, so its own id is never checked.
      return new DashboardBinding((LinearLayout) rootView, buttonText, cardHotel,
          cardLlCompleteDestination, cardLlCompleteFellowTravView, cardLlCompleteTopAttraction,
          cardMoretoexplore, cardTransport, cardllCompleteItenearyView, compName, imgDeshReload,
          imgSeeMoreFellwTravelers, ivArrow, llAllEmpty, llCompleteDestination,
          llCompleteFellowTravView, llCompleteItenearyView, llCompleteTopAttraction,
          llCurrentLocation, llHotel, llHotelsVisiblityStatus, llMain, llMoreAttractVisiblityStatus,
          llMoreExperience, llParentLayout, llTopAttractionViewAll, llTransportVisiblityStatus,
          llitineary, llshimmerDash, recyclerDashItineary, recyclerFellwTravelers, recyclerHotels,
          recyclerMoretoexp, recyclerPlacestoVisit, recyclerTopAttraction,
          recyclerTransferandTransfer, rlTransport, shimmerViewContainer, tvCurrentLocation,
          tvPackageName, tvTransportSeeAll, txtCompleteItineary, txtFellowtravStories, txtHotels,
          txtHotelsSeemore, txtItineary, txtMoretoexperince, txtPlacetovisit, txtThingstosee,
          txtTmoretoexpSeemore, txtTopAttraction, txtTransportandtransfer);
    }
    // getResourceName maps the numeric id back to its package:type/entry form, so the message
    // shows a readable id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with empty fields. The message names only
    // the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
