/*
 * Binds the list_item_dialog layout, a RelativeLayout row with a checkbox, an avatar container
 * with an icon and a title, and text views for the name, last message, time and unread count.
 * inflate builds the tree and hands it to bind, which looks up each required child by id and
 * throws NullPointerException naming the first one missing. The root is exposed twice: as rootView
 * through getRoot and as the public field root.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ListItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxDialogs;

  @NonNull
  public final RelativeLayout containerAvatar;

  @NonNull
  public final ImageView imageDialogIcon;

  /**
   * Same object as rootView, because bind casts the layout root itself rather than finding a child
   * with this id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textDialogAvatarTitle;

  @NonNull
  public final TextView textDialogLastMessage;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final TextView textLastMsgTime;

  @NonNull
  public final TextView textUnreadCounter;

  private ListItemDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkboxDialogs,
      @NonNull RelativeLayout containerAvatar, @NonNull ImageView imageDialogIcon,
      @NonNull RelativeLayout root, @NonNull TextView textDialogAvatarTitle,
      @NonNull TextView textDialogLastMessage, @NonNull TextView textDialogName,
      @NonNull TextView textLastMsgTime, @NonNull TextView textUnreadCounter) {
    this.rootView = rootView;
    this.checkboxDialogs = checkboxDialogs;
    this.containerAvatar = containerAvatar;
    this.imageDialogIcon = imageDialogIcon;
    this.root = root;
    this.textDialogAvatarTitle = textDialogAvatarTitle;
    this.textDialogLastMessage = textDialogLastMessage;
    this.textDialogName = textDialogName;
    this.textLastMsgTime = textLastMsgTime;
    this.textUnreadCounter = textUnreadCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // needs. When attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.checkbox_dialogs;
      CheckBox checkboxDialogs = rootView.findViewById(id);
      if (checkboxDialogs == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      RelativeLayout containerAvatar = rootView.findViewById(id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.image_dialog_icon;
      ImageView imageDialogIcon = rootView.findViewById(id);
      if (imageDialogIcon == null) {
        break missingId;
      }

      // Taken from the root instead of from findViewById; a root that is not a RelativeLayout
      // fails here with ClassCastException, after the first three children have already been
      // found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.text_dialog_avatar_title;
      TextView textDialogAvatarTitle = rootView.findViewById(id);
      if (textDialogAvatarTitle == null) {
        break missingId;
      }

      id = R.id.text_dialog_last_message;
      TextView textDialogLastMessage = rootView.findViewById(id);
      if (textDialogLastMessage == null) {
        break missingId;
      }

      id = R.id.text_dialog_name;
      TextView textDialogName = rootView.findViewById(id);
      if (textDialogName == null) {
        break missingId;
      }

      id = R.id.text_last_msg_time;
      TextView textLastMsgTime = rootView.findViewById(id);
      if (textLastMsgTime == null) {
        break missingId;
      }

      id = R.id.text_unread_counter;
      TextView textUnreadCounter = rootView.findViewById(id);
      if (textUnreadCounter == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed, so no field of the binding is ever
      // null.
      return new ListItemDialogBinding((RelativeLayout) rootView, checkboxDialogs, containerAvatar,
          imageDialogIcon, root, textDialogAvatarTitle, textDialogLastMessage, textDialogName,
          textLastMsgTime, textUnreadCounter);
    }
    // getResourceName converts the id held at break time into its resource name for the message;
    // for an id unknown to the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
