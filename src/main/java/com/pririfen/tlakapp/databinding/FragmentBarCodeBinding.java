/*
 * Holds the fragment_bar_code layout's RelativeLayout root and its single CodeScannerView, found
 * by id. Callers either inflate the layout, optionally adding it to a parent, or bind a view they
 * already have. Both paths end in bind, which throws rather than return a binding without the
 * scanner view.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.pririfen.tlakapp.R;

public final class FragmentBarCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  private FragmentBarCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while root stays the
    // inflated layout itself. The manual addView then does the attaching.
    View root = inflater.inflate(R.layout.fragment_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This is the only id checked, so a missing scanner_view is the one case in which the label
      // block is left early.
      id = R.id.scanner_view;
      CodeScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      return new FragmentBarCodeBinding((RelativeLayout) rootView, scannerView);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names
    // scanner_view in full rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
