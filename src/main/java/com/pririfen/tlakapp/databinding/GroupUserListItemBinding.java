/*
 * Binds group_user_list_item, caching its three TextViews and exposing the LinearLayout root a
 * second time as itemRootLayout. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id under the root and either builds the instance or throws
 * with the name of the missing id.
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

public final class GroupUserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind assigns the cast root to it rather than looking up a child.
   */
  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final TextView textUserAvatarTitle;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView userName;

  private GroupUserListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRootLayout, @NonNull TextView textUserAvatarTitle,
      @NonNull TextView type, @NonNull TextView userName) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.textUserAvatarTitle = textUserAvatarTitle;
    this.type = type;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupUserListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup here, because the root itself is the item layout, so this step cannot report a
      // missing view. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout itemRootLayout = (LinearLayout) rootView;

      // Unlike the sibling bindings, id is set before each lookup, so when the block is left it
      // already holds the id that was just tried. For example, a missing type view leaves id equal
      // to R.id.type.
      id = R.id.text_user_avatar_title;
      TextView textUserAvatarTitle = rootView.findViewById(R.id.text_user_avatar_title);
      if (textUserAvatarTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      return new GroupUserListItemBinding((LinearLayout) rootView, itemRootLayout,
          textUserAvatarTitle, type, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
