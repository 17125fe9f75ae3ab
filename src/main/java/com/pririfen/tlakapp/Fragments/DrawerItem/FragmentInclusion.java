/*
 * Shows the tour's inclusions in a two-column grid, with the package name from the session as a
 * header. Setup reuses the inclusion response cached in AppSession when one exists, and otherwise
 * requests it. A response with a true status is cached, and handleInclusion parses it back from
 * the session into the adapter. Pull-to-refresh repeats the request only when the connectivity
 * check passes. The cached string is shared state: whatever getInlcusion stores is what
 * handleInclusion renders on this visit and on later ones.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Adapters.InclusionAdapter;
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

public class FragmentInclusion extends Fragment implements FragmentToolBar.ToolbarCallback {

    private InclusionAdapter inclusionAdapter;
    /**
     * Reused across loads and cleared at the start of handleInclusion before it is refilled.
     */
    ArrayList<JSONObject> list = new ArrayList<>();
    private AppSession mSession;
    RecyclerView mInclusionRecycle;
    private TextView mTvPakageName;
    private LinearLayout mllNoIclusion;


    /**
     * Only the refresh listener reads this flag; the initial load path does not depend on it.
     */
    Boolean isConnectionExist = false;
    WIFIInternetConnectionDetector cd;
    GridLayoutManager gridLayoutManager;

    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_inclusion, container, false);
        setUpToolBar();
        intilaize(view);
        return view;
    }

    private void setUpToolBar() {
        FragmentToolBar toolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolBar != null) {
            toolBar.setUpToolBar(getString(R.string.inclusion_txt), true, false);
            toolBar.setCallback(this);
        }
    }

    private void intilaize(final View view) {
        mSession = AppSession.getInstance(getActivity());
        mInclusionRecycle = (RecyclerView) view.findViewById(R.id.inclusionRecycle);
        mllNoIclusion = (LinearLayout) view.findViewById(R.id.llNoIclusion);
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();

        swipeRefreshLayout = view.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) {
                    getInlcusion();
                } else {
                    swipeRefreshLayout.setRefreshing(false);

                    showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }
            }
        });
        // Once a response is cached, opening the screen again renders from the cache without a
        // network call, and only a pull-to-refresh fetches fresh data.
        if (mSession.getInclusion().isEmpty()) {
            getInlcusion();
        } else {
            handleInclusion();
        }
        mTvPakageName = (TextView) view.findViewById(R.id.tvPakageName);
        // The package name comes from the session and does not depend on the inclusions response.
        mTvPakageName.setText(mSession.getPackageName());
    }

    private void getInlcusion() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.inclusion, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        // Stops the refresh indicator for both outcomes, once the response has
                        // parsed as JSON.
                        swipeRefreshLayout.setRefreshing(false);
                        // A missing or non-boolean "status" reads as false, which shows the
                        // no-inclusion layout.
                        Boolean status = jsonObject.optBoolean("status");
                        if (status) {
                            // The raw response is cached before handleInclusion, which reads it
                            // back from the session rather than from resp.
                            mSession.setInclusion(resp);
                            mInclusionRecycle.setVisibility(View.VISIBLE);
                            mllNoIclusion.setVisibility(View.GONE);
                            handleInclusion();

                        } else {
                            mInclusionRecycle.setVisibility(View.GONE);
                            mllNoIclusion.setVisibility(View.VISIBLE);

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

    /**
     * Attaches a new empty adapter, then fills it from the cached JSON: the "inclusions" array
     * becomes the row list, and "img_url" is passed along with the section tag "inclusions".
     */
    private void handleInclusion() {
        mInclusionRecycle.setHasFixedSize(true);
        mInclusionRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        inclusionAdapter = new InclusionAdapter(getActivity(), new ArrayList<JSONObject>());
        mInclusionRecycle.setAdapter(inclusionAdapter);
        JSONArray inclusions;
        String img_url;
        try {
            list.clear();
            JSONObject jsonObject = new JSONObject(mSession.getInclusion());
            // When the key is absent, inclusions is null and the toString call below throws; the
            // catch absorbs it and the freshly attached adapter stays empty.
            inclusions = jsonObject.optJSONArray("inclusions");
            // optString returns "" when "img_url" is absent, so the adapter then receives an empty
            // base string.
            img_url = jsonObject.optString("img_url");
            System.out.println("img_url:" + img_url);
            System.out.println("inclusions:" + inclusions.toString());
            for (int i = 0; i < inclusions.length(); i++) {
                JSONObject object = inclusions.optJSONObject(i);
                list.add(object);
            }
            // Two columns, scrolling vertically.
            gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
            mInclusionRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // Of the layout managers set in this method, this last one is the one the RecyclerView
            // keeps, so rows appear in the two-column grid.
            mInclusionRecycle.setLayoutManager(gridLayoutManager);

            inclusionAdapter.UpdtaeList(list, "inclusions", img_url);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The duration is passed straight to Snackbar.make, for example Snackbar.LENGTH_SHORT.
     */
    public void showSnackbar(View view, String message, int i) {
        Snackbar.make(view, message, i).show();

    }

    @Override
    public void onToolbarItemClick(View view) {

    }
}
