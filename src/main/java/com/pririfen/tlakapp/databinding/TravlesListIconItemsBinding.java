/*
 * Binds a list icon item to its circular profile image and an inner LinearLayout, with the item's
 * own root also a LinearLayout. Both inflate overloads reach bind, which looks up the two children
 * by ID in order. It builds the holder only if both are found; otherwise it throws with the
 * resource name of the first missing one.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TravlesListIconItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout llMain;

  private TravlesListIconItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivProfileImage, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravlesListIconItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravlesListIconItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the return value as the item root in both
    // cases; asking to attach without a parent fails at addView.
    View root = inflater.inflate(R.layout.travles_list_icon_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravlesListIconItemsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // llMain is a separate child from the root; the root is passed through as the cast rootView
      // and must itself be a LinearLayout.
      return new TravlesListIconItemsBinding((LinearLayout) rootView, ivProfileImage, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
