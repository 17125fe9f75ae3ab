/*
 * Gives typed access to the two named views of the fragment_alarm_view layout, an ImageView and a
 * TextView under a RelativeLayout root. inflate builds the tree and bind resolves both views, then
 * either returns a binding with final fields or throws with the name of the missing id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentAlarmViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView tvMessage;

  private FragmentAlarmViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStop,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivStop = ivStop;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's RelativeLayout itself, which
    // bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_alarm_view, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // ivStop is checked before tvMessage, so if both are missing only the ivStop id appears in
      // the exception.
      id = R.id.ivStop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentAlarmViewBinding((RelativeLayout) rootView, ivStop, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
