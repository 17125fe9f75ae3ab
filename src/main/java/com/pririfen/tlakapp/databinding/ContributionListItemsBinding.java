/*
 * Binds contribution_list_items, whose root CardView is also exposed as the public field
 * CVOnClick, plus one ImageView found by id. bind throws with the resource name if that image is
 * absent.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ContributionListItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView CVOnClick;

  @NonNull
  public final ImageView imgload;

  private ContributionListItemsBinding(@NonNull CardView rootView, @NonNull CardView CVOnClick,
      @NonNull ImageView imgload) {
    this.rootView = rootView;
    this.CVOnClick = CVOnClick;
    this.imgload = imgload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contribution_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListItemsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // CVOnClick is the root itself rather than a lookup, so it can never be missing and is the
      // same object getRoot returns; a root that is not a CardView fails this cast with
      // ClassCastException before the image lookup.
      CardView CVOnClick = (CardView) rootView;

      id = R.id.imgload;
      ImageView imgload = rootView.findViewById(id);
      if (imgload == null) {
        break missingId;
      }

      return new ContributionListItemsBinding((CardView) rootView, CVOnClick, imgload);
    }
    // Only the imgload lookup can break out of the block, so the message here always names the
    // imgload id, e.g. com.pririfen.tlakapp:id/imgload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
