/*
 * Wraps the fragment_exclusion2 layout, exposing a RecyclerView, two LinearLayouts and a TextView
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind checks the four
 * ids in a fixed order and constructs the object only once all are found, so no public field is
 * null on a returned instance. If any view is missing, bind throws a NullPointerException carrying
 * the resource name of the first id it could not find.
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

public final class FragmentExclusion2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exclusionRecycle;

  @NonNull
  public final LinearLayout llNoExclusion;

  @NonNull
  public final LinearLayout topAttarctDesc;

  @NonNull
  public final TextView tvDescription;

  private FragmentExclusion2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView exclusionRecycle, @NonNull LinearLayout llNoExclusion,
      @NonNull LinearLayout topAttarctDesc, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.exclusionRecycle = exclusionRecycle;
    this.llNoExclusion = llNoExclusion;
    this.topAttarctDesc = topAttarctDesc;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated LinearLayout rather than the parent, which an
    // attaching inflate would return. Parent still provides layout params, and addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exclusion2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusion2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order is exclusionRecycle, llNoExclusion, top_attarct_desc, tvDescription. If
      // llNoExclusion and tvDescription are both missing, only llNoExclusion is named.
      id = R.id.exclusionRecycle;
      RecyclerView exclusionRecycle = rootView.findViewById(id);
      if (exclusionRecycle == null) {
        break missingId;
      }

      id = R.id.llNoExclusion;
      LinearLayout llNoExclusion = rootView.findViewById(id);
      if (llNoExclusion == null) {
        break missingId;
      }

      // The id top_attarct_desc is stored in the field topAttarctDesc; the other three ids match
      // their field names.
      id = R.id.top_attarct_desc;
      LinearLayout topAttarctDesc = rootView.findViewById(id);
      if (topAttarctDesc == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all four lookups succeed.
      return new FragmentExclusion2Binding((LinearLayout) rootView, exclusionRecycle,
          llNoExclusion, topAttarctDesc, tvDescription);
    }
    // getResourceName turns the int id into its package:type/entry form for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
