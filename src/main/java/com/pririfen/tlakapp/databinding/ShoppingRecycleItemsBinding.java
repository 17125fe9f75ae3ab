/*
 * Binds five child views of the shopping_recycle_items layout (an image, a rating bar and three
 * text views) under a LinearLayout root. Inflating goes through bind, which finds each view by id
 * and builds the binding, or stops at the first absent view and throws with its resource name.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ShoppingRecycleItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; this is the view to attach to a container when
   * inflate was called without attaching.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvRating;

  private ShoppingRecycleItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatTextView tvAddress,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvRating) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingRecycleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingRecycleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true the root is added by addView, so
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.shopping_recycle_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingRecycleItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Order is ivImage, ratingBar, tvAddress, tvName, tvRating; with tvName absent, id ends as
    // R.id.tvName and tvRating is never searched.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // All five lookups have succeeded when this runs; a root that is not a LinearLayout still
      // throws ClassCastException here.
      return new ShoppingRecycleItemsBinding((LinearLayout) rootView, ivImage, ratingBar, tvAddress,
          tvName, tvRating);
    }
    // The integer id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
