/*
 * Shows the feed as a vertical list of contributions. The raw feed response is cached in
 * AppSession, which FragmentComment also refreshes after a comment is posted, and handleFeed turns
 * its "contribution" array into adapter rows. On view creation a non-empty cache is shown at once;
 * otherwise the feed is fetched. onResume fetches on every resume, and a swipe refresh fetches
 * only when the mobile connection check passes.
 */
package com.pririfen.tlakapp.Fragments.Home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Adapters.FeedAdapter;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import static android.content.Context.MODE_PRIVATE;

public class FragmentFeeds extends Fragment {
    WIFIInternetConnectionDetector cd;
    Boolean isConnectionExist = false;
    private RecyclerView mImageFeedRecycle;
    private LinearLayout mllNofeed;
    private MainActivity mActivity;
    private AppSession mSession;
    private FeedAdapter feedAdapter;

    private SwipeRefreshLayout swipeRefreshLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feeds, container, false);
        intialize(view);
        return view;
    }

    private void intialize(View view) {
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();
        mActivity = (MainActivity) getActivity();
        mSession = AppSession.getInstance(getActivity());
        mImageFeedRecycle = (RecyclerView) view.findViewById(R.id.imageFeedRecycle);
        mllNofeed = (LinearLayout) view.findViewById(R.id.llNofeed);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        mImageFeedRecycle.setHasFixedSize(true);
        mImageFeedRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is created empty and kept for the life of the view. Later loads hand it new
        // lists through UpdateList instead of replacing it.
        feedAdapter = new FeedAdapter(getActivity(), new ArrayList<JSONObject>());
        mImageFeedRecycle.setAdapter(feedAdapter);
        // An empty cached string means no feed has been stored, so a request is made. Otherwise
        // the cache is drawn without a request, although onResume still requests the feed
        // afterwards.
        if (mSession.getFeedAPIdata().isEmpty())
            setFeedData();
        else
            handleFeed();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The connection is checked again on each swipe. When it fails, no request is
                // sent, so the spinner is stopped here and a short snackbar is shown.
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) setFeedData(); else{
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT); } }            });
    }

    private void setFeedData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.getFeed, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {

                    try {
                        JSONObject jsonRootObject = new JSONObject(result);
                        // The spinner stops once the reply parses as JSON, whatever its status. A
                        // true status caches the reply, hides the empty-feed view and redraws from
                        // the cache. A false status shows the empty-feed view but leaves the rows
                        // already in the adapter.
                        swipeRefreshLayout.setRefreshing(false);
                        if (jsonRootObject.optBoolean("status")) {
                            mSession.setFeedAPIdata(result);
                            mllNofeed.setVisibility(View.GONE);
                            handleFeed();
                        } else
                            mllNofeed.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleFeed() {
        ArrayList<JSONObject> feedList = new ArrayList<>();
        try {
            // Each element of "contribution" becomes one row in order, so an array of 3 gives 3
            // rows. Without that key, optJSONArray yields null, the length call throws, and the
            // adapter keeps its previous list.
            JSONObject sessionFeedData = new JSONObject(mSession.getFeedAPIdata());
            JSONArray contribution = sessionFeedData.optJSONArray("contribution");
            for (int i = 0; i < contribution.length(); i++) {
                feedList.add(contribution.optJSONObject(i));
            }
            feedAdapter.UpdateList(feedList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showSnackbar(View view, String message, int length) {
        Snackbar.make(view, message, length).show();
    }
    private void checkReloadFeed() {
        SharedPreferences preferences = getActivity().getPreferences(MODE_PRIVATE);
        String msg = preferences.getString("reloadFeed", "empty");
        System.out.println("reloadFeed:" + msg);
        if (msg.contains("reloadFeed") && mSession.getFeedAPIdata().isEmpty()) {
            preferences.edit().clear();
            setFeedData();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreateView, so the feed is
        // requested again whenever the fragment returns to the foreground.
        setFeedData();

    }
}
