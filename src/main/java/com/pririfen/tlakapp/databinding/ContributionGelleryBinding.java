/*
 * Holds typed references to the nine views of the contribution_gellery layout, rooted at a
 * RelativeLayout. Either inflate overload builds the tree and calls bind, which looks the views up
 * by id in a fixed order. It throws with the first missing view's resource name, or else hands the
 * root and all nine views to the private constructor. Two fields are library widgets, a
 * ScrollGalleryView and a SpinKitView, so the layout must declare those classes or subclasses
 * under their ids.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContributionGelleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView placename;

  /**
   * Typed as the library's ScrollGalleryView, so the view under scroll_gallery_view must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvUserIntials;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private ContributionGelleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull CircleImageView imgUser,
      @NonNull LinearLayout llProfile, @NonNull TextView placename,
      @NonNull ScrollGalleryView scrollGalleryView, @NonNull SpinKitView spinKit,
      @NonNull TextView tvUserIntials, @NonNull TextView txtdate, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imgUser = imgUser;
    this.llProfile = llProfile;
    this.placename = placename;
    this.scrollGalleryView = scrollGalleryView;
    this.spinKit = spinKit;
    this.tvUserIntials = tvUserIntials;
    this.txtdate = txtdate;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionGelleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params to the inflater; attaching is done by addView afterwards
   * and requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ContributionGelleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contribution_gellery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionGelleryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The lookups run in field order and leave at the first null; id keeps the id that failed,
    // e.g. R.id.spin_kit when only the spinner is absent, after the first five lookups succeeded.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.placename;
      TextView placename = rootView.findViewById(id);
      if (placename == null) {
        break missingId;
      }

      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = rootView.findViewById(id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvUserIntials;
      TextView tvUserIntials = rootView.findViewById(id);
      if (tvUserIntials == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = rootView.findViewById(id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs a RelativeLayout root,
      // otherwise ClassCastException is thrown.
      return new ContributionGelleryBinding((RelativeLayout) rootView, backButton, imgUser,
          llProfile, placename, scrollGalleryView, spinKit, tvUserIntials, txtdate, userName);
    }
    // getResourceName turns the failing id into text such as com.pririfen.tlakapp:id/user_name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
