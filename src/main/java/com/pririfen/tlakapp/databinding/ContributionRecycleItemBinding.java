/*
 * Binds contribution_recycle_item, a RelativeLayout root holding two ImageViews, ivConti and
 * ivRemove, found by id. inflate builds the tree and passes it to bind, which checks each image in
 * turn. bind throws with the first missing one's resource name, or else builds the binding.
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

public final class ContributionRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConti;

  @NonNull
  public final ImageView ivRemove;

  private ContributionRecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivConti,
      @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.ivConti = ivConti;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.contribution_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionRecycleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // ivConti is checked first, so when both images are absent the error names ivConti and
    // ivRemove is never looked up.
    missingId: {
      id = R.id.ivConti;
      ImageView ivConti = rootView.findViewById(id);
      if (ivConti == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException after
      // both lookups succeed.
      return new ContributionRecycleItemBinding((RelativeLayout) rootView, ivConti, ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
