/*
 * Gives typed access to the alarm row's RelativeLayout root, its status Switch and its date and
 * time TextViews. inflate builds the alarm_recycle_item layout and passes the new root to bind.
 * bind finds each child by id and either returns an instance with every field set or throws, so no
 * public field of an existing instance is ever null.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class AlarmRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch statusSwitch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private AlarmRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch statusSwitch, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.statusSwitch = statusSwitch;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so the root gets layout params
    // fitted to that parent. Attaching happens below, so calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.alarm_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmRecycleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.statusSwitch;
      Switch statusSwitch = rootView.findViewById(id);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AlarmRecycleItemBinding((RelativeLayout) rootView, statusSwitch, tvDate, tvTime);
    }
    // id still holds the lookup that failed. For example, if tvTime is absent, the statusSwitch
    // and tvDate checks pass and the message names the tvTime resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
