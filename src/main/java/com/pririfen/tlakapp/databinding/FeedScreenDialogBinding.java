/*
 * Wraps an inflated feed_screen_dialog layout with a ConstraintLayout root. It gives typed access
 * to an ivClose ImageView, an ivFeedImage ImageView, a circular profile image, a menuPopup
 * ImageView and four TextViews (tvDate, tvLocation, tvTime, tvTravller). inflate builds the tree
 * from the layout and hands the root to bind. bind finds the eight children by id and passes them
 * with the root to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming that id, so no instance is built with a null field.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFeedImage;

  /**
   * The lookup result is assigned to CircleImageView, so the ivProfileImage id in this layout must
   * belong to a view of that class. Otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final ImageView menuPopup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTravller;

  private FeedScreenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFeedImage, @NonNull CircleImageView ivProfileImage,
      @NonNull ImageView menuPopup, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvTime, @NonNull TextView tvTravller) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFeedImage = ivFeedImage;
    this.ivProfileImage = ivProfileImage;
    this.menuPopup = menuPopup;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTravller = tvTravller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation. The root is attached
   * afterwards with addView, and only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static FeedScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedScreenDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each id is stored in id before its lookup, so a break leaves the failing id behind for the
    // message below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFeedImage;
      ImageView ivFeedImage = rootView.findViewById(id);
      if (ivFeedImage == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.menu_popup;
      ImageView menuPopup = rootView.findViewById(id);
      if (menuPopup == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTravller is the last lookup, so it is reported only when all seven views before it were
      // found.
      id = R.id.tvTravller;
      TextView tvTravller = rootView.findViewById(id);
      if (tvTravller == null) {
        break missingId;
      }

      return new FeedScreenDialogBinding((ConstraintLayout) rootView, ivClose, ivFeedImage,
          ivProfileImage, menuPopup, tvDate, tvLocation, tvTime, tvTravller);
    }
    // getResourceName converts the numeric id left by the break into a package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
