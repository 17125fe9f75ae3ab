/*
 * Lists every point of interest in a two-column grid, using the same session cache key that the
 * detail screen uses for the list response. On creation the view is set up and then the toolbar is
 * configured. If the cache is empty, Config.poiList is requested with the traveler token and a
 * successful response is cached before rendering; otherwise the cached text is rendered at once.
 * An empty or missing list switches the grid to a no-data view.
 */
package com.pririfen.tlakapp.Fragments.Details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Adapters.TopAttrationListAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentTopAttrationList extends Fragment implements FragmentToolBar.ToolbarCallback {

    private RecyclerView mRecyclerTopAttractionRemaining;
    TopAttrationListAdapter topAttrationListAdapter;
    private AppSession mSession;
    TextView tv_placename, tvLocation, tv_desc;
    private ImageView img_small;
    private JSONObject jsonObject;
    private LinearLayout ll_camonclick;
    /**
     * This recycler is looked up and marked fixed-size, but the entries are placed only in
     * mRecyclerTopAttractionRemaining.
     */
    private RecyclerView recycler_topAttractionList;
    private Bundle bundle;
    private String poiId;
    private LinearLayout ll_noData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_attraction_list, container, false);
        bundle = getArguments();
        intialize(view);
        setUpToolBar();
        return view;
    }

    private void setUpToolBar() {
        FragmentToolBar mToolbar = (FragmentToolBar) getChildFragmentManager()
                .findFragmentById(R.id.frag_toolBar);
        // The toolbar is a child fragment, and setup is skipped if it is not found; the second and
        // third arguments are passed as true and false.
        if (mToolbar != null) {
            mToolbar.setUpToolBar(getString(R.string.top_attracion_list), true, false);
            mToolbar.setCallback(this);
        }
    }


    private void intialize(View view) {

        mSession = AppSession.getInstance(getActivity());

        recycler_topAttractionList = view.findViewById(R.id.recycler_topAttractionList);
        mRecyclerTopAttractionRemaining = view.findViewById(R.id.recycler_topAttraction_remaining);
        ll_noData = view.findViewById(R.id.ll_noData);

        handleView();
    }

    private void handleView() {
        recycler_topAttractionList.setHasFixedSize(true);
        mRecyclerTopAttractionRemaining.setHasFixedSize(true);
        // An empty cache triggers a request, and the callback renders the list; otherwise the
        // cached response is rendered directly.
        if (mSession.getTopAttractionListAPIdata().isEmpty()) {
            setTopAttractionListData();
        } else {
            handleTopAttractionRemainingList2();
        }

    }

    private void setTopAttractionListData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.poiList, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        // Only a response with status true is cached and rendered, so a failed
                        // request leaves the grid empty with no no-data view.
                        if (jsonObject.optBoolean("status")) {
                            mSession.setTopAttractionListAPIdata(result);
                            handleTopAttractionRemainingList2();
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


    private void handleTopAttractionRemainingList2() {
        try {
            ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getTopAttractionListAPIdata());
            // Both path prefixes are required: a missing key throws, and the catch skips building
            // the grid entirely.
            String typeImagePath = jsonObject.getString("typeImagePath");
            String poiImagePath = jsonObject.getString("poiImagePath");


            JSONArray jsonArray = jsonObject.optJSONArray("poiList");
            System.out.println("jsonArray1"+(jsonArray != null ? jsonArray.length() : 0));
            // A missing or empty poiList hides the grid and shows ll_noData; the adapter is still
            // attached below, with an empty list.
            if (jsonArray != null && !jsonArray.toString().equals("[]") && jsonArray.length()>0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                    System.out.println("poiList:"+jsonObject2.toString());
                    jsonObjectArrayList.add(jsonObject2);
                }
            }
            else {
                mRecyclerTopAttractionRemaining.setVisibility(View.GONE);
                ll_noData.setVisibility(View.VISIBLE);
            }
            // The grid has two columns. The adapter starts empty and is then filled with the
            // entries together with the image and type-icon path prefixes.
            mRecyclerTopAttractionRemaining.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            topAttrationListAdapter = new TopAttrationListAdapter(getActivity(), new ArrayList<JSONObject>());
            mRecyclerTopAttractionRemaining.setAdapter(topAttrationListAdapter);
            topAttrationListAdapter.UpdtaeList(jsonObjectArrayList,poiImagePath,typeImagePath);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onToolbarItemClick(View view) {

    }
}
