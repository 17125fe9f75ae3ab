/*
 * Binds the fragment_restaurant_shopping_list layout, whose root must be a LinearLayout, to an
 * object that exposes that root and its single RecyclerView. Either inflate overload inflates the
 * layout and passes the result to bind, which finds the list by id.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentRestaurantShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView restaurantshoppingRecycle;

  private FragmentRestaurantShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView restaurantshoppingRecycle) {
    this.rootView = rootView;
    this.restaurantshoppingRecycle = restaurantshoppingRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens just below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_restaurant_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantShoppingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // The only required view; if the tree lacks it, the block is left and this id's resource
      // name goes into the exception.
      id = R.id.restaurantshoppingRecycle;
      RecyclerView restaurantshoppingRecycle = rootView.findViewById(id);
      if (restaurantshoppingRecycle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentRestaurantShoppingListBinding((LinearLayout) rootView,
          restaurantshoppingRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
