/*
 * Binds one transport card item, built on a ConstraintLayout root, to typed fields for its card,
 * image and four text views. The inflate overloads build the view tree and pass it to bind, which
 * checks each child ID in turn. The holder is constructed only when all six are present; otherwise
 * a NullPointerException carries the resource name of the missing one.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class TransportRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTransportImage;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackage;

  /**
   * Reachable only through bind, so every field it stores has already been checked for null.
   */
  private TransportRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivTransportImage, @NonNull TextView tvDay,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPackage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTransportImage = ivTransportImage;
    this.tvDay = tvDay;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPackage = tvPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the item root's layout attributes from
    // XML; the three-argument form with a real parent is the one that keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportRecycleItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A child found with the right ID but a different view class fails on assignment with a
    // ClassCastException, since findViewById returns whatever type the variable asks for.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivTransportImage;
      ImageView ivTransportImage = rootView.findViewById(id);
      if (ivTransportImage == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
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

      id = R.id.tvPackage;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      return new TransportRecycleItemBinding((ConstraintLayout) rootView, cardView, ivTransportImage,
          tvDay, tvLocation, tvName, tvPackage);
    }
    // getResourceName yields the package:type/entry form, so a missing tvDay gives a message
    // ending in com.pririfen.tlakapp:id/tvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
