/*
 * Gives typed access to a document-list item: a LinearLayout root and five children found by id,
 * namely a nested RecyclerView, an arrow ImageView, a plain View named line, a RelativeLayout
 * rlTop and a name TextView. inflate builds alldocuments_recycle_item and hands the root to bind.
 * bind checks the five ids in a fixed order and returns only when all are found.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class AlldocumentsRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView documentRecycle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDocumentName;

  private AlldocumentsRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView documentRecycle, @NonNull ImageView ivArrow, @NonNull View line,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.documentRecycle = documentRecycle;
    this.ivArrow = ivArrow;
    this.line = line;
    this.rlTop = rlTop;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlldocumentsRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form uses no parent and no attaching, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlldocumentsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. The explicit addView below then attaches it, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alldocuments_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlldocumentsRecycleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.documentRecycle;
      RecyclerView documentRecycle = rootView.findViewById(id);
      if (documentRecycle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed only as View, so a view of any class with that id satisfies this lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = rootView.findViewById(id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. findViewById also matches the
      // root itself, so the checks above only ensure each id exists somewhere in the tree.
      return new AlldocumentsRecycleItemBinding((LinearLayout) rootView, documentRecycle, ivArrow,
          line, rlTop, tvDocumentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
