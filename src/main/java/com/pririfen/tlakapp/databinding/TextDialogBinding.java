/*
 * Binds the text_dialog layout. inflate builds the tree, and bind finds an ImageView and two
 * TextViews by ID under a LinearLayout root, failing with a NullPointerException that names the
 * first one missing.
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

public final class TextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * close is an ImageView and txtClose is a separate TextView. bind requires both to be present,
   * even though they have different IDs.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView txtClose;

  private TextDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView tvDesc, @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.close = close;
    this.tvDesc = tvDesc;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root whether or not a parent is supplied, because attachment is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Order is close, tv_desc, txt_close. For example, with only txt_close absent, the first two
    // lookups pass and the message names txt_close.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The XML ID tv_desc becomes the field tvDesc, so error messages use the underscored name.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TextDialogBinding((LinearLayout) rootView, close, tvDesc, txtClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
