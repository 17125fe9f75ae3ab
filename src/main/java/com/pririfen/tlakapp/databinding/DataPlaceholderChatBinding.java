/*
 * Binds the chat placeholder layout: inflate builds its tree and passes the root to bind, which
 * checks two required child ids and stores typed references. The root is exposed both through
 * getRoot and as the chatpageReplace field, so the two refer to the same object.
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

public final class DataPlaceholderChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatpageReplace;

  /**
   * Typed only as View, so any view class may sit under img_chaticon, and callers must cast to use
   * class-specific methods.
   */
  @NonNull
  public final View imgChaticon;

  @NonNull
  public final LinearLayout llChatScreenhideshow;

  private DataPlaceholderChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatpageReplace, @NonNull View imgChaticon,
      @NonNull LinearLayout llChatScreenhideshow) {
    this.rootView = rootView;
    this.chatpageReplace = chatpageReplace;
    this.imgChaticon = imgChaticon;
    this.llChatScreenhideshow = llChatScreenhideshow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so the returned view is the layout root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.data_placeholder_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself stands for chatpageReplace, so it is taken by cast instead of lookup. A
      // root that is not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout chatpageReplace = (LinearLayout) rootView;

      id = R.id.img_chaticon;
      View imgChaticon = rootView.findViewById(id);
      if (imgChaticon == null) {
        break missingId;
      }

      id = R.id.ll_chat_screenhideshow;
      LinearLayout llChatScreenhideshow = rootView.findViewById(id);
      if (llChatScreenhideshow == null) {
        break missingId;
      }

      return new DataPlaceholderChatBinding((LinearLayout) rootView, chatpageReplace, imgChaticon,
          llChatScreenhideshow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
