/*
 * Gives typed access to the fragment_flights layout. inflate produces a LinearLayout-rooted tree,
 * and bind pulls out a TextView, a RecyclerView, a LinearLayout and a SwipeRefreshLayout by id,
 * failing on the first missing one. The binding's final fields are filled once, so it describes a
 * single tree.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentFlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RecyclerView flightRecycle;

  /**
   * A LinearLayout like the root, but found by its own id ll_noData rather than taken from
   * getRoot.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentFlightsBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonText,
      @NonNull RecyclerView flightRecycle, @NonNull LinearLayout llNoData,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.flightRecycle = flightRecycle;
    this.llNoData = llNoData;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag plus the explicit addView keeps root pointing at the inflated view; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported: if both ll_noData and refresh are absent, only
    // ll_noData appears in the message.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.flightRecycle;
      RecyclerView flightRecycle = rootView.findViewById(id);
      if (flightRecycle == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of a different type throws ClassCastException.
      return new FragmentFlightsBinding((LinearLayout) rootView, buttonText, flightRecycle,
          llNoData, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
