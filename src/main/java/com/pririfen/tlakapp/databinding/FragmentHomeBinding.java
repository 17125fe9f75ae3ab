/*
 * Exposes the fragment_home layout's root LinearLayout and six descendants as typed fields: a
 * BottomNavigationView, a TabLayout, a DrawerLayout, a LinearLayout, a NavigationView and a
 * NonSwipeableViewPager. inflate builds the tree and hands it to bind, which resolves the six ids
 * in order and throws on the first one missing. Every field is final and set in the private
 * constructor, so the binding reflects one tree.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.NonSwipeableViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Despite its name this is a TabLayout, looked up under bottomNavigationView; it is a different
   * field and id from bottomNavigation above.
   */
  @NonNull
  public final TabLayout bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llFloatingAction;

  @NonNull
  public final NavigationView navigation;

  /**
   * Typed as NonSwipeableViewPager, so the view under id pager must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager pager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull TabLayout bottomNavigationView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llFloatingAction,
      @NonNull NavigationView navigation, @NonNull NonSwipeableViewPager pager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.llFloatingAction = llFloatingAction;
    this.navigation = navigation;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView attaches the
    // root, so the inflated root, not the parent, is what bind receives. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups go in field order. For example, an absent drawer_layout stops the search there, so
    // ll_floatingAction, navigation and pager go unchecked and the message names drawer_layout.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      TabLayout bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ll_floatingAction;
      LinearLayout llFloatingAction = rootView.findViewById(id);
      if (llFloatingAction == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSwipeableViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of a different type throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, bottomNavigation,
          bottomNavigationView, drawerLayout, llFloatingAction, navigation, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
