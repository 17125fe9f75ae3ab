/*
 * Binds the weather_recycle_item layout, rooted in a ConstraintLayout, to six required children:
 * one ImageView and five TextViews. inflate produces the view and delegates to bind, and bind can
 * also wrap a view that was already inflated. Each child is resolved once at bind time and kept in
 * a public final field.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class WeatherRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvTemperature;

  private WeatherRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeatherIcon, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvMaxTemp, @NonNull TextView tvMinTemp, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because it is dereferenced to add
    // the root.
    View root = inflater.inflate(R.layout.weather_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherRecycleItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivWeatherIcon;
      // The generic findViewById result is cast to the declared type at this assignment. A view
      // that has this id but an incompatible class throws ClassCastException instead of reaching
      // the missing-id branch.
      ImageView ivWeatherIcon = rootView.findViewById(id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMaxTemp;
      TextView tvMaxTemp = rootView.findViewById(id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tvMinTemp;
      TextView tvMinTemp = rootView.findViewById(id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child has been found.
      return new WeatherRecycleItemBinding((ConstraintLayout) rootView, ivWeatherIcon, tvDate,
          tvLocation, tvMaxTemp, tvMinTemp, tvTemperature);
    }
    // This line is reached only through a break, with id naming the lookup that failed: for
    // example, tvLocation when the icon and date were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
