/*
 * Binds the socket_recycle_item layout. inflate builds the tree and passes its root to bind, which
 * finds one image and one text child by ID and wraps them together with the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class SocketRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSocketImage;

  @NonNull
  public final TextView tvSocketName;

  private SocketRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSocketImage, @NonNull TextView tvSocketName) {
    this.rootView = rootView;
    this.ivSocketImage = ivSocketImage;
    this.tvSocketName = tvSocketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root even when a parent is given. The parent only
    // contributes layout parameters, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.socket_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // ivSocketImage is looked up before tvSocketName, so when both are missing the exception names
    // ivSocketImage.
    missingId: {
      id = R.id.ivSocketImage;
      ImageView ivSocketImage = rootView.findViewById(id);
      if (ivSocketImage == null) {
        break missingId;
      }

      id = R.id.tvSocketName;
      TextView tvSocketName = rootView.findViewById(id);
      if (tvSocketName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SocketRecycleItemBinding((LinearLayout) rootView, ivSocketImage, tvSocketName);
    }
    // Reached only through a break, so id is the resource of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
