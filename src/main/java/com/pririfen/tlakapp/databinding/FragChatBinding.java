/*
 * Gives typed access to the views of the frag_chat layout, all held in final public fields:
 * RecyclerViews, SwipeRefreshLayouts, a ShimmerFrameLayout, CircleImageViews, text views and
 * linear layouts. inflate builds the tree unattached, adds it to the parent if asked, and passes
 * the root to bind. bind resolves twenty-three views by id in a fixed order, takes the root itself
 * as chatpageReplace, and returns one binding. A view that cannot be found stops binding with an
 * exception naming its id, so a caller never gets a partly filled binding.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capital letter of the layout id UserRecycle.
   */
  @NonNull
  public final RecyclerView UserRecycle;

  @NonNull
  public final LinearLayout adminclick;

  /**
   * Points to the same object as rootView, because bind assigns the root here instead of looking
   * up a child. Changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout chatpageReplace;

  @NonNull
  public final TextView gChat;

  @NonNull
  public final TextView gName;

  @NonNull
  public final TextView gNameSC;

  @NonNull
  public final ImageView imgChaticon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llGroupchat;

  @NonNull
  public final LinearLayout llSingleuserview;

  @NonNull
  public final LinearLayout llYouareAlone;

  @NonNull
  public final LinearLayout llshimmer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileImage1;

  @NonNull
  public final CircleImageView profileImageSC;

  @NonNull
  public final RecyclerView recyclerViewChaticon;

  @NonNull
  public final RecyclerView recyclerviewSingleuser;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout singleChat;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind, which passes the root twice: once as rootView and
   * once as chatpageReplace.
   */
  private FragChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView UserRecycle,
      @NonNull LinearLayout adminclick, @NonNull LinearLayout chatpageReplace,
      @NonNull TextView gChat, @NonNull TextView gName, @NonNull TextView gNameSC,
      @NonNull ImageView imgChaticon, @NonNull LinearLayout ll, @NonNull LinearLayout llGroupchat,
      @NonNull LinearLayout llSingleuserview, @NonNull LinearLayout llYouareAlone,
      @NonNull LinearLayout llshimmer, @NonNull TextView message, @NonNull TextView name,
      @NonNull CircleImageView profileImage, @NonNull CircleImageView profileImage1,
      @NonNull CircleImageView profileImageSC, @NonNull RecyclerView recyclerViewChaticon,
      @NonNull RecyclerView recyclerviewSingleuser, @NonNull SwipeRefreshLayout refresh,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout singleChat,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.UserRecycle = UserRecycle;
    this.adminclick = adminclick;
    this.chatpageReplace = chatpageReplace;
    this.gChat = gChat;
    this.gName = gName;
    this.gNameSC = gNameSC;
    this.imgChaticon = imgChaticon;
    this.ll = ll;
    this.llGroupchat = llGroupchat;
    this.llSingleuserview = llSingleuserview;
    this.llYouareAlone = llYouareAlone;
    this.llshimmer = llshimmer;
    this.message = message;
    this.name = name;
    this.profileImage = profileImage;
    this.profileImage1 = profileImage1;
    this.profileImageSC = profileImageSC;
    this.recyclerViewChaticon = recyclerViewChaticon;
    this.recyclerviewSingleuser = recyclerviewSingleuser;
    this.refresh = refresh;
    this.shimmerViewContainer = shimmerViewContainer;
    this.singleChat = singleChat;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind must receive;
    // the optional parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.frag_chat, parent, false);
    // A caller passing attachToParent true must also pass a non-null parent, as addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are checked in this order, so when several views are absent the exception names
      // only the first one reached.
      id = R.id.UserRecycle;
      RecyclerView UserRecycle = rootView.findViewById(id);
      if (UserRecycle == null) {
        break missingId;
      }

      id = R.id.adminclick;
      LinearLayout adminclick = rootView.findViewById(id);
      if (adminclick == null) {
        break missingId;
      }

      // chatpageReplace is the root view itself, so it needs no lookup or null check. id keeps
      // R.id.adminclick here, which does no harm because nothing breaks before the next
      // assignment. If the root is not a LinearLayout, this cast throws ClassCastException once
      // the first two lookups have passed.
      LinearLayout chatpageReplace = (LinearLayout) rootView;

      id = R.id.g_chat;
      TextView gChat = rootView.findViewById(id);
      if (gChat == null) {
        break missingId;
      }

      id = R.id.g_name;
      TextView gName = rootView.findViewById(id);
      if (gName == null) {
        break missingId;
      }

      id = R.id.g_nameSC;
      TextView gNameSC = rootView.findViewById(id);
      if (gNameSC == null) {
        break missingId;
      }

      id = R.id.img_chaticon;
      ImageView imgChaticon = rootView.findViewById(id);
      if (imgChaticon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_groupchat;
      LinearLayout llGroupchat = rootView.findViewById(id);
      if (llGroupchat == null) {
        break missingId;
      }

      id = R.id.ll_singleuserview;
      LinearLayout llSingleuserview = rootView.findViewById(id);
      if (llSingleuserview == null) {
        break missingId;
      }

      id = R.id.ll_youareAlone;
      LinearLayout llYouareAlone = rootView.findViewById(id);
      if (llYouareAlone == null) {
        break missingId;
      }

      id = R.id.llshimmer;
      LinearLayout llshimmer = rootView.findViewById(id);
      if (llshimmer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // For example, if the name view is missing, id holds R.id.name when the break runs and the
      // thrown message names that id; the later lookups for the profile images, lists, refresh
      // layouts and tvNoData never run.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // CircleImageView comes from the circleimageview library. The three profile image ids are
      // distinct, and each one is required.
      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image1;
      CircleImageView profileImage1 = rootView.findViewById(id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.profile_imageSC;
      CircleImageView profileImageSC = rootView.findViewById(id);
      if (profileImageSC == null) {
        break missingId;
      }

      id = R.id.recyclerView_chaticon;
      RecyclerView recyclerViewChaticon = rootView.findViewById(id);
      if (recyclerViewChaticon == null) {
        break missingId;
      }

      id = R.id.recyclerview_singleuser;
      RecyclerView recyclerviewSingleuser = rootView.findViewById(id);
      if (recyclerviewSingleuser == null) {
        break missingId;
      }

      // refresh and swipeContainer are two SwipeRefreshLayouts found under different ids, and each
      // is stored in its own field.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // ShimmerFrameLayout comes from the Facebook shimmer library. bind treats it as required
      // like every other view here, so a layout variant without it cannot be bound.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.single_chat;
      LinearLayout singleChat = rootView.findViewById(id);
      if (singleChat == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The root was already cast to
      // LinearLayout for chatpageReplace, so this cast cannot fail at this point.
      return new FragChatBinding((LinearLayout) rootView, UserRecycle, adminclick, chatpageReplace,
          gChat, gName, gNameSC, imgChaticon, ll, llGroupchat, llSingleuserview, llYouareAlone,
          llshimmer, message, name, profileImage, profileImage1, profileImageSC, recyclerViewChaticon,
          recyclerviewSingleuser, refresh, shimmerViewContainer, singleChat, swipeContainer,
          tvNoData);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.pririfen.tlakapp:id/tvNoData", so the message names the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved name, so one failed bind gives one
    // exception for exactly one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
