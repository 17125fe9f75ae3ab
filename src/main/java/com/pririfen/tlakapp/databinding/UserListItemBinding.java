/*
 * Binds the user_list_item layout to its LinearLayout root and three TextView children. inflate
 * builds the tree and passes it to bind, which finds the children by id in order and throws,
 * naming the first one that is absent.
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

public final class UserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself under a second name, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final TextView textUserAvatarTitle;

  @NonNull
  public final TextView unreadView;

  @NonNull
  public final TextView userName;

  private UserListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRootLayout,
      @NonNull TextView textUserAvatarTitle, @NonNull TextView unreadView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.textUserAvatarTitle = textUserAvatarTitle;
    this.unreadView = unreadView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException here. id is still definitely assigned at the throw, because every break
      // follows an assignment.
      LinearLayout itemRootLayout = (LinearLayout) rootView;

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

      return new UserListItemBinding((LinearLayout) rootView, itemRootLayout, textUserAvatarTitle,
          unreadView, userName);
    }
    // With only three lookups, the message can name only text_user_avatar_title, unread_view or
    // user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
