/*
 * Binds the list_item_notification_message layout, whose root must be a RelativeLayout holding the
 * tv_message_body and tv_time_sent text views. Inflate builds the layout without attaching it,
 * optionally adds it to the parent, and then bind looks up both views. Bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ListItemNotificationMessageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvMessageBody;

  public final TextView tvTimeSent;

  private ListItemNotificationMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMessageBody, @NonNull TextView tvTimeSent) {
    this.rootView = rootView;
    this.tvMessageBody = tvMessageBody;
    this.tvTimeSent = tvTimeSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent.
    // Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_message_body;
      TextView tvMessageBody = rootView.findViewById(id);
      if (tvMessageBody == null) {
        break missingId;
      }

      id = R.id.tv_time_sent;
      TextView tvTimeSent = rootView.findViewById(id);
      if (tvTimeSent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after both lookups succeed.
      return new ListItemNotificationMessageBinding((RelativeLayout) rootView, tvMessageBody,
          tvTimeSent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
