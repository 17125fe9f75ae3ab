/*
 * Gives typed access to the single image view in the top_attrac_view_pager_items layout. Both
 * inflate overloads end in bind. bind finds the view with id imageView_pager, throws a
 * NullPointerException naming that id if it is absent, and otherwise wraps the root and the image
 * view.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class TopAttracViewPagerItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPager;

  private TopAttracViewPagerItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPager) {
    this.rootView = rootView;
    this.imageViewPager = imageViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAttracViewPagerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAttracViewPagerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflation pattern: parent supplies the LayoutParams, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.top_attrac_view_pager_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAttracViewPagerItemsBinding bind(@NonNull View rootView) {
      // Looked up as a plain View, so the cast to ImageView happens at construction below; a
      // non-image view under this id throws ClassCastException there.
      View imageViewPager = rootView.findViewById(R.id.imageView_pager);
      if (imageViewPager == null) {
          String missingId = rootView.getResources().getResourceName(R.id.imageView_pager);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new TopAttracViewPagerItemsBinding((RelativeLayout) rootView,
              (ImageView) imageViewPager);
  }
}
