/*
 * Wraps the dialog_progressbar layout, a LinearLayout root holding one ProgressBar with id
 * progress_bar. The inflate overloads inflate that layout and pass the root to bind, which looks
 * up the ProgressBar and returns a binding holding both views. If the ProgressBar is absent, bind
 * throws a NullPointerException naming its id instead of returning.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class DialogProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the LinearLayout itself; attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // With one lookup, a break here can only mean progress_bar was not found under the root.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class throws ClassCastException at this
      // cast.
      return new DialogProgressbarBinding((LinearLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
