/*
 * Binds the new_travler_dialog layout, whose root is a CardView holding a Button and four
 * TextViews. inflate produces the tree and defers to bind. bind finds the five children by id in
 * order and either builds the binding or throws a NullPointerException naming the first absent id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class NewTravlerDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Maps to the layout id button_close; the other fields have the same names as their ids.
   */
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  private NewTravlerDialogBinding(@NonNull CardView rootView, @NonNull Button buttonClose,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvName,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvName = tvName;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the CardView root is detached and carries no layout params from
   * a parent.
   */
  @NonNull
  public static NewTravlerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTravlerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_travler_dialog, parent, false);
    // This is the only place the root is attached, and a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTravlerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run button_close, tvFemale, tvMale, tvName, tvOther. A break on any of them skips
    // construction and reaches the error path with id on that view.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // The root must be a CardView, so bind on a root of another type throws ClassCastException
      // here.
      return new NewTravlerDialogBinding((CardView) rootView, buttonClose, tvFemale, tvMale, tvName,
          tvOther);
    }
    // If tvOther is absent, for instance, the first four checks pass, and the message reads
    // "Missing required view with ID: " followed by the name in package:id/tvOther form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
