/*
 * Holds typed references to the seven required children of the weather_recycle_item2 layout: a
 * MaterialCardView, an image view, a plain View and four text views. inflate creates the layout
 * detached, optionally adds it to the given parent, then calls bind. bind looks up each child by
 * id in a fixed order and constructs the binding only when every lookup succeeds; otherwise it
 * throws. The root must be a LinearLayout, and the fields are final, so a binding keeps pointing
 * at the tree it was built from.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pririfen.tlakapp.R;

public final class WeatherRecycleItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivWeatherIcon;

  /**
   * The field is typed as a plain View, so any view class carrying the shadow_view id satisfies
   * the lookup.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMaxTemp;

  @NonNull
  public final AppCompatTextView tvMinTemp;

  @NonNull
  public final AppCompatTextView tvTemperature;

  private WeatherRecycleItem2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView ivWeatherIcon,
      @NonNull View shadowView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvMaxTemp, @NonNull AppCompatTextView tvMinTemp,
      @NonNull AppCompatTextView tvTemperature) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.shadowView = shadowView;
    this.tvDate = tvDate;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherRecycleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherRecycleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_recycle_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherRecycleItem2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // The lookups run in this order, and the first null ends the block. Later ids are not
    // searched, so only one missing view is reported per call.
    missingId: {
      // findViewById searches the root and all of its descendants, so a matching id anywhere in
      // the tree is accepted, not only on a direct child.
      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivWeatherIcon;
      AppCompatImageView ivWeatherIcon = rootView.findViewById(id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMaxTemp;
      AppCompatTextView tvMaxTemp = rootView.findViewById(id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tvMinTemp;
      AppCompatTextView tvMinTemp = rootView.findViewById(id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of the wrong type
      // surfaces as a ClassCastException only when the layout is otherwise complete.
      return new WeatherRecycleItem2Binding((LinearLayout) rootView, cardView, ivWeatherIcon,
          shadowView, tvDate, tvMaxTemp, tvMinTemp, tvTemperature);
    }
    // getResourceName turns the stored int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
