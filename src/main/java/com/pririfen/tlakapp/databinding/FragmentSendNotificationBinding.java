/*
 * Binds the fragment_send_notification layout to an object holding its FrameLayout root and the
 * views of a notification form, such as text fields, a type spinner, image views and a submit
 * button. inflate turns the layout into a view tree and passes it to bind. bind looks the views up
 * by id one at a time and throws on the first missing one, so the private constructor only ever
 * receives views that were found.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentSendNotificationBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the received view to FrameLayout, so a layout with a different top
   * element type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etTemplate;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImagePreview;

  @NonNull
  public final LinearLayout llMain;

  /**
   * AppCompatSpinner is a Spinner subclass, so whatever view carries this id must be that type or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatSpinner notificationTypeSpinner;

  @NonNull
  public final TextView tvImageName;

  /**
   * Called only from bind. The three EditText parameters sit side by side, so swapping etMessage,
   * etTemplate or etTitle in the call would still compile and bind the wrong field.
   */
  private FragmentSendNotificationBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etMessage, @NonNull EditText etTemplate, @NonNull EditText etTitle,
      @NonNull ImageView ivImage, @NonNull ImageView ivImagePreview,
      @NonNull LinearLayout llMain, @NonNull AppCompatSpinner notificationTypeSpinner,
      @NonNull TextView tvImageName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.etTemplate = etTemplate;
    this.etTitle = etTitle;
    this.ivImage = ivImage;
    this.ivImagePreview = ivImagePreview;
    this.llMain = llMain;
    this.notificationTypeSpinner = notificationTypeSpinner;
    this.tvImageName = tvImageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at this point; attachment is done just below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_send_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    // Lookups run in field order, starting with btnSubmit. A break from any of them skips the
    // return, so when several views are absent, only the first one checked is reported.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etTemplate;
      EditText etTemplate = rootView.findViewById(id);
      if (etTemplate == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImagePreview;
      ImageView ivImagePreview = rootView.findViewById(id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.notificationTypeSpinner;
      AppCompatSpinner notificationTypeSpinner = rootView.findViewById(id);
      if (notificationTypeSpinner == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = rootView.findViewById(id);
      if (tvImageName == null) {
        break missingId;
      }

      return new FragmentSendNotificationBinding((FrameLayout) rootView, btnSubmit, etMessage,
          etTemplate, etTitle, ivImage, ivImagePreview, llMain, notificationTypeSpinner,
          tvImageName);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
