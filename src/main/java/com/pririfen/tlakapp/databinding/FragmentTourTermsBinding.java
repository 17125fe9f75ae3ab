/*
 * Binds the fragment_tour_terms layout, whose root must be a FrameLayout, to an object holding
 * typed references to a scroll view, text views and a container. inflate produces the view tree
 * and passes it to bind, which looks each view up by id and throws on the first missing one.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentTourTermsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout defalutLl;

  /**
   * Uses the same R.id.scrollView constant as other layouts. The lookup only searches this tree,
   * so views with that id in other trees are never matched.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWaterMark;

  /**
   * Parameters follow the order bind passes them. Three are TextViews, so swapping any two of
   * those would still compile and bind the wrong field.
   */
  private FragmentTourTermsBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonText,
      @NonNull LinearLayout defalutLl, @NonNull ScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvWaterMark) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.defalutLl = defalutLl;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvWaterMark = tvWaterMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tour_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    // Checks run in the order button_text, defalut_ll, scrollView, tvContent, tvWaterMark, and the
    // first failure ends the block.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.defalut_ll;
      LinearLayout defalutLl = rootView.findViewById(id);
      if (defalutLl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvWaterMark;
      TextView tvWaterMark = rootView.findViewById(id);
      if (tvWaterMark == null) {
        break missingId;
      }

      return new FragmentTourTermsBinding((FrameLayout) rootView, buttonText, defalutLl, scrollView,
          tvContent, tvWaterMark);
    }
    // Converts the failed id to its package:type/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
