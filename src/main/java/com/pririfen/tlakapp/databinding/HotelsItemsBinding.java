/*
 * Binds hotels_items, a CardView item holding an image and two header TextViews. The inflate
 * overloads create the card and pass it to bind. bind finds card_view_image, text_header2 and
 * txt_header1 and returns a holder only when all three exist; otherwise it throws with the missing
 * id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class HotelsItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardViewImage;

  /**
   * The field names follow their ids. text_header2 and txt_header1 use different prefixes, so
   * lookups must use these exact ids.
   */
  @NonNull
  public final TextView textHeader2;

  @NonNull
  public final TextView txtHeader1;

  private HotelsItemsBinding(@NonNull CardView rootView, @NonNull ImageView cardViewImage,
      @NonNull TextView textHeader2, @NonNull TextView txtHeader1) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.textHeader2 = textHeader2;
    this.txtHeader1 = txtHeader1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. addView below then attaches the root when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.hotels_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelsItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView cardViewImage = rootView.findViewById(R.id.card_view_image);
      if (cardViewImage == null) {
        id = R.id.card_view_image;
        break missingId;
      }

      TextView textHeader2 = rootView.findViewById(R.id.text_header2);
      if (textHeader2 == null) {
        id = R.id.text_header2;
        break missingId;
      }

      TextView txtHeader1 = rootView.findViewById(R.id.txt_header1);
      if (txtHeader1 == null) {
        id = R.id.txt_header1;
        break missingId;
      }

      // The root must itself be a CardView; any other root type throws ClassCastException here.
      return new HotelsItemsBinding((CardView) rootView, cardViewImage, textHeader2, txtHeader1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
