/*
 * Binds the itinerary detail layout, R.layout.fragment_itinerary_detail, exposing only its
 * SwipeRefreshLayout alongside the FrameLayout root. inflate builds the tree and calls bind, which
 * looks up the single required id and either returns an instance or throws a NullPointerException
 * naming that id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentItineraryDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child view this class exposes; bind refuses to build an instance without it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentItineraryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItineraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItineraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached with parent used only for layout params; attachToParent true then needs
    // a non-null parent, and addView runs before bind can fail.
    View root = inflater.inflate(R.layout.fragment_itinerary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItineraryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // With one lookup, a failure here always reports R.id.refresh, since id is set just before it.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException for any other type.
      return new FragmentItineraryDetailBinding((FrameLayout) rootView, refresh);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/refresh for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
