/*
 * Exposes the arcLayout and the five ImageViews of the map_bottom_icon layout as public final
 * fields, with a RelativeLayout at the root. inflate builds the tree and passes its root to bind.
 * bind checks the six ids in order, throws on the first one absent, and otherwise constructs the
 * binding with no null fields.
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

import com.ogaclejapan.arclayout.ArcLayout;
import com.pririfen.tlakapp.R;

public final class MapBottomIconBinding implements ViewBinding {
  /**
   * The layout root. Unlike the children, it is not looked up but is cast from the view given to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArcLayout arcLayout;

  @NonNull
  public final ImageView ivHotel;

  @NonNull
  public final ImageView ivPOI;

  @NonNull
  public final ImageView ivRestaurant;

  @NonNull
  public final ImageView ivShoping;

  @NonNull
  public final ImageView ivTransport;

  private MapBottomIconBinding(@NonNull RelativeLayout rootView, @NonNull ArcLayout arcLayout,
      @NonNull ImageView ivHotel, @NonNull ImageView ivPOI, @NonNull ImageView ivRestaurant,
      @NonNull ImageView ivShoping, @NonNull ImageView ivTransport) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.ivHotel = ivHotel;
    this.ivPOI = ivPOI;
    this.ivRestaurant = ivRestaurant;
    this.ivShoping = ivShoping;
    this.ivTransport = ivTransport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind receives the layout root rather than the
    // parent. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.map_bottom_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomIconBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of the block with id still set. For example, if ivPOI is
    // absent, arc_layout and ivHotel were found, and the message names ivPOI.
    missingId: {
      id = R.id.arc_layout;
      ArcLayout arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.ivHotel;
      ImageView ivHotel = rootView.findViewById(id);
      if (ivHotel == null) {
        break missingId;
      }

      id = R.id.ivPOI;
      ImageView ivPOI = rootView.findViewById(id);
      if (ivPOI == null) {
        break missingId;
      }

      id = R.id.ivRestaurant;
      ImageView ivRestaurant = rootView.findViewById(id);
      if (ivRestaurant == null) {
        break missingId;
      }

      id = R.id.ivShoping;
      ImageView ivShoping = rootView.findViewById(id);
      if (ivShoping == null) {
        break missingId;
      }

      id = R.id.ivTransport;
      ImageView ivTransport = rootView.findViewById(id);
      if (ivTransport == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a RelativeLayout.
      return new MapBottomIconBinding((RelativeLayout) rootView, arcLayout, ivHotel, ivPOI,
          ivRestaurant, ivShoping, ivTransport);
    }
    // getResourceName gives the readable package:id/entry name for the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
