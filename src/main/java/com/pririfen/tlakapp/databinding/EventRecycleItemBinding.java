/*
 * Binds the event_recycle_item layout, a ConstraintLayout root holding an ImageView, a TextView
 * and an AppCompatTextView with ids ivEventImage, tvEventName and tvEventPlace. An inflate
 * overload inflates the layout and calls bind, or bind is given an existing root. bind fetches the
 * three children in order and builds the binding only when all are found. A missing id throws a
 * NullPointerException naming it.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class EventRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventImage;

  @NonNull
  public final TextView tvEventName;

  /**
   * Typed as AppCompatTextView rather than TextView; bind assigns the findViewById result to that
   * type, so a view with this id of another class throws ClassCastException there.
   */
  @NonNull
  public final AppCompatTextView tvEventPlace;

  private EventRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEventImage, @NonNull TextView tvEventName,
      @NonNull AppCompatTextView tvEventPlace) {
    this.rootView = rootView;
    this.ivEventImage = ivEventImage;
    this.tvEventName = tvEventName;
    this.tvEventPlace = tvEventPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved; the overload with a parent and
    // false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the inflated ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.event_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRecycleItemBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // ivEventImage is looked up first; with tvEventPlace as the one missing view, the first two
    // lookups pass and id is R.id.tvEventPlace at the break.
    missingId: {
      id = R.id.ivEventImage;
      ImageView ivEventImage = rootView.findViewById(id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventPlace;
      AppCompatTextView tvEventPlace = rootView.findViewById(id);
      if (tvEventPlace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EventRecycleItemBinding((ConstraintLayout) rootView, ivEventImage, tvEventName,
          tvEventPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
