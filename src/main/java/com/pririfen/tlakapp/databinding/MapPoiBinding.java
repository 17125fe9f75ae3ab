/*
 * Holds the views of the map_poi layout as public final fields: a ConstraintLayout root with a
 * card, two LinearLayouts, a RecyclerView and two TextViews. A caller gets an instance from
 * inflate, which builds the tree and passes its root to bind, or by calling bind on a tree that
 * already exists. bind looks up the six ids in order and throws on the first one absent, so a
 * constructed binding never holds null.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class MapPoiBinding implements ViewBinding {
  /**
   * The layout root, taken by casting the view given to bind rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLlCompleteTopAttraction;

  @NonNull
  public final LinearLayout llCompleteTopAttraction;

  @NonNull
  public final LinearLayout llTopAttractionViewAll;

  @NonNull
  public final RecyclerView recyclerTopAttraction;

  @NonNull
  public final TextView txtThingstosee;

  @NonNull
  public final TextView txtTopAttraction;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private MapPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLlCompleteTopAttraction, @NonNull LinearLayout llCompleteTopAttraction,
      @NonNull LinearLayout llTopAttractionViewAll, @NonNull RecyclerView recyclerTopAttraction,
      @NonNull TextView txtThingstosee, @NonNull TextView txtTopAttraction) {
    this.rootView = rootView;
    this.cardLlCompleteTopAttraction = cardLlCompleteTopAttraction;
    this.llCompleteTopAttraction = llCompleteTopAttraction;
    this.llTopAttractionViewAll = llTopAttractionViewAll;
    this.recyclerTopAttraction = recyclerTopAttraction;
    this.txtThingstosee = txtThingstosee;
    this.txtTopAttraction = txtTopAttraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root takes no layout params from a container, and adding getRoot() to a
   * hierarchy is left to the caller.
   */
  @NonNull
  public static MapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false so that the inflater returns the layout root instead of parent.
    // The add is done below only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.map_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPoiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if recycler_topAttraction is absent, three
    // lookups pass, id is left at R.id.recycler_topAttraction, and the two text views are never
    // looked up.
    missingId: {
      id = R.id.card_ll_complete_top_attraction;
      CardView cardLlCompleteTopAttraction = rootView.findViewById(id);
      if (cardLlCompleteTopAttraction == null) {
        break missingId;
      }

      id = R.id.ll_complete_top_attraction;
      LinearLayout llCompleteTopAttraction = rootView.findViewById(id);
      if (llCompleteTopAttraction == null) {
        break missingId;
      }

      id = R.id.llTopAttractionViewAll;
      LinearLayout llTopAttractionViewAll = rootView.findViewById(id);
      if (llTopAttractionViewAll == null) {
        break missingId;
      }

      // The snake-case id recycler_topAttraction maps to the camel-case field
      // recyclerTopAttraction.
      id = R.id.recycler_topAttraction;
      RecyclerView recyclerTopAttraction = rootView.findViewById(id);
      if (recyclerTopAttraction == null) {
        break missingId;
      }

      id = R.id.txt_thingstosee;
      TextView txtThingstosee = rootView.findViewById(id);
      if (txtThingstosee == null) {
        break missingId;
      }

      id = R.id.txt_top_attraction;
      TextView txtTopAttraction = rootView.findViewById(id);
      if (txtTopAttraction == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new MapPoiBinding((ConstraintLayout) rootView, cardLlCompleteTopAttraction,
          llCompleteTopAttraction, llTopAttractionViewAll, recyclerTopAttraction, txtThingstosee,
          txtTopAttraction);
    }
    // The message carries the readable package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
