/*
 * Holds typed references to the eight required child views of the top_banner_secondary layout,
 * together with its RelativeLayout root. inflate builds the layout and passes it to bind. bind
 * looks up each child by ID, throws a NullPointerException naming the first one not found, and
 * otherwise hands all the views to the private constructor, so no field of a returned binding is
 * null.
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
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class TopBannerSecondaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final RelativeLayout rlBaner;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtdayHeading;

  /**
   * Reached only from bind after all lookups have succeeded, so it just stores the references.
   */
  private TopBannerSecondaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivSearch, @NonNull LinearLayout llinfo,
      @NonNull RelativeLayout rlBaner, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txtdayHeading) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivSearch = ivSearch;
    this.llinfo = llinfo;
    this.rlBaner = rlBaner;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtdayHeading = txtdayHeading;
  }

  /**
   * Returns the RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBannerSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true requires a non-null parent, which is used both for layout parameters
   * and for the addView call.
   */
  @NonNull
  public static TopBannerSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout's own top view; attaching
    // happens in the next step if requested.
    View root = inflater.inflate(R.layout.top_banner_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBannerSecondaryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path below can name exactly the ID that failed.
    int id;
    // Lookups run in field order, and the first null breaks out to the error below.
    missingId: {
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

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llinfo;
      LinearLayout llinfo = rootView.findViewById(id);
      if (llinfo == null) {
        break missingId;
      }

      id = R.id.rlBaner;
      RelativeLayout rlBaner = rootView.findViewById(id);
      if (rlBaner == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtdayHeading;
      TextView txtdayHeading = rootView.findViewById(id);
      if (txtdayHeading == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the tree's top view is not a RelativeLayout.
      return new TopBannerSecondaryBinding((RelativeLayout) rootView, ivBack, ivBanner, ivSearch,
          llinfo, rlBaner, txt1, txt2, txtdayHeading);
    }
    // Converts the failed numeric ID to its resource name for the exception message. Later IDs are
    // not checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
