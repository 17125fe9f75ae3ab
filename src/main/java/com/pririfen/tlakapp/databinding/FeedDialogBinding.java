/*
 * Wraps an inflated feed_dialog layout with a LinearLayout root, exposing two ImageViews (close,
 * imageViewPreview), the editDesc EditText and the txtSend TextView as typed fields. inflate
 * builds the tree and delegates to bind. bind looks up the four children by id before calling the
 * private constructor. A missing child aborts with a NullPointerException naming its id, so every
 * field of a built instance is non-null.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FeedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final TextView txtSend;

  private FeedDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText editDesc, @NonNull ImageView imageViewPreview,
      @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.close = close;
    this.editDesc = editDesc;
    this.imageViewPreview = imageViewPreview;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to shape the root's layout parameters. The root is added to it
   * afterwards only when attachToParent is true.
   */
  @NonNull
  public static FeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks run in the order close, edit_desc, imageViewPreview, txt_send. If edit_desc and
    // txt_send were both absent, only edit_desc would be named.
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

      id = R.id.imageViewPreview;
      ImageView imageViewPreview = rootView.findViewById(id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = rootView.findViewById(id);
      if (txtSend == null) {
        break missingId;
      }

      return new FeedDialogBinding((LinearLayout) rootView, close, editDesc, imageViewPreview,
          txtSend);
    }
    // Reached only by a break, so id is the resource id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
