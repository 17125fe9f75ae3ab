/*
 * Binds the comment_recycle_item layout: a LinearLayout root holding three TextViews found by id
 * as tvComment, tvTime and tvTravllerName. Both inflate overloads inflate without attaching, add
 * the root to the parent only when asked, and hand it to bind. bind returns a binding only after
 * all three lookups succeed.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class CommentRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTravllerName;

  private CommentRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvTime, @NonNull TextView tvTravllerName) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvTravllerName = tvTravllerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the addView below is the only step that
    // does. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.comment_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRecycleItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. If tvComment exists but tvTime does not, tvTravllerName is
      // never searched and the error names tvTime.
      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTravllerName;
      TextView tvTravllerName = rootView.findViewById(id);
      if (tvTravllerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after every lookup has passed, so a
      // missing child is reported before a wrong root type.
      return new CommentRecycleItemBinding((LinearLayout) rootView, tvComment, tvTime,
          tvTravllerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
