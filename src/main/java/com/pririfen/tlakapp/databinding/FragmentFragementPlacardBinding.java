/*
 * Binds the fragment_fragement_placard layout, rooted in a RelativeLayout, to six typed
 * references: a SwipeRefreshLayout, two more RelativeLayouts and three TextViews. inflate builds
 * the tree and defers to bind. bind finds each view by id and either constructs the immutable
 * binding or throws, naming the first id it could not find.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentFragementPlacardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPlaCardDetail;

  @NonNull
  public final TextView tvPlaCardName;

  /**
   * Three RelativeLayouts and three TextViews arrive by position, so swapped arguments of the same
   * type compile but fill the wrong fields. bind supplies them in parameter order.
   */
  private FragmentFragementPlacardBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvNoData, @NonNull TextView tvPlaCardDetail, @NonNull TextView tvPlaCardName) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rl = rl;
    this.rlMain = rlMain;
    this.tvNoData = tvNoData;
    this.tvPlaCardDetail = tvPlaCardDetail;
    this.tvPlaCardName = tvPlaCardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragementPlacardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragementPlacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached, then adding the view explicitly, returns the
    // inflated root either way; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fragement_placard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragementPlacardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null result at any step breaks to the throw with id still holding that step's id. For
    // example, a missing tvNoData leaves tvPlaCardDetail and tvPlaCardName unsearched.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPlaCardDetail;
      TextView tvPlaCardDetail = rootView.findViewById(id);
      if (tvPlaCardDetail == null) {
        break missingId;
      }

      id = R.id.tvPlaCardName;
      TextView tvPlaCardName = rootView.findViewById(id);
      if (tvPlaCardName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new FragmentFragementPlacardBinding((RelativeLayout) rootView, refresh, rl, rlMain,
          tvNoData, tvPlaCardDetail, tvPlaCardName);
    }
    // Reached only by a break, so id always belongs to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
