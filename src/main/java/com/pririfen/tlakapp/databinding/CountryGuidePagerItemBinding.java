/*
 * Holds typed references to the views of the country_guide_pager_item layout, so callers need not
 * look each one up. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds every listed id under that root and, only when all are present, hands them with the root
 * to the private constructor. A missing id stops binding with a NullPointerException naming that
 * id, so a returned object has every field set. The root must be a LinearLayout, because bind
 * casts it to one.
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

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CountryGuidePagerItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the very view passed to bind, not a child
   * looked up inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps pointing at the
   * same views for its whole life; binding a different tree needs a new bind call.
   */
  @NonNull
  public final CardView descCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final CircleImageView ivFlag;

  @NonNull
  public final RecyclerView recyclSocket;

  @NonNull
  public final RecyclerView recycleThingstoSee;

  @NonNull
  public final RelativeLayout rrDestinationView;

  @NonNull
  public final AppCompatTextView seealltxt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewBestTime;

  @NonNull
  public final TextView tvAirport;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBestTime;

  @NonNull
  public final TextView tvCapital;

  @NonNull
  public final TextView tvClimateType;

  @NonNull
  public final TextView tvContinent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDrivesOn;

  @NonNull
  public final TextView tvISDCode;

  @NonNull
  public final TextView tvISO3;

  @NonNull
  public final TextView tvLargestCity;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvOfficialName;

  @NonNull
  public final TextView tvPopulation;

  @NonNull
  public final TextView tvSubContinent;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvUseFullPhone;

  @NonNull
  public final TextView txtMoretoexperince;

  @NonNull
  public final TextView txtReadMore;

  /**
   * Private, so bind is the only way to get an instance; the parameters come in the same order
   * that bind looks the views up, and any reordering here must be matched in the call at the end
   * of bind.
   */
  private CountryGuidePagerItemBinding(@NonNull LinearLayout rootView, @NonNull CardView descCard,
      @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull CircleImageView ivFlag,
      @NonNull RecyclerView recyclSocket, @NonNull RecyclerView recycleThingstoSee,
      @NonNull RelativeLayout rrDestinationView, @NonNull AppCompatTextView seealltxt,
      @NonNull TextView textView, @NonNull TextView textViewBestTime, @NonNull TextView tvAirport,
      @NonNull TextView tvArea, @NonNull TextView tvBestTime, @NonNull TextView tvCapital,
      @NonNull TextView tvClimateType, @NonNull TextView tvContinent, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryName, @NonNull TextView tvCurrency, @NonNull TextView tvDescription,
      @NonNull TextView tvDrivesOn, @NonNull TextView tvISDCode, @NonNull TextView tvISO3,
      @NonNull TextView tvLargestCity, @NonNull TextView tvLat, @NonNull TextView tvOfficialName,
      @NonNull TextView tvPopulation, @NonNull TextView tvSubContinent,
      @NonNull TextView tvTimeZone, @NonNull TextView tvUseFullPhone,
      @NonNull TextView txtMoretoexperince, @NonNull TextView txtReadMore) {
    this.rootView = rootView;
    this.descCard = descCard;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivFlag = ivFlag;
    this.recyclSocket = recyclSocket;
    this.recycleThingstoSee = recycleThingstoSee;
    this.rrDestinationView = rrDestinationView;
    this.seealltxt = seealltxt;
    this.textView = textView;
    this.textViewBestTime = textViewBestTime;
    this.tvAirport = tvAirport;
    this.tvArea = tvArea;
    this.tvBestTime = tvBestTime;
    this.tvCapital = tvCapital;
    this.tvClimateType = tvClimateType;
    this.tvContinent = tvContinent;
    this.tvCountry = tvCountry;
    this.tvCountryName = tvCountryName;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvDrivesOn = tvDrivesOn;
    this.tvISDCode = tvISDCode;
    this.tvISO3 = tvISO3;
    this.tvLargestCity = tvLargestCity;
    this.tvLat = tvLat;
    this.tvOfficialName = tvOfficialName;
    this.tvPopulation = tvPopulation;
    this.tvSubContinent = tvSubContinent;
    this.tvTimeZone = tvTimeZone;
    this.tvUseFullPhone = tvUseFullPhone;
    this.txtMoretoexperince = txtMoretoexperince;
    this.txtReadMore = txtReadMore;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot() to one itself.
   */
  @NonNull
  public static CountryGuidePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static CountryGuidePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it from the layout's root
    // attributes, while false stops the inflater from attaching; that keeps the returned view the
    // inflated root rather than the parent, and attaching happens in one place below.
    View root = inflater.inflate(R.layout.country_guide_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one from inflate; findViewById
   * searches rootView and all its descendants, so ids inside nested layouts are found too.
   */
  @NonNull
  public static CountryGuidePagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it, while a full set of views returns from inside the block; the code after the block
    // therefore runs only on failure.
    missingId: {
      // Lookups run in field order and stop at the first null: if descCard is found but ivBack is
      // not, id still holds R.id.ivBack at the break, so the exception names ivBack and the later
      // ids are never checked.
      id = R.id.descCard;
      CardView descCard = rootView.findViewById(id);
      if (descCard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      // The variable's type decides the cast of findViewById's result, so this element must be a
      // CircleImageView or a subclass; a view of another class throws ClassCastException here
      // rather than the missing-id error.
      CircleImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.recyclSocket;
      RecyclerView recyclSocket = rootView.findViewById(id);
      if (recyclSocket == null) {
        break missingId;
      }

      id = R.id.recycleThingstoSee;
      RecyclerView recycleThingstoSee = rootView.findViewById(id);
      if (recycleThingstoSee == null) {
        break missingId;
      }

      // The layout id is rr_destinationView while the field is rrDestinationView, so searching the
      // layout for the field name will not find this view; the same holds for txt_moretoexperince
      // and txt_read_more below.
      id = R.id.rr_destinationView;
      RelativeLayout rrDestinationView = rootView.findViewById(id);
      if (rrDestinationView == null) {
        break missingId;
      }

      id = R.id.seealltxt;
      // Declared as AppCompatTextView rather than TextView, so the layout element must be that
      // class or a subclass for this assignment to succeed.
      AppCompatTextView seealltxt = rootView.findViewById(id);
      if (seealltxt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewBestTime;
      TextView textViewBestTime = rootView.findViewById(id);
      if (textViewBestTime == null) {
        break missingId;
      }

      id = R.id.tvAirport;
      TextView tvAirport = rootView.findViewById(id);
      if (tvAirport == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBestTime;
      TextView tvBestTime = rootView.findViewById(id);
      if (tvBestTime == null) {
        break missingId;
      }

      id = R.id.tvCapital;
      TextView tvCapital = rootView.findViewById(id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tvClimateType;
      TextView tvClimateType = rootView.findViewById(id);
      if (tvClimateType == null) {
        break missingId;
      }

      id = R.id.tvContinent;
      TextView tvContinent = rootView.findViewById(id);
      if (tvContinent == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDrivesOn;
      TextView tvDrivesOn = rootView.findViewById(id);
      if (tvDrivesOn == null) {
        break missingId;
      }

      id = R.id.tvISDCode;
      TextView tvISDCode = rootView.findViewById(id);
      if (tvISDCode == null) {
        break missingId;
      }

      id = R.id.tvISO3;
      TextView tvISO3 = rootView.findViewById(id);
      if (tvISO3 == null) {
        break missingId;
      }

      id = R.id.tvLargestCity;
      TextView tvLargestCity = rootView.findViewById(id);
      if (tvLargestCity == null) {
        break missingId;
      }

      id = R.id.tvLat;
      TextView tvLat = rootView.findViewById(id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tvOfficialName;
      TextView tvOfficialName = rootView.findViewById(id);
      if (tvOfficialName == null) {
        break missingId;
      }

      id = R.id.tvPopulation;
      TextView tvPopulation = rootView.findViewById(id);
      if (tvPopulation == null) {
        break missingId;
      }

      id = R.id.tvSubContinent;
      TextView tvSubContinent = rootView.findViewById(id);
      if (tvSubContinent == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = rootView.findViewById(id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tvUseFullPhone;
      TextView tvUseFullPhone = rootView.findViewById(id);
      if (tvUseFullPhone == null) {
        break missingId;
      }

      id = R.id.txt_moretoexperince;
      TextView txtMoretoexperince = rootView.findViewById(id);
      if (txtMoretoexperince == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      TextView txtReadMore = rootView.findViewById(id);
      if (txtReadMore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs rootView itself to be a
      // LinearLayout, so a root of any other layout type throws ClassCastException even though all
      // the ids were found.
      return new CountryGuidePagerItemBinding((LinearLayout) rootView, descCard, ivBack, ivBanner,
          ivFlag, recyclSocket, recycleThingstoSee, rrDestinationView, seealltxt, textView,
          textViewBestTime, tvAirport, tvArea, tvBestTime, tvCapital, tvClimateType, tvContinent,
          tvCountry, tvCountryName, tvCurrency, tvDescription, tvDrivesOn, tvISDCode, tvISO3,
          tvLargestCity, tvLat, tvOfficialName, tvPopulation, tvSubContinent, tvTimeZone,
          tvUseFullPhone, txtMoretoexperince, txtReadMore);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message is readable; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return of bind true on every
    // normal exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
