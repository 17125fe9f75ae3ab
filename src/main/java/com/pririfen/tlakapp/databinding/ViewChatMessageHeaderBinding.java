/*
 * Binds the view_chat_message_header layout, whose root is a LinearLayout, to its single
 * RobotoTextView child. inflate builds the tree and passes it to bind, which returns a binding
 * only if header_date_textview is found and otherwise throws, naming that id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devspark.robototextview.widget.RobotoTextView;
import com.pririfen.tlakapp.R;

public final class ViewChatMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RobotoTextView comes from the robototextview library, so the view under this id must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final RobotoTextView headerDateTextview;

  private ViewChatMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView headerDateTextview) {
    this.rootView = rootView;
    this.headerDateTextview = headerDateTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below does any attaching, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_chat_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_date_textview;
      RobotoTextView headerDateTextview = rootView.findViewById(id);
      if (headerDateTextview == null) {
        break missingId;
      }

      return new ViewChatMessageHeaderBinding((LinearLayout) rootView, headerDateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one lookup, the only id this message can name is header_date_textview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
