/*
 * Binds the upcoming-tour screen, whose root is a RelativeLayout, to its pager, swipe-refresh
 * container, no-data panel, navigation containers and label views. The inflate overloads create
 * the tree and pass it to bind, which checks eight child IDs in order and constructs the holder
 * only if every one is present. A missing child ends binding with a NullPointerException naming
 * it, so callers never receive a partly filled holder.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pririfen.tlakapp.R;

public final class UpcomingTourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a LinearLayout, as is ivPrevious; the element with this ID must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivNext;

  @NonNull
  public final LinearLayout ivPrevious;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlNext;

  private UpcomingTourBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonText,
      @NonNull ImageView ivBack, @NonNull LinearLayout ivNext, @NonNull LinearLayout ivPrevious,
      @NonNull LinearLayout llNoData, @NonNull ViewPager pager,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlNext) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llNoData = llNoData;
    this.pager = pager;
    this.refresh = refresh;
    this.rlNext = rlNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the screen root rather than the parent; a true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.upcoming_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingTourBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // still set to that lookup's ID; reaching the return means all eight succeeded.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      LinearLayout ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      LinearLayout ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.pager;
      // The pager is matched by class as well as ID: a view with ID pager that is not a ViewPager
      // fails on this assignment.
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      return new UpcomingTourBinding((RelativeLayout) rootView, buttonText, ivBack, ivNext,
          ivPrevious, llNoData, pager, refresh, rlNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
