/*
 * Wraps the views of the map_bottom_icon2 layout in one object whose public final fields point
 * straight at its child views, so callers skip repeated lookups. A caller gets an instance from
 * inflate, which builds the view tree and passes its root to bind, or calls bind on a tree that
 * already exists. bind looks up each required id in a fixed order and throws on the first one that
 * is absent, naming it by its resource name; otherwise it passes all the found views to the
 * private constructor. The layout's root must be a SlidingUpPanelLayout, and that same object
 * backs both getRoot and the slidingLayout field.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.naylalabs.semiradialmenu.RadialMenuView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.pririfen.tlakapp.R;

public final class MapBottomIcon2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to this type, and the public
   * slidingLayout field holds the very same object.
   */
  @NonNull
  private final com.sothree.slidinguppanel.SlidingUpPanelLayout rootView;

  @NonNull
  public final FloatingActionButton OnlineIcon;

  @NonNull
  public final AutoCompleteTextView auSearch;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final Button follow;

  @NonNull
  public final TextView ivHoteltv;

  @NonNull
  public final TextView ivPOItv;

  @NonNull
  public final TextView ivRestauranttv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView ivShopingtv;

  @NonNull
  public final TextView ivTransporttv;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llHotelmap;

  @NonNull
  public final LinearLayout llPoi;

  @NonNull
  public final LinearLayout llRestorent;

  @NonNull
  public final LinearLayout llShoping;

  @NonNull
  public final LinearLayout llTransportt;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadialMenuView radialMenuView;

  @NonNull
  public final RelativeLayout rlMapIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final ImageView tvOnline;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null and
   * stays fixed for the life of the binding.
   */
  private MapBottomIcon2Binding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull FloatingActionButton OnlineIcon, @NonNull AutoCompleteTextView auSearch,
      @NonNull LinearLayout dragView, @NonNull Button follow, @NonNull TextView ivHoteltv,
      @NonNull TextView ivPOItv, @NonNull TextView ivRestauranttv, @NonNull ImageView ivSearch,
      @NonNull TextView ivShopingtv, @NonNull TextView ivTransporttv, @NonNull ListView list,
      @NonNull LinearLayout llHotelmap, @NonNull LinearLayout llPoi,
      @NonNull LinearLayout llRestorent, @NonNull LinearLayout llShoping,
      @NonNull LinearLayout llTransportt, @NonNull LinearLayout llinfo, @NonNull TextView name,
      @NonNull RadialMenuView radialMenuView, @NonNull RelativeLayout rlMapIcon,
      @NonNull RelativeLayout rlSearch, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull ImageView tvOnline, @NonNull View viewLine) {
    this.rootView = rootView;
    this.OnlineIcon = OnlineIcon;
    this.auSearch = auSearch;
    this.dragView = dragView;
    this.follow = follow;
    this.ivHoteltv = ivHoteltv;
    this.ivPOItv = ivPOItv;
    this.ivRestauranttv = ivRestauranttv;
    this.ivSearch = ivSearch;
    this.ivShopingtv = ivShopingtv;
    this.ivTransporttv = ivTransporttv;
    this.list = list;
    this.llHotelmap = llHotelmap;
    this.llPoi = llPoi;
    this.llRestorent = llRestorent;
    this.llShoping = llShoping;
    this.llTransportt = llTransportt;
    this.llinfo = llinfo;
    this.name = name;
    this.radialMenuView = radialMenuView;
    this.rlMapIcon = rlMapIcon;
    this.rlSearch = rlSearch;
    this.slidingLayout = slidingLayout;
    this.tvOnline = tvOnline;
    this.viewLine = viewLine;
  }

  /**
   * Returns the SlidingUpPanelLayout that was passed to bind, which is also reachable as
   * slidingLayout.
   */
  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root takes no layout params from a
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MapBottomIcon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static MapBottomIcon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater returns the layout root rather than the
    // parent, which is the view bind needs. Passing parent still lets layout params be built for
    // it, and the actual add happens in the next step.
    View root = inflater.inflate(R.layout.map_bottom_icon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate, because
   * findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static MapBottomIcon2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw below. Only the first missing id is reported. For example, if follow is
    // absent, the checks for OnlineIcon, auSearch and dragView have passed and id still equals
    // R.id.follow.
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

      id = R.id.dragView;
      LinearLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.follow;
      Button follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.ivHoteltv;
      TextView ivHoteltv = rootView.findViewById(id);
      if (ivHoteltv == null) {
        break missingId;
      }

      id = R.id.ivPOItv;
      TextView ivPOItv = rootView.findViewById(id);
      if (ivPOItv == null) {
        break missingId;
      }

      id = R.id.ivRestauranttv;
      TextView ivRestauranttv = rootView.findViewById(id);
      if (ivRestauranttv == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShopingtv;
      TextView ivShopingtv = rootView.findViewById(id);
      if (ivShopingtv == null) {
        break missingId;
      }

      id = R.id.ivTransporttv;
      TextView ivTransporttv = rootView.findViewById(id);
      if (ivTransporttv == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Snake-case resource ids such as ll_hotelmap map to camel-case fields such as llHotelmap.
      id = R.id.ll_hotelmap;
      LinearLayout llHotelmap = rootView.findViewById(id);
      if (llHotelmap == null) {
        break missingId;
      }

      id = R.id.ll_poi;
      LinearLayout llPoi = rootView.findViewById(id);
      if (llPoi == null) {
        break missingId;
      }

      id = R.id.ll_restorent;
      LinearLayout llRestorent = rootView.findViewById(id);
      if (llRestorent == null) {
        break missingId;
      }

      id = R.id.ll_shoping;
      LinearLayout llShoping = rootView.findViewById(id);
      if (llShoping == null) {
        break missingId;
      }

      id = R.id.ll_transportt;
      LinearLayout llTransportt = rootView.findViewById(id);
      if (llTransportt == null) {
        break missingId;
      }

      id = R.id.llinfo;
      LinearLayout llinfo = rootView.findViewById(id);
      if (llinfo == null) {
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

      // slidingLayout is not looked up by id, because it is the root itself. This cast throws
      // ClassCastException if the root is any other view type.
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

      // The root is cast again here, so the rootView and slidingLayout arguments are the same
      // object.
      return new MapBottomIcon2Binding((SlidingUpPanelLayout) rootView, OnlineIcon, auSearch,
          dragView, follow, ivHoteltv, ivPOItv, ivRestauranttv, ivSearch, ivShopingtv, ivTransporttv,
          list, llHotelmap, llPoi, llRestorent, llShoping, llTransportt, llinfo, name,
          radialMenuView, rlMapIcon, rlSearch, slidingLayout, tvOnline, viewLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which in the case above ends in id/follow.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, a layout that lacks any required id fails at bind
    // time rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
