/*
 * Wraps the intro layout, R.layout.fragment_intro_first, whose binding holds only its FrameLayout
 * root because no child view is looked up. inflate builds the tree and passes it to bind, which
 * only checks for null and casts.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentIntroFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentIntroFirstBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFirstBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check: a null rootView throws a NullPointerException
    // carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
    return new FragmentIntroFirstBinding((FrameLayout) rootView);
  }
}
