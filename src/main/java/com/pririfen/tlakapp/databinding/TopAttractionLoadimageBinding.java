/*
 * Binds the two views with ids in the top attraction image layout under its LinearLayout root.
 * inflate builds the tree from R.layout.top_attraction_loadimage and passes it to bind. bind
 * throws NullPointerException naming the first id it cannot find.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class TopAttractionLoadimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView CVOnClick;

  @NonNull
  public final ImageView imgload;

  private TopAttractionLoadimageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView CVOnClick, @NonNull ImageView imgload) {
    this.rootView = rootView;
    this.CVOnClick = CVOnClick;
    this.imgload = imgload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAttractionLoadimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, only shapes the root's layout params during inflation. addView attaches
   * the root afterwards and requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static TopAttractionLoadimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_attraction_loadimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAttractionLoadimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // CV_onClick is searched first, so if both views are absent the message names CV_onClick.
    missingId: {
      id = R.id.CV_onClick;
      CardView CVOnClick = rootView.findViewById(id);
      if (CVOnClick == null) {
        break missingId;
      }

      id = R.id.imgload;
      ImageView imgload = rootView.findViewById(id);
      if (imgload == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TopAttractionLoadimageBinding((LinearLayout) rootView, CVOnClick, imgload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
