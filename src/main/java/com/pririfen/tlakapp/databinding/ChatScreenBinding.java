/*
 * Inflates the chat_screen layout and keeps typed references to its root and twenty-six of its
 * views, so callers can reach them without looking each one up. Both inflate overloads build the
 * tree without attaching it, add it to the parent only when asked, and then pass it to bind. bind
 * can also wrap a tree that was inflated somewhere else. bind finds each id in turn and builds the
 * binding only after every lookup succeeds, so no field of a finished binding is null. All fields
 * are final and are set once by the private constructor.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and they never change afterwards.
 */
public final class ChatScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView UserRecycle;

  @NonNull
  public final LinearLayout adminclick;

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
  public final ListView listDialogsChatss;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llChatEmptyy;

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
  public final CircleImageView profileImageSC;

  @NonNull
  public final RecyclerView recyclerViewChaticon;

  @NonNull
  public final RecyclerView recyclerviewSingleuser;

  /**
   * refresh and swipeContainer are both SwipeRefreshLayout but come from different ids, and
   * swipyRefreshLayoutt is a third pull-to-refresh container from another library.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout singleChat;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwipyRefreshLayout swipyRefreshLayoutt;

  @NonNull
  public final TextView tvNoData;

  /**
   * Stores each reference as given, with no checks; bind is the only caller and has already thrown
   * on any null lookup.
   */
  private ChatScreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView UserRecycle,
      @NonNull LinearLayout adminclick, @NonNull LinearLayout chatpageReplace,
      @NonNull TextView gChat, @NonNull TextView gName, @NonNull TextView gNameSC,
      @NonNull ImageView imgChaticon, @NonNull ListView listDialogsChatss, @NonNull LinearLayout ll,
      @NonNull LinearLayout llChatEmptyy, @NonNull LinearLayout llGroupchat,
      @NonNull LinearLayout llSingleuserview, @NonNull LinearLayout llYouareAlone,
      @NonNull LinearLayout llshimmer, @NonNull TextView message, @NonNull TextView name,
      @NonNull CircleImageView profileImage, @NonNull CircleImageView profileImageSC,
      @NonNull RecyclerView recyclerViewChaticon, @NonNull RecyclerView recyclerviewSingleuser,
      @NonNull SwipeRefreshLayout refresh, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout singleChat, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull SwipyRefreshLayout swipyRefreshLayoutt, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.UserRecycle = UserRecycle;
    this.adminclick = adminclick;
    this.chatpageReplace = chatpageReplace;
    this.gChat = gChat;
    this.gName = gName;
    this.gNameSC = gNameSC;
    this.imgChaticon = imgChaticon;
    this.listDialogsChatss = listDialogsChatss;
    this.ll = ll;
    this.llChatEmptyy = llChatEmptyy;
    this.llGroupchat = llGroupchat;
    this.llSingleuserview = llSingleuserview;
    this.llYouareAlone = llYouareAlone;
    this.llshimmer = llshimmer;
    this.message = message;
    this.name = name;
    this.profileImage = profileImage;
    this.profileImageSC = profileImageSC;
    this.recyclerViewChaticon = recyclerViewChaticon;
    this.recyclerviewSingleuser = recyclerviewSingleuser;
    this.refresh = refresh;
    this.shimmerViewContainer = shimmerViewContainer;
    this.singleChat = singleChat;
    this.swipeContainer = swipeContainer;
    this.swipyRefreshLayoutt = swipyRefreshLayoutt;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout params against a container,
    // and nothing is attached; the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, and attaching is done by hand below.
    // Passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.chat_screen, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose subtree contains all the ids below, but the root itself must be a
   * LinearLayout, because it is cast when chatpageReplace is set and again at construction.
   */
  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and findViewById searches the root and all its descendants. If
      // an id appears more than once, the first match it finds is used.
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

      // The root is used directly, with no lookup or null check. A root of another type throws
      // ClassCastException here, after UserRecycle and adminclick have been found but before the
      // remaining ids are checked.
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

      id = R.id.list_dialogs_chatss;
      ListView listDialogsChatss = rootView.findViewById(id);
      if (listDialogsChatss == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_chat_emptyy;
      LinearLayout llChatEmptyy = rootView.findViewById(id);
      if (llChatEmptyy == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // Found under shimmer_view_container, the same id name that CommentShimmerBinding uses, but
      // only this root's subtree is searched.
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

      id = R.id.swipy_refresh_layoutt;
      SwipyRefreshLayout swipyRefreshLayoutt = rootView.findViewById(id);
      if (swipyRefreshLayoutt == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The root is cast once more
      // for rootView, so rootView and chatpageReplace end up as one object.
      return new ChatScreenBinding((LinearLayout) rootView, UserRecycle, adminclick, chatpageReplace,
          gChat, gName, gNameSC, imgChaticon, listDialogsChatss, ll, llChatEmptyy, llGroupchat,
          llSingleuserview, llYouareAlone, llshimmer, message, name, profileImage, profileImageSC,
          recyclerViewChaticon, recyclerviewSingleuser, refresh, shimmerViewContainer, singleChat,
          swipeContainer, swipyRefreshLayoutt, tvNoData);
    }
    // id still holds the resource whose lookup failed, and getResourceName turns it into the
    // package:type/entry form. For example, a missing tvNoData gives a message ending in
    // id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked NullPointerException, inflate does not declare it, and it
    // passes out of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
