/*
 * Exposes the single WebView of the web_view layout, whose root is a LinearLayout. inflate creates
 * the layout and passes it to bind. bind requires a view with the commonView id somewhere in the
 * tree and throws with that id's resource name if none is found.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView commonView;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView commonView) {
    this.rootView = rootView;
    this.commonView = commonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view, parent, false);
    // If inflate did the attaching, it would return the parent instead of the layout root. Adding
    // the view here keeps the binding's root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commonView;
      // There is only one lookup, so the id in the failure message is always commonView.
      WebView commonView = rootView.findViewById(id);
      if (commonView == null) {
        break missingId;
      }

      return new WebViewBinding((LinearLayout) rootView, commonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
