/*
 * Binds the user_list_item2 layout, whose root is a LinearLayout, to nine typed child-view fields.
 * Both inflate overloads build the tree from the layout resource and pass it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind looks up each child by id in a fixed order. It returns
 * a binding only when every lookup succeeds and otherwise throws, naming the first id it could not
 * find, so a returned binding never has a null field.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only the static bind method can create instances, because the constructor is private.
 */
public final class UserListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final CircleImageView imageviewChat;

  @NonNull
  public final LinearLayout imageviewChatll;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final TextView textUserAvatarTitle;

  @NonNull
  public final TextView unreadView;

  @NonNull
  public final TextView userName;

  /**
   * Typed as plain View, so any view class under R.id.view passes the lookup, and callers must
   * cast to use subclass methods.
   */
  @NonNull
  public final View view;

  private UserListItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btn,
      @NonNull CircleImageView imageviewChat, @NonNull LinearLayout imageviewChatll,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llmain,
      @NonNull TextView textUserAvatarTitle, @NonNull TextView unreadView,
      @NonNull TextView userName, @NonNull View view) {
    this.rootView = rootView;
    this.btn = btn;
    this.imageviewChat = imageviewChat;
    this.imageviewChatll = imageviewChatll;
    this.llUserName = llUserName;
    this.llmain = llmain;
    this.textUserAvatarTitle = textUserAvatarTitle;
    this.unreadView = unreadView;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; the parent is still passed so that layout params are built against it.
    View root = inflater.inflate(R.layout.user_list_item2, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, addView is called on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a null result breaks out of this block with
    // id still naming that view; only the return inside the block skips the throw below.
    missingId: {
      id = R.id.btn;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a view with this id but another class throws ClassCastException instead of the
      // missing-view error.
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.imageview_chat;
      CircleImageView imageviewChat = rootView.findViewById(id);
      if (imageviewChat == null) {
        break missingId;
      }

      id = R.id.imageview_chatll;
      LinearLayout imageviewChatll = rootView.findViewById(id);
      if (imageviewChatll == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = rootView.findViewById(id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.text_user_avatar_title;
      TextView textUserAvatarTitle = rootView.findViewById(id);
      if (textUserAvatarTitle == null) {
        break missingId;
      }

      id = R.id.unread_view;
      TextView unreadView = rootView.findViewById(id);
      if (unreadView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new UserListItem2Binding((LinearLayout) rootView, btn, imageviewChat, imageviewChatll,
          llUserName, llmain, textUserAvatarTitle, unreadView, userName, view);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // com.pririfen.tlakapp:id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported: if both btn and user_name are missing,
    // the message names btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
