/*
 * Wraps the views of the layout_fab_submenu layout in one object with a typed field for each view,
 * so callers reach them without doing their own lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds each required child by id and returns the binding only
 * when all of them are found; otherwise it throws NullPointerException naming the missing id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pririfen.tlakapp.R;

public final class LayoutFabSubmenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cvtSave;

  @NonNull
  public final FrameLayout fabFrame;

  @NonNull
  public final FloatingActionButton fabSetting;

  @NonNull
  public final LinearLayout layoutFabSettings;

  private LayoutFabSubmenuBinding(@NonNull FrameLayout rootView, @NonNull TextView cvtSave,
      @NonNull FrameLayout fabFrame, @NonNull FloatingActionButton fabSetting,
      @NonNull LinearLayout layoutFabSettings) {
    this.rootView = rootView;
    this.cvtSave = cvtSave;
    this.fabFrame = fabFrame;
    this.fabSetting = fabSetting;
    this.layoutFabSettings = layoutFabSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params. Attaching is done
    // by addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_fab_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabSubmenuBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.cvtSave;
      TextView cvtSave = rootView.findViewById(id);
      if (cvtSave == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with ClassCastException
      // rather than with the missing-view exception.
      FrameLayout fabFrame = (FrameLayout) rootView;

      id = R.id.fabSetting;
      FloatingActionButton fabSetting = rootView.findViewById(id);
      if (fabSetting == null) {
        break missingId;
      }

      id = R.id.layoutFabSettings;
      LinearLayout layoutFabSettings = rootView.findViewById(id);
      if (layoutFabSettings == null) {
        break missingId;
      }

      return new LayoutFabSubmenuBinding((FrameLayout) rootView, cvtSave, fabFrame, fabSetting,
          layoutFabSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
