/*
 * Binds contribution_profile_item, a LinearLayout root with one ImageView looked up by id. inflate
 * creates the tree, and bind checks the image exists before building the binding, throwing with
 * its resource name otherwise.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ContributionProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgloadProfile;

  private ContributionProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgloadProfile) {
    this.rootView = rootView;
    this.imgloadProfile = imgloadProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.contribution_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionProfileItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imgload_profile;
      ImageView imgloadProfile = rootView.findViewById(id);
      if (imgloadProfile == null) {
        break missingId;
      }

      // Reached once imgload_profile is found; the cast requires a LinearLayout root or throws
      // ClassCastException.
      return new ContributionProfileItemBinding((LinearLayout) rootView, imgloadProfile);
    }
    // Only the imgload_profile lookup can fail here, so the name reported is always that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
