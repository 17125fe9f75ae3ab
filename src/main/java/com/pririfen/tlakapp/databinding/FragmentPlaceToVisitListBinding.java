/*
 * Binds the fragment_place_to_visit_list layout to typed references and also exposes the
 * LinearLayout root as llRecycleview. bind resolves six child ids in order and aliases the root
 * without a lookup. It builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. inflate wraps LayoutInflater and always ends
 * in bind.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pririfen.tlakapp.R;

public final class FragmentPlaceToVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout llAllEmpty;

  @NonNull
  public final LinearLayout llRecycleview;

  @NonNull
  public final LinearLayout llshimmer;

  @NonNull
  public final RecyclerView recyclerPlacestoVisitList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private; llRecycleview and rootView receive the same object from bind.
   */
  private FragmentPlaceToVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonText, @NonNull LinearLayout llAllEmpty,
      @NonNull LinearLayout llRecycleview, @NonNull LinearLayout llshimmer,
      @NonNull RecyclerView recyclerPlacestoVisitList, @NonNull SwipeRefreshLayout refresh,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.llAllEmpty = llAllEmpty;
    this.llRecycleview = llRecycleview;
    this.llshimmer = llshimmer;
    this.recyclerPlacestoVisitList = recyclerPlacestoVisitList;
    this.refresh = refresh;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * Same instance as llRecycleview, so a change made through either field, such as visibility,
   * affects the whole fragment view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static FragmentPlaceToVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView itself; a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentPlaceToVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_to_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceToVisitListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.ll_AllEmpty;
      LinearLayout llAllEmpty = rootView.findViewById(id);
      if (llAllEmpty == null) {
        break missingId;
      }

      // No findViewById here: the root itself is taken as llRecycleview, so if the root is not a
      // LinearLayout this cast throws ClassCastException before llshimmer and later ids are
      // checked.
      LinearLayout llRecycleview = (LinearLayout) rootView;

      id = R.id.llshimmer;
      LinearLayout llshimmer = rootView.findViewById(id);
      if (llshimmer == null) {
        break missingId;
      }

      id = R.id.recycler_placestoVisit_List;
      RecyclerView recyclerPlacestoVisitList = rootView.findViewById(id);
      if (recyclerPlacestoVisitList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new FragmentPlaceToVisitListBinding((LinearLayout) rootView, buttonText, llAllEmpty,
          llRecycleview, llshimmer, recyclerPlacestoVisitList, refresh, shimmerViewContainer);
    }
    // If only refresh is absent, the four lookups before it pass, the message names refresh, and
    // shimmer_view_container is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
