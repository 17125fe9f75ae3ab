/*
 * Binds the dialog_flight_status layout, a ConstraintLayout root with ten named children: one
 * ImageView, four LinearLayouts, one RelativeLayout and four TextViews. Callers get an instance
 * from an inflate overload, which inflates the layout and defers to bind, or from bind on a root
 * they already hold. bind fetches the children one at a time in a fixed order and only reaches the
 * constructor once all ten are found, so no field of a returned binding is null. Reading or
 * writing the views is left to whatever holds the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class DialogFlightStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The ll fields are LinearLayouts and the tv fields TextViews, each fetched by its own id;
   * nothing in this class links an ll field to the tv field with a similar name.
   */
  @NonNull
  public final LinearLayout llDelayTime;

  @NonNull
  public final LinearLayout llDepatureDate;

  @NonNull
  public final LinearLayout llDepatureTime;

  @NonNull
  public final LinearLayout llGateNo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvDepartDate;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvGateNo;

  /**
   * Private, so bind is the single place that builds an instance, after every lookup has passed.
   */
  private DialogFlightStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDelayTime,
      @NonNull LinearLayout llDepatureDate, @NonNull LinearLayout llDepatureTime,
      @NonNull LinearLayout llGateNo, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvDelayTime, @NonNull TextView tvDepartDate,
      @NonNull TextView tvDepartTime, @NonNull TextView tvGateNo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDelayTime = llDelayTime;
    this.llDepatureDate = llDepatureDate;
    this.llDepatureTime = llDepatureTime;
    this.llGateNo = llGateNo;
    this.rlTop = rlTop;
    this.tvDelayTime = tvDelayTime;
    this.tvDepartDate = tvDepartDate;
    this.tvDepartTime = tvDepartTime;
    this.tvGateNo = tvGateNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlightStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root's layout attributes be
    // resolved for that parent while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_flight_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlightStatusBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // Lookups run in field order and stop at the first gap; with both llGateNo and tvGateNo
    // absent, the fifth lookup fails, llGateNo is reported, and the remaining five ids are never
    // searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDelayTime;
      LinearLayout llDelayTime = rootView.findViewById(id);
      if (llDelayTime == null) {
        break missingId;
      }

      id = R.id.llDepatureDate;
      LinearLayout llDepatureDate = rootView.findViewById(id);
      if (llDepatureDate == null) {
        break missingId;
      }

      id = R.id.llDepatureTime;
      LinearLayout llDepatureTime = rootView.findViewById(id);
      if (llDepatureTime == null) {
        break missingId;
      }

      id = R.id.llGateNo;
      LinearLayout llGateNo = rootView.findViewById(id);
      if (llGateNo == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvDelayTime;
      TextView tvDelayTime = rootView.findViewById(id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tvDepartDate;
      TextView tvDepartDate = rootView.findViewById(id);
      if (tvDepartDate == null) {
        break missingId;
      }

      id = R.id.tvDepartTime;
      TextView tvDepartTime = rootView.findViewById(id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tvGateNo;
      TextView tvGateNo = rootView.findViewById(id);
      if (tvGateNo == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException here even if all ten children were found.
      return new DialogFlightStatusBinding((ConstraintLayout) rootView, ivClose, llDelayTime,
          llDepatureDate, llDepatureTime, llGateNo, rlTop, tvDelayTime, tvDepartDate, tvDepartTime,
          tvGateNo);
    }
    // id still holds the failed lookup, so the message carries its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
