/*
 * Shows a country travel guide as swipeable pages in a ViewPager, with previous and next buttons
 * and pull-to-refresh. The guide is a JSON response string cached in AppSession. On open the
 * cached copy is parsed if present, otherwise setCountryGuideData requests it. A response with a
 * true "status" is cached and then parsed by handleCountryGuide into page items plus four image
 * URLs for a CountryGuidePagerAdapter. Pulling to refresh skips the cache and requests again, but
 * only after a fresh connection check; otherwise it shows a snackbar.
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
import com.pririfen.tlakapp.Adapters.CountryGuidePagerAdapter;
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

public class FragmentCountryGuide extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener {
    private AppSession mSession;
    private LinearLayout mIvPrevious, mIvNext, mllNoData;
    private RelativeLayout rlNext;
    private ViewPager mPager;
    /**
     * One JSONObject per guide page, parsed from the cached response and replaced on each parse;
     * the page listener reads its size to decide which arrows to show.
     */
    ArrayList<JSONObject> list;
    CountryGuidePagerAdapter countryGuidePagerAdapter;
    WIFIInternetConnectionDetector cd;
    private ImageView back_button,ivBack;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the most recent connection check; only the refresh listener acts on it.
     */
    Boolean isConnectionExist = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country_guide, container, false);
        intialize(view);
        return view;
    }

    private void intialize(View view) {

        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();
        mSession = AppSession.getInstance(getActivity());
        mIvPrevious = (LinearLayout) view.findViewById(R.id.ivPrevious);
        mllNoData=(LinearLayout)view.findViewById(R.id.llNoData);
        mIvNext = (LinearLayout) view.findViewById(R.id.ivNext);
        mPager = (ViewPager) view.findViewById(R.id.pager);
        rlNext=(RelativeLayout)view.findViewById(R.id.rlNext);
        back_button =(ImageView) view.findViewById(R.id.ivBack);
        back_button.setOnClickListener(this);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        // With a cached response the adapter is set here, synchronously, before the page listener
        // and arrow click handlers below are attached.
        getCountryGuideAPI();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The connection is checked again on every pull because it may have changed since
                // the fragment opened.
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist)
                {
                    setCountryGuideData();
                }
                else{
                    // No request is sent, so the spinner is stopped here; the -1 passed as status
                    // is the Snackbar.LENGTH_SHORT duration.
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view,"Unable to find Internet.",-1);
                }
            }


        });


        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

                // Example with 3 pages: on item 2 next hides and previous shows; on item 0
                // previous and rlNext hide and next shows; on item 1 both show. With one page,
                // item 0 equals size-1 but size>1 fails, so the item-0 branch runs.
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
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        mIvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager clamps the index, so pressing previous on the first page stays on page
                // 0.
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);
            }
        });
        mIvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            }
        });
    }

    // Uses the cached response when available, otherwise fetches it.
    private void getCountryGuideAPI() {

        // The getter's result is dereferenced directly, so it must return a non-null string; an
        // empty one means nothing is cached.
        if (mSession.getCountryGuideAPIdata().isEmpty()) {

            setCountryGuideData();

        } else {
            handleCountryGuide();
        }
    }

    @Override
    public void onToolbarItemClick(View view) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.ivBack:
                // Back is delegated to the hosting activity's back handling.
                getActivity().onBackPressed();
                break;
        }
    }

    private void setCountryGuideData() {
        // The request body is an empty JSON object; the endpoint alone selects the data.
        JSONObject js = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Country_Guide, js, new CallBack() {
                @Override
                public void Response(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // The spinner is stopped for both status outcomes once the response
                        // parses.
                        swipeRefreshLayout.setRefreshing(false);
                        if (jsonObject.optBoolean("status")) {

                            // Only a successful response overwrites the cache, so a failed refresh
                            // leaves the earlier guide cached for the next opening.
                            mSession.setCountryGuideAPIdata(response);
                            mPager.setVisibility(View.VISIBLE);
                            mllNoData.setVisibility(View.GONE);
                            handleCountryGuide();
                        } else {
                            // The pager, the next container and the no-data layout are toggled
                            // together so only the no-data message remains.
                            mPager.setVisibility(View.GONE);
                            rlNext.setVisibility(View.GONE);
                            mllNoData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void handleCountryGuide() {
        try {
            if (mSession.getCountryGuideAPIdata() != null && !mSession.getCountryGuideAPIdata().isEmpty()) {

                // A fresh list on each parse keeps a refresh from appending pages to the old ones.
                list = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getCountryGuideAPIdata());
                // If "countryTravelGuide" is missing, the null array throws on length() and the
                // catch leaves the pager as it was.
                JSONArray jsonArray = jsonObject.optJSONArray("countryTravelGuide");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject items = jsonArray.optJSONObject(i);
                    list.add(items);
                }
                // optString yields an empty string for a missing key, so the adapter receives ""
                // rather than null for any absent URL.
                String mCountryImage = jsonObject.optString("countryImageUrl");
                String mPlug = jsonObject.optString("electricSocketImageUrl");
                String mPrefMarage = jsonObject.optString("destinationImageUrl");
                String mCountryFlag = jsonObject.optString("countryFlagUrl");

                countryGuidePagerAdapter = new CountryGuidePagerAdapter(getActivity(), list, mCountryImage, mPlug, mPrefMarage, mCountryFlag);
                mPager.setAdapter(countryGuidePagerAdapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * The status argument is used as the Snackbar duration.
     */
    public void showSnackbar(View view, String msg, int status) {
        Snackbar.make(view, msg, status).show();
    }
}
