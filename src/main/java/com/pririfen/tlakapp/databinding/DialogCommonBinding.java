/*
 * Wraps the dialog_common layout, whose root is a ConstraintLayout holding two TextViews,
 * button_accept and tvmessage, in one object. Either inflate overload inflates the layout and
 * passes its root to bind, or a caller can pass an already inflated root to bind directly. bind
 * looks up both children under that root and builds the binding, so a returned object has both
 * fields set.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAccept;

  @NonNull
  public final TextView tvmessage;

  private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonAccept,
      @NonNull TextView tvmessage) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.tvmessage = tvmessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs for its cast; the parent still supplies layout params, and the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // A break skips the return and leaves id holding the lookup that failed, so with tvmessage
    // absent the exception text ends in its full resource name, in package:id/tvmessage form.
    missingId: {
      id = R.id.button_accept;
      TextView buttonAccept = rootView.findViewById(id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.tvmessage;
      TextView tvmessage = rootView.findViewById(id);
      if (tvmessage == null) {
        break missingId;
      }

      return new DialogCommonBinding((ConstraintLayout) rootView, buttonAccept, tvmessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
