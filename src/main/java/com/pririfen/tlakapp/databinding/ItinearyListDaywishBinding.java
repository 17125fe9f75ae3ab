/*
 * Holds the views of a list screen layout: a LinearLayout root containing a SwipeRefreshLayout and
 * a RecyclerView. Callers inflate or bind, then use getRoot as the content view and the two public
 * fields to reach the list and the refresh control.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ItinearyListDaywishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDashItinearyList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private ItinearyListDaywishBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDashItinearyList, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerDashItinearyList = recyclerDashItinearyList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinearyListDaywishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinearyListDaywishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.itineary_list_daywish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinearyListDaywishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is looked up before the SwipeRefreshLayout. If both are missing, only
    // recycler_dash_itinearyList is reported, because the first break ends the block.
    missingId: {
      id = R.id.recycler_dash_itinearyList;
      RecyclerView recyclerDashItinearyList = rootView.findViewById(id);
      if (recyclerDashItinearyList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new ItinearyListDaywishBinding((LinearLayout) rootView, recyclerDashItinearyList,
          refresh);
    }
    // Reached only after a break. The thrown NullPointerException carries the resource name of the
    // missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
