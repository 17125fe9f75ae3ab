/*
 * Binds a stories row to its two circular images, like and share containers, and three text views,
 * under a LinearLayout root. The inflate overloads build the row and pass it to bind, which
 * requires all seven children. bind stops at the first ID whose lookup returns null and turns that
 * ID into a resource name for the thrown message. A returned holder therefore has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class TravlesStoriesItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivCrown;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUserName;

  /**
   * Fields mirror the lookup results one for one and are final, so the holder keeps the views
   * found at bind time.
   */
  private TravlesStoriesItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivCrown, @NonNull CircleImageView ivProfileImage,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull TextView tvLike,
      @NonNull TextView tvShare, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivProfileImage = ivProfileImage;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravlesStoriesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the new row is neither attached nor given
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravlesStoriesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travles_stories_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravlesStoriesItemsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Order matters only for the error: with ivCrown present but llLike and tvShare both absent,
    // id is R.id.llLike when the break happens, and the message reports llLike.
    missingId: {
      id = R.id.ivCrown;
      CircleImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new TravlesStoriesItemsBinding((LinearLayout) rootView, ivCrown, ivProfileImage,
          llLike, llShare, tvLike, tvShare, tvUserName);
    }
    // The message joins a fixed prefix with a name such as com.pririfen.tlakapp:id/llLike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
