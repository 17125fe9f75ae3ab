/*
 * Binds the layout_slider layout, whose root is a LinearLayout holding one required ImageView,
 * im_slider. inflate builds the tree and passes it to bind, which either returns the binding or
 * throws NullPointerException naming the id it could not find.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class LayoutSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imSlider;

  private LayoutSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imSlider) {
    this.rootView = rootView;
    this.imSlider = imSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView afterwards, so parent only supplies layout params
    // during inflation; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.im_slider;
      ImageView imSlider = rootView.findViewById(id);
      if (imSlider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSliderBinding((LinearLayout) rootView, imSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
