/*
 * Binds the fragment_maps3 layout, whose root is a RelativeLayout, to typed references for twelve
 * child views. inflate builds the tree and passes it to bind, which resolves each id in a fixed
 * order and either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find. The fields are public and final, so callers read views directly
 * and nothing is looked up again after binding.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.naylalabs.semiradialmenu.RadialMenuView;
import com.pririfen.tlakapp.R;

/**
 * Unlike the sliding-panel binding, every field here except the root comes from an id lookup; no
 * view is aliased to the root.
 */
public final class FragmentMaps3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton OnlineIcon;

  @NonNull
  public final AutoCompleteTextView auSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHotelmap;

  @NonNull
  public final LinearLayout llRestorent;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final RadialMenuView radialMenuView;

  @NonNull
  public final RelativeLayout reletiveRlMapIcon;

  @NonNull
  public final RelativeLayout rlMapIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView tvOnline;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, after all twelve lookups have succeeded.
   */
  private FragmentMaps3Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton OnlineIcon, @NonNull AutoCompleteTextView auSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llHotelmap,
      @NonNull LinearLayout llRestorent, @NonNull LinearLayout llinfo,
      @NonNull RadialMenuView radialMenuView, @NonNull RelativeLayout reletiveRlMapIcon,
      @NonNull RelativeLayout rlMapIcon, @NonNull RelativeLayout rlSearch,
      @NonNull ImageView tvOnline, @NonNull View viewLine) {
    this.rootView = rootView;
    this.OnlineIcon = OnlineIcon;
    this.auSearch = auSearch;
    this.ivSearch = ivSearch;
    this.llHotelmap = llHotelmap;
    this.llRestorent = llRestorent;
    this.llinfo = llinfo;
    this.radialMenuView = radialMenuView;
    this.reletiveRlMapIcon = reletiveRlMapIcon;
    this.rlMapIcon = rlMapIcon;
    this.rlSearch = rlSearch;
    this.tvOnline = tvOnline;
    this.viewLine = viewLine;
  }

  /**
   * Returns the RelativeLayout that the final cast in bind stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the root keeps no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMaps3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root to parent itself when asked; a true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentMaps3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maps3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any View whose subtree holds these ids, but the final cast requires a
   * RelativeLayout, and that ClassCastException can only arise after all lookups pass.
   */
  @NonNull
  public static FragmentMaps3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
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

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_hotelmap;
      LinearLayout llHotelmap = rootView.findViewById(id);
      if (llHotelmap == null) {
        break missingId;
      }

      id = R.id.ll_restorent;
      LinearLayout llRestorent = rootView.findViewById(id);
      if (llRestorent == null) {
        break missingId;
      }

      id = R.id.llinfo;
      LinearLayout llinfo = rootView.findViewById(id);
      if (llinfo == null) {
        break missingId;
      }

      id = R.id.radial_menu_view;
      RadialMenuView radialMenuView = rootView.findViewById(id);
      if (radialMenuView == null) {
        break missingId;
      }

      // reletive_rlMapIcon and rlMapIcon are distinct ids and both are required, so a layout that
      // drops either one fails here.
      id = R.id.reletive_rlMapIcon;
      RelativeLayout reletiveRlMapIcon = rootView.findViewById(id);
      if (reletiveRlMapIcon == null) {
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

      return new FragmentMaps3Binding((RelativeLayout) rootView, OnlineIcon, auSearch, ivSearch,
          llHotelmap, llRestorent, llinfo, radialMenuView, reletiveRlMapIcon, rlMapIcon, rlSearch,
          tvOnline, viewLine);
    }
    // The value left in id is the first missing one: if only ll_restorent is absent, lookups stop
    // there and the message names ll_restorent, not any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
