/*
 * Binds the contact_detail_recycle_item layout, a ConstraintLayout root with two TextViews found
 * by id as tvContactName and tvContactNumber. inflate builds the tree without attaching it, adds
 * it to the parent on request and calls bind. bind returns a binding only when both lookups
 * succeed; otherwise it throws with the missing id's resource name.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ContactDetailRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  private ContactDetailRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContactName, @NonNull TextView tvContactNumber) {
    this.rootView = rootView;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDetailRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDetailRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. addView attaches it afterwards only when
    // attachToParent is true, so parent must then be non-null; passing parent with false still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.contact_detail_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDetailRecycleItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // tvContactName is checked first. When both views are absent, the error names it and
      // tvContactNumber is never searched.
      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Even if both ids exist in a tree, this cast rejects
      // it when its root is of another type.
      return new ContactDetailRecycleItemBinding((ConstraintLayout) rootView, tvContactName,
          tvContactNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
