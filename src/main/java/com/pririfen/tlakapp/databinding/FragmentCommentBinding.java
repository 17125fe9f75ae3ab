/*
 * Binds the fragment_comment layout. Its RelativeLayout root holds a RecyclerView, an
 * AppCompatEditText, an ImageView and three container layouts, all looked up by id. inflate
 * creates the tree and hands it to bind. bind checks the six ids in a fixed order and calls the
 * private constructor only after all are found, so the public fields are never null once an
 * instance exists. A layout missing any of them throws a NullPointerException naming the first
 * missing id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentRecycle;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlShimmer;

  private FragmentCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentRecycle, @NonNull AppCompatEditText etComment,
      @NonNull ImageView ivSubmit, @NonNull LinearLayout llComment,
      @NonNull RelativeLayout rlComments, @NonNull RelativeLayout rlShimmer) {
    this.rootView = rootView;
    this.commentRecycle = commentRecycle;
    this.etComment = etComment;
    this.ivSubmit = ivSubmit;
    this.llComment = llComment;
    this.rlComments = rlComments;
    this.rlShimmer = rlShimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root, which bind
    // needs in order to search under it. The parent is only used for layout params until the
    // explicit addView.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is commentRecycle, etComment, ivSubmit, llComment, rlComments, rlShimmer. If,
      // say, both ivSubmit and rlShimmer are absent, the search stops at ivSubmit and only that
      // name is reported.
      id = R.id.commentRecycle;
      RecyclerView commentRecycle = rootView.findViewById(id);
      if (commentRecycle == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rlComments;
      RelativeLayout rlComments = rootView.findViewById(id);
      if (rlComments == null) {
        break missingId;
      }

      id = R.id.rlShimmer;
      RelativeLayout rlShimmer = rootView.findViewById(id);
      if (rlShimmer == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; a root of another type throws ClassCastException
      // even when all six children were found.
      return new FragmentCommentBinding((RelativeLayout) rootView, commentRecycle, etComment,
          ivSubmit, llComment, rlComments, rlShimmer);
    }
    // getResourceName gives the id's package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
