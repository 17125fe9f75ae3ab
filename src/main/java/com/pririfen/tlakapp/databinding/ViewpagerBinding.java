/*
 * Binds the views of the viewpager layout into typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout detached, add it to the parent when
 * asked, and then pass the root to bind. bind looks up each required child by id and builds the
 * instance only if all of them are found. The root itself must be a CardView, and it also serves
 * as the cardView field.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pririfen.tlakapp.R;

public final class ViewpagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ViewPager vpSlider;

  private ViewpagerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llDots, @NonNull ViewPager vpSlider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llDots = llDots;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params generated by that parent, while attachToRoot
    // false keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, so cardView and the root are the same object. A
      // root of another type fails here with ClassCastException instead of reaching the
      // missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.ll_dots;
      LinearLayout llDots = rootView.findViewById(id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.vp_slider;
      ViewPager vpSlider = rootView.findViewById(id);
      if (vpSlider == null) {
        break missingId;
      }

      return new ViewpagerBinding((CardView) rootView, cardView, llDots, vpSlider);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // child: for example, vp_slider when ll_dots was found but vp_slider was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
