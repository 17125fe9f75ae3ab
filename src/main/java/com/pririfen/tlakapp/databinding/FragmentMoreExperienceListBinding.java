/*
 * Binds the fragment_more_experience_list layout, rooted in a LinearLayout, to three child views:
 * a TextView, a LinearLayout and a RecyclerView. bind looks each up by id and throws a
 * NullPointerException with the resource name of the first one missing; inflate creates the tree
 * and delegates to bind.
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

public final class FragmentMoreExperienceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout defalutLl;

  @NonNull
  public final RecyclerView moreExperienceRecycle;

  /**
   * Called only from bind, once all three lookups have succeeded.
   */
  private FragmentMoreExperienceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonText, @NonNull LinearLayout defalutLl,
      @NonNull RecyclerView moreExperienceRecycle) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.defalutLl = defalutLl;
    this.moreExperienceRecycle = moreExperienceRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static FragmentMoreExperienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView
   * after a detached inflation.
   */
  @NonNull
  public static FragmentMoreExperienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_experience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreExperienceListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      // button_text is looked up first, so it is the id reported when the tree has none of the
      // three.
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.defalut_ll;
      LinearLayout defalutLl = rootView.findViewById(id);
      if (defalutLl == null) {
        break missingId;
      }

      id = R.id.moreExperienceRecycle;
      RecyclerView moreExperienceRecycle = rootView.findViewById(id);
      if (moreExperienceRecycle == null) {
        break missingId;
      }

      // The root cast to LinearLayout can throw ClassCastException even when all ids resolve.
      return new FragmentMoreExperienceListBinding((LinearLayout) rootView, buttonText, defalutLl,
          moreExperienceRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
