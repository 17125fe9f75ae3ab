/*
 * Wraps an inflated feed_image_recycle_item layout, holding its rounded image, progress container,
 * progress bar and count text as typed fields. inflate creates the tree from that layout and hands
 * the root to bind, which fills the fields and calls the private constructor. Unlike the other
 * children, cardView is not looked up: bind uses the root itself, so cardView and getRoot() return
 * the same LinearLayout.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pririfen.tlakapp.R;

public final class FeedImageRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RoundedImageView ivFeedImage;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  private FeedImageRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RoundedImageView ivFeedImage,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFeedImage = ivFeedImage;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedImageRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters only. Attachment happens through addView, so
   * passing true with a null parent is not allowed.
   */
  @NonNull
  public static FeedImageRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_image_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedImageRecycleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The root serves directly as cardView, so no null check applies to it. The cast fails with
      // a ClassCastException if the layout root is not a LinearLayout.
      LinearLayout cardView = (LinearLayout) rootView;

      // The remaining children are searched for beneath the root in the order ivFeedImage,
      // llProgress, progressBar, tvCount. The first one missing ends the block.
      id = R.id.ivFeedImage;
      RoundedImageView ivFeedImage = rootView.findViewById(id);
      if (ivFeedImage == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new FeedImageRecycleItemBinding((LinearLayout) rootView, cardView, ivFeedImage,
          llProgress, progressBar, tvCount);
    }
    // Only a break arrives here, so id names the lookup that returned null. getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
