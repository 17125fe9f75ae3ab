/*
 * Gives typed access to the document layout, a LinearLayout root holding a TextView, a
 * RecyclerView, a LinearLayout and a SwipeRefreshLayout. The inflate overloads inflate the layout
 * and pass its root to bind, which fetches the four children in order and stores them in final
 * fields. A missing child stops bind with a NullPointerException naming its id, so a binding is
 * never built with a null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class DocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RecyclerView documentsRecycle;

  /**
   * Filled from the id ll_noData; ids in the layout use forms such as ll_noData and button_text,
   * while the fields drop the underscore, so a search for a field name in the layout needs the id
   * form.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * Holds the view with id refresh, typed as SwipeRefreshLayout; the generic findViewById result
   * is cast to that type at assignment, so a view of another class there throws ClassCastException
   * in bind.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private DocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonText,
      @NonNull RecyclerView documentsRecycle, @NonNull LinearLayout llNoData,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.documentsRecycle = documentsRecycle;
    this.llNoData = llNoData;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so root is the LinearLayout that
    // bind casts.
    View root = inflater.inflate(R.layout.document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing from the layout.
    int id;
    // Lookups run from button_text to refresh; with documentsRecycle absent, id is
    // R.id.documentsRecycle when the break leaves the block, and ll_noData and refresh are never
    // searched.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.documentsRecycle;
      RecyclerView documentsRecycle = rootView.findViewById(id);
      if (documentsRecycle == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DocumentBinding((LinearLayout) rootView, buttonText, documentsRecycle, llNoData,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
