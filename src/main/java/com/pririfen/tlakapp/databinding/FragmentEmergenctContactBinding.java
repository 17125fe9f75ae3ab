/*
 * Wraps the fragment_emergenct_contact layout, exposing a TextView, a LinearLayout and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the three ids in order and constructs the object only when all are present, so the
 * public fields are never null on a returned instance. A missing id makes bind throw a
 * NullPointerException naming the first one absent.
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

public final class FragmentEmergenctContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycleEmergencyContact;

  private FragmentEmergenctContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonText, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recycleEmergencyContact) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.llNoData = llNoData;
    this.recycleEmergencyContact = recycleEmergencyContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergenctContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergenctContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached leaves root as the layout's own root, which bind must search. The view
    // is added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_emergenct_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergenctContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id button_text is stored in the field buttonText. Order is button_text, ll_noData,
      // recycleEmergencyContact, and the first one missing is the only one reported.
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // This layout's id is ll_noData, unlike the llNoData id that FragmentCountryGuideBinding
      // reads; both end up in a field named llNoData.
      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycleEmergencyContact;
      RecyclerView recycleEmergencyContact = rootView.findViewById(id);
      if (recycleEmergencyContact == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new FragmentEmergenctContactBinding((LinearLayout) rootView, buttonText, llNoData,
          recycleEmergencyContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
