/*
 * Binds the moretoexper_items_whatsapp layout, a FrameLayout root holding two images and three
 * text views. The root also serves as the container field: bind casts it directly instead of
 * looking it up, then resolves the five children by id in order. A missing child produces a
 * NullPointerException naming it. Otherwise all six references and the root go to the private
 * constructor.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class MoretoexperItemsWhatsappBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPoiName;

  private MoretoexperItemsWhatsappBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView expandedImage,
      @NonNull ImageView ivPoi, @NonNull TextView textview, @NonNull TextView tvLocation,
      @NonNull TextView tvPoiName) {
    this.rootView = rootView;
    this.container = container;
    this.expandedImage = expandedImage;
    this.ivPoi = ivPoi;
    this.textview = textview;
    this.tvLocation = tvLocation;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoretoexperItemsWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoretoexperItemsWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches only through the addView below, so
    // the method always returns this layout's root. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.moretoexper_items_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoretoexperItemsWhatsappBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container needs no null check because it is the root itself. The cast throws
      // ClassCastException if the root is not a FrameLayout, before any lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      // The layout id expanded_image maps to the field expandedImage.
      id = R.id.expanded_image;
      ImageView expandedImage = rootView.findViewById(id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.ivPoi;
      ImageView ivPoi = rootView.findViewById(id);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = rootView.findViewById(id);
      if (tvPoiName == null) {
        break missingId;
      }

      return new MoretoexperItemsWhatsappBinding((FrameLayout) rootView, container, expandedImage,
          ivPoi, textview, tvLocation, tvPoiName);
    }
    // id is first assigned at expanded_image, so every path that reaches this line has set it. A
    // missing tvLocation, for example, leaves id at R.id.tvLocation, and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
