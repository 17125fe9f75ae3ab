/*
 * Exposes the ImageView and two TextViews of push_notification_items, under a LinearLayout root,
 * as final fields. inflate produces the tree and passes it to bind. bind looks up the three ids in
 * order and throws on the first absent one instead of returning a partial binding.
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

public final class PushNotificationItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView tvStayingDays;

  private PushNotificationItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotification, @NonNull TextView textDesc,
      @NonNull TextView tvStayingDays) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.textDesc = textDesc;
    this.tvStayingDays = tvStayingDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the view, not the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.push_notification_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.text_desc;
      // A view under text_desc that is not a TextView throws ClassCastException on this assignment
      // instead of taking the missing-id path.
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.tvStayingDays;
      TextView tvStayingDays = rootView.findViewById(id);
      if (tvStayingDays == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException here
      // after all three lookups succeed.
      return new PushNotificationItemsBinding((LinearLayout) rootView, imgNotification, textDesc,
          tvStayingDays);
    }
    // This line is reached only by a break, so id always holds the failed lookup's value, for
    // example "com.pririfen.tlakapp:id/tvStayingDays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
