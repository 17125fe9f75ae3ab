/*
 * Wraps an inflated feed_recycle_item layout whose LinearLayout root contains an image
 * RecyclerView, a VideoView inside a RelativeLayout, a rounded profile image, several ImageViews
 * and TextViews, and a profile LinearLayout. inflate builds the tree and passes the root to bind.
 * bind resolves sixteen children by id, takes llMain as the root itself, and passes all seventeen
 * to the private constructor. A lookup that returns null stops binding with a NullPointerException
 * naming that id, so a returned instance always has every field set.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pririfen.tlakapp.R;

public final class FeedRecycleItemBinding implements ViewBinding {
  /**
   * Refers to the same object as llMain, because both come from the view passed to bind. getRoot()
   * and llMain are therefore interchangeable references.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView feedImageRecycle;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final VideoView feedVideo;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final ImageView menuPopup;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLikeDetail;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvUserName;

  private FeedRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feedImageRecycle, @NonNull TextView feedText,
      @NonNull VideoView feedVideo, @NonNull ImageView ivComment, @NonNull ImageView ivLikeIcon,
      @NonNull ImageView ivPlay, @NonNull RoundedImageView ivProfileImage,
      @NonNull ImageView ivShare, @NonNull LinearLayout llMain, @NonNull LinearLayout llProfile,
      @NonNull ImageView menuPopup, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDuration,
      @NonNull TextView tvLikeDetail, @NonNull TextView tvPlace, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.feedImageRecycle = feedImageRecycle;
    this.feedText = feedText;
    this.feedVideo = feedVideo;
    this.ivComment = ivComment;
    this.ivLikeIcon = ivLikeIcon;
    this.ivPlay = ivPlay;
    this.ivProfileImage = ivProfileImage;
    this.ivShare = ivShare;
    this.llMain = llMain;
    this.llProfile = llProfile;
    this.menuPopup = menuPopup;
    this.rlVideo = rlVideo;
    this.tvCommentCount = tvCommentCount;
    this.tvDuration = tvDuration;
    this.tvLikeDetail = tvLikeDetail;
    this.tvPlace = tvPlace;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the inflated root layout parameters. The root joins the parent
   * only through the explicit addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FeedRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRecycleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups follow the constructor's parameter order, so when several ids are missing the error
    // names only the earliest one. For example, ivComment is reported before tvPlace.
    missingId: {
      id = R.id.feedImageRecycle;
      // findViewById searches the root and all its descendants, so these ids may sit at any depth.
      // Each one must resolve to a view of the declared type, or the assignment fails with a
      // ClassCastException.
      RecyclerView feedImageRecycle = rootView.findViewById(id);
      if (feedImageRecycle == null) {
        break missingId;
      }

      id = R.id.feedText;
      TextView feedText = rootView.findViewById(id);
      if (feedText == null) {
        break missingId;
      }

      id = R.id.feedVideo;
      VideoView feedVideo = rootView.findViewById(id);
      if (feedVideo == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView ivLikeIcon = rootView.findViewById(id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      RoundedImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // llMain is not looked up and needs no null check, because the root itself fills this slot.
      // It sits between ivShare and llProfile in the constructor's argument order.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llProfile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so R.id.menu_popup and R.id.ivProfileImage also
      // identify views in feed_screen_dialog. Each binding searches only its own tree.
      id = R.id.menu_popup;
      ImageView menuPopup = rootView.findViewById(id);
      if (menuPopup == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLikeDetail;
      TextView tvLikeDetail = rootView.findViewById(id);
      if (tvLikeDetail == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It is the same object already
      // held in llMain.
      return new FeedRecycleItemBinding((LinearLayout) rootView, feedImageRecycle, feedText,
          feedVideo, ivComment, ivLikeIcon, ivPlay, ivProfileImage, ivShare, llMain, llProfile,
          menuPopup, rlVideo, tvCommentCount, tvDuration, tvLikeDetail, tvPlace, tvUserName);
    }
    // Reached only by a break, so id is the first lookup that failed, for example R.id.rlVideo
    // when the RelativeLayout is missing. The message gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
