/*
 * Gives typed access to the four child views of the mic_popup_window layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind looks up content, micBtn,
 * stopRecordingBtn and title in that order, then either constructs the binding or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skyfishjy.library.RippleBackground;
import com.pririfen.tlakapp.R;

public final class MicPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id content must be a RippleBackground, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RippleBackground content;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final ImageView stopRecordingBtn;

  @NonNull
  public final TextView title;

  private MicPopupWindowBinding(@NonNull RelativeLayout rootView, @NonNull RippleBackground content,
      @NonNull ImageView micBtn, @NonNull ImageView stopRecordingBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.micBtn = micBtn;
    this.stopRecordingBtn = stopRecordingBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached during inflation. The explicit addView
    // then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mic_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still set to that view's id. If
    // stopRecordingBtn is missing, for example, content and micBtn have already been found, but
    // the message names stopRecordingBtn.
    missingId: {
      id = R.id.content;
      RippleBackground content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.micBtn;
      ImageView micBtn = rootView.findViewById(id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.stopRecordingBtn;
      ImageView stopRecordingBtn = rootView.findViewById(id);
      if (stopRecordingBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout. A root of another type throws
      // ClassCastException here, after all four children were found.
      return new MicPopupWindowBinding((RelativeLayout) rootView, content, micBtn, stopRecordingBtn,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
