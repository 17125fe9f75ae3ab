/*
 * Binds the fragment_tool_bar layout, whose root must be a RelativeLayout, to an object with typed
 * references to the toolbar's images, heading text and containers. inflate builds the view tree
 * and calls bind, which finds each view by id in turn and throws, naming the first id it cannot
 * find.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentToolBarBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the received view to RelativeLayout, so any other top element type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final LinearLayout llHam;

  /**
   * Found by id like the other views rather than taken from the root. Because findViewById also
   * checks the root itself, this field holds the root only if the root carries the rl_main id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView tlakLogo;

  @NonNull
  public final TextView tvHeding;

  /**
   * The three ImageView parameters are interchangeable to the compiler, so their order must match
   * the call in bind.
   */
  private FragmentToolBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDrawer, @NonNull LinearLayout llHam, @NonNull RelativeLayout rlMain,
      @NonNull ImageView tlakLogo, @NonNull TextView tvHeding) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDrawer = ivDrawer;
    this.llHam = llHam;
    this.rlMain = rlMain;
    this.tlakLogo = tlakLogo;
    this.tvHeding = tvHeding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; parent, if given, only shapes the
    // root's layout params, and it is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    // A break here skips the return below, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDrawer;
      ImageView ivDrawer = rootView.findViewById(id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.llHam;
      LinearLayout llHam = rootView.findViewById(id);
      if (llHam == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tlak_logo;
      ImageView tlakLogo = rootView.findViewById(id);
      if (tlakLogo == null) {
        break missingId;
      }

      id = R.id.tvHeding;
      TextView tvHeding = rootView.findViewById(id);
      if (tvHeding == null) {
        break missingId;
      }

      return new FragmentToolBarBinding((RelativeLayout) rootView, ivBack, ivDrawer, llHam, rlMain,
          tlakLogo, tvHeding);
    }
    // Full resource name of that id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
