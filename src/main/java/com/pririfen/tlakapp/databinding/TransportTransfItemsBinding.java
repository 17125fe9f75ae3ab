/*
 * Holds the single image view of a transport item whose root is a ConstraintLayout. Both inflate
 * overloads pass the new tree to bind, which needs only one lookup and so checks it directly
 * instead of tracking a failing ID. The holder is built only when that image is found.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class TransportTransfItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTransportImage;

  private TransportTransfItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTransportImage) {
    this.rootView = rootView;
    this.ivTransportImage = ivTransportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportTransfItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportTransfItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root; the parent is joined by addView
    // only when asked, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.transport_transf_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportTransfItemsBinding bind(@NonNull View rootView) {
    ImageView ivTransportImage = rootView.findViewById(R.id.ivTransportImage);
    if (ivTransportImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivTransportImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TransportTransfItemsBinding((ConstraintLayout) rootView, ivTransportImage);
  }
}
