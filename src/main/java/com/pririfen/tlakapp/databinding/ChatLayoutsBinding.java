/*
 * Gives typed access to the chat screen: a RelativeLayout root plus an app bar and toolbar, a
 * message RecyclerView, a progress bar, a typing-status TextView, an attachment preview area, and
 * the message input with its attachment and send icons. inflate builds chat_layouts and passes the
 * root to bind. bind looks up thirteen child ids in a fixed order and throws on the first missing
 * one, so a returned instance has every field set. layoutChatContainer is not looked up; it is the
 * root itself.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pririfen.tlakapp.ChatService.views.AttachmentPreviewAdapterView;
import com.pririfen.tlakapp.R;

public final class ChatLayoutsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a custom view class from the chat package. The view with id adapter_attachment_preview
   * must be of this type, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AttachmentPreviewAdapterView adapterAttachmentPreview;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View dividerChat;

  @NonNull
  public final View dividerChatAttachments;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final ImageView ivChatAttachment;

  @NonNull
  public final ImageView ivChatSend;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final RelativeLayout layoutChatContainer;

  @NonNull
  public final LinearLayout llAttachmentPreviewContainer;

  @NonNull
  public final ProgressBar progressChat;

  @NonNull
  public final RelativeLayout rlChatSendContainer;

  @NonNull
  public final RecyclerView rvChatMessages;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so the layout
   * must use that class for the toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTypingStatus;

  private ChatLayoutsBinding(@NonNull RelativeLayout rootView,
      @NonNull AttachmentPreviewAdapterView adapterAttachmentPreview, @NonNull AppBarLayout appbar,
      @NonNull View dividerChat, @NonNull View dividerChatAttachments,
      @NonNull EditText etChatMessage, @NonNull ImageView ivChatAttachment,
      @NonNull ImageView ivChatSend, @NonNull RelativeLayout layoutChatContainer,
      @NonNull LinearLayout llAttachmentPreviewContainer, @NonNull ProgressBar progressChat,
      @NonNull RelativeLayout rlChatSendContainer, @NonNull RecyclerView rvChatMessages,
      @NonNull Toolbar toolbar, @NonNull TextView tvTypingStatus) {
    this.rootView = rootView;
    this.adapterAttachmentPreview = adapterAttachmentPreview;
    this.appbar = appbar;
    this.dividerChat = dividerChat;
    this.dividerChatAttachments = dividerChatAttachments;
    this.etChatMessage = etChatMessage;
    this.ivChatAttachment = ivChatAttachment;
    this.ivChatSend = ivChatSend;
    this.layoutChatContainer = layoutChatContainer;
    this.llAttachmentPreviewContainer = llAttachmentPreviewContainer;
    this.progressChat = progressChat;
    this.rlChatSendContainer = rlChatSendContainer;
    this.rvChatMessages = rvChatMessages;
    this.toolbar = toolbar;
    this.tvTypingStatus = tvTypingStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the RelativeLayout root is returned detached and with no parent-derived
   * layout params.
   */
  @NonNull
  public static ChatLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // chat_layouts is inflated against the parent only to get layout params. Attaching waits for
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adapter_attachment_preview;
      AttachmentPreviewAdapterView adapterAttachmentPreview = rootView.findViewById(id);
      if (adapterAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.divider_chat;
      // divider_chat and divider_chat_attachments are typed only as View, so a view of any class
      // with those ids passes.
      View dividerChat = rootView.findViewById(id);
      if (dividerChat == null) {
        break missingId;
      }

      id = R.id.divider_chat_attachments;
      View dividerChatAttachments = rootView.findViewById(id);
      if (dividerChatAttachments == null) {
        break missingId;
      }

      id = R.id.et_chat_message;
      EditText etChatMessage = rootView.findViewById(id);
      if (etChatMessage == null) {
        break missingId;
      }

      id = R.id.iv_chat_attachment;
      ImageView ivChatAttachment = rootView.findViewById(id);
      if (ivChatAttachment == null) {
        break missingId;
      }

      id = R.id.iv_chat_send;
      ImageView ivChatSend = rootView.findViewById(id);
      if (ivChatSend == null) {
        break missingId;
      }

      // No id is set for this step, because the container is the root itself. The cast throws a
      // ClassCastException if the root is not a RelativeLayout. That happens after the first seven
      // lookups succeed and before the remaining ones are checked.
      RelativeLayout layoutChatContainer = (RelativeLayout) rootView;

      id = R.id.ll_attachment_preview_container;
      LinearLayout llAttachmentPreviewContainer = rootView.findViewById(id);
      if (llAttachmentPreviewContainer == null) {
        break missingId;
      }

      id = R.id.progress_chat;
      ProgressBar progressChat = rootView.findViewById(id);
      if (progressChat == null) {
        break missingId;
      }

      id = R.id.rl_chat_send_container;
      RelativeLayout rlChatSendContainer = rootView.findViewById(id);
      if (rlChatSendContainer == null) {
        break missingId;
      }

      id = R.id.rv_chat_messages;
      RecyclerView rvChatMessages = rootView.findViewById(id);
      if (rvChatMessages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_typing_status;
      TextView tvTypingStatus = rootView.findViewById(id);
      if (tvTypingStatus == null) {
        break missingId;
      }

      return new ChatLayoutsBinding((RelativeLayout) rootView, adapterAttachmentPreview, appbar,
          dividerChat, dividerChatAttachments, etChatMessage, ivChatAttachment, ivChatSend,
          layoutChatContainer, llAttachmentPreviewContainer, progressChat, rlChatSendContainer,
          rvChatMessages, toolbar, tvTypingStatus);
    }
    // Example: if both tv_typing_status and progress_chat are absent, the break at progress_chat
    // comes first, so the message names progress_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
