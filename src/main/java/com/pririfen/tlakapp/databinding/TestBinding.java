/*
 * Binds the test layout under a RelativeLayout root. bind fills thirteen public view fields:
 * twelve are found by ID, and rootview is the root itself. The fields include a RippleBackground
 * from the skyfishjy library, three AppCompatButtons, an ImageButton and several text views.
 * inflate always produces a fresh tree and routes it through the same bind. A missing child stops
 * binding with a NullPointerException naming its resource.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.skyfishjy.library.RippleBackground;
import com.pririfen.tlakapp.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final RippleBackground content;

  @NonNull
  public final AppCompatButton converseBtn;

  /**
   * Bound as a plain TextView despite its name, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView inputlangaugespinner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView outputlangaugespinner;

  @NonNull
  public final AppCompatButton playBtn;

  /**
   * Differs from the private rootView only in letter case. Both hold the same object, the layout
   * root.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final AppCompatButton speakBtn;

  @NonNull
  public final TextView speechTextView;

  @NonNull
  public final RelativeLayout spinnerview;

  @NonNull
  public final ImageButton swapBtn;

  @NonNull
  public final TextView tvHeding;

  /**
   * Takes rootView and rootview separately even though bind passes the same view for both.
   */
  private TestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView centerImage,
      @NonNull RippleBackground content, @NonNull AppCompatButton converseBtn,
      @NonNull TextView inputlangaugespinner, @NonNull ImageView ivBack,
      @NonNull TextView outputlangaugespinner, @NonNull AppCompatButton playBtn,
      @NonNull RelativeLayout rootview, @NonNull AppCompatButton speakBtn,
      @NonNull TextView speechTextView, @NonNull RelativeLayout spinnerview,
      @NonNull ImageButton swapBtn, @NonNull TextView tvHeding) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.content = content;
    this.converseBtn = converseBtn;
    this.inputlangaugespinner = inputlangaugespinner;
    this.ivBack = ivBack;
    this.outputlangaugespinner = outputlangaugespinner;
    this.playBtn = playBtn;
    this.rootview = rootview;
    this.speakBtn = speakBtn;
    this.speechTextView = speechTextView;
    this.spinnerview = spinnerview;
    this.swapBtn = swapBtn;
    this.tvHeding = tvHeding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind always receives the RelativeLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, except that rootview is taken from the root between playBtn and
    // speakBtn.
    missingId: {
      id = R.id.centerImage;
      ImageView centerImage = rootView.findViewById(id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.content;
      RippleBackground content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.converseBtn;
      AppCompatButton converseBtn = rootView.findViewById(id);
      if (converseBtn == null) {
        break missingId;
      }

      id = R.id.inputlangaugespinner;
      TextView inputlangaugespinner = rootView.findViewById(id);
      if (inputlangaugespinner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.outputlangaugespinner;
      TextView outputlangaugespinner = rootView.findViewById(id);
      if (outputlangaugespinner == null) {
        break missingId;
      }

      id = R.id.playBtn;
      AppCompatButton playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      // rootview needs no lookup and sets no id, so it can never trigger the missing-view branch.
      // A ClassCastException here means the root is not a RelativeLayout.
      RelativeLayout rootview = (RelativeLayout) rootView;

      id = R.id.speakBtn;
      AppCompatButton speakBtn = rootView.findViewById(id);
      if (speakBtn == null) {
        break missingId;
      }

      id = R.id.speechTextView;
      TextView speechTextView = rootView.findViewById(id);
      if (speechTextView == null) {
        break missingId;
      }

      id = R.id.spinnerview;
      RelativeLayout spinnerview = rootView.findViewById(id);
      if (spinnerview == null) {
        break missingId;
      }

      id = R.id.swapBtn;
      ImageButton swapBtn = rootView.findViewById(id);
      if (swapBtn == null) {
        break missingId;
      }

      id = R.id.tvHeding;
      TextView tvHeding = rootView.findViewById(id);
      if (tvHeding == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, and rootView is passed twice to fill both
      // root fields.
      return new TestBinding((RelativeLayout) rootView, centerImage, content, converseBtn,
          inputlangaugespinner, ivBack, outputlangaugespinner, playBtn, rootview, speakBtn,
          speechTextView, spinnerview, swapBtn, tvHeding);
    }
    // id names the last lookup attempted. For example, when speakBtn is absent it holds
    // R.id.speakBtn, not the root, since the root step never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
