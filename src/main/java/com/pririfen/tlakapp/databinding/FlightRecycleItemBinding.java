/*
 * Gives typed access to the twelve named views of the flight_recycle_item layout (two image views,
 * three linear layouts and seven text views) under a RelativeLayout root. inflate builds the tree
 * and passes its root to bind. bind looks up each view in a fixed order and either returns a
 * binding whose public fields are all set, or throws on the first view it cannot find. The fields
 * are final and are set only by the private constructor, so a binding never changes which views it
 * points to.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FlightRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLebel;

  @NonNull
  public final ImageView ivFlightIcon;

  @NonNull
  public final LinearLayout llFlightStatus;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private FlightRecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLebel,
      @NonNull ImageView ivFlightIcon, @NonNull LinearLayout llFlightStatus,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView tvDuration,
      @NonNull TextView tvEndName, @NonNull TextView tvEndTime, @NonNull TextView tvFlightNo,
      @NonNull TextView tvStartName, @NonNull TextView tvStartTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgLebel = imgLebel;
    this.ivFlightIcon = ivFlightIcon;
    this.llFlightStatus = llFlightStatus;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvDuration = tvDuration;
    this.tvEndName = tvEndName;
    this.tvEndTime = tvEndTime;
    this.tvFlightNo = tvFlightNo;
    this.tvStartName = tvStartName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new row itself rather than
    // the parent, which bind needs as its root; the parent, if any, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.flight_recycle_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id img_lebel maps to the field imgLebel. Lookups run in this order, and only
      // the first missing view is reported, even if several are absent.
      id = R.id.img_lebel;
      ImageView imgLebel = rootView.findViewById(id);
      if (imgLebel == null) {
        break missingId;
      }

      // For example, if ivFlightIcon is missing, id still holds R.id.ivFlightIcon when the break
      // runs, so the message names that id and the ten later lookups never run.
      id = R.id.ivFlightIcon;
      ImageView ivFlightIcon = rootView.findViewById(id);
      if (ivFlightIcon == null) {
        break missingId;
      }

      id = R.id.llFlightStatus;
      LinearLayout llFlightStatus = rootView.findViewById(id);
      if (llFlightStatus == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndName;
      TextView tvEndName = rootView.findViewById(id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFlightNo;
      TextView tvFlightNo = rootView.findViewById(id);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tvStartName;
      TextView tvStartName = rootView.findViewById(id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type in the layout would throw
      // ClassCastException instead of the missing-view error.
      return new FlightRecycleItemBinding((RelativeLayout) rootView, imgLebel, ivFlightIcon,
          llFlightStatus, llLeft, llRight, tvDuration, tvEndName, tvEndTime, tvFlightNo,
          tvStartName, tvStartTime, tvStatus);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
