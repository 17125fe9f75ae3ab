/*
 * Shows the comments of one feed item and lets the user post a new one. On view creation,
 * getComment loads the list from the server and caches the raw response in AppSession, and
 * handleComment rebuilds the RecyclerView from that cache. Posting first appends the new entry
 * locally through handleComment and then sends it. On success setFeedData refreshes the cached
 * feed; on failure the server message is shown and the list is reloaded from the server. Both
 * requests read the feed id from the fragment arguments under "feedId".
 */
package com.pririfen.tlakapp.Fragments.Home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pririfen.tlakapp.Adapters.CommentAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequestLocal;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class FragmentComment extends Fragment implements FragmentToolBar.ToolbarCallback {
    private RecyclerView mCommentRecycle;
    private AppCompatEditText mEtComment;
    private RelativeLayout mRlShimmer, mRlComments;
    private Bundle bundle;
    private CommentAdapter commentAdapter;
    private AppSession mSession;
    /**
     * Rows currently displayed. handleComment replaces this only after a list is built without an
     * exception, so a failed reload leaves the previous rows here even though the adapter is
     * emptied.
     */
    private ArrayList<JSONObject> shownComments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation and sets the host activity's window so the soft keyboard neither
        // resizes nor pans the layout.
        slidingClose();
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        setUpToolBar();
        initialize(view);
        return view;
    }

    /**
     * If no toolbar fragment is found under that id in the child fragment manager, neither the
     * comment title nor this fragment's callback is set.
     */
    private void setUpToolBar() {
        FragmentToolBar fragmentToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar(getString(R.string.comment_txt), true, false);
            fragmentToolBar.setCallback(this);
        }
    }

    private void initialize(View view) {
        // The arguments are kept so that sendComment and getComment can read "feedId" later.
        // Without arguments this stays null, and those reads throw inside their try blocks.
        mSession = AppSession.getInstance(getActivity());
        bundle = getArguments();
        mRlShimmer = (RelativeLayout) view.findViewById(R.id.rlShimmer);
        mRlComments = (RelativeLayout) view.findViewById(R.id.rlComments);
        ShimmerFrameLayout mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        mCommentRecycle = (RecyclerView) view.findViewById(R.id.commentRecycle);
        mEtComment = (AppCompatEditText) view.findViewById(R.id.etComment);
        View submitBtn = view.findViewById(R.id.ivSubmit);

        //--------> widget Action
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a truly empty field is rejected. Whitespace passes.
                if (mEtComment.getText().toString().isEmpty()) {
                    mEtComment.requestFocus();
                    mEtComment.setError("");
                } else {
                    sendComment();
                }
            }
        });
        // The shimmer runs until the first getComment response, whose callback hides its container
        // and shows the comment list.
        mShimmerViewContainer.startShimmerAnimation();
        getComment();

    }

    private void sendComment() {
        // Each string is formatted once in the device's default time zone, so the request and the
        // local row carry identical date and time values.
        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String confirmDate = sdf.format(currentDate);
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
        String formatTime = sdfTime.format(new Date());
        JSONObject jsonObject = new JSONObject();
        try {
            // The request carries the traveler id, the feed id, the action "comment" and an empty
            // likeAction. The local row uses the display name under travelerName and the text
            // under comment instead.
            jsonObject.put("travelerId", mSession.getTravelIdAPIdata());
            jsonObject.put("feedId", bundle.getString("feedId"));
            jsonObject.put("feedAction", "comment");
            jsonObject.put("likeAction", "");
            jsonObject.put("commentContent", mEtComment.getText().toString());
            jsonObject.put("date", confirmDate);
            jsonObject.put("time", formatTime);
            JSONObject jsonObjectComment = new JSONObject();
            jsonObjectComment.put("travelerName", mSession.getPeopleName());
            jsonObjectComment.put("comment", mEtComment.getText().toString());
            jsonObjectComment.put("date", confirmDate);
            jsonObjectComment.put("time", formatTime);
            // Must come after the text is read at both puts above, because handleComment
            // clears the field. The entry is appended to the comments already shown.
            handleComment(jsonObjectComment, "addComment");
            ApiRequestLocal.CallApi(getActivity(), Config.feedActivity, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {
                    try {
                        JSONObject jsonRootObject = new JSONObject(result);
                        // A true status only refreshes the cached feed, and the locally appended
                        // row stays as shown. A false status drops that row by reloading the list
                        // from the server. A reply that is not JSON is only logged.
                        if (jsonRootObject.optBoolean("status")) {
                            setFeedData();
                        } else {
                            CommomDialog.showDialog(getActivity(), jsonRootObject.optString("message"), "true");
                            getComment();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFeedData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends an empty body. On a true status it overwrites the cached feed string that
            // FragmentFeeds.handleFeed parses; any other reply is ignored.
            ApiRequestLocal.CallApi(getActivity(), Config.getFeed, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {
                    try {
                        JSONObject jsonRootObject = new JSONObject(result);
                        if (jsonRootObject.optBoolean("status")) {
                            mSession.setFeedAPIdata(result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getComment() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("feedId", bundle.getString("feedId"));
            System.out.println("getComment:" + jsonObject.toString());
            ApiRequestLocal.CallApi(getActivity(), Config.getComment, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {
                    // The placeholder is swapped for the list on every response before parsing, so
                    // it disappears even when the server reports failure.
                    mRlShimmer.setVisibility(View.GONE);
                    mRlComments.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonRootObject = new JSONObject(result);
                        if (jsonRootObject.optBoolean("status")) {
                            // The response is cached first because the getComment branch of
                            // handleComment reads comments from the session, not from the object
                            // it is given (here the request body).
                            mSession.setCommentAPIdata(result);
                            handleComment(jsonObject, "getComment");
                        } else
                            CommomDialog.showDialog(getActivity(), jsonRootObject.optString("message"), "true");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every call builds a fresh adapter and layout manager; a posted comment is appended to the
     * rows already shown. A missing
     * "comments" array throws inside the try, leaving the new, empty adapter in place.
     */
    private void handleComment(JSONObject jsonObject, String pageAction) {
        if (pageAction.equalsIgnoreCase("addComment")) {
            mEtComment.setText("");
        }
        ArrayList<JSONObject> commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(getActivity(), new ArrayList<JSONObject>());
        mCommentRecycle.setHasFixedSize(true);
        mCommentRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mCommentRecycle.setAdapter(commentAdapter);
        try {
            if (pageAction.equalsIgnoreCase("addComment")) {
                // A post copies the shown rows and adds the new one at the end, so 3 shown rows
                // become 4.
                commentList.addAll(shownComments);
                commentList.add(jsonObject);
            } else {
                // On a reload, each element of the cached "comments" array becomes one row in
                // array order. An element that is not an object comes through optJSONObject as
                // null.
                JSONObject sessionComment = new JSONObject(mSession.getCommentAPIdata());
                for (int i = 0; i < sessionComment.optJSONArray("comments").length(); i++) {
                    commentList.add(sessionComment.optJSONArray("comments").optJSONObject(i));
                }
            }
            shownComments = commentList;
            commentAdapter.UpdtaeList(commentList);
            // The position is the last index: 4 for 5 comments.
            mCommentRecycle.scrollToPosition(commentList.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void slidingClose() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onToolbarItemClick(View view) {

    }
}
