/*
 * Shows upcoming tours as pages in a ViewPager, with previous and next buttons, pull-to-refresh
 * and a no-data panel. Tour data is a JSON response cached in AppSession. On creation the cached
 * copy is used if present; otherwise the Upcoming_Tours endpoint is called and a successful
 * response is stored before it is shown. handleUpcomingTour rebuilds list from the
 * "optionalDeparture" array of the cached string, and setAdapter hands it to a new
 * UpcomingTourAdapter or shows the no-data panel when the list is empty. A pull-to-refresh always
 * fetches from the network once the connection check passes.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Adapters.UpcomingTourAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentUpcomingTour extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener {

    /**
     * These two layouts act as the previous and next buttons. Their visibility is driven by
     * onPageScrolled.
     */
    private LinearLayout mIvPrevious;
    private LinearLayout mIvNext;
    private ViewPager mPager;
    /**
     * Hidden on page 0 and when there is no data. This fragment never sets it visible again.
     */
    private RelativeLayout rlNext;
    LinearLayout ll_noData;
    private ImageView back_button;
    private AppSession mSession;
    /**
     * Null until the first parse, and replaced with a new list on every parse.
     */
    ArrayList<JSONObject> list;
    UpcomingTourAdapter upcomingTourAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    WIFIInternetConnectionDetector cd;
    /**
     * Set on creation and rechecked on each refresh. The initial load does not read it; only the
     * refresh listener does.
     */
    Boolean isConnectionExist = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.upcoming_tour, container, false);
        intialize(view);
        setUpToolBar();
        return view;
    }

    private void intialize(View view) {
        mSession = AppSession.getInstance(getActivity());
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();

        mIvPrevious = (LinearLayout) view.findViewById(R.id.ivPrevious);
        mIvNext = (LinearLayout) view.findViewById(R.id.ivNext);
        mPager = (ViewPager) view.findViewById(R.id.pager);
        rlNext = (RelativeLayout) view.findViewById(R.id.rlNext);
        ll_noData = (LinearLayout) view.findViewById(R.id.ll_noData);
        back_button = (ImageView) view.findViewById(R.id.ivBack);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);

        back_button.setOnClickListener(this);

        // The cached path sets the adapter synchronously, before the listeners below are attached.
        // The network path sets it later, in the callback.
        getUpcomingTourAPI();

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Relies on list being filled before any scroll, which holds because the pager
                // only gets an adapter once list is non-empty. On the last of several pages only
                // "previous" shows. On page 0 only "next" shows and rlNext is hidden. Middle pages
                // show both. A single page matches the page 0 branch.
                if (mPager.getCurrentItem() == list.size() - 1 && list.size() > 1) {
                    mIvNext.setVisibility(View.GONE);
                    mIvPrevious.setVisibility(View.VISIBLE);
                } else if (mPager.getCurrentItem() == 0) {
                    mIvPrevious.setVisibility(View.GONE);
                    mIvNext.setVisibility(View.VISIBLE);
                    rlNext.setVisibility(View.GONE);
                } else {
                    mIvPrevious.setVisibility(View.VISIBLE);
                    mIvNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        mIvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps out-of-range indexes, so going back from page 0 leaves the
                // pager on page 0.
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);

            }
        });

        mIvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Past the last page the index is clamped to the last page, so the pager stays
                // put.
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Connectivity is rechecked on every pull because it may have changed since the
                // fragment was created.
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) {
                    // A refresh skips the cache and always calls the server. On success the new
                    // response overwrites the cache.
                    setUpcomingTourData();
                }else{
                    // No request is made here, so no callback will stop the spinner; it has to be
                    // stopped at this point.
                    swipeRefreshLayout.setRefreshing(false);
                    // view is the parameter captured from intialize, which anchors the snackbar.
                    showSnackbar(view,"Unable to find Internet.",Snackbar.LENGTH_SHORT);
                }

            }
        });
    }

    private void getUpcomingTourAPI() {
        // An empty cached string triggers a network fetch. Any other value is rendered directly
        // without contacting the server.
        if (mSession.getUpcomingTourAPIdata().isEmpty()) {
            setUpcomingTourData();
        } else {
            handleUpcomingTour();
        }
    }

    @Override
    public void onToolbarItemClick(View v) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            // Hands the back arrow to the activity's normal back handling.
            getActivity().onBackPressed();
        }
    }


    private void setUpToolBar() {
        FragmentToolBar toolBar = (FragmentToolBar) getChildFragmentManager().
                findFragmentById(R.id.frag_toolBar);
        if (toolBar != null) {
            toolBar.setUpToolBar(getString(R.string.upcoming_tour_txt), true, false);
            toolBar.setCallback(this);
        }
    }

    private void setUpcomingTourData() {
        JSONObject jsonObject = new JSONObject();
        // The request body is an empty JSON object.
        ApiRequest.CallApi(getActivity(), Config.Upcoming_Tours, jsonObject, new CallBack() {
            @Override
            public void Response(String resp) {
                try {
                    JSONObject jsonObject = new JSONObject(resp);
                    // This runs only after resp parses as JSON. An unparseable body goes straight
                    // to the catch without changing the refresh indicator.
                    swipeRefreshLayout.setRefreshing(false);
                    boolean status = jsonObject.optBoolean("status");
                    if (status) {
                        // The raw response is cached first because handleUpcomingTour reads from
                        // the session, not from resp.
                        mSession.setUpcomingTourAPIdata(resp);
                        handleUpcomingTour();
                    } else {
                        // A false status shows the no-data panel but leaves any earlier cached
                        // response in the session.
                        ll_noData.setVisibility(View.VISIBLE);
                        rlNext.setVisibility(View.GONE);
                        mPager.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void handleUpcomingTour() {
        try {
            if (mSession.getUpcomingTourAPIdata() != null && !mSession.getUpcomingTourAPIdata().isEmpty()) {
                // A fresh list means refreshed data replaces the old pages instead of appending to
                // them. For example, if 3 cached tours are followed by a refresh returning 2, the
                // list ends with 2.
                list = new ArrayList<JSONObject>();
                JSONObject advertiseList = new JSONObject(mSession.getUpcomingTourAPIdata());
                // Each element of the array becomes one page. If the key is missing, jsonArray is
                // null, and the loop throws into the catch before any adapter change.
                JSONArray jsonArray = advertiseList.optJSONArray("optionalDeparture");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    list.add(jsonObject);
                }
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setAdapter() {
        if (list != null && list.size() > 0) {
            // A new adapter is built on each call rather than updating the existing one, so the
            // pager shows exactly the current list.
            upcomingTourAdapter = new UpcomingTourAdapter(getActivity(), list);
            mPager.setAdapter(upcomingTourAdapter);
            ll_noData.setVisibility(View.GONE);
            mPager.setVisibility(View.VISIBLE);

        } else {
            // An empty or null list shows the no-data panel and hides the pager and rlNext.
            ll_noData.setVisibility(View.VISIBLE);
            rlNext.setVisibility(View.GONE);
            mPager.setVisibility(View.GONE);
        }
    }

    /**
     * length takes one of the Snackbar duration constants, for example Snackbar.LENGTH_SHORT.
     */
    public void showSnackbar(View view, String message, int length) {
        Snackbar.make(view, message, length).show();
    }
}
