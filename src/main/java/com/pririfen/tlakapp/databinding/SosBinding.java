/*
 * Binds the sos layout. Its FrameLayout root holds a CircleImageView, a RelativeLayout and two
 * text views. inflate creates the tree, and bind resolves the four children by ID in a fixed order
 * before constructing the binding. A missing child aborts with a NullPointerException that names
 * it.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the library's CircleImageView. If the layout declared a plain ImageView under this
   * ID, the assignment in bind would throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final CircleImageView ivSOS;

  @NonNull
  public final RelativeLayout rlSOS;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSos;

  private SosBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivSOS,
      @NonNull RelativeLayout rlSOS, @NonNull TextView tvCount, @NonNull TextView tvSos) {
    this.rootView = rootView;
    this.ivSOS = ivSOS;
    this.rlSOS = rlSOS;
    this.tvCount = tvCount;
    this.tvSos = tvSos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not asked to attach, so root is always the FrameLayout itself and can be
    // handed straight to bind.
    View root = inflater.inflate(R.layout.sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Order is ivSOS, rlSOS, tvCount, tvSos. The first one absent decides which ID the exception
    // reports.
    missingId: {
      id = R.id.ivSOS;
      CircleImageView ivSOS = rootView.findViewById(id);
      if (ivSOS == null) {
        break missingId;
      }

      id = R.id.rlSOS;
      RelativeLayout rlSOS = rootView.findViewById(id);
      if (rlSOS == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSos;
      TextView tvSos = rootView.findViewById(id);
      if (tvSos == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast, even after all four lookups succeed.
      return new SosBinding((FrameLayout) rootView, ivSOS, rlSOS, tvCount, tvSos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
