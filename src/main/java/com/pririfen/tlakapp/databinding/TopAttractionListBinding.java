/*
 * Holds references to the views with ids in the top attraction list layout, under that layout's
 * LinearLayout root. inflate builds the tree from R.layout.top_attraction_list and passes it to
 * bind. bind looks up each id in order and throws on the first one missing, so every constructed
 * binding has all of its fields non-null.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class TopAttractionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerTopAttractionList;

  @NonNull
  public final RecyclerView recyclerTopAttractionRemaining;

  private TopAttractionListBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonText,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerTopAttractionList,
      @NonNull RecyclerView recyclerTopAttractionRemaining) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.llNoData = llNoData;
    this.recyclerTopAttractionList = recyclerTopAttractionList;
    this.recyclerTopAttractionRemaining = recyclerTopAttractionRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAttractionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params of the parent's type.
   * Attaching is done afterwards by addView, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static TopAttractionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_attraction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast on return throws ClassCastException. That cast
   * happens only after every lookup has passed.
   */
  @NonNull
  public static TopAttractionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, id still holds that id, so the message names the first missing
    // view. For example, a missing ll_noData stops the search before either RecyclerView is looked
    // up.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycler_topAttractionList;
      RecyclerView recyclerTopAttractionList = rootView.findViewById(id);
      if (recyclerTopAttractionList == null) {
        break missingId;
      }

      id = R.id.recycler_topAttraction_remaining;
      RecyclerView recyclerTopAttractionRemaining = rootView.findViewById(id);
      if (recyclerTopAttractionRemaining == null) {
        break missingId;
      }

      return new TopAttractionListBinding((LinearLayout) rootView, buttonText, llNoData,
          recyclerTopAttractionList, recyclerTopAttractionRemaining);
    }
    // getResourceName gives the failing id in its readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
