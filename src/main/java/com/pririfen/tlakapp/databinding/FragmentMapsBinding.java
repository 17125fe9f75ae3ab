/*
 * Binds the fragment_maps layout, rooted in a RelativeLayout, to ten typed child references.
 * inflate creates the tree and hands it to bind. bind resolves each id once in a fixed order and
 * builds the binding only when all ten exist; otherwise it throws a NullPointerException carrying
 * the resource name of the first missing id.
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
import com.pririfen.tlakapp.R;

/**
 * Holds the same views as the fragment_maps3 binding minus radialMenuView and reletiveRlMapIcon.
 */
public final class FragmentMapsBinding implements ViewBinding {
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
  public final RelativeLayout rlMapIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView tvOnline;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FragmentMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton OnlineIcon, @NonNull AutoCompleteTextView auSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llHotelmap,
      @NonNull LinearLayout llRestorent, @NonNull LinearLayout llinfo,
      @NonNull RelativeLayout rlMapIcon, @NonNull RelativeLayout rlSearch,
      @NonNull ImageView tvOnline, @NonNull View viewLine) {
    this.rootView = rootView;
    this.OnlineIcon = OnlineIcon;
    this.auSearch = auSearch;
    this.ivSearch = ivSearch;
    this.llHotelmap = llHotelmap;
    this.llRestorent = llRestorent;
    this.llinfo = llinfo;
    this.rlMapIcon = rlMapIcon;
    this.rlSearch = rlSearch;
    this.tvOnline = tvOnline;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation with no parent.
   */
  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; the tree is attached by addView
   * afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree that contains these ids; lookups stop at the first absent view.
   */
  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      // OnlineIcon is checked first, so a tree missing every view reports OnlineIcon.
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

      // The cast to RelativeLayout happens only here, after all lookups, so a tree with every id
      // but a different root type throws ClassCastException instead of the missing-view error.
      return new FragmentMapsBinding((RelativeLayout) rootView, OnlineIcon, auSearch, ivSearch,
          llHotelmap, llRestorent, llinfo, rlMapIcon, rlSearch, tvOnline, viewLine);
    }
    // Converts the int id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
