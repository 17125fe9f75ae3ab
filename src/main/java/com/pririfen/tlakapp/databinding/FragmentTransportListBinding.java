/*
 * Wraps the inflated fragment_transport_list layout, whose root must be a LinearLayout, and keeps
 * a direct reference to its transportListRecycle RecyclerView. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up the child and builds the instance, and it
 * can also be called on a view that was inflated elsewhere.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentTransportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView transportListRecycle;

  private FragmentTransportListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView transportListRecycle) {
    this.rootView = rootView;
    this.transportListRecycle = transportListRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step so this method always has the layout root to bind. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_transport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView transportListRecycle = rootView.findViewById(R.id.transportListRecycle);
      if (transportListRecycle == null) {
        id = R.id.transportListRecycle;
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, so bind only
      // accepts the root of this layout.
      return new FragmentTransportListBinding((LinearLayout) rootView, transportListRecycle);
    }
    // Turns the numeric id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
