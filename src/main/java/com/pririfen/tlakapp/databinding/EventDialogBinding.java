/*
 * Gives typed access to the event_dialog layout, a RelativeLayout root with two ImageViews,
 * ivCloseIcon and ivEvent, and two TextViews, tvEventName and tvEventVenu. The inflate overloads
 * inflate the layout and defer to bind, which resolves the four ids in order and builds the
 * binding once all are found. A missing id ends bind with a NullPointerException naming it, so no
 * field of a returned binding is null.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class EventDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventVenu;

  /**
   * Private; instances come from bind, after every lookup has passed.
   */
  private EventDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseIcon,
      @NonNull ImageView ivEvent, @NonNull TextView tvEventName, @NonNull TextView tvEventVenu) {
    this.rootView = rootView;
    this.ivCloseIcon = ivCloseIcon;
    this.ivEvent = ivEvent;
    this.tvEventName = tvEventName;
    this.tvEventVenu = tvEventVenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RelativeLayout itself instead of the parent; the parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDialogBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // Lookups stop at the first gap: with ivEvent absent, id holds R.id.ivEvent at the break, and
    // tvEventName and tvEventVenu are never searched.
    missingId: {
      id = R.id.ivCloseIcon;
      ImageView ivCloseIcon = rootView.findViewById(id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      ImageView ivEvent = rootView.findViewById(id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventVenu;
      TextView tvEventVenu = rootView.findViewById(id);
      if (tvEventVenu == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; any other class throws ClassCastException at this
      // cast.
      return new EventDialogBinding((RelativeLayout) rootView, ivCloseIcon, ivEvent, tvEventName,
          tvEventVenu);
    }
    // id still holds the failed lookup, and getResourceName gives its full name, such as
    // package:id/tvEventVenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
