/*
 * Wraps one inflated exclusion_items layout and holds typed references to its eight named child
 * views, so callers use fields instead of repeated lookups. Callers get an instance only through
 * the static inflate or bind methods. inflate builds the view tree from R.layout.exclusion_items
 * and hands the root to bind. bind looks up each child by id and passes them all to the private
 * constructor. Binding is all-or-nothing: the first child that cannot be found stops the lookups
 * and raises a NullPointerException naming that id, so a returned instance has no null field.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ExclusionItemsBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached only through getRoot. bind casts the
   * passed view to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final CardView baseCardview;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout fixedLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout hiddenView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView listOfSubjects;

  private ExclusionItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowButton,
      @NonNull CardView baseCardview, @NonNull TextView desc,
      @NonNull ConstraintLayout fixedLayout, @NonNull TextView heading,
      @NonNull LinearLayout hiddenView, @NonNull ImageView icon,
      @NonNull TextView listOfSubjects) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.baseCardview = baseCardview;
    this.desc = desc;
    this.fixedLayout = fixedLayout;
    this.heading = heading;
    this.hiddenView = hiddenView;
    this.icon = icon;
    this.listOfSubjects = listOfSubjects;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so there is no container to turn the root's layout
   * attributes into layout parameters.
   */
  @NonNull
  public static ExclusionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, lets the inflater build layout parameters for the root, but attachment
   * is forced off in the inflate call. The explicit addView below does the attaching instead,
   * which means attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ExclusionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exclusion_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusionItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.arrow_button;
      ImageView arrowButton = rootView.findViewById(id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.base_cardview;
      CardView baseCardview = rootView.findViewById(id);
      if (baseCardview == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fixed_layout;
      ConstraintLayout fixedLayout = rootView.findViewById(id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.hidden_view;
      LinearLayout hiddenView = rootView.findViewById(id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_of_subjects;
      TextView listOfSubjects = rootView.findViewById(id);
      if (listOfSubjects == null) {
        break missingId;
      }

      return new ExclusionItemsBinding((ConstraintLayout) rootView, arrowButton, baseCardview,
          desc, fixedLayout, heading, hiddenView, icon, listOfSubjects);
    }
    // Only a break reaches this line, so id still holds the failed lookup. getResourceName turns
    // that number into its package:type/entry form to make the message readable. For example, if
    // heading alone is absent, the message names the heading id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
