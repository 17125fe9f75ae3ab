/*
 * Gives typed access to push_notication_items2, a CardView-rooted layout with a notification
 * image, a LinearLayout and four text views, plus the root repeated as placeCard. inflate builds
 * the tree and hands it to bind. bind resolves six ids in the order listed and either returns a
 * binding holding every view or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class PushNoticationItems2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout llImgV;

  /**
   * Refers to the root CardView itself, the same object getRoot() returns.
   */
  @NonNull
  public final CardView placeCard;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView tvStayingDays;

  @NonNull
  public final TextView txtItinearylistDay;

  @NonNull
  public final TextView txtReadMore;

  private PushNoticationItems2Binding(@NonNull CardView rootView,
      @NonNull ImageView imgNotification, @NonNull LinearLayout llImgV,
      @NonNull CardView placeCard, @NonNull TextView textDesc, @NonNull TextView tvStayingDays,
      @NonNull TextView txtItinearylistDay, @NonNull TextView txtReadMore) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.llImgV = llImgV;
    this.placeCard = placeCard;
    this.textDesc = textDesc;
    this.tvStayingDays = tvStayingDays;
    this.txtItinearylistDay = txtItinearylistDay;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNoticationItems2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNoticationItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater only uses parent for layout params; the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.push_notication_items2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNoticationItems2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every findViewById, and this is what lets the code after the block
    // report the exact lookup that failed.
    missingId: {
      id = R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.ll_imgV;
      LinearLayout llImgV = rootView.findViewById(id);
      if (llImgV == null) {
        break missingId;
      }

      // placeCard comes from a cast of the root instead of a lookup, so it cannot be missing; a
      // root that is not a CardView throws ClassCastException at this step, after ll_imgV has been
      // found.
      CardView placeCard = (CardView) rootView;

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.tvStayingDays;
      TextView tvStayingDays = rootView.findViewById(id);
      if (tvStayingDays == null) {
        break missingId;
      }

      id = R.id.txt_itinearylist_day;
      TextView txtItinearylistDay = rootView.findViewById(id);
      if (txtItinearylistDay == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      TextView txtReadMore = rootView.findViewById(id);
      if (txtReadMore == null) {
        break missingId;
      }

      // The root CardView fills both the rootView slot and the placeCard slot.
      return new PushNoticationItems2Binding((CardView) rootView, imgNotification, llImgV,
          placeCard, textDesc, tvStayingDays, txtItinearylistDay, txtReadMore);
    }
    // Only the first missing id is named, for example "com.pririfen.tlakapp:id/text_desc".
    // Views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
