/*
 * Binds seven child views of one layout to final fields so callers can use them directly.
 * Inflating goes through bind, which searches the root for each id in a fixed order and either
 * builds the binding or throws at the first view it cannot find. The root must be a
 * ConstraintLayout; the lookups do not check this, and only the cast at the end does.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class SampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvCountryname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * Only bind calls this, and only once every argument has been found, so no field is null after
   * construction.
   */
  private SampleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatTextView tvAddress,
      @NonNull TextView tvCountryname, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvRating) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvCountryname = tvCountryname;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach here; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The id variable doubles as the error record. It is overwritten before each lookup, so after
    // a break it holds the first absent id: for example, R.id.tvAddress when only ivImage and
    // ratingBar exist.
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

      id = R.id.tv_countryname;
      TextView tvCountryname = rootView.findViewById(id);
      if (tvCountryname == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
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

      return new SampleBinding((ConstraintLayout) rootView, ivImage, ratingBar, tvAddress,
          tvCountryname, tvLocation, tvName, tvRating);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message, so the
    // missing view can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
