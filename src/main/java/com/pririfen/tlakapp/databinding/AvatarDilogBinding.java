/*
 * Gives typed access to the avatar picker dialog: a CardView root, an avatarGrid RecyclerView, and
 * camera and close ImageViews. inflate builds avatar_dilog and passes the root to bind. bind looks
 * up the three children in order and throws on the first one missing, so a returned instance has
 * every field non-null.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class AvatarDilogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView avatarGrid;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  private AvatarDilogBinding(@NonNull CardView rootView, @NonNull RecyclerView avatarGrid,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.avatarGrid = avatarGrid;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView root is detached and has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDilogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarGrid;
      // The RecyclerView is checked first. If it is absent, the message names avatarGrid even when
      // the image views are missing too.
      RecyclerView avatarGrid = rootView.findViewById(id);
      if (avatarGrid == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView.
      return new AvatarDilogBinding((CardView) rootView, avatarGrid, ivCamera, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
