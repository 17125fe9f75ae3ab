/*
 * Gives typed access to an attraction grid cell: a ConstraintLayout root with a location
 * ImageView, an AppCompatTextView for the country and a TextView for the name. inflate builds
 * attraction_grid_item and hands the root to bind. bind checks the three ids in order and either
 * returns an instance with all fields set or throws on the first missing one.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class AttractionGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocationImage;

  /**
   * This field is declared as AppCompatTextView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException. tvLocationName, by contrast,
   * accepts any TextView.
   */
  @NonNull
  public final AppCompatTextView tvLocationCountry;

  @NonNull
  public final TextView tvLocationName;

  private AttractionGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocationImage, @NonNull AppCompatTextView tvLocationCountry,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivLocationImage = ivLocationImage;
    this.tvLocationCountry = tvLocationCountry;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttractionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. When attachToParent is true, the view is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.attraction_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttractionGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLocationImage;
      ImageView ivLocationImage = rootView.findViewById(id);
      if (ivLocationImage == null) {
        break missingId;
      }

      id = R.id.tvLocationCountry;
      AppCompatTextView tvLocationCountry = rootView.findViewById(id);
      if (tvLocationCountry == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new AttractionGridItemBinding((ConstraintLayout) rootView, ivLocationImage,
          tvLocationCountry, tvLocationName);
    }
    // Example: a cell layout lacking tvLocationCountry passes the image check and breaks at the
    // country check, so the message names the tvLocationCountry resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
