/*
 * Turns the fragment_exclusions layout into a typed holder. inflate builds the view tree and
 * passes it to bind, which finds four child views by id and wraps them with the root. Every
 * reference is final and set once by the private constructor, so a binding stays tied to the tree
 * it was made from.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentExclusionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exclusionRecycle;

  @NonNull
  public final LinearLayout llNoExclusion;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvDescription;

  private FragmentExclusionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView exclusionRecycle, @NonNull LinearLayout llNoExclusion,
      @NonNull SwipeRefreshLayout refresh, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.exclusionRecycle = exclusionRecycle;
    this.llNoExclusion = llNoExclusion;
    this.refresh = refresh;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that parent's layout params, while false
    // keeps the root detached. Adding it afterwards still leaves root as the inflated view rather
    // than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exclusions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw. For example, if llNoExclusion is absent,
    // the message names it, and refresh and tvDescription are never searched.
    missingId: {
      id = R.id.exclusionRecycle;
      RecyclerView exclusionRecycle = rootView.findViewById(id);
      if (exclusionRecycle == null) {
        break missingId;
      }

      id = R.id.llNoExclusion;
      LinearLayout llNoExclusion = rootView.findViewById(id);
      if (llNoExclusion == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentExclusionsBinding((LinearLayout) rootView, exclusionRecycle,
          llNoExclusion, refresh, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
