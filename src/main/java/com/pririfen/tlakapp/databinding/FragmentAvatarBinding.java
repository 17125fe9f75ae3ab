/*
 * Wraps the fragment_avatar layout so callers reach its GridView and TextView through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id and builds the object only when every one is present. Because
 * of that, an instance never holds a null field, and a layout missing either id throws instead of
 * returning.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView avatarGrid;

  @NonNull
  public final TextView textView;

  private FragmentAvatarBinding(@NonNull RelativeLayout rootView, @NonNull GridView avatarGrid,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatarGrid = avatarGrid;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent only supplying layout params. This keeps root
    // as the layout's own root rather than the parent, which LayoutInflater returns when it
    // attaches. The view is then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried in the order avatarGrid, then textView. If both are absent, the search stops
      // at avatarGrid and only that name reaches the message.
      id = R.id.avatarGrid;
      GridView avatarGrid = rootView.findViewById(id);
      if (avatarGrid == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentAvatarBinding((RelativeLayout) rootView, avatarGrid, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
