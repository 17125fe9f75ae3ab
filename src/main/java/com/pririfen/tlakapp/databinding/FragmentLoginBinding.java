/*
 * Binds the login layout, R.layout.fragment_login, giving typed access to its passcode field,
 * login button, sign-up and skip texts and the containers around them. inflate builds the tree and
 * passes it to bind, or bind is called on an existing tree. bind looks up all ten ids in field
 * order and constructs the object only when every one is found; the first missing id ends the
 * lookups and is named in a NullPointerException. Unlike the other layouts, the root here is a
 * ConstraintLayout.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a tree with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogin;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass, or the cast in
   * bind fails.
   */
  @NonNull
  public final EditText editPasscode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final RelativeLayout rlSamplePasscode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPasscode;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLogin,
      @NonNull EditText editPasscode, @NonNull ImageView ivCopy, @NonNull LinearLayout ll,
      @NonNull LinearLayout llSignUp, @NonNull RelativeLayout rlSamplePasscode,
      @NonNull TextView textView, @NonNull TextView tvPasscode, @NonNull TextView tvSignUp,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editPasscode = editPasscode;
    this.ivCopy = ivCopy;
    this.ll = ll;
    this.llSignUp = llSignUp;
    this.rlSamplePasscode = rlSamplePasscode;
    this.textView = textView;
    this.tvPasscode = tvPasscode;
    this.tvSignUp = tvSignUp;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout params; adding to parent is
    // done separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks past the return, leaving id set to the lookup that failed so the code
    // after the block can name it.
    missingId: {
      id = R.id.button_login;
      // findViewById searches rootView and all its descendants, returning null when the id is
      // absent.
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.edit_passcode;
      EditText editPasscode = rootView.findViewById(id);
      if (editPasscode == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llSignUp;
      LinearLayout llSignUp = rootView.findViewById(id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.rlSamplePasscode;
      RelativeLayout rlSamplePasscode = rootView.findViewById(id);
      if (rlSamplePasscode == null) {
        break missingId;
      }

      // Each id is looked up only inside this tree, so an id name that other layouts also use does
      // not clash here.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvPasscode;
      TextView tvPasscode = rootView.findViewById(id);
      if (tvPasscode == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every argument passed is non-null.
      return new FragmentLoginBinding((ConstraintLayout) rootView, buttonLogin, editPasscode, ivCopy,
          ll, llSignUp, rlSamplePasscode, textView, tvPasscode, tvSignUp, tvSkip);
    }
    // For example, if tvSkip is absent, every earlier lookup succeeded, id is R.id.tvSkip, and the
    // message ends with its full name of the form package:id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
