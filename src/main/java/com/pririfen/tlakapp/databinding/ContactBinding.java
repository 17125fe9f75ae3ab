/*
 * Binds the contact layout, a LinearLayout root with a Button and four EditTexts under the ids
 * but_submit, edit_comment, edit_email, edit_name and edit_phone. inflate creates the tree without
 * attaching it, attaches it when asked and delegates to bind. bind looks up the five views in turn
 * and builds the binding only if all of them exist. The binding only holds the references; reading
 * the fields or wiring the button is left to the caller.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSubmit;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  private ContactBinding(@NonNull LinearLayout rootView, @NonNull Button butSubmit,
      @NonNull EditText editComment, @NonNull EditText editEmail, @NonNull EditText editName,
      @NonNull EditText editPhone) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.editComment = editComment;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while the inflater's attach flag is false still lets it build the root's
    // layout params from parent. Attaching happens only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order decides which id is reported. If both but_submit and edit_email are absent, the
      // error names but_submit, because the search stops there.
      id = R.id.but_submit;
      Button butSubmit = rootView.findViewById(id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, only after all five lookups have
      // succeeded.
      return new ContactBinding((LinearLayout) rootView, butSubmit, editComment, editEmail,
          editName, editPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
