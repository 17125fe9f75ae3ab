/*
 * Gives typed access to the three required views of one place-to-visit item, an image and two text
 * labels under a LinearLayout root. inflate builds R.layout.destination_placetovisit_items and
 * hands its root to bind, which finds each id and throws NullPointerException naming the first one
 * that is absent.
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

public final class DestinationPlacetovisitItemsBinding implements ViewBinding {
  /**
   * bind casts its view to LinearLayout only after all three lookups pass, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDestinationItems;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocation;

  private DestinationPlacetovisitItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDestinationItems, @NonNull TextView tvDay,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgDestinationItems = imgDestinationItems;
    this.tvDay = tvDay;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationPlacetovisitItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationPlacetovisitItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind receives the item root
    // rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.destination_placetovisit_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationPlacetovisitItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run image, then tvDay, then tvLocation; if tvDay and tvLocation are both missing,
    // only tvDay is named.
    missingId: {
      id = R.id.img_destination_items;
      ImageView imgDestinationItems = rootView.findViewById(id);
      if (imgDestinationItems == null) {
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

      return new DestinationPlacetovisitItemsBinding((LinearLayout) rootView, imgDestinationItems,
          tvDay, tvLocation);
    }
    // Turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
