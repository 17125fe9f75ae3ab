/*
 * Gives typed access to the dialog_custom_layout layout, a RelativeLayout root with two ImageViews
 * whose ids are ImageView and ic_cancel. The inflate overloads inflate the layout and hand the
 * root to bind, which finds both views and keeps them in final fields. A root that is not a
 * RelativeLayout fails the cast in bind, and an absent id ends in a NullPointerException naming
 * it.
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

public final class DialogCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImageView;

  @NonNull
  public final ImageView icCancel;

  private DialogCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageView, @NonNull ImageView icCancel) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.icCancel = icCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the inflated root itself, so bind receives the
    // RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // The lookup order decides which id is reported: if both views are absent, R.id.ImageView is
    // named, since it is checked first and ic_cancel is never searched.
    missingId: {
      id = R.id.ImageView;
      ImageView ImageView = rootView.findViewById(id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = rootView.findViewById(id);
      if (icCancel == null) {
        break missingId;
      }

      return new DialogCustomLayoutBinding((RelativeLayout) rootView, ImageView, icCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
