/*
 * Binds the dashboard placeholder layout, which exposes no child views; inflate builds the tree,
 * and bind only wraps its root.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class DataPlaceholderDashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderDashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.data_placeholder_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderDashBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since it looks up no child ids; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a LinearLayout.
    return new DataPlaceholderDashBinding((LinearLayout) rootView);
  }
}
