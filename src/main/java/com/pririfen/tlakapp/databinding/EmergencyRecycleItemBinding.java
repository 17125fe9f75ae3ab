/*
 * Binds the emergency_recycle_item layout, a LinearLayout root holding a RecyclerView with id
 * recycleContactDetails and a TextView with id tvCountryName. An inflate overload inflates the
 * layout and calls bind, or bind is given an existing root. bind fetches both children and builds
 * the binding, throwing a NullPointerException naming the id if one cannot be found. The nested
 * RecyclerView is handed out as is; its adapter and layout manager are left to the caller.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class EmergencyRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleContactDetails;

  @NonNull
  public final TextView tvCountryName;

  private EmergencyRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleContactDetails, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.recycleContactDetails = recycleContactDetails;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any parent;
    // the three argument overload with the real parent and false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.emergency_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyRecycleItemBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // The RecyclerView is checked first; when it is absent, id stays R.id.recycleContactDetails
    // after the break and tvCountryName is not searched.
    missingId: {
      id = R.id.recycleContactDetails;
      RecyclerView recycleContactDetails = rootView.findViewById(id);
      if (recycleContactDetails == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      // A root of a class other than LinearLayout throws ClassCastException here.
      return new EmergencyRecycleItemBinding((LinearLayout) rootView, recycleContactDetails,
          tvCountryName);
    }
    // getResourceName turns the stored id into its full name in package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
