/*
 * Holds typed references to the views of the crop_image_activity layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and hand its root to bind. bind finds each id
 * in turn and builds the object only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.crop.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CropImageView, so the layout element must be that class or a subclass,
   * or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final RelativeLayout relToolBar;

  @NonNull
  public final TextView tvCrop;

  private CropImageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull ImageView ivLeft, @NonNull ImageView ivRotate,
      @NonNull RelativeLayout relToolBar, @NonNull TextView tvCrop) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.ivLeft = ivLeft;
    this.ivRotate = ivRotate;
    this.relToolBar = relToolBar;
    this.tvCrop = tvCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is then called on it.
   */
  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, so the returned view is the inflated
    // root, and the branch below does any attaching.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through findViewById on rootView, which also searches its descendants; failure on
   * any lookup skips the return and reaches the throw.
   */
  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // Order matters for the error: if cropImageView is found but ivLeft is not, id holds
      // R.id.ivLeft at the break, so only ivLeft is named.
      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.relToolBar;
      RelativeLayout relToolBar = rootView.findViewById(id);
      if (relToolBar == null) {
        break missingId;
      }

      id = R.id.tvCrop;
      TextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout, or a ClassCastException is thrown
      // after all lookups succeed.
      return new CropImageActivityBinding((LinearLayout) rootView, cropImageView, ivLeft, ivRotate,
          relToolBar, tvCrop);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
