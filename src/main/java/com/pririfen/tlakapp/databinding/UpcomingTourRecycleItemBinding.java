/*
 * Binds an upcoming-tour list row to its banner image and five text views, under a LinearLayout
 * root. Both inflate overloads pass the inflated row to bind, which looks up the six children in a
 * fixed order. The holder is built only when all are present; otherwise bind throws a
 * NullPointerException with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class UpcomingTourRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadMore;

  /**
   * Only bind calls this, after checking every argument for null, which is what lets the fields be
   * declared NonNull.
   */
  private UpcomingTourRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView tvContact, @NonNull TextView tvDescription,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingTourRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingTourRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters during inflation; it receives the row through
    // addView only when attachToParent is true, and a null parent there fails.
    View root = inflater.inflate(R.layout.upcoming_tour_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingTourRecycleItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed one: with tvEmail
    // missing, tvContact and tvDescription were found and the message reports tvEmail.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = rootView.findViewById(id);
      if (tvReadMore == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException even
      // though all children were found.
      return new UpcomingTourRecycleItemBinding((LinearLayout) rootView, ivBanner, tvContact,
          tvDescription, tvEmail, tvName, tvReadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
