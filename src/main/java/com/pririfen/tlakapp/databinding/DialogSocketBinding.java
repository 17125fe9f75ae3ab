/*
 * Binds the dialog_socket layout, a RelativeLayout root with a single ImageView whose id is
 * ivSocket. An inflate overload inflates the layout and calls bind, or bind is used on an existing
 * root. bind finds the ImageView and builds the binding, or throws a NullPointerException naming
 * the id it could not find.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class DialogSocketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSocket;

  private DialogSocketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSocket) {
    this.rootView = rootView;
    this.ivSocket = ivSocket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated RelativeLayout rather than the parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_socket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocketBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // Breaking out skips the return, and id still holds R.id.ivSocket for the message below.
    missingId: {
      id = R.id.ivSocket;
      ImageView ivSocket = rootView.findViewById(id);
      if (ivSocket == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogSocketBinding((RelativeLayout) rootView, ivSocket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
