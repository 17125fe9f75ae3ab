/*
 * Holds typed references to the views of the contact_support layout so callers reach them without
 * repeated lookups. Either inflate overload creates the view tree and hands it to bind. bind looks
 * up seventeen views by id beneath the root and stops at the first one not found, throwing with
 * that view's resource name. Otherwise it passes the root and all seventeen views to the private
 * constructor, and the object keeps those references and exposes the root through getRoot.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the constructor, and every public view field is non-null
 * once bind returns, so callers need no null checks.
 */
public final class ContactSupportBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as are ViewManager and ViewTourGuide, so only View methods are available
   * on these three without a cast.
   */
  @NonNull
  public final View ViewCompCont;

  @NonNull
  public final View ViewManager;

  @NonNull
  public final View ViewTourGuide;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CircleImageView ivSOS;

  @NonNull
  public final LinearLayout llHideshow;

  @NonNull
  public final LinearLayout llNofeed;

  @NonNull
  public final RecyclerView recycleDepatureGuide;

  @NonNull
  public final RecyclerView recycleDepatureManganger;

  @NonNull
  public final RecyclerView recyclecomanyContact;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSOS;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSos;

  @NonNull
  public final TextView txtTourGuide;

  @NonNull
  public final TextView txtTourManager;

  @NonNull
  public final TextView txtgetAgentOrCompanyName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ContactSupportBinding(@NonNull LinearLayout rootView, @NonNull View ViewCompCont,
      @NonNull View ViewManager, @NonNull View ViewTourGuide, @NonNull TextView buttonText,
      @NonNull CircleImageView ivSOS, @NonNull LinearLayout llHideshow,
      @NonNull LinearLayout llNofeed, @NonNull RecyclerView recycleDepatureGuide,
      @NonNull RecyclerView recycleDepatureManganger, @NonNull RecyclerView recyclecomanyContact,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlSOS,
      @NonNull TextView tvCount, @NonNull TextView tvSos, @NonNull TextView txtTourGuide,
      @NonNull TextView txtTourManager, @NonNull TextView txtgetAgentOrCompanyName) {
    this.rootView = rootView;
    this.ViewCompCont = ViewCompCont;
    this.ViewManager = ViewManager;
    this.ViewTourGuide = ViewTourGuide;
    this.buttonText = buttonText;
    this.ivSOS = ivSOS;
    this.llHideshow = llHideshow;
    this.llNofeed = llNofeed;
    this.recycleDepatureGuide = recycleDepatureGuide;
    this.recycleDepatureManganger = recycleDepatureManganger;
    this.recyclecomanyContact = recyclecomanyContact;
    this.refresh = refresh;
    this.rlSOS = rlSOS;
    this.tvCount = tvCount;
    this.tvSos = tvSos;
    this.txtTourGuide = txtTourGuide;
    this.txtTourManager = txtTourManager;
    this.txtgetAgentOrCompanyName = txtgetAgentOrCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent with attachToRoot false so it only supplies layout params, then adds the root
   * itself when attachToParent is true; in that case parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayout root of contact_support; any other root type fails the
   * final cast with ClassCastException once the lookups succeed.
   */
  @NonNull
  public static ContactSupportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // named even if several are absent; on the break, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.View_comp_cont;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth below the root.
      View ViewCompCont = rootView.findViewById(id);
      if (ViewCompCont == null) {
        break missingId;
      }

      id = R.id.View_Manager;
      View ViewManager = rootView.findViewById(id);
      if (ViewManager == null) {
        break missingId;
      }

      id = R.id.View_tourGuide;
      View ViewTourGuide = rootView.findViewById(id);
      if (ViewTourGuide == null) {
        break missingId;
      }

      id = R.id.button_text;
      // The generic findViewById result is cast to the variable's type, so a view of another class
      // under this id throws ClassCastException rather than taking the missing-id branch.
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.ivSOS;
      CircleImageView ivSOS = rootView.findViewById(id);
      if (ivSOS == null) {
        break missingId;
      }

      id = R.id.ll_hideshow;
      LinearLayout llHideshow = rootView.findViewById(id);
      if (llHideshow == null) {
        break missingId;
      }

      id = R.id.llNofeed;
      LinearLayout llNofeed = rootView.findViewById(id);
      if (llNofeed == null) {
        break missingId;
      }

      id = R.id.recycleDepatureGuide;
      RecyclerView recycleDepatureGuide = rootView.findViewById(id);
      if (recycleDepatureGuide == null) {
        break missingId;
      }

      id = R.id.recycleDepatureManganger;
      RecyclerView recycleDepatureManganger = rootView.findViewById(id);
      if (recycleDepatureManganger == null) {
        break missingId;
      }

      id = R.id.recyclecomanyContact;
      RecyclerView recyclecomanyContact = rootView.findViewById(id);
      if (recyclecomanyContact == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlSOS;
      RelativeLayout rlSOS = rootView.findViewById(id);
      if (rlSOS == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSos;
      TextView tvSos = rootView.findViewById(id);
      if (tvSos == null) {
        break missingId;
      }

      id = R.id.txt_tourGuide;
      TextView txtTourGuide = rootView.findViewById(id);
      if (txtTourGuide == null) {
        break missingId;
      }

      id = R.id.txt_tourManager;
      TextView txtTourManager = rootView.findViewById(id);
      if (txtTourManager == null) {
        break missingId;
      }

      id = R.id.txtgetAgentOrCompanyName;
      TextView txtgetAgentOrCompanyName = rootView.findViewById(id);
      if (txtgetAgentOrCompanyName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ContactSupportBinding((LinearLayout) rootView, ViewCompCont, ViewManager,
          ViewTourGuide, buttonText, ivSOS, llHideshow, llNofeed, recycleDepatureGuide,
          recycleDepatureManganger, recyclecomanyContact, refresh, rlSOS, tvCount, tvSos,
          txtTourGuide, txtTourManager, txtgetAgentOrCompanyName);
    }
    // Turns the numeric id into its resource name so the error names the view, e.g.
    // com.pririfen.tlakapp:id/refresh when the refresh view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any required view fails as soon as bind runs, not later
    // at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
