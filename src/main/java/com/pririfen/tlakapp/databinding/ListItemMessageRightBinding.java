/*
 * Holds direct references to the views of the list_item_message_right layout so callers do not
 * repeat id lookups. Either inflate overload inflates that layout and hands the new root to bind.
 * Bind looks up 39 child views by id in a fixed order and passes them, with the root, to the
 * private constructor. The first id that is not found ends the lookups and becomes a
 * NullPointerException naming that id. A binding keeps no state beyond its final fields, so each
 * inflated layout gets its own instance.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.ChatService.utils.BubbleImageView;
import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * bind rejects any null view before construction, so no field of a built binding is null.
 */
public final class ListItemMessageRightBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as llRootMessageItem
   * because bind passes the root for both.
   */
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; bind needs the civ_avatar
   * view to be of this class or a subclass.
   */
  public final CircleImageView civAvatar;

  public final BubbleImageView ivAttachImagePreview;

  public final ImageView ivAttachVideoPlayIcon;

  public final ImageView ivAttachVideoPreview;

  public final ImageView ivMessageStatus;

  public final LinearLayout llAttachFileInfoContainer;

  public final LinearLayout llAttachVideoInfoContainer;

  public final LinearLayout llFileForwardedContainer;

  public final LinearLayout llForwardedContainer;

  public final LinearLayout llImageForwardedContainer;

  public final LinearLayout llMessageBodyContainer;

  public final LinearLayout llMessageContainer;

  public final LinearLayout llMessageInfoContainer;

  /**
   * Unlike the other fields, this one is not found by id: bind stores the root itself here, so it
   * always equals getRoot().
   */
  public final LinearLayout llRootMessageItem;

  public final LinearLayout llVideoForwardedContainer;

  public final ProgressBar pbAttachFile;

  public final ProgressBar pbAttachImage;

  public final ProgressBar pbAttachVideo;

  public final RelativeLayout rlAvatarContainer;

  public final RelativeLayout rlFileAttachContainer;

  public final RelativeLayout rlFileAttachPreviewContainer;

  public final RelativeLayout rlImageAttachContainer;

  public final RelativeLayout rlVideoAttachContainer;

  public final RelativeLayout rlVideoAttachPreviewContainer;

  public final TextView tvAttachFileName;

  public final TextView tvAttachFileSize;

  public final TextView tvAttachVideoName;

  public final TextView tvAttachVideoSize;

  public final TextView tvAvatarTitle;

  public final TextView tvFileForwardFrom;

  public final TextView tvFileForwardFromUser;

  public final TextView tvForwardedFrom;

  public final TextView tvForwardedFromUser;

  public final TextView tvImageForwardFrom;

  public final TextView tvImageForwardFromUser;

  public final TextView tvMessageBody;

  public final TextView tvTimeSent;

  public final TextView tvUserName;

  public final TextView tvVideoForwardFrom;

  public final TextView tvVideoForwardFromUser;

  /**
   * The constructor only stores its arguments. Argument order must match the call in bind exactly,
   * because many parameters share a type (sixteen TextViews, for example), so a swap would still
   * compile but wire the wrong view to a field.
   */
  private ListItemMessageRightBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull BubbleImageView ivAttachImagePreview,
      @NonNull ImageView ivAttachVideoPlayIcon, @NonNull ImageView ivAttachVideoPreview,
      @NonNull ImageView ivMessageStatus, @NonNull LinearLayout llAttachFileInfoContainer,
      @NonNull LinearLayout llAttachVideoInfoContainer,
      @NonNull LinearLayout llFileForwardedContainer,
      @NonNull LinearLayout llForwardedContainer,
      @NonNull LinearLayout llImageForwardedContainer,
      @NonNull LinearLayout llMessageBodyContainer, @NonNull LinearLayout llMessageContainer,
      @NonNull LinearLayout llMessageInfoContainer, @NonNull LinearLayout llRootMessageItem,
      @NonNull LinearLayout llVideoForwardedContainer, @NonNull ProgressBar pbAttachFile,
      @NonNull ProgressBar pbAttachImage, @NonNull ProgressBar pbAttachVideo,
      @NonNull RelativeLayout rlAvatarContainer, @NonNull RelativeLayout rlFileAttachContainer,
      @NonNull RelativeLayout rlFileAttachPreviewContainer,
      @NonNull RelativeLayout rlImageAttachContainer,
      @NonNull RelativeLayout rlVideoAttachContainer,
      @NonNull RelativeLayout rlVideoAttachPreviewContainer, @NonNull TextView tvAttachFileName,
      @NonNull TextView tvAttachFileSize, @NonNull TextView tvAttachVideoName,
      @NonNull TextView tvAttachVideoSize, @NonNull TextView tvAvatarTitle,
      @NonNull TextView tvFileForwardFrom, @NonNull TextView tvFileForwardFromUser,
      @NonNull TextView tvForwardedFrom, @NonNull TextView tvForwardedFromUser,
      @NonNull TextView tvImageForwardFrom, @NonNull TextView tvImageForwardFromUser,
      @NonNull TextView tvMessageBody, @NonNull TextView tvTimeSent, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoForwardFrom, @NonNull TextView tvVideoForwardFromUser) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAttachImagePreview = ivAttachImagePreview;
    this.ivAttachVideoPlayIcon = ivAttachVideoPlayIcon;
    this.ivAttachVideoPreview = ivAttachVideoPreview;
    this.ivMessageStatus = ivMessageStatus;
    this.llAttachFileInfoContainer = llAttachFileInfoContainer;
    this.llAttachVideoInfoContainer = llAttachVideoInfoContainer;
    this.llFileForwardedContainer = llFileForwardedContainer;
    this.llForwardedContainer = llForwardedContainer;
    this.llImageForwardedContainer = llImageForwardedContainer;
    this.llMessageBodyContainer = llMessageBodyContainer;
    this.llMessageContainer = llMessageContainer;
    this.llMessageInfoContainer = llMessageInfoContainer;
    this.llRootMessageItem = llRootMessageItem;
    this.llVideoForwardedContainer = llVideoForwardedContainer;
    this.pbAttachFile = pbAttachFile;
    this.pbAttachImage = pbAttachImage;
    this.pbAttachVideo = pbAttachVideo;
    this.rlAvatarContainer = rlAvatarContainer;
    this.rlFileAttachContainer = rlFileAttachContainer;
    this.rlFileAttachPreviewContainer = rlFileAttachPreviewContainer;
    this.rlImageAttachContainer = rlImageAttachContainer;
    this.rlVideoAttachContainer = rlVideoAttachContainer;
    this.rlVideoAttachPreviewContainer = rlVideoAttachPreviewContainer;
    this.tvAttachFileName = tvAttachFileName;
    this.tvAttachFileSize = tvAttachFileSize;
    this.tvAttachVideoName = tvAttachVideoName;
    this.tvAttachVideoSize = tvAttachVideoSize;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvFileForwardFrom = tvFileForwardFrom;
    this.tvFileForwardFromUser = tvFileForwardFromUser;
    this.tvForwardedFrom = tvForwardedFrom;
    this.tvForwardedFromUser = tvForwardedFromUser;
    this.tvImageForwardFrom = tvImageForwardFrom;
    this.tvImageForwardFromUser = tvImageForwardFromUser;
    this.tvMessageBody = tvMessageBody;
    this.tvTimeSent = tvTimeSent;
    this.tvUserName = tvUserName;
    this.tvVideoForwardFrom = tvVideoForwardFrom;
    this.tvVideoForwardFromUser = tvVideoForwardFromUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is still given
    // so the root receives LayoutParams built by that parent, and the add happens separately below
    // so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_message_right, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView is called
    // on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Since addView runs before bind, a bind failure leaves the inflated root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListItemMessageRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every missing view a single exit. Reaching the return means all
    // lookups succeeded, while any break falls through to the code after the block with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is reported. If both civ_avatar and tv_time_sent are missing, the message names
      // civ_avatar.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_attach_image_preview;
      BubbleImageView ivAttachImagePreview = rootView.findViewById(id);
      if (ivAttachImagePreview == null) {
        break missingId;
      }

      id = R.id.iv_attach_video_play_icon;
      ImageView ivAttachVideoPlayIcon = rootView.findViewById(id);
      if (ivAttachVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_attach_video_preview;
      ImageView ivAttachVideoPreview = rootView.findViewById(id);
      if (ivAttachVideoPreview == null) {
        break missingId;
      }

      id = R.id.iv_message_status;
      ImageView ivMessageStatus = rootView.findViewById(id);
      if (ivMessageStatus == null) {
        break missingId;
      }

      id = R.id.ll_attach_file_info_container;
      LinearLayout llAttachFileInfoContainer = rootView.findViewById(id);
      if (llAttachFileInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_attach_video_info_container;
      LinearLayout llAttachVideoInfoContainer = rootView.findViewById(id);
      if (llAttachVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_file_forwarded_container;
      LinearLayout llFileForwardedContainer = rootView.findViewById(id);
      if (llFileForwardedContainer == null) {
        break missingId;
      }

      id = R.id.ll_forwarded_container;
      LinearLayout llForwardedContainer = rootView.findViewById(id);
      if (llForwardedContainer == null) {
        break missingId;
      }

      id = R.id.ll_image_forwarded_container;
      LinearLayout llImageForwardedContainer = rootView.findViewById(id);
      if (llImageForwardedContainer == null) {
        break missingId;
      }

      id = R.id.ll_message_body_container;
      LinearLayout llMessageBodyContainer = rootView.findViewById(id);
      if (llMessageBodyContainer == null) {
        break missingId;
      }

      id = R.id.ll_message_container;
      LinearLayout llMessageContainer = rootView.findViewById(id);
      if (llMessageContainer == null) {
        break missingId;
      }

      id = R.id.ll_message_info_container;
      LinearLayout llMessageInfoContainer = rootView.findViewById(id);
      if (llMessageInfoContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, and only after the thirteen lookups
      // before it have succeeded.
      LinearLayout llRootMessageItem = (LinearLayout) rootView;

      id = R.id.ll_video_forwarded_container;
      LinearLayout llVideoForwardedContainer = rootView.findViewById(id);
      if (llVideoForwardedContainer == null) {
        break missingId;
      }

      id = R.id.pb_attach_file;
      ProgressBar pbAttachFile = rootView.findViewById(id);
      if (pbAttachFile == null) {
        break missingId;
      }

      id = R.id.pb_attach_image;
      ProgressBar pbAttachImage = rootView.findViewById(id);
      if (pbAttachImage == null) {
        break missingId;
      }

      id = R.id.pb_attach_video;
      ProgressBar pbAttachVideo = rootView.findViewById(id);
      if (pbAttachVideo == null) {
        break missingId;
      }

      id = R.id.rl_avatar_container;
      RelativeLayout rlAvatarContainer = rootView.findViewById(id);
      if (rlAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rl_file_attach_container;
      RelativeLayout rlFileAttachContainer = rootView.findViewById(id);
      if (rlFileAttachContainer == null) {
        break missingId;
      }

      id = R.id.rl_file_attach_preview_container;
      RelativeLayout rlFileAttachPreviewContainer = rootView.findViewById(id);
      if (rlFileAttachPreviewContainer == null) {
        break missingId;
      }

      id = R.id.rl_image_attach_container;
      RelativeLayout rlImageAttachContainer = rootView.findViewById(id);
      if (rlImageAttachContainer == null) {
        break missingId;
      }

      id = R.id.rl_video_attach_container;
      RelativeLayout rlVideoAttachContainer = rootView.findViewById(id);
      if (rlVideoAttachContainer == null) {
        break missingId;
      }

      id = R.id.rl_video_attach_preview_container;
      RelativeLayout rlVideoAttachPreviewContainer = rootView.findViewById(id);
      if (rlVideoAttachPreviewContainer == null) {
        break missingId;
      }

      id = R.id.tv_attach_file_name;
      TextView tvAttachFileName = rootView.findViewById(id);
      if (tvAttachFileName == null) {
        break missingId;
      }

      id = R.id.tv_attach_file_size;
      TextView tvAttachFileSize = rootView.findViewById(id);
      if (tvAttachFileSize == null) {
        break missingId;
      }

      id = R.id.tv_attach_video_name;
      TextView tvAttachVideoName = rootView.findViewById(id);
      if (tvAttachVideoName == null) {
        break missingId;
      }

      id = R.id.tv_attach_video_size;
      TextView tvAttachVideoSize = rootView.findViewById(id);
      if (tvAttachVideoSize == null) {
        break missingId;
      }

      id = R.id.tv_avatar_title;
      TextView tvAvatarTitle = rootView.findViewById(id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_forward_from;
      TextView tvFileForwardFrom = rootView.findViewById(id);
      if (tvFileForwardFrom == null) {
        break missingId;
      }

      id = R.id.tv_file_forward_from_user;
      TextView tvFileForwardFromUser = rootView.findViewById(id);
      if (tvFileForwardFromUser == null) {
        break missingId;
      }

      id = R.id.tv_forwarded_from;
      TextView tvForwardedFrom = rootView.findViewById(id);
      if (tvForwardedFrom == null) {
        break missingId;
      }

      id = R.id.tv_forwarded_from_user;
      TextView tvForwardedFromUser = rootView.findViewById(id);
      if (tvForwardedFromUser == null) {
        break missingId;
      }

      id = R.id.tv_image_forward_from;
      TextView tvImageForwardFrom = rootView.findViewById(id);
      if (tvImageForwardFrom == null) {
        break missingId;
      }

      id = R.id.tv_image_forward_from_user;
      TextView tvImageForwardFromUser = rootView.findViewById(id);
      if (tvImageForwardFromUser == null) {
        break missingId;
      }

      id = R.id.tv_message_body;
      TextView tvMessageBody = rootView.findViewById(id);
      if (tvMessageBody == null) {
        break missingId;
      }

      id = R.id.tv_time_sent;
      TextView tvTimeSent = rootView.findViewById(id);
      if (tvTimeSent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_forward_from;
      TextView tvVideoForwardFrom = rootView.findViewById(id);
      if (tvVideoForwardFrom == null) {
        break missingId;
      }

      id = R.id.tv_video_forward_from_user;
      TextView tvVideoForwardFromUser = rootView.findViewById(id);
      if (tvVideoForwardFromUser == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and also passed as llRootMessageItem, so
      // both fields hold the same object.
      return new ListItemMessageRightBinding((LinearLayout) rootView, civAvatar,
          ivAttachImagePreview, ivAttachVideoPlayIcon, ivAttachVideoPreview, ivMessageStatus,
          llAttachFileInfoContainer, llAttachVideoInfoContainer, llFileForwardedContainer,
          llForwardedContainer, llImageForwardedContainer, llMessageBodyContainer,
          llMessageContainer, llMessageInfoContainer, llRootMessageItem, llVideoForwardedContainer,
          pbAttachFile, pbAttachImage, pbAttachVideo, rlAvatarContainer, rlFileAttachContainer,
          rlFileAttachPreviewContainer, rlImageAttachContainer, rlVideoAttachContainer,
          rlVideoAttachPreviewContainer, tvAttachFileName, tvAttachFileSize, tvAttachVideoName,
          tvAttachVideoSize, tvAvatarTitle, tvFileForwardFrom, tvFileForwardFromUser,
          tvForwardedFrom, tvForwardedFromUser, tvImageForwardFrom, tvImageForwardFromUser,
          tvMessageBody, tvTimeSent, tvUserName, tvVideoForwardFrom, tvVideoForwardFromUser);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises this same exception type, so only the message, built from the
    // resolved name, tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
