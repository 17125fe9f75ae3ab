/*
 * Wraps the fragment_feeds layout, whose root is a FrameLayout, in a typed holder. Either inflate
 * overload builds the tree and hands it to bind, which fetches a TextView, a RecyclerView, a
 * LinearLayout and a SwipeRefreshLayout by id. The resulting instance is immutable and valid only
 * for the tree it was bound to.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentFeedsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RecyclerView imageFeedRecycle;

  @NonNull
  public final LinearLayout llNofeed;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentFeedsBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonText,
      @NonNull RecyclerView imageFeedRecycle, @NonNull LinearLayout llNofeed,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.imageFeedRecycle = imageFeedRecycle;
    this.llNofeed = llNofeed;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then calling addView, keeps root as the inflated
    // view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so the first missing id is the one reported; button_text is
    // checked before the three others.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.imageFeedRecycle;
      RecyclerView imageFeedRecycle = rootView.findViewById(id);
      if (imageFeedRecycle == null) {
        break missingId;
      }

      id = R.id.llNofeed;
      LinearLayout llNofeed = rootView.findViewById(id);
      if (llNofeed == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the bound root to be one, otherwise ClassCastException is
      // thrown.
      return new FragmentFeedsBinding((FrameLayout) rootView, buttonText, imageFeedRecycle,
          llNofeed, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
