/*
 * Binds the user_list_item3 layout, whose root is a RelativeLayout, to typed fields for its
 * children and for the root itself. inflate builds the tree and passes it to bind, which finds
 * each child by id in a fixed order. bind returns a binding only when every lookup succeeds and
 * otherwise throws, naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserListItem3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final CheckBox checkboxDialogs;

  @NonNull
  public final RelativeLayout containerAvatar;

  @NonNull
  public final CircleImageView imageviewChat;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return one view; it is not
   * a child found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textDialogLastMessage;

  @NonNull
  public final TextView textLastMsgTime;

  @NonNull
  public final TextView textUnreadCounter;

  @NonNull
  public final TextView userName;

  /**
   * Argument order must match the constructor call at the end of bind, and several parameters
   * share the type TextView, so a swapped pair would still compile.
   */
  private UserListItem3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btn,
      @NonNull CheckBox checkboxDialogs, @NonNull RelativeLayout containerAvatar,
      @NonNull CircleImageView imageviewChat, @NonNull RelativeLayout root,
      @NonNull TextView textDialogLastMessage, @NonNull TextView textLastMsgTime,
      @NonNull TextView textUnreadCounter, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btn = btn;
    this.checkboxDialogs = checkboxDialogs;
    this.containerAvatar = containerAvatar;
    this.imageviewChat = imageviewChat;
    this.root = root;
    this.textDialogLastMessage = textDialogLastMessage;
    this.textLastMsgTime = textLastMsgTime;
    this.textUnreadCounter = textUnreadCounter;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; any attaching is done by addView
    // below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.user_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so a break out of this block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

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

      id = R.id.imageview_chat;
      // CircleImageView is a library class; the view under this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      CircleImageView imageviewChat = rootView.findViewById(id);
      if (imageviewChat == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root is cast directly; a root that
      // is not a RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.text_dialog_last_message;
      TextView textDialogLastMessage = rootView.findViewById(id);
      if (textDialogLastMessage == null) {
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

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new UserListItem3Binding((RelativeLayout) rootView, btn, checkboxDialogs,
          containerAvatar, imageviewChat, root, textDialogLastMessage, textLastMsgTime,
          textUnreadCounter, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If text_last_msg_time is absent but the earlier ids exist, the message ends with
    // com.pririfen.tlakapp:id/text_last_msg_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
