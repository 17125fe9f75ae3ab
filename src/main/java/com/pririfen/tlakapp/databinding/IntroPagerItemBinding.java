/*
 * Holds direct references to the views of the intro pager item layout, a RelativeLayout root with
 * an image and two text views, so callers avoid repeated lookups. Both inflate overloads end in
 * bind, which finds each child by ID and passes them to the private constructor. bind also works
 * on a view that was inflated somewhere else.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class IntroPagerItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to RelativeLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDestination;

  private IntroPagerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvContent, @NonNull TextView tvDestination) {
    this.rootView = rootView;
    this.image = image;
    this.tvContent = tvContent;
    this.tvDestination = tvDestination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters, then attaches by
    // hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.intro_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before the null check, so a break leaves id set to the first
    // missing view. If only tvContent is absent, id ends as R.id.tvContent.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      return new IntroPagerItemBinding((RelativeLayout) rootView, image, tvContent, tvDestination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
