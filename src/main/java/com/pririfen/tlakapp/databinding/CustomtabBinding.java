/*
 * Holds typed references to the icon and text views of the customtab layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind returns an object only when
 * both views are found, and otherwise throws a NullPointerException naming the missing id.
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

public final class CustomtabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names start with a capital letter and are identical to their layout ids, Ivicon and
   * Tvicon, unlike the camelCase-from-snake_case mapping used for ids such as txt_read_more.
   */
  @NonNull
  public final ImageView Ivicon;

  @NonNull
  public final TextView Tvicon;

  private CustomtabBinding(@NonNull LinearLayout rootView, @NonNull ImageView Ivicon,
      @NonNull TextView Tvicon) {
    this.rootView = rootView;
    this.Ivicon = Ivicon;
    this.Tvicon = Tvicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is then called on it.
   */
  @NonNull
  public static CustomtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomtabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // If Ivicon is missing, id still holds R.id.Ivicon when the break runs, so the error names
      // it and Tvicon is never looked up.
      id = R.id.Ivicon;
      ImageView Ivicon = rootView.findViewById(id);
      if (Ivicon == null) {
        break missingId;
      }

      id = R.id.Tvicon;
      TextView Tvicon = rootView.findViewById(id);
      if (Tvicon == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout, or a ClassCastException is thrown
      // after both lookups succeed.
      return new CustomtabBinding((LinearLayout) rootView, Ivicon, Tvicon);
    }
    // Runs only after a break; getResourceName gives the failing id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
