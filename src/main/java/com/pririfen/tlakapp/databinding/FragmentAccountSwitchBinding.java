/*
 * Gives typed access to the four named views of the fragment_account_switch layout: a
 * RecyclerView, a SwitchMaterial and two text views under a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind resolves each view in order and either returns a binding
 * with final fields or throws, naming the first id it could not find.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pririfen.tlakapp.R;

public final class FragmentAccountSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountListRecycle;

  /**
   * SwitchMaterial comes from Material Components. The layout must declare this type or a subclass
   * of it, or the assignment from findViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchBtn;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvDepartureName;

  private FragmentAccountSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountListRecycle, @NonNull SwitchMaterial switchBtn,
      @NonNull TextView tvAddAccount, @NonNull TextView tvDepartureName) {
    this.rootView = rootView;
    this.accountListRecycle = accountListRecycle;
    this.switchBtn = switchBtn;
    this.tvAddAccount = tvAddAccount;
    this.tvDepartureName = tvDepartureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand means the view passed to bind is the layout's
    // own LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_account_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // For example, with switchBtn absent, the first lookup succeeds, id then becomes
      // R.id.switchBtn, the break fires, and the message names that id; tvAddAccount and
      // tvDepartureName are never looked up.
      id = R.id.accountListRecycle;
      RecyclerView accountListRecycle = rootView.findViewById(id);
      if (accountListRecycle == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchMaterial switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvAddAccount;
      TextView tvAddAccount = rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tvDepartureName;
      TextView tvDepartureName = rootView.findViewById(id);
      if (tvDepartureName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four views are found, so a wrong
      // root type shows up as a ClassCastException rather than a missing-view error.
      return new FragmentAccountSwitchBinding((LinearLayout) rootView, accountListRecycle,
          switchBtn, tvAddAccount, tvDepartureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
