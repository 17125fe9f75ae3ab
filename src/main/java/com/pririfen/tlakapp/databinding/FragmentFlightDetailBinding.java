/*
 * Maps the fragment_flight_detail layout onto twelve typed view references below a RelativeLayout
 * root: two ImageViews, a LinearLayout, a RecyclerView, a nested RelativeLayout and seven
 * TextViews. inflate creates the tree and delegates to bind. bind looks each view up by id, stops
 * at the first one absent, and otherwise passes all of them to the private constructor. The
 * instance holds only final fields, so it reflects one tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentFlightDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLebel;

  @NonNull
  public final ImageView ivFlightIcon;

  @NonNull
  public final LinearLayout llFlightStatus;

  @NonNull
  public final RecyclerView peopleNameRecycle;

  /**
   * Of the same class as the root, yet looked up by its own id rather than taken from getRoot.
   */
  @NonNull
  public final RelativeLayout rrFlightData;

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
   * Parameters are positional and seven share the TextView type. Reordering them would still
   * compile but would put each text view in the wrong field, so bind must pass them in exactly
   * this order.
   */
  private FragmentFlightDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLebel,
      @NonNull ImageView ivFlightIcon, @NonNull LinearLayout llFlightStatus,
      @NonNull RecyclerView peopleNameRecycle, @NonNull RelativeLayout rrFlightData,
      @NonNull TextView tvDuration, @NonNull TextView tvEndName, @NonNull TextView tvEndTime,
      @NonNull TextView tvFlightNo, @NonNull TextView tvStartName, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgLebel = imgLebel;
    this.ivFlightIcon = ivFlightIcon;
    this.llFlightStatus = llFlightStatus;
    this.peopleNameRecycle = peopleNameRecycle;
    this.rrFlightData = rrFlightData;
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
  public static FragmentFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only to resolve layout params, then adding the view by hand, makes the
    // method return the inflated root in both cases. attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Twelve lookups run in declaration order, and the first null skips every later one. For
    // example, a missing tvEndName means tvEndTime through tvStatus are never searched, and the
    // exception names tvEndName.
    missingId: {
      id = R.id.img_lebel;
      ImageView imgLebel = rootView.findViewById(id);
      if (imgLebel == null) {
        break missingId;
      }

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

      id = R.id.peopleNameRecycle;
      RecyclerView peopleNameRecycle = rootView.findViewById(id);
      if (peopleNameRecycle == null) {
        break missingId;
      }

      id = R.id.rr_flight_data;
      RelativeLayout rrFlightData = rootView.findViewById(id);
      if (rrFlightData == null) {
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

      // Arguments follow the constructor's parameter order exactly; the cast requires the root to
      // be a RelativeLayout.
      return new FragmentFlightDetailBinding((RelativeLayout) rootView, imgLebel, ivFlightIcon,
          llFlightStatus, peopleNameRecycle, rrFlightData, tvDuration, tvEndName, tvEndTime,
          tvFlightNo, tvStartName, tvStartTime, tvStatus);
    }
    // getResourceName turns the int id left by the failed lookup into its resource name for the
    // message. This point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
