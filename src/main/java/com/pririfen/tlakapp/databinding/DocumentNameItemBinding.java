/*
 * Wraps the document_name_item layout, a ConstraintLayout root holding an ImageView with id ivlogo
 * and a TextView with id tvDocumentName. The inflate overloads inflate that layout and pass the
 * root to bind, which finds both views and builds the binding. If either id is absent, bind throws
 * a NullPointerException with its resource name instead of returning a binding.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class DocumentNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivlogo;

  @NonNull
  public final TextView tvDocumentName;

  private DocumentNameItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivlogo,
      @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.ivlogo = ivlogo;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's layout attributes
    // against; the three argument overload with a parent and false avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.document_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentNameItemBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // ivlogo is checked before tvDocumentName, so if both are absent the exception names ivlogo.
    missingId: {
      id = R.id.ivlogo;
      ImageView ivlogo = rootView.findViewById(id);
      if (ivlogo == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = rootView.findViewById(id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // The root passed to bind has to be a ConstraintLayout, or this cast throws.
      return new DocumentNameItemBinding((ConstraintLayout) rootView, ivlogo, tvDocumentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
