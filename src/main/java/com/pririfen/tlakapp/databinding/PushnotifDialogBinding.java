/*
 * Gives typed access to pushnotif_dialog, whose ScrollView root holds two ImageViews, an EditText,
 * a FrameLayout and three TextViews. inflate builds the tree and passes it to bind. bind resolves
 * seven ids in a fixed order and either returns a binding with every view set or throws, naming
 * the first missing id. The fields are assigned once in the private constructor and never
 * reassigned.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class PushnotifDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView close;

  /**
   * This is declared as EditText, so a view under edit_desc of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText editDesc;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtSend;

  private PushnotifDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView close,
      @NonNull EditText editDesc, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageViewPreview, @NonNull TextView txtNotification,
      @NonNull TextView txtReadMore, @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.close = close;
    this.editDesc = editDesc;
    this.frameLayout = frameLayout;
    this.imageViewPreview = imageViewPreview;
    this.txtNotification = txtNotification;
    this.txtReadMore = txtReadMore;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PushnotifDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushnotifDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation and the addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pushnotif_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushnotifDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records the id before searching; when a lookup returns null, for example txt_send
    // after the first six are found, id still holds R.id.txt_send for the message below.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      EditText editDesc = rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPreview;
      ImageView imageViewPreview = rootView.findViewById(id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.txt_notification;
      TextView txtNotification = rootView.findViewById(id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      TextView txtReadMore = rootView.findViewById(id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = rootView.findViewById(id);
      if (txtSend == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root; any other root type throws ClassCastException here
      // once the seven lookups pass.
      return new PushnotifDialogBinding((ScrollView) rootView, close, editDesc, frameLayout,
          imageViewPreview, txtNotification, txtReadMore, txtSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported even if several views are missing, for example
    // com.pririfen.tlakapp:id/close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
