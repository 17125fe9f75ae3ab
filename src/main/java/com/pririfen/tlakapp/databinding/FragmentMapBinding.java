/*
 * Wraps the map layout, R.layout.fragment_map, exposing only its root view, kept as a plain View
 * with no cast and no child lookups. inflate builds the tree and passes it to bind, which rejects
 * only a null view.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root type in the layout is accepted.
   */
  @NonNull
  private final View rootView;

  private FragmentMapBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null rootView throws a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast, so unlike the other bindings this cannot fail on the root's type.
    return new FragmentMapBinding(rootView);
  }
}
