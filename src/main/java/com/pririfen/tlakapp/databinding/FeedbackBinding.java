/*
 * Wraps an inflated feedback layout with a RelativeLayout root. It exposes four EditTexts (name,
 * email, phone, feedback body), a rating bar, two buttons and two LinearLayouts as typed fields.
 * inflate creates the tree from R.layout.feedback and hands the root to bind. bind resolves all
 * nine children by id and passes them to the private constructor. If any lookup returns null,
 * binding stops with a NullPointerException naming that id, so every field of a returned instance
 * is non-null.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the view ids, including capitalised ones such as ButtonSendFeedback and
   * EditTextEmail. The one exception is feedback_rating, which becomes feedbackRating.
   */
  @NonNull
  public final Button ButtonSendFeedback;

  @NonNull
  public final EditText EditTextEmail;

  @NonNull
  public final EditText EditTextFeedbackBody;

  @NonNull
  public final EditText EditTextName;

  @NonNull
  public final EditText edtphone;

  @NonNull
  public final RatingBar feedbackRating;

  /**
   * getRating is a public Button field, not a method, so callers read it as binding.getRating
   * without parentheses.
   */
  @NonNull
  public final Button getRating;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llBottom;

  private FeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonSendFeedback, @NonNull EditText EditTextEmail,
      @NonNull EditText EditTextFeedbackBody, @NonNull EditText EditTextName,
      @NonNull EditText edtphone, @NonNull RatingBar feedbackRating, @NonNull Button getRating,
      @NonNull LinearLayout layout, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.ButtonSendFeedback = ButtonSendFeedback;
    this.EditTextEmail = EditTextEmail;
    this.EditTextFeedbackBody = EditTextFeedbackBody;
    this.EditTextName = EditTextName;
    this.edtphone = edtphone;
    this.feedbackRating = feedbackRating;
    this.getRating = getRating;
    this.layout = layout;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off, so the parent only supplies layout parameters. The root
   * is added by addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run from ButtonSendFeedback to llBottom. If EditTextName and llBottom were both
    // missing, the exception would name only EditTextName.
    missingId: {
      id = R.id.ButtonSendFeedback;
      Button ButtonSendFeedback = rootView.findViewById(id);
      if (ButtonSendFeedback == null) {
        break missingId;
      }

      id = R.id.EditTextEmail;
      EditText EditTextEmail = rootView.findViewById(id);
      if (EditTextEmail == null) {
        break missingId;
      }

      id = R.id.EditTextFeedbackBody;
      EditText EditTextFeedbackBody = rootView.findViewById(id);
      if (EditTextFeedbackBody == null) {
        break missingId;
      }

      id = R.id.EditTextName;
      EditText EditTextName = rootView.findViewById(id);
      if (EditTextName == null) {
        break missingId;
      }

      id = R.id.edtphone;
      EditText edtphone = rootView.findViewById(id);
      if (edtphone == null) {
        break missingId;
      }

      id = R.id.feedback_rating;
      RatingBar feedbackRating = rootView.findViewById(id);
      if (feedbackRating == null) {
        break missingId;
      }

      id = R.id.getRating;
      Button getRating = rootView.findViewById(id);
      if (getRating == null) {
        break missingId;
      }

      // The id here is literally layout, so callers write binding.layout. It is searched for among
      // the root's views like any other child and must be a LinearLayout.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      return new FeedbackBinding((RelativeLayout) rootView, ButtonSendFeedback, EditTextEmail,
          EditTextFeedbackBody, EditTextName, edtphone, feedbackRating, getRating, layout,
          llBottom);
    }
    // Only a break leads here, so id holds the failed lookup. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
