/*
 * Inflates the chat_screenn layout, whose binding exposes only the root LinearLayout, once as
 * rootView and again as chatpageReplace. inflate builds the tree without attaching it, adds it to
 * the parent on request and passes it to bind. bind does no id lookups.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ChatScreennBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatpageReplace;

  private ChatScreennBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatpageReplace) {
    this.rootView = rootView;
    this.chatpageReplace = chatpageReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreennBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreennBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_screenn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreennBinding bind(@NonNull View rootView) {
    // No findViewById call runs that would fail first, so this explicit check is what reports a
    // null root, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    LinearLayout chatpageReplace = (LinearLayout) rootView;

    return new ChatScreennBinding((LinearLayout) rootView, chatpageReplace);
  }
}
