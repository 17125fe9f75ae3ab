/*
 * Binds the fragment_country_guide layout, exposing eight child views of its RelativeLayout root
 * as final fields. Among them are a ViewPager, a SwipeRefreshLayout, an ImageView, a TextView, and
 * four layouts. inflate builds the tree and hands it to bind. bind finds each child by id in a
 * fixed order and constructs the object only when all eight are present. If any is absent, bind
 * throws a NullPointerException naming the first missing id, and no partial binding is ever
 * returned.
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

public final class FragmentCountryGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as LinearLayout, so callers get a container here, not an ImageView; the same holds for
   * ivPrevious.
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

  private FragmentCountryGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonText, @NonNull ImageView ivBack, @NonNull LinearLayout ivNext,
      @NonNull LinearLayout ivPrevious, @NonNull LinearLayout llNoData, @NonNull ViewPager pager,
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
  public static FragmentCountryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout itself; with true, LayoutInflater would
    // return parent instead. The manual addView attaches it only when requested.
    View root = inflater.inflate(R.layout.fragment_country_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids run button_text, ivBack, ivNext, ivPrevious, llNoData, pager, refresh, rlNext. The id
      // button_text is stored in the field buttonText. If, for example, pager and rlNext are both
      // missing, only pager is named in the message.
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

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.pager;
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

      // The cast requires a RelativeLayout root; another root type throws ClassCastException after
      // all eight lookups have succeeded.
      return new FragmentCountryGuideBinding((RelativeLayout) rootView, buttonText, ivBack, ivNext,
          ivPrevious, llNoData, pager, refresh, rlNext);
    }
    // getResourceName converts the remembered int id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
