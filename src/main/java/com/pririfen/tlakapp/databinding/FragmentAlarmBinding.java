/*
 * Gives typed access to the fragment_alarm layout: a RecyclerView, an AnalogClock and a
 * FloatingActionButton inside a RelativeLayout root. inflate produces the tree and bind resolves
 * the three views in order. bind returns a binding with final fields, or throws with the name of
 * the first missing id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pririfen.tlakapp.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView alarmRecycle;

  @NonNull
  public final AnalogClock clock;

  /**
   * Typed as a FloatingActionButton, so methods of that class such as show and hide can be called
   * without a cast.
   */
  @NonNull
  public final FloatingActionButton ivAddAlarm;

  private FragmentAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView alarmRecycle, @NonNull AnalogClock clock,
      @NonNull FloatingActionButton ivAddAlarm) {
    this.rootView = rootView;
    this.alarmRecycle = alarmRecycle;
    this.clock = clock;
    this.ivAddAlarm = ivAddAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters here; attachment happens below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alarmRecycle;
      RecyclerView alarmRecycle = rootView.findViewById(id);
      if (alarmRecycle == null) {
        break missingId;
      }

      id = R.id.clock;
      AnalogClock clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.ivAddAlarm;
      FloatingActionButton ivAddAlarm = rootView.findViewById(id);
      if (ivAddAlarm == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new FragmentAlarmBinding((RelativeLayout) rootView, alarmRecycle, clock, ivAddAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
