/*
 * Gives typed access to an amenities grid cell: a ConstraintLayout root with an image ImageView
 * and a name TextView. inflate builds aminities_grid_item and passes the root to bind. bind looks
 * up the two children and throws if either is absent, so an existing instance always has both.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class AminitiesGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAminitiesImage;

  @NonNull
  public final TextView tvAminitiesName;

  private AminitiesGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAminitiesImage, @NonNull TextView tvAminitiesName) {
    this.rootView = rootView;
    this.ivAminitiesImage = ivAminitiesImage;
    this.tvAminitiesName = tvAminitiesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AminitiesGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflate: with a null parent, the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AminitiesGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aminities_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AminitiesGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAminitiesImage;
      ImageView ivAminitiesImage = rootView.findViewById(id);
      if (ivAminitiesImage == null) {
        break missingId;
      }

      // This lookup is reached only after the image lookup succeeded. A failure here leaves id set
      // to tvAminitiesName for the error message.
      id = R.id.tvAminitiesName;
      TextView tvAminitiesName = rootView.findViewById(id);
      if (tvAminitiesName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new AminitiesGridItemBinding((ConstraintLayout) rootView, ivAminitiesImage,
          tvAminitiesName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
