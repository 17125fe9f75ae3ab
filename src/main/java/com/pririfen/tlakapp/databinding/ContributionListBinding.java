/*
 * Binds the contribution_list layout, a LinearLayout root holding a back button, a place name text
 * and a RecyclerView. inflate builds the tree and passes it to bind, which finds the three views
 * by id in that order. bind reports the first one missing by resource name, or otherwise builds
 * the binding that keeps those references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ContributionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView placename;

  @NonNull
  public final RecyclerView recyclerContribution;

  private ContributionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView placename, @NonNull RecyclerView recyclerContribution) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.placename = placename;
    this.recyclerContribution = recyclerContribution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only contributes layout params; the root is added to parent
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // If back_button is missing, placename and recycler_contribution are never looked up, so the
    // error names only the first absent view even when later ones are also absent.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.placename;
      TextView placename = rootView.findViewById(id);
      if (placename == null) {
        break missingId;
      }

      id = R.id.recycler_contribution;
      RecyclerView recyclerContribution = rootView.findViewById(id);
      if (recyclerContribution == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ContributionListBinding((LinearLayout) rootView, backButton, placename,
          recyclerContribution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
