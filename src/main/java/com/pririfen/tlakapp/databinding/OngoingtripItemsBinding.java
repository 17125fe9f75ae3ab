/*
 * Holds direct references to the four child views of the ongoing trip item layout, so callers
 * reach them without searching again. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up each child by id, throws at the first one that is absent, and otherwise
 * wraps all of them in a new instance. bind can also be called on its own with a view that is
 * already inflated, but that view must be a ConstraintLayout for the final cast to succeed.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class OngoingtripItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOngoingBanner;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtHeadline;

  @NonNull
  public final AppCompatTextView txtLocation;

  /**
   * Only bind calls this constructor, and bind passes only views it has already found, which is
   * why every field can be marked non-null.
   */
  private OngoingtripItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOngoingBanner, @NonNull AppCompatTextView txtDay,
      @NonNull AppCompatTextView txtHeadline, @NonNull AppCompatTextView txtLocation) {
    this.rootView = rootView;
    this.ivOngoingBanner = ivOngoingBanner;
    this.txtDay = txtDay;
    this.txtHeadline = txtHeadline;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingtripItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingtripItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false, so the inflater can still build layout
    // parameters that suit that parent while attaching is left to the next lines. As a result,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ongoingtrip_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingtripItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the code after this block, with id still holding the
    // lookup that failed. When several views are absent, the first one in this order is the one
    // reported.
    missingId: {
      id = R.id.ivOngoingBanner;
      ImageView ivOngoingBanner = rootView.findViewById(id);
      if (ivOngoingBanner == null) {
        break missingId;
      }

      id = R.id.txt_day;
      AppCompatTextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_headline;
      AppCompatTextView txtHeadline = rootView.findViewById(id);
      if (txtHeadline == null) {
        break missingId;
      }

      id = R.id.txt_location;
      AppCompatTextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      return new OngoingtripItemsBinding((ConstraintLayout) rootView, ivOngoingBanner, txtDay,
          txtHeadline, txtLocation);
    }
    // getResourceName turns the numeric id back into its resource name, for example one ending in
    // id/txt_day, so the message names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
