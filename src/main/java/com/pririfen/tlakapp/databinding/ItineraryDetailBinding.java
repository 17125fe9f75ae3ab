/*
 * Holds the views of the itinerary detail screen: a ConstraintLayout root with five RecyclerViews,
 * two CardViews, four LinearLayouts, two RelativeLayouts and twelve text views. bind looks the 25
 * children up in the same order as the fields are declared. It constructs the binding only if all
 * exist; otherwise a single exception names the first missing ID. Every reference is final, so a
 * binding stays tied to the view tree it was built from, and a freshly inflated layout needs a new
 * binding.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ItineraryDetailBinding implements ViewBinding {
  /**
   * Top-level view handed back by getRoot. It contains all 25 child views held below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityExperienceRecycle;

  @NonNull
  public final CardView cardLlWheretostay;

  @NonNull
  public final CardView cardTopAttractionRecycle;

  @NonNull
  public final LinearLayout llDecs1;

  @NonNull
  public final LinearLayout llDecs2;

  @NonNull
  public final LinearLayout llTransport;

  @NonNull
  public final LinearLayout llWheretostay;

  @NonNull
  public final RelativeLayout rlHotel;

  @NonNull
  public final RelativeLayout rlTransport;

  @NonNull
  public final RecyclerView thingsToSeeRecycle;

  @NonNull
  public final RecyclerView topAttractionRecycle;

  @NonNull
  public final RecyclerView transportRecycle;

  /**
   * Typed as AppCompatTextView rather than TextView. For this field and tvWhereToStay, the layout
   * must provide that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvAttractionSeeAll;

  @NonNull
  public final AppCompatTextView tvWhereToStay;

  @NonNull
  public final TextView txtAdditionalInfoExtraa;

  @NonNull
  public final TextView txtAdditionalInfoExtraa2;

  @NonNull
  public final TextView txtDayItinearyDet;

  @NonNull
  public final TextView txtDescItinearyDet;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtReadMoreExtraa;

  @NonNull
  public final TextView txtReadMoreExtraa2;

  @NonNull
  public final TextView txtTitleExtraa;

  @NonNull
  public final TextView txtTitleExtraa2;

  @NonNull
  public final TextView txtlocnameItinearyDet;

  @NonNull
  public final RecyclerView whereToStayRecycle;

  /**
   * Parameters arrive in the same order as the fields and as bind's lookups. Since many share a
   * type, swapping two TextView arguments would still compile and would bind the wrong views.
   */
  private ItineraryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityExperienceRecycle, @NonNull CardView cardLlWheretostay,
      @NonNull CardView cardTopAttractionRecycle, @NonNull LinearLayout llDecs1,
      @NonNull LinearLayout llDecs2, @NonNull LinearLayout llTransport,
      @NonNull LinearLayout llWheretostay, @NonNull RelativeLayout rlHotel,
      @NonNull RelativeLayout rlTransport, @NonNull RecyclerView thingsToSeeRecycle,
      @NonNull RecyclerView topAttractionRecycle, @NonNull RecyclerView transportRecycle,
      @NonNull AppCompatTextView tvAttractionSeeAll, @NonNull AppCompatTextView tvWhereToStay,
      @NonNull TextView txtAdditionalInfoExtraa, @NonNull TextView txtAdditionalInfoExtraa2,
      @NonNull TextView txtDayItinearyDet, @NonNull TextView txtDescItinearyDet,
      @NonNull TextView txtReadMore, @NonNull TextView txtReadMoreExtraa,
      @NonNull TextView txtReadMoreExtraa2, @NonNull TextView txtTitleExtraa,
      @NonNull TextView txtTitleExtraa2, @NonNull TextView txtlocnameItinearyDet,
      @NonNull RecyclerView whereToStayRecycle) {
    this.rootView = rootView;
    this.activityExperienceRecycle = activityExperienceRecycle;
    this.cardLlWheretostay = cardLlWheretostay;
    this.cardTopAttractionRecycle = cardTopAttractionRecycle;
    this.llDecs1 = llDecs1;
    this.llDecs2 = llDecs2;
    this.llTransport = llTransport;
    this.llWheretostay = llWheretostay;
    this.rlHotel = rlHotel;
    this.rlTransport = rlTransport;
    this.thingsToSeeRecycle = thingsToSeeRecycle;
    this.topAttractionRecycle = topAttractionRecycle;
    this.transportRecycle = transportRecycle;
    this.tvAttractionSeeAll = tvAttractionSeeAll;
    this.tvWhereToStay = tvWhereToStay;
    this.txtAdditionalInfoExtraa = txtAdditionalInfoExtraa;
    this.txtAdditionalInfoExtraa2 = txtAdditionalInfoExtraa2;
    this.txtDayItinearyDet = txtDayItinearyDet;
    this.txtDescItinearyDet = txtDescItinearyDet;
    this.txtReadMore = txtReadMore;
    this.txtReadMoreExtraa = txtReadMoreExtraa;
    this.txtReadMoreExtraa2 = txtReadMoreExtraa2;
    this.txtTitleExtraa = txtTitleExtraa;
    this.txtTitleExtraa2 = txtTitleExtraa2;
    this.txtlocnameItinearyDet = txtlocnameItinearyDet;
    this.whereToStayRecycle = whereToStayRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation. With a null parent, the root's own layout attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. addView below does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.itinerary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-five lookups run in field order, and id is overwritten before each one, so when a
    // null triggers the break it still holds that view's ID. findViewById searches the root and
    // its descendants and returns the first match. A duplicated ID therefore binds to whichever
    // view that search reaches first.
    missingId: {
      id = R.id.activityExperienceRecycle;
      RecyclerView activityExperienceRecycle = rootView.findViewById(id);
      if (activityExperienceRecycle == null) {
        break missingId;
      }

      // findViewById infers CardView from the assignment. A view with this ID of another class
      // throws ClassCastException here instead of breaking out.
      id = R.id.card_ll_wheretostay;
      CardView cardLlWheretostay = rootView.findViewById(id);
      if (cardLlWheretostay == null) {
        break missingId;
      }

      id = R.id.card_topAttractionRecycle;
      CardView cardTopAttractionRecycle = rootView.findViewById(id);
      if (cardTopAttractionRecycle == null) {
        break missingId;
      }

      id = R.id.ll_decs1;
      LinearLayout llDecs1 = rootView.findViewById(id);
      if (llDecs1 == null) {
        break missingId;
      }

      id = R.id.ll_decs2;
      LinearLayout llDecs2 = rootView.findViewById(id);
      if (llDecs2 == null) {
        break missingId;
      }

      id = R.id.ll_transport;
      LinearLayout llTransport = rootView.findViewById(id);
      if (llTransport == null) {
        break missingId;
      }

      id = R.id.ll_wheretostay;
      LinearLayout llWheretostay = rootView.findViewById(id);
      if (llWheretostay == null) {
        break missingId;
      }

      id = R.id.rlHotel;
      RelativeLayout rlHotel = rootView.findViewById(id);
      if (rlHotel == null) {
        break missingId;
      }

      id = R.id.rlTransport;
      RelativeLayout rlTransport = rootView.findViewById(id);
      if (rlTransport == null) {
        break missingId;
      }

      id = R.id.thingsToSeeRecycle;
      RecyclerView thingsToSeeRecycle = rootView.findViewById(id);
      if (thingsToSeeRecycle == null) {
        break missingId;
      }

      id = R.id.topAttractionRecycle;
      RecyclerView topAttractionRecycle = rootView.findViewById(id);
      if (topAttractionRecycle == null) {
        break missingId;
      }

      id = R.id.transportRecycle;
      RecyclerView transportRecycle = rootView.findViewById(id);
      if (transportRecycle == null) {
        break missingId;
      }

      // Requires an AppCompatTextView, or a subclass, at this ID; a plain TextView would fail the
      // inferred cast.
      id = R.id.tvAttractionSeeAll;
      AppCompatTextView tvAttractionSeeAll = rootView.findViewById(id);
      if (tvAttractionSeeAll == null) {
        break missingId;
      }

      id = R.id.tvWhereToStay;
      AppCompatTextView tvWhereToStay = rootView.findViewById(id);
      if (tvWhereToStay == null) {
        break missingId;
      }

      id = R.id.txtAdditionalInfo_extraa;
      TextView txtAdditionalInfoExtraa = rootView.findViewById(id);
      if (txtAdditionalInfoExtraa == null) {
        break missingId;
      }

      id = R.id.txtAdditionalInfo_extraa2;
      TextView txtAdditionalInfoExtraa2 = rootView.findViewById(id);
      if (txtAdditionalInfoExtraa2 == null) {
        break missingId;
      }

      id = R.id.txtDay_itinearyDet;
      TextView txtDayItinearyDet = rootView.findViewById(id);
      if (txtDayItinearyDet == null) {
        break missingId;
      }

      id = R.id.txtDesc_itinearyDet;
      TextView txtDescItinearyDet = rootView.findViewById(id);
      if (txtDescItinearyDet == null) {
        break missingId;
      }

      // txt_read_more and its two extraa variants are three separate IDs, and each must be present
      // for bind to succeed.
      id = R.id.txt_read_more;
      TextView txtReadMore = rootView.findViewById(id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txt_read_more_extraa;
      TextView txtReadMoreExtraa = rootView.findViewById(id);
      if (txtReadMoreExtraa == null) {
        break missingId;
      }

      id = R.id.txt_read_more_extraa2;
      TextView txtReadMoreExtraa2 = rootView.findViewById(id);
      if (txtReadMoreExtraa2 == null) {
        break missingId;
      }

      id = R.id.txt_title_extraa;
      TextView txtTitleExtraa = rootView.findViewById(id);
      if (txtTitleExtraa == null) {
        break missingId;
      }

      id = R.id.txt_title_extraa2;
      TextView txtTitleExtraa2 = rootView.findViewById(id);
      if (txtTitleExtraa2 == null) {
        break missingId;
      }

      id = R.id.txtlocname_itinearyDet;
      TextView txtlocnameItinearyDet = rootView.findViewById(id);
      if (txtlocnameItinearyDet == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 25 references are non-null,
      // which is what the @NonNull fields promise.
      id = R.id.whereToStayRecycle;
      RecyclerView whereToStayRecycle = rootView.findViewById(id);
      if (whereToStayRecycle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that has every ID but is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new ItineraryDetailBinding((ConstraintLayout) rootView, activityExperienceRecycle,
          cardLlWheretostay, cardTopAttractionRecycle, llDecs1, llDecs2, llTransport, llWheretostay,
          rlHotel, rlTransport, thingsToSeeRecycle, topAttractionRecycle, transportRecycle,
          tvAttractionSeeAll, tvWhereToStay, txtAdditionalInfoExtraa, txtAdditionalInfoExtraa2,
          txtDayItinearyDet, txtDescItinearyDet, txtReadMore, txtReadMoreExtraa,
          txtReadMoreExtraa2, txtTitleExtraa, txtTitleExtraa2, txtlocnameItinearyDet,
          whereToStayRecycle);
    }
    // Only reached through a break. For example, if whereToStayRecycle alone is absent, the 24
    // earlier lookups succeed and id is R.id.whereToStayRecycle. getResourceName then turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
