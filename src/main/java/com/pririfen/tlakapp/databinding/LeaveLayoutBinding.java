/*
 * Binds the leave_layout layout, a LinearLayout root with seven required children: four TextViews
 * and three ImageViews. inflate creates the tree and delegates to bind. bind checks each child id
 * in a fixed order and stops at the first absent one, so the exception names only that id even if
 * later ones are also missing. A binding object is returned only when all seven lookups succeed,
 * so every public field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class LeaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIB;

  @NonNull
  public final TextView cityTV;

  @NonNull
  public final TextView designationTV;

  @NonNull
  public final TextView empIDTV;

  @NonNull
  public final ImageView employeeIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView whatsappIV;

  private LeaveLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIB,
      @NonNull TextView cityTV, @NonNull TextView designationTV, @NonNull TextView empIDTV,
      @NonNull ImageView employeeIV, @NonNull TextView nameTV, @NonNull ImageView whatsappIV) {
    this.rootView = rootView;
    this.callIB = callIB;
    this.cityTV = cityTV;
    this.designationTV = designationTV;
    this.empIDTV = empIDTV;
    this.employeeIV = employeeIV;
    this.nameTV = nameTV;
    this.whatsappIV = whatsappIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, and attachment is handled by addView below, so bind always
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.leave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.callIB;
      ImageView callIB = rootView.findViewById(id);
      if (callIB == null) {
        break missingId;
      }

      id = R.id.cityTV;
      TextView cityTV = rootView.findViewById(id);
      if (cityTV == null) {
        break missingId;
      }

      id = R.id.designationTV;
      TextView designationTV = rootView.findViewById(id);
      if (designationTV == null) {
        break missingId;
      }

      id = R.id.empIDTV;
      TextView empIDTV = rootView.findViewById(id);
      if (empIDTV == null) {
        break missingId;
      }

      id = R.id.employeeIV;
      ImageView employeeIV = rootView.findViewById(id);
      if (employeeIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.whatsappIV;
      ImageView whatsappIV = rootView.findViewById(id);
      if (whatsappIV == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type; the cast runs only after all seven lookups have passed.
      return new LeaveLayoutBinding((LinearLayout) rootView, callIB, cityTV, designationTV, empIDTV,
          employeeIV, nameTV, whatsappIV);
    }
    // getResourceName turns the integer id held at break time into its resource name for the
    // message, so a missing cityTV is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
