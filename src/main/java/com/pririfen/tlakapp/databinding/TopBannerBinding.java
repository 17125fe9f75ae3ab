/*
 * Holds typed references to the views of the top_banner layout, so callers can reach them without
 * repeated lookups. A binding comes either from inflate, which builds the layout and then hands
 * the new tree to bind, or from calling bind directly on a tree that already exists. bind looks up
 * each required child by ID and, if one is absent, stops with a NullPointerException naming the
 * first missing ID. Otherwise it passes all the views to the private constructor, so every public
 * field of a returned binding is set and final. The top view must be a RelativeLayout, because
 * bind casts it to that type and also stores it as rlBanner.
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

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopBannerBinding implements ViewBinding {
  /**
   * Top of the tree. It is kept private and reached through getRoot, and rlBanner holds the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlCompName;

  @NonNull
  public final ImageView compLogo;

  @NonNull
  public final TextView compName;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final CircleImageView ivCrown;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llCompLogo;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final LinearLayout llHam;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final ImageView locBlinkIcon;

  @NonNull
  public final ImageView menuPopupDash;

  /**
   * Filled by a lookup of the ID rlBaner among the descendants, unlike rlBanner below, which is
   * the root itself.
   */
  @NonNull
  public final RelativeLayout rlBaner;

  /**
   * Not a separate child: bind fills this by casting rootView rather than by looking up an ID.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvUserIntials;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private TopBannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlCompName,
      @NonNull ImageView compLogo, @NonNull TextView compName, @NonNull ImageView imgNotification,
      @NonNull ImageView ivBanner, @NonNull CircleImageView ivCrown, @NonNull ImageView ivDrawer,
      @NonNull CircleImageView ivProfilePicture, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout llCompLogo,
      @NonNull LinearLayout llCurrentLocation, @NonNull LinearLayout llHam,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llinfo, @NonNull ImageView locBlinkIcon, @NonNull ImageView menuPopupDash,
      @NonNull RelativeLayout rlBaner, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvCount,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvPackageName,
      @NonNull TextView tvUserIntials) {
    this.rootView = rootView;
    this.RlCompName = RlCompName;
    this.compLogo = compLogo;
    this.compName = compName;
    this.imgNotification = imgNotification;
    this.ivBanner = ivBanner;
    this.ivCrown = ivCrown;
    this.ivDrawer = ivDrawer;
    this.ivProfilePicture = ivProfilePicture;
    this.ivQrCode = ivQrCode;
    this.ivSearch = ivSearch;
    this.llCompLogo = llCompLogo;
    this.llCurrentLocation = llCurrentLocation;
    this.llHam = llHam;
    this.llLocation = llLocation;
    this.llProfile = llProfile;
    this.llinfo = llinfo;
    this.locBlinkIcon = locBlinkIcon;
    this.menuPopupDash = menuPopupDash;
    this.rlBaner = rlBaner;
    this.rlBanner = rlBanner;
    this.rlNotification = rlNotification;
    this.tvCount = tvCount;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvPackageName = tvPackageName;
    this.tvUserIntials = tvUserIntials;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout parameters, and attaching is done as a
   * separate step. Passing attachToParent as true requires a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static TopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so that inflate returns the layout's own top view,
    // which is what bind needs. With true it would return the parent.
    View root = inflater.inflate(R.layout.top_banner, parent, false);
    if (attachToParent) {
      // Adding the view only after inflation keeps root pointing at the layout's top view rather
      // than at the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a RelativeLayout and that contains every required ID.
   * findViewById checks rootView itself as well as its descendants.
   */
  @NonNull
  public static TopBannerBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID that failed.
    int id;
    // Any break leaves this block and falls through to the error below. Reaching the return means
    // every lookup found its view.
    missingId: {
      id = R.id.Rl_comp_name;
      RelativeLayout RlCompName = rootView.findViewById(id);
      if (RlCompName == null) {
        break missingId;
      }

      id = R.id.comp_logo;
      ImageView compLogo = rootView.findViewById(id);
      if (compLogo == null) {
        break missingId;
      }

      id = R.id.comp_name;
      TextView compName = rootView.findViewById(id);
      if (compName == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      CircleImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivDrawer;
      ImageView ivDrawer = rootView.findViewById(id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      CircleImageView ivProfilePicture = rootView.findViewById(id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_comp_logo;
      RelativeLayout llCompLogo = rootView.findViewById(id);
      if (llCompLogo == null) {
        break missingId;
      }

      id = R.id.llCurrentLocation;
      LinearLayout llCurrentLocation = rootView.findViewById(id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.llHam;
      LinearLayout llHam = rootView.findViewById(id);
      if (llHam == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llinfo;
      LinearLayout llinfo = rootView.findViewById(id);
      if (llinfo == null) {
        break missingId;
      }

      id = R.id.loc_blink_icon;
      ImageView locBlinkIcon = rootView.findViewById(id);
      if (locBlinkIcon == null) {
        break missingId;
      }

      id = R.id.menu_popup_dash;
      ImageView menuPopupDash = rootView.findViewById(id);
      if (menuPopupDash == null) {
        break missingId;
      }

      id = R.id.rlBaner;
      RelativeLayout rlBaner = rootView.findViewById(id);
      if (rlBaner == null) {
        break missingId;
      }

      // No lookup and no null check: rootView is cast directly. If the layout's top view is not a
      // RelativeLayout, this throws ClassCastException.
      RelativeLayout rlBanner = (RelativeLayout) rootView;

      id = R.id.rlNotification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = rootView.findViewById(id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvUserIntials;
      TextView tvUserIntials = rootView.findViewById(id);
      if (tvUserIntials == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rlBanner.
      return new TopBannerBinding((RelativeLayout) rootView, RlCompName, compLogo, compName,
          imgNotification, ivBanner, ivCrown, ivDrawer, ivProfilePicture, ivQrCode, ivSearch,
          llCompLogo, llCurrentLocation, llHam, llLocation, llProfile, llinfo, locBlinkIcon,
          menuPopupDash, rlBaner, rlBanner, rlNotification, tvCount, tvCurrentLocation,
          tvPackageName, tvUserIntials);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable. For example, a tree lacking ivSearch reports the entry name of
    // R.id.ivSearch. Only the first missing ID in lookup order is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
