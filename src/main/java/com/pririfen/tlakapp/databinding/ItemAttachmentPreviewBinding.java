/*
 * Holds the views of the attachment preview item layout: a FrameLayout root with a delete button,
 * an image and a progress bar. The inflate overloads create the view tree and hand it to bind.
 * bind resolves each child by ID in a fixed order and builds the instance only when all three are
 * found.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ItemAttachmentPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the view it receives to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonAttachmentPreviewDelete;

  @NonNull
  public final ImageView imageAttachmentPreview;

  @NonNull
  public final ProgressBar progressAttachmentPreview;

  private ItemAttachmentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonAttachmentPreviewDelete,
      @NonNull ImageView imageAttachmentPreview,
      @NonNull ProgressBar progressAttachmentPreview) {
    this.rootView = rootView;
    this.buttonAttachmentPreviewDelete = buttonAttachmentPreviewDelete;
    this.imageAttachmentPreview = imageAttachmentPreview;
    this.progressAttachmentPreview = progressAttachmentPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view stays detached and the root's own layout attributes have
    // no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below rather than in inflate. This requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, then image, then progress bar. id always holds the last attempted ID, so
    // a break reports exactly the view that failed.
    missingId: {
      id = R.id.button_attachment_preview_delete;
      ImageButton buttonAttachmentPreviewDelete = rootView.findViewById(id);
      if (buttonAttachmentPreviewDelete == null) {
        break missingId;
      }

      id = R.id.image_attachment_preview;
      ImageView imageAttachmentPreview = rootView.findViewById(id);
      if (imageAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.progress_attachment_preview;
      ProgressBar progressAttachmentPreview = rootView.findViewById(id);
      if (progressAttachmentPreview == null) {
        break missingId;
      }

      return new ItemAttachmentPreviewBinding((FrameLayout) rootView, buttonAttachmentPreviewDelete,
          imageAttachmentPreview, progressAttachmentPreview);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. For
    // example, it names progress_attachment_preview when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
