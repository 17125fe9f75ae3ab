/*
 * Binds the user_profile2 layout, whose root is a RelativeLayout, to 39 typed child-view fields.
 * These cover text views, four EditText fields, image views, buttons, layout containers and plain
 * views. Both inflate overloads build the tree from the resource and pass it to bind, which can
 * also wrap a tree inflated elsewhere. bind finds every child by id in alphabetical order of
 * resource name and returns a binding only when all 39 lookups succeed. Otherwise it throws a
 * NullPointerException naming the first absent id, so a binding in hand never holds a null field.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final, so callers read views directly, and a binding cannot be pointed at
 * another tree once built; a new tree needs a new bind call.
 */
public final class UserProfile2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addadreees;

  @NonNull
  public final TextView adddobs;

  @NonNull
  public final TextView addemails;

  @NonNull
  public final TextView addphone;

  @NonNull
  public final TextView adreees;

  /**
   * One of the four EditText fields, with dob, email and phoneeee; the layout must declare an
   * EditText or a subclass under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText adress;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout data2;

  @NonNull
  public final RelativeLayout data3;

  @NonNull
  public final RelativeLayout data4;

  @NonNull
  public final RelativeLayout data5;

  @NonNull
  public final EditText dob;

  @NonNull
  public final TextView dobs;

  /**
   * Must be a Button under R.id.edit, or the cast in bind fails; textEdit is a separate TextView
   * with its own id.
   */
  @NonNull
  public final Button edit;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emails;

  @NonNull
  public final LinearLayout experience;

  @NonNull
  public final TextView experiencebtn;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView ivEditaddress;

  @NonNull
  public final ImageView ivEditdobs;

  @NonNull
  public final ImageView ivEditemail;

  @NonNull
  public final ImageView ivEditphone;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout personalinfo;

  @NonNull
  public final TextView personalinfobtn;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneeee;

  /**
   * Typed as ImageButton rather than ImageView, so a plain ImageView declared under this id would
   * fail the cast in bind.
   */
  @NonNull
  public final ImageButton photoclick;

  @NonNull
  public final LinearLayout review;

  @NonNull
  public final TextView reviewbtn;

  /**
   * space and viewaddress are typed as plain View, so any widget class satisfies their lookup and
   * only absence fails it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView totDepture;

  @NonNull
  public final TextView totTour;

  @NonNull
  public final TextView userProfileName;

  /**
   * CircleImageView comes from the circleimageview library, and the layout must use that class
   * here.
   */
  @NonNull
  public final CircleImageView userProfilePhoto;

  @NonNull
  public final View viewaddress;

  /**
   * Forty positional parameters whose order must match the constructor call at the end of bind.
   * Many neighbours share a type, such as TextView or RelativeLayout, so a swapped pair compiles
   * and silently binds the wrong view.
   */
  private UserProfile2Binding(@NonNull RelativeLayout rootView, @NonNull TextView addadreees,
      @NonNull TextView adddobs, @NonNull TextView addemails, @NonNull TextView addphone,
      @NonNull TextView adreees, @NonNull EditText adress, @NonNull ImageView backButton,
      @NonNull RelativeLayout data2, @NonNull RelativeLayout data3, @NonNull RelativeLayout data4,
      @NonNull RelativeLayout data5, @NonNull EditText dob, @NonNull TextView dobs,
      @NonNull Button edit, @NonNull EditText email, @NonNull TextView emails,
      @NonNull LinearLayout experience, @NonNull TextView experiencebtn,
      @NonNull ImageView imgBanner, @NonNull ImageView ivEditaddress,
      @NonNull ImageView ivEditdobs, @NonNull ImageView ivEditemail,
      @NonNull ImageView ivEditphone, @NonNull TextView mobile,
      @NonNull LinearLayout personalinfo, @NonNull TextView personalinfobtn,
      @NonNull TextView phone, @NonNull EditText phoneeee, @NonNull ImageButton photoclick,
      @NonNull LinearLayout review, @NonNull TextView reviewbtn, @NonNull View space,
      @NonNull TextView textEdit, @NonNull LinearLayout topbar, @NonNull TextView totDepture,
      @NonNull TextView totTour, @NonNull TextView userProfileName,
      @NonNull CircleImageView userProfilePhoto, @NonNull View viewaddress) {
    this.rootView = rootView;
    this.addadreees = addadreees;
    this.adddobs = adddobs;
    this.addemails = addemails;
    this.addphone = addphone;
    this.adreees = adreees;
    this.adress = adress;
    this.backButton = backButton;
    this.data2 = data2;
    this.data3 = data3;
    this.data4 = data4;
    this.data5 = data5;
    this.dob = dob;
    this.dobs = dobs;
    this.edit = edit;
    this.email = email;
    this.emails = emails;
    this.experience = experience;
    this.experiencebtn = experiencebtn;
    this.imgBanner = imgBanner;
    this.ivEditaddress = ivEditaddress;
    this.ivEditdobs = ivEditdobs;
    this.ivEditemail = ivEditemail;
    this.ivEditphone = ivEditphone;
    this.mobile = mobile;
    this.personalinfo = personalinfo;
    this.personalinfobtn = personalinfobtn;
    this.phone = phone;
    this.phoneeee = phoneeee;
    this.photoclick = photoclick;
    this.review = review;
    this.reviewbtn = reviewbtn;
    this.space = space;
    this.textEdit = textEdit;
    this.topbar = topbar;
    this.totDepture = totDepture;
    this.totTour = totTour;
    this.userProfileName = userProfileName;
    this.userProfilePhoto = userProfilePhoto;
    this.viewaddress = viewaddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not turned into
    // layout params until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the inflated RelativeLayout; passing the
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.user_profile2, parent, false);
    // Attaching separately keeps the return value as the layout root; a true flag with a null
    // parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending the fresh tree through bind applies the same id checks to both entry points.
    return bind(root);
  }

  @NonNull
  public static UserProfile2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id naming the view not found; the throw after
    // this block is reached only through a break.
    missingId: {
      id = R.id.addadreees;
      // findViewById searches rootView and all its descendants and returns the first match. The
      // result is cast on assignment, so a view of the wrong class throws ClassCastException
      // instead of the missing-view error.
      TextView addadreees = rootView.findViewById(id);
      if (addadreees == null) {
        break missingId;
      }

      id = R.id.adddobs;
      TextView adddobs = rootView.findViewById(id);
      if (adddobs == null) {
        break missingId;
      }

      id = R.id.addemails;
      TextView addemails = rootView.findViewById(id);
      if (addemails == null) {
        break missingId;
      }

      id = R.id.addphone;
      TextView addphone = rootView.findViewById(id);
      if (addphone == null) {
        break missingId;
      }

      id = R.id.adreees;
      TextView adreees = rootView.findViewById(id);
      if (adreees == null) {
        break missingId;
      }

      id = R.id.adress;
      EditText adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.data2;
      // data2 to data5 are each looked up separately; if data3 and data5 were both absent, the
      // break at data3 stops the search and data5 is never checked.
      RelativeLayout data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data3;
      RelativeLayout data3 = rootView.findViewById(id);
      if (data3 == null) {
        break missingId;
      }

      id = R.id.data4;
      RelativeLayout data4 = rootView.findViewById(id);
      if (data4 == null) {
        break missingId;
      }

      id = R.id.data5;
      RelativeLayout data5 = rootView.findViewById(id);
      if (data5 == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dobs;
      TextView dobs = rootView.findViewById(id);
      if (dobs == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emails;
      TextView emails = rootView.findViewById(id);
      if (emails == null) {
        break missingId;
      }

      id = R.id.experience;
      LinearLayout experience = rootView.findViewById(id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.experiencebtn;
      TextView experiencebtn = rootView.findViewById(id);
      if (experiencebtn == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.ivEditaddress;
      ImageView ivEditaddress = rootView.findViewById(id);
      if (ivEditaddress == null) {
        break missingId;
      }

      id = R.id.ivEditdobs;
      ImageView ivEditdobs = rootView.findViewById(id);
      if (ivEditdobs == null) {
        break missingId;
      }

      id = R.id.ivEditemail;
      ImageView ivEditemail = rootView.findViewById(id);
      if (ivEditemail == null) {
        break missingId;
      }

      id = R.id.ivEditphone;
      ImageView ivEditphone = rootView.findViewById(id);
      if (ivEditphone == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.personalinfo;
      LinearLayout personalinfo = rootView.findViewById(id);
      if (personalinfo == null) {
        break missingId;
      }

      id = R.id.personalinfobtn;
      TextView personalinfobtn = rootView.findViewById(id);
      if (personalinfobtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneeee;
      EditText phoneeee = rootView.findViewById(id);
      if (phoneeee == null) {
        break missingId;
      }

      id = R.id.photoclick;
      ImageButton photoclick = rootView.findViewById(id);
      if (photoclick == null) {
        break missingId;
      }

      id = R.id.review;
      LinearLayout review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.reviewbtn;
      TextView reviewbtn = rootView.findViewById(id);
      if (reviewbtn == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tot_depture;
      TextView totDepture = rootView.findViewById(id);
      if (totDepture == null) {
        break missingId;
      }

      id = R.id.tot_tour;
      TextView totTour = rootView.findViewById(id);
      if (totTour == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = rootView.findViewById(id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.user_profile_photo;
      CircleImageView userProfilePhoto = rootView.findViewById(id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      id = R.id.viewaddress;
      // This is the last lookup, so reaching the return below means all 39 views were found.
      View viewaddress = rootView.findViewById(id);
      if (viewaddress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException even after all 39 lookups succeed.
      return new UserProfile2Binding((RelativeLayout) rootView, addadreees, adddobs, addemails,
          addphone, adreees, adress, backButton, data2, data3, data4, data5, dob, dobs, edit, email,
          emails, experience, experiencebtn, imgBanner, ivEditaddress, ivEditdobs, ivEditemail,
          ivEditphone, mobile, personalinfo, personalinfobtn, phone, phoneeee, photoclick, review,
          reviewbtn, space, textEdit, topbar, totDepture, totTour, userProfileName, userProfilePhoto,
          viewaddress);
    }
    // getResourceName turns the numeric id into a name such as com.pririfen.tlakapp:id/data3
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one id only: with both mobile and topbar missing, only mobile is reported,
    // because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
