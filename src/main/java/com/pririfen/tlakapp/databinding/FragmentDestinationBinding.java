/*
 * Wraps the fragment_destination layout. It looks up the same four ids as FragmentDashBinding:
 * llMain, llshimmer, refresh and rlMain. Here, though, the root is a LinearLayout. inflate builds
 * the tree and hands it to bind. bind constructs the object only once every id is found, so the
 * fields are never null on a returned instance. A missing id makes bind throw a
 * NullPointerException naming the first one absent.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llshimmer;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlMain;

  private FragmentDestinationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llshimmer, @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llshimmer = llshimmer;
    this.refresh = refresh;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the inflated LinearLayout instead of the parent, which
    // LayoutInflater returns when attaching. Parent still supplies layout params, and addView
    // attaches the view only on request.
    View root = inflater.inflate(R.layout.fragment_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestinationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run llMain, llshimmer, refresh, rlMain. The first absent id ends the search, so
      // later missing views are not reported.
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llshimmer;
      LinearLayout llshimmer = rootView.findViewById(id);
      if (llshimmer == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // after the four lookups succeed.
      return new FragmentDestinationBinding((LinearLayout) rootView, llMain, llshimmer, refresh,
          rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
