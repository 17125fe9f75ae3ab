/*
 * Holds typed references to the views of the countryguide_dest_gellery layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each id in turn and builds the object only when all are found. The first missing id ends binding
 * with a NullPointerException that names it.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CountryguideDestGelleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView placename;

  /**
   * Typed with the ScrollGalleryView and SpinKitView library classes, so the layout elements must
   * be those classes or subclasses, or the lookups in bind throw ClassCastException.
   */
  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvUserIntials;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to get an instance; parameter order matches the lookup order
   * in bind.
   */
  private CountryguideDestGelleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull CircleImageView imgUser,
      @NonNull LinearLayout llProfile, @NonNull TextView placename,
      @NonNull ScrollGalleryView scrollGalleryView, @NonNull SpinKitView spinKit,
      @NonNull TextView tvUserIntials, @NonNull TextView txtdate, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imgUser = imgUser;
    this.llProfile = llProfile;
    this.placename = placename;
    this.scrollGalleryView = scrollGalleryView;
    this.spinKit = spinKit;
    this.tvUserIntials = tvUserIntials;
    this.txtdate = txtdate;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryguideDestGelleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is then called on it.
   */
  @NonNull
  public static CountryguideDestGelleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent shape the layout params without attaching, so the returned
    // view stays the inflated root and attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.countryguide_dest_gellery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the views may sit at any depth below
   * the root.
   */
  @NonNull
  public static CountryguideDestGelleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // Any failed lookup breaks out of this block to the error code after it; a complete set
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.placename;
      TextView placename = rootView.findViewById(id);
      if (placename == null) {
        break missingId;
      }

      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = rootView.findViewById(id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvUserIntials;
      TextView tvUserIntials = rootView.findViewById(id);
      if (tvUserIntials == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = rootView.findViewById(id);
      if (txtdate == null) {
        break missingId;
      }

      // Last lookup: if every earlier view is found but this one is not, id holds R.id.user_name
      // at the break and the exception names user_name.
      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; another root type throws
      // ClassCastException even when every id was found.
      return new CountryguideDestGelleryBinding((RelativeLayout) rootView, backButton, imgUser,
          llProfile, placename, scrollGalleryView, spinKit, tvUserIntials, txtdate, userName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
