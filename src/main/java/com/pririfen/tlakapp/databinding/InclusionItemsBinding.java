/*
 * Binds inclusion_items, a ConstraintLayout item containing, somewhere below the root, a CardView
 * card_inclusion, an ImageView img and a TextView txt. inflate creates the item and hands it to
 * bind. bind resolves the three ids and builds the holder, or throws a NullPointerException
 * carrying the resource name of the missing one.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class InclusionItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView below the root, not the root itself, which is a ConstraintLayout. Unlike
   * hotels_items, where the card is the root, this item's card is a child.
   */
  @NonNull
  public final CardView cardInclusion;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  private InclusionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardInclusion, @NonNull ImageView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.cardInclusion = cardInclusion;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclusionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclusionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attachment is done by addView rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.inclusion_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclusionItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      CardView cardInclusion = rootView.findViewById(R.id.card_inclusion);
      if (cardInclusion == null) {
        id = R.id.card_inclusion;
        break missingId;
      }

      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      TextView txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        id = R.id.txt;
        break missingId;
      }

      return new InclusionItemsBinding((ConstraintLayout) rootView, cardInclusion, img, txt);
    }
    // Only reached when a lookup failed. The int id becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
