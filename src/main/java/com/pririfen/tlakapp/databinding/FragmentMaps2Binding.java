/*
 * Binds the fragment_maps2 layout to typed view references. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id once and stores it in a public final field.
 * The root must be a SlidingUpPanelLayout, and slidingLayout is that same root object rather than
 * a child found by id. Any id that findViewById cannot resolve stops binding with a
 * NullPointerException naming that id, so a caller gets either a complete binding or none.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.naylalabs.semiradialmenu.RadialMenuView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.pririfen.tlakapp.R;

/**
 * Holds one reference per bound view, fixed at construction, so a binding stays tied to the tree
 * it was made from and a new inflation needs a new binding.
 */
public final class FragmentMaps2Binding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final FloatingActionButton OnlineIcon;

  @NonNull
  public final AutoCompleteTextView auSearch;

  @NonNull
  public final Button follow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llHotelmap;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final TextView main;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadialMenuView radialMenuView;

  @NonNull
  public final RelativeLayout rlMapIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final ImageView tvOnline;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has checked every argument before this
   * runs.
   */
  private FragmentMaps2Binding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull FloatingActionButton OnlineIcon, @NonNull AutoCompleteTextView auSearch,
      @NonNull Button follow, @NonNull ImageView ivSearch, @NonNull ListView list,
      @NonNull LinearLayout llHotelmap, @NonNull LinearLayout llinfo, @NonNull TextView main,
      @NonNull Toolbar mainToolbar, @NonNull TextView name, @NonNull RadialMenuView radialMenuView,
      @NonNull RelativeLayout rlMapIcon, @NonNull RelativeLayout rlSearch,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull ImageView tvOnline,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.OnlineIcon = OnlineIcon;
    this.auSearch = auSearch;
    this.follow = follow;
    this.ivSearch = ivSearch;
    this.list = list;
    this.llHotelmap = llHotelmap;
    this.llinfo = llinfo;
    this.main = main;
    this.mainToolbar = mainToolbar;
    this.name = name;
    this.radialMenuView = radialMenuView;
    this.rlMapIcon = rlMapIcon;
    this.rlSearch = rlSearch;
    this.slidingLayout = slidingLayout;
    this.tvOnline = tvOnline;
    this.viewLine = viewLine;
  }

  /**
   * Returns the top view of the inflated tree; it is the same object as slidingLayout.
   */
  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentMaps2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to resolve the root's layout parameters; attaching is
   * done by addView below, so when attachToParent is true the parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static FragmentMaps2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maps2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a view found at any depth is
   * accepted.
   */
  @NonNull
  public static FragmentMaps2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first one
    // in this sequence, OnlineIcon before auSearch and so on.
    missingId: {
      id = R.id.OnlineIcon;
      FloatingActionButton OnlineIcon = rootView.findViewById(id);
      if (OnlineIcon == null) {
        break missingId;
      }

      id = R.id.auSearch;
      AutoCompleteTextView auSearch = rootView.findViewById(id);
      if (auSearch == null) {
        break missingId;
      }

      id = R.id.follow;
      Button follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_hotelmap;
      LinearLayout llHotelmap = rootView.findViewById(id);
      if (llHotelmap == null) {
        break missingId;
      }

      id = R.id.llinfo;
      LinearLayout llinfo = rootView.findViewById(id);
      if (llinfo == null) {
        break missingId;
      }

      id = R.id.main;
      TextView main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radial_menu_view;
      RadialMenuView radialMenuView = rootView.findViewById(id);
      if (radialMenuView == null) {
        break missingId;
      }

      id = R.id.rlMapIcon;
      RelativeLayout rlMapIcon = rootView.findViewById(id);
      if (rlMapIcon == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // No lookup here: the root itself is used as the sliding panel, so if the root is another
      // view type this cast throws ClassCastException before tvOnline is checked.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.tvOnline;
      ImageView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so getRoot() and slidingLayout return the same instance.
      return new FragmentMaps2Binding((SlidingUpPanelLayout) rootView, OnlineIcon, auSearch, follow,
          ivSearch, list, llHotelmap, llinfo, main, mainToolbar, name, radialMenuView, rlMapIcon,
          rlSearch, slidingLayout, tvOnline, viewLine);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
