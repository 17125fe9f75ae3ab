/*
 * Wraps the map_transport layout, which has a LinearLayout root with one RecyclerView reachable
 * through recTransport. inflate creates the tree and passes its root to bind. bind looks up
 * rec_transport and throws a NullPointerException naming it if it is absent; otherwise it builds
 * the binding.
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

public final class MapTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recTransport;

  private MapTransportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recTransport) {
    this.rootView = rootView;
    this.recTransport = recTransport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root takes no layout params from a container, and adding getRoot() to a
   * hierarchy is left to the caller.
   */
  @NonNull
  public static MapTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTransportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The snake-case resource id rec_transport becomes the field recTransport.
      id = R.id.rec_transport;
      RecyclerView recTransport = rootView.findViewById(id);
      if (recTransport == null) {
        break missingId;
      }

      // If the root is any type other than LinearLayout, this cast throws ClassCastException.
      return new MapTransportBinding((LinearLayout) rootView, recTransport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
