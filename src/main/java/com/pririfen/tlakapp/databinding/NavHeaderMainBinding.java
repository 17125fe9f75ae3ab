/*
 * Holds typed references to the nav_header_main layout, a ConstraintLayout containing two
 * CircleImageViews, a RecyclerView, three LinearLayouts, a RelativeLayout and two TextViews.
 * inflate builds the tree and hands it to bind. bind resolves the nine children by id in a fixed
 * order and constructs the binding only when all of them were found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the layout id UserImage exactly, including its capital first letter.
   */
  @NonNull
  public final CircleImageView UserImage;

  /**
   * Only the RecyclerView itself is bound here. The binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView crownRecycle;

  @NonNull
  public final CircleImageView ivCrown;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llProfileImage;

  @NonNull
  public final LinearLayout lluserName;

  @NonNull
  public final RelativeLayout rlUserData;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private so that only bind, after every lookup has succeeded, can create an
   * instance.
   */
  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView UserImage, @NonNull RecyclerView crownRecycle,
      @NonNull CircleImageView ivCrown, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llProfileImage, @NonNull LinearLayout lluserName,
      @NonNull RelativeLayout rlUserData, @NonNull TextView tvUserCountry,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.UserImage = UserImage;
    this.crownRecycle = crownRecycle;
    this.ivCrown = ivCrown;
    this.llMain = llMain;
    this.llProfileImage = llProfileImage;
    this.lluserName = lluserName;
    this.rlUserData = rlUserData;
    this.tvUserCountry = tvUserCountry;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from UserImage to tvUserName, and the first null breaks out with id pointing at
    // it. A header lacking both ivCrown and tvUserName therefore reports ivCrown.
    missingId: {
      id = R.id.UserImage;
      CircleImageView UserImage = rootView.findViewById(id);
      if (UserImage == null) {
        break missingId;
      }

      id = R.id.crownRecycle;
      RecyclerView crownRecycle = rootView.findViewById(id);
      if (crownRecycle == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      CircleImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llProfileImage;
      LinearLayout llProfileImage = rootView.findViewById(id);
      if (llProfileImage == null) {
        break missingId;
      }

      id = R.id.lluserName;
      LinearLayout lluserName = rootView.findViewById(id);
      if (lluserName == null) {
        break missingId;
      }

      id = R.id.rlUserData;
      RelativeLayout rlUserData = rootView.findViewById(id);
      if (rlUserData == null) {
        break missingId;
      }

      id = R.id.tvUserCountry;
      TextView tvUserCountry = rootView.findViewById(id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found. A wrong root
      // type with complete children therefore fails with ClassCastException rather than the
      // missing-view error.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, UserImage, crownRecycle, ivCrown,
          llMain, llProfileImage, lluserName, rlUserData, tvUserCountry, tvUserName);
    }
    // getResourceName turns the integer id into readable text, so the message reads "Missing
    // required view with ID: " followed by a name such as package:id/llProfileImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
