/*
 * Binds a chat-list row, whose root is a LinearLayout, to its circular profile image and user-name
 * text. The inflate overloads create the row and hand it to bind, which looks up the two children
 * in order. It returns a holder only when both exist; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TravelerChatlistItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivProfileImageChat;

  @NonNull
  public final TextView tvUserNameChat;

  private TravelerChatlistItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivProfileImageChat, @NonNull TextView tvUserNameChat) {
    this.rootView = rootView;
    this.ivProfileImageChat = ivProfileImageChat;
    this.tvUserNameChat = tvUserNameChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelerChatlistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the row's root layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelerChatlistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traveler_chatlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelerChatlistItemsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // If ivProfileImage_chat is absent, the break skips the tvUserName_chat lookup, so the message
    // names only the image ID even when both are missing.
    missingId: {
      id = R.id.ivProfileImage_chat;
      CircleImageView ivProfileImageChat = rootView.findViewById(id);
      if (ivProfileImageChat == null) {
        break missingId;
      }

      id = R.id.tvUserName_chat;
      TextView tvUserNameChat = rootView.findViewById(id);
      if (tvUserNameChat == null) {
        break missingId;
      }

      return new TravelerChatlistItemsBinding((LinearLayout) rootView, ivProfileImageChat,
          tvUserNameChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
