/*
 * Binds the white_title_bar layout, a LinearLayout root with two ImageViews, an inner LinearLayout
 * and a TextView, all of them required. inflate inflates it detached, attaches it when asked, and
 * calls bind. bind checks the ids in declaration order and stops at the first one missing. The
 * resulting fields are final, so each binding keeps pointing at the views it was built from.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class WhiteTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView dotIV;

  /**
   * This field is resolved by id, so it holds whichever view in the tree carries that id. That may
   * be the root itself if the root has the id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView titleTV;

  private WhiteTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView dotIV, @NonNull LinearLayout ll, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dotIV = dotIV;
    this.ll = ll;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used here, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.white_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order only decides which id is reported: if both backBtn and titleTV are missing, the
      // message names backBtn.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dotIV;
      ImageView dotIV = rootView.findViewById(id);
      if (dotIV == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      return new WhiteTitleBarBinding((LinearLayout) rootView, backBtn, dotIV, ll, titleTV);
    }
    // The exception text ends with the full resource name of the failed id, in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
