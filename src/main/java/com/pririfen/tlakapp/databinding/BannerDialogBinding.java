/*
 * Gives typed access to the banner dialog's RelativeLayout root, two ImageViews (ivClose and
 * ivbanner) and a RelativeLayout llClose. inflate builds banner_dialog and hands the root to bind,
 * which checks the three ids in order and throws on the first one missing.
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

public final class BannerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivbanner;

  /**
   * The view with id llClose must be a RelativeLayout, since bind assigns its lookup straight into
   * this type.
   */
  @NonNull
  public final RelativeLayout llClose;

  private BannerDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivbanner, @NonNull RelativeLayout llClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivbanner = ivbanner;
    this.llClose = llClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to addView below. addView runs
    // only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivbanner;
      ImageView ivbanner = rootView.findViewById(id);
      if (ivbanner == null) {
        break missingId;
      }

      id = R.id.llClose;
      RelativeLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      // The cast requires the banner_dialog root element to be a RelativeLayout.
      return new BannerDialogBinding((RelativeLayout) rootView, ivClose, ivbanner, llClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
