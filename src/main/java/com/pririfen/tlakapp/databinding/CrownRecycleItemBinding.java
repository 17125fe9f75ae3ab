/*
 * Holds typed references to the two child views of the crown_recycle_item layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind builds the object only when
 * both ids are found, and otherwise throws a NullPointerException naming the missing one.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CrownRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final CircleImageView ivCrownImage;

  private CrownRecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCross,
      @NonNull CircleImageView ivCrownImage) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivCrownImage = ivCrownImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrownRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is then called on it.
   */
  @NonNull
  public static CrownRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent shape the layout params while the returned view stays the
    // inflated root.
    View root = inflater.inflate(R.layout.crown_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrownRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // If ivCross is missing, the break happens with id still set to R.id.ivCross, so the error
      // names it and ivCrownImage is never checked.
      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivCrownImage;
      CircleImageView ivCrownImage = rootView.findViewById(id);
      if (ivCrownImage == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CrownRecycleItemBinding((RelativeLayout) rootView, ivCross, ivCrownImage);
    }
    // Reached only after a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
