/*
 * Binds the profile screen's layout, fragment_profile, to one object holding typed references to
 * its root and to each view the screen code needs. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks the views up by id in a fixed order and
 * throws on the first one it cannot find, so the private constructor runs only after every lookup
 * has succeeded. The root must be a LinearLayout, since bind casts it, and layoutBottom refers to
 * that same root rather than to a child.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The only way to get an instance is bind, called directly or through inflate, because the
 * constructor is private. Every field is final, so a binding keeps pointing at the views of the
 * tree it was made from, and a new binding is needed after the layout is inflated again.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top view of the tree, exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so a layout whose top element is of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btnProfileupdate;

  @NonNull
  public final CardView cardContribution;

  @NonNull
  public final CardView cardTravellist;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final CircleImageView imgProfileUser;

  @NonNull
  public final ImageView imgSeeMoreFellwTravelers;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivCrown;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child,
   * so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llCompleteFellowTravView;

  @NonNull
  public final LinearLayout llCompleteItenearyView;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRecContribution;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView recyclerContribution;

  @NonNull
  public final RecyclerView recyclerFellwTravelers;

  @NonNull
  public final RecyclerView recyclerProfile;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final RelativeLayout rr2;

  @NonNull
  public final RelativeLayout rrContributionHeader;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a CircleImageView, not a TextView, so image methods apply to it even though it shares
   * the tv prefix with tvUserIntials.
   */
  @NonNull
  public final CircleImageView tvUserCrown;

  @NonNull
  public final TextView tvUserIntials;

  @NonNull
  public final TextView txtCompleteItineary;

  @NonNull
  public final TextView txtCompletetour;

  @NonNull
  public final TextView txtContibutionstatic;

  @NonNull
  public final TextView txtContribution;

  @NonNull
  public final TextView txtFellowtravStories;

  @NonNull
  public final TextView txtProfileName;

  /**
   * Takes the views in the order bind passes them. Several parameters share a type, such as the
   * six LinearLayouts from layoutBottom to llViewAll, so swapping two of them in the call would
   * still compile and wire the wrong views to the fields.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull Button btnProfileupdate, @NonNull CardView cardContribution,
      @NonNull CardView cardTravellist, @NonNull ImageView expandedImage,
      @NonNull ImageView imgBackground, @NonNull CircleImageView imgProfileUser,
      @NonNull ImageView imgSeeMoreFellwTravelers, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivCrown, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llCompleteFellowTravView, @NonNull LinearLayout llCompleteItenearyView,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llRecContribution,
      @NonNull LinearLayout llViewAll, @NonNull RecyclerView recyclerContribution,
      @NonNull RecyclerView recyclerFellwTravelers, @NonNull RecyclerView recyclerProfile,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rr, @NonNull RelativeLayout rr2,
      @NonNull RelativeLayout rrContributionHeader, @NonNull ScrollView scrollView,
      @NonNull CircleImageView tvUserCrown, @NonNull TextView tvUserIntials,
      @NonNull TextView txtCompleteItineary, @NonNull TextView txtCompletetour,
      @NonNull TextView txtContibutionstatic, @NonNull TextView txtContribution,
      @NonNull TextView txtFellowtravStories, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnProfileupdate = btnProfileupdate;
    this.cardContribution = cardContribution;
    this.cardTravellist = cardTravellist;
    this.expandedImage = expandedImage;
    this.imgBackground = imgBackground;
    this.imgProfileUser = imgProfileUser;
    this.imgSeeMoreFellwTravelers = imgSeeMoreFellwTravelers;
    this.ivArrow = ivArrow;
    this.ivCrown = ivCrown;
    this.layoutBottom = layoutBottom;
    this.llCompleteFellowTravView = llCompleteFellowTravView;
    this.llCompleteItenearyView = llCompleteItenearyView;
    this.llProfile = llProfile;
    this.llRecContribution = llRecContribution;
    this.llViewAll = llViewAll;
    this.recyclerContribution = recyclerContribution;
    this.recyclerFellwTravelers = recyclerFellwTravelers;
    this.recyclerProfile = recyclerProfile;
    this.refresh = refresh;
    this.rr = rr;
    this.rr2 = rr2;
    this.rrContributionHeader = rrContributionHeader;
    this.scrollView = scrollView;
    this.tvUserCrown = tvUserCrown;
    this.tvUserIntials = tvUserIntials;
    this.txtCompleteItineary = txtCompleteItineary;
    this.txtCompletetour = txtCompletetour;
    this.txtContibutionstatic = txtContibutionstatic;
    this.txtContribution = txtContribution;
    this.txtFellowtravStories = txtFellowtravStories;
    this.txtProfileName = txtProfileName;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the root stays detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate lets parent supply layout params for the root while
   * this method handles attachment itself. When attachToParent is true, parent must be non-null
   * because addView is called on it, and the root is then appended as parent's last child.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attachment, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a LinearLayout holding all required ids.
   * findViewById checks the root and then its descendants, so each view may sit at any depth, and
   * when an id appears more than once the first match found is kept.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    // Each failed lookup leaves this block with break, which skips the return and reaches the
    // throw below with id still holding the failed id. For example, if both back_button and
    // txt_profile_name were absent, only back_button would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_profileupdate;
      Button btnProfileupdate = rootView.findViewById(id);
      if (btnProfileupdate == null) {
        break missingId;
      }

      id = R.id.card_contribution;
      CardView cardContribution = rootView.findViewById(id);
      if (cardContribution == null) {
        break missingId;
      }

      id = R.id.card_travellist;
      CardView cardTravellist = rootView.findViewById(id);
      if (cardTravellist == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      ImageView expandedImage = rootView.findViewById(id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_profile_user;
      CircleImageView imgProfileUser = rootView.findViewById(id);
      if (imgProfileUser == null) {
        break missingId;
      }

      id = R.id.img_SeeMore_FellwTravelers;
      ImageView imgSeeMoreFellwTravelers = rootView.findViewById(id);
      if (imgSeeMoreFellwTravelers == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      CircleImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      // Taken without a lookup, so it has no missing-id check; it is the same root view that is
      // passed as the constructor's first argument.
      LinearLayout layoutBottom = (LinearLayout) rootView;

      id = R.id.ll_complete_fellowTravView;
      LinearLayout llCompleteFellowTravView = rootView.findViewById(id);
      if (llCompleteFellowTravView == null) {
        break missingId;
      }

      id = R.id.ll_complete_itenearyView;
      LinearLayout llCompleteItenearyView = rootView.findViewById(id);
      if (llCompleteItenearyView == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_rec_contribution;
      LinearLayout llRecContribution = rootView.findViewById(id);
      if (llRecContribution == null) {
        break missingId;
      }

      id = R.id.ll_viewAll;
      LinearLayout llViewAll = rootView.findViewById(id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.recycler_contribution;
      RecyclerView recyclerContribution = rootView.findViewById(id);
      if (recyclerContribution == null) {
        break missingId;
      }

      id = R.id.recycler_FellwTravelers;
      RecyclerView recyclerFellwTravelers = rootView.findViewById(id);
      if (recyclerFellwTravelers == null) {
        break missingId;
      }

      id = R.id.recycler_profile;
      RecyclerView recyclerProfile = rootView.findViewById(id);
      if (recyclerProfile == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.rr2;
      RelativeLayout rr2 = rootView.findViewById(id);
      if (rr2 == null) {
        break missingId;
      }

      id = R.id.rr_contributionHeader;
      RelativeLayout rrContributionHeader = rootView.findViewById(id);
      if (rrContributionHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvUserCrown;
      CircleImageView tvUserCrown = rootView.findViewById(id);
      if (tvUserCrown == null) {
        break missingId;
      }

      id = R.id.tvUserIntials;
      TextView tvUserIntials = rootView.findViewById(id);
      if (tvUserIntials == null) {
        break missingId;
      }

      id = R.id.txt_complete_itineary;
      TextView txtCompleteItineary = rootView.findViewById(id);
      if (txtCompleteItineary == null) {
        break missingId;
      }

      id = R.id.txt_completetour;
      TextView txtCompletetour = rootView.findViewById(id);
      if (txtCompletetour == null) {
        break missingId;
      }

      id = R.id.txt_contibutionstatic;
      TextView txtContibutionstatic = rootView.findViewById(id);
      if (txtContibutionstatic == null) {
        break missingId;
      }

      id = R.id.txt_contribution;
      TextView txtContribution = rootView.findViewById(id);
      if (txtContribution == null) {
        break missingId;
      }

      id = R.id.txt_fellowtrav_stories;
      TextView txtFellowtravStories = rootView.findViewById(id);
      if (txtFellowtravStories == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view; the root is cast to LinearLayout
      // here for the rootView field.
      return new FragmentProfileBinding((LinearLayout) rootView, backButton, btnProfileupdate,
          cardContribution, cardTravellist, expandedImage, imgBackground, imgProfileUser,
          imgSeeMoreFellwTravelers, ivArrow, ivCrown, layoutBottom, llCompleteFellowTravView,
          llCompleteItenearyView, llProfile, llRecContribution, llViewAll, recyclerContribution,
          recyclerFellwTravelers, recyclerProfile, refresh, rr, rr2, rrContributionHeader,
          scrollView, tvUserCrown, tvUserIntials, txtCompleteItineary, txtCompletetour,
          txtContibutionstatic, txtContribution, txtFellowtravStories, txtProfileName);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form, for
    // example one ending in id/back_button, so the message names the view as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so callers of bind and of both inflate overloads receive this
    // NullPointerException, with the resource name appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
