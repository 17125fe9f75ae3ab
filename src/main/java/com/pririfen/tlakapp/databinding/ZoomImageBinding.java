/*
 * Wraps the zoom_image layout, a RelativeLayout holding one required ImageView. inflate creates
 * the view tree, optionally adds it to a parent, and passes it to bind. bind locates the image by
 * id, casts the root and stores both in final fields. If the image is absent, it throws a
 * NullPointerException naming the id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ZoomImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is public and final: callers read it directly, and it cannot be pointed at another
   * view after binding.
   */
  @NonNull
  public final ImageView zoomedImage;

  private ZoomImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView zoomedImage) {
    this.rootView = rootView;
    this.zoomedImage = zoomedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zoom_image, parent, false);
    if (attachToParent) {
      // Adding the view after inflation means its layout params still come from the parent, while
      // the returned root stays the inflated layout rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.zoomedImage;
      // The image can be found anywhere under the root, not only as a direct child.
      ImageView zoomedImage = rootView.findViewById(id);
      if (zoomedImage == null) {
        break missingId;
      }

      return new ZoomImageBinding((RelativeLayout) rootView, zoomedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
