/*
 * Binds the inclusion layout, R.layout.fragment_inclusion, exposing its five child views as final
 * typed fields. inflate builds the tree and hands it to bind; bind checks each id in a fixed order
 * and either returns a complete instance or throws a NullPointerException naming the first id not
 * found.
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

public final class FragmentInclusionBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout before storing it here, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RecyclerView inclusionRecycle;

  @NonNull
  public final LinearLayout llNoIclusion;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvPakageName;

  private FragmentInclusionBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonText,
      @NonNull RecyclerView inclusionRecycle, @NonNull LinearLayout llNoIclusion,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvPakageName) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.inclusionRecycle = inclusionRecycle;
    this.llNoIclusion = llNoIclusion;
    this.refresh = refresh;
    this.tvPakageName = tvPakageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's layout params here; attaching is a separate
    // addView that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInclusionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out past the return, with id left on the lookup that failed so the
    // throw below can name it.
    missingId: {
      id = R.id.button_text;
      // findViewById returns null when no view in the tree under rootView has this id.
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.inclusionRecycle;
      RecyclerView inclusionRecycle = rootView.findViewById(id);
      if (inclusionRecycle == null) {
        break missingId;
      }

      id = R.id.llNoIclusion;
      LinearLayout llNoIclusion = rootView.findViewById(id);
      if (llNoIclusion == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvPakageName;
      TextView tvPakageName = rootView.findViewById(id);
      if (tvPakageName == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since each lookup above would have broken out
      // otherwise.
      return new FragmentInclusionBinding((LinearLayout) rootView, buttonText, inclusionRecycle,
          llNoIclusion, refresh, tvPakageName);
    }
    // For example, a missing tvPakageName leaves id at R.id.tvPakageName, and the message reads
    // Missing required view with ID: followed by its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
