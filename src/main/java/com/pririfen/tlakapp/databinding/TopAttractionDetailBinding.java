/*
 * Holds direct references to the views that carry ids in the top attraction detail layout, so
 * callers read fields instead of searching the tree again. A caller gets an instance in one of two
 * ways: inflate builds the tree from R.layout.top_attraction_detail and hands it to bind, or the
 * caller passes an already-inflated tree to bind directly. bind looks up each id in a fixed order
 * and stops at the first one that is absent, so a binding that is constructed holds only non-null
 * views. getRoot returns the outer RelativeLayout, the same object exposed as topattrcdetail.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pririfen.tlakapp.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one tree
 * passed to bind. Inflating again produces a new binding rather than updating this one.
 */
public final class TopAttractionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ViewBinding contract lets generic code reach
   * the top view of the tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout SliderDots2;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardContribution;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final TextView cvtSave;

  @NonNull
  public final FloatingActionButton fabSetting;

  @NonNull
  public final LinearLayout floatUpload;

  @NonNull
  public final ImageView imgCam;

  @NonNull
  public final ImageView imgSmall;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final LinearLayout linearFeedimage;

  @NonNull
  public final LinearLayout llContibution;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rrContributionHeader;

  @NonNull
  public final LinearLayout topAttarctDesc;

  /**
   * Refers to the same object as rootView. bind takes it from the root by a cast rather than by a
   * lookup, so it is never checked for absence.
   */
  @NonNull
  public final RelativeLayout topattrcdetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPlacename;

  @NonNull
  public final TextView tvcountry;

  @NonNull
  public final TextView txtCompleteItineary;

  @NonNull
  public final TextView txtContibutionstatic;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView viewPagerImg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Many parameters share a type, so the argument order must match the call in bind exactly; a
   * swap would still compile but would put views in the wrong fields.
   */
  private TopAttractionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout SliderDots2, @NonNull ImageView backButton,
      @NonNull CardView cardContribution, @NonNull CardView cardMap, @NonNull TextView cvtSave,
      @NonNull FloatingActionButton fabSetting, @NonNull LinearLayout floatUpload,
      @NonNull ImageView imgCam, @NonNull ImageView imgSmall, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutDot, @NonNull LinearLayout linearFeedimage,
      @NonNull LinearLayout llContibution, @NonNull LinearLayout llViewAll,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rrContributionHeader,
      @NonNull LinearLayout topAttarctDesc, @NonNull RelativeLayout topattrcdetail,
      @NonNull TextView tvDesc, @NonNull TextView tvLocation, @NonNull TextView tvPlacename,
      @NonNull TextView tvcountry, @NonNull TextView txtCompleteItineary,
      @NonNull TextView txtContibutionstatic, @NonNull TextView txtReadMore,
      @NonNull ViewPager viewPager, @NonNull ImageView viewPagerImg) {
    this.rootView = rootView;
    this.SliderDots2 = SliderDots2;
    this.backButton = backButton;
    this.cardContribution = cardContribution;
    this.cardMap = cardMap;
    this.cvtSave = cvtSave;
    this.fabSetting = fabSetting;
    this.floatUpload = floatUpload;
    this.imgCam = imgCam;
    this.imgSmall = imgSmall;
    this.ivArrow = ivArrow;
    this.layoutDot = layoutDot;
    this.linearFeedimage = linearFeedimage;
    this.llContibution = llContibution;
    this.llViewAll = llViewAll;
    this.recycleview = recycleview;
    this.rrContributionHeader = rrContributionHeader;
    this.topAttarctDesc = topAttarctDesc;
    this.topattrcdetail = topattrcdetail;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvPlacename = tvPlacename;
    this.tvcountry = tvcountry;
    this.txtCompleteItineary = txtCompleteItineary;
    this.txtContibutionstatic = txtContibutionstatic;
    this.txtReadMore = txtReadMore;
    this.viewPager = viewPager;
    this.viewPagerImg = viewPagerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's layout_ attributes. This form suits a tree that
   * becomes an Activity content view or that the caller attaches itself.
   */
  @NonNull
  public static TopAttractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout attributes become params
   * of the parent's type. Attaching is never done by the inflater, so the inflated root, not the
   * parent, is what reaches bind.
   */
  @NonNull
  public static TopAttractionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_attraction_detail, parent, false);
    // Attaching happens here with addView, so parent must be non-null whenever attachToParent is
    // true, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids, but the root must itself be a RelativeLayout, or the
   * casts below throw ClassCastException. The lookups search the root and its descendants.
   */
  @NonNull
  public static TopAttractionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a null check breaks out of this block, id
    // still holds the id that failed. For example, if card_map were absent, the lookups for
    // SliderDots2 through card_contribution would succeed, the check on card_map would break out,
    // later views would never be searched, and the message would name card_map.
    missingId: {
      id = R.id.SliderDots2;
      LinearLayout SliderDots2 = rootView.findViewById(id);
      if (SliderDots2 == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card_contribution;
      CardView cardContribution = rootView.findViewById(id);
      if (cardContribution == null) {
        break missingId;
      }

      id = R.id.card_map;
      CardView cardMap = rootView.findViewById(id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.cvtSave;
      TextView cvtSave = rootView.findViewById(id);
      if (cvtSave == null) {
        break missingId;
      }

      id = R.id.fabSetting;
      FloatingActionButton fabSetting = rootView.findViewById(id);
      if (fabSetting == null) {
        break missingId;
      }

      id = R.id.float_upload;
      LinearLayout floatUpload = rootView.findViewById(id);
      if (floatUpload == null) {
        break missingId;
      }

      id = R.id.img_cam;
      ImageView imgCam = rootView.findViewById(id);
      if (imgCam == null) {
        break missingId;
      }

      id = R.id.img_small;
      ImageView imgSmall = rootView.findViewById(id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_dot;
      LinearLayout layoutDot = rootView.findViewById(id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.linear_feedimage;
      LinearLayout linearFeedimage = rootView.findViewById(id);
      if (linearFeedimage == null) {
        break missingId;
      }

      id = R.id.ll_contibution;
      LinearLayout llContibution = rootView.findViewById(id);
      if (llContibution == null) {
        break missingId;
      }

      id = R.id.ll_viewAll;
      LinearLayout llViewAll = rootView.findViewById(id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rr_contributionHeader;
      RelativeLayout rrContributionHeader = rootView.findViewById(id);
      if (rrContributionHeader == null) {
        break missingId;
      }

      id = R.id.top_attarct_desc;
      LinearLayout topAttarctDesc = rootView.findViewById(id);
      if (topAttarctDesc == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this step cannot fail and adds no
      // id to the error path.
      RelativeLayout topattrcdetail = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_placename;
      TextView tvPlacename = rootView.findViewById(id);
      if (tvPlacename == null) {
        break missingId;
      }

      id = R.id.tvcountry;
      TextView tvcountry = rootView.findViewById(id);
      if (tvcountry == null) {
        break missingId;
      }

      id = R.id.txt_complete_itineary;
      TextView txtCompleteItineary = rootView.findViewById(id);
      if (txtCompleteItineary == null) {
        break missingId;
      }

      id = R.id.txt_contibutionstatic;
      TextView txtContibutionstatic = rootView.findViewById(id);
      if (txtContibutionstatic == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      TextView txtReadMore = rootView.findViewById(id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager_img;
      ImageView viewPagerImg = rootView.findViewById(id);
      if (viewPagerImg == null) {
        break missingId;
      }

      // Reached only when all lookups have passed. The root is cast again here for the rootView
      // parameter, which is the same object as topattrcdetail.
      return new TopAttractionDetailBinding((RelativeLayout) rootView, SliderDots2, backButton,
          cardContribution, cardMap, cvtSave, fabSetting, floatUpload, imgCam, imgSmall, ivArrow,
          layoutDot, linearFeedimage, llContibution, llViewAll, recycleview, rrContributionHeader,
          topAttarctDesc, topattrcdetail, tvDesc, tvLocation, tvPlacename, tvcountry,
          txtCompleteItineary, txtContibutionstatic, txtReadMore, viewPager, viewPagerImg);
    }
    // Turns the failing numeric id into its readable package:type/entry resource name for the
    // message. The NullPointerException type fits the non-null promise that the fields make.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
