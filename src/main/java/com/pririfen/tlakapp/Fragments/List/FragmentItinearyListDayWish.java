/*
 * Shows the traveler's itineraries in a vertical list, reusing the raw response cached in
 * AppSession and calling Itineary_List only when that cache is empty. setItineryListData sends the
 * traveler token, stores a successful response in the session and passes control to
 * handleItineryList. handleItineryList parses the "itinearies" array into the shared list field,
 * which setAdapter then renders. Pull-to-refresh repeats the request when a connection is found.
 * The child toolbar fragment is titled and linked back to this fragment after the views are set
 * up.
 */
package com.pririfen.tlakapp.Fragments.List;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Adapters.ItinearyListAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;
import com.pririfen.tlakapp.Utils.snackbar.SnackBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * this fragment is showing the list of itinearies
 */

public class FragmentItinearyListDayWish extends Fragment implements FragmentToolBar.ToolbarCallback {

    private RecyclerView recycler_dash_itinearyList;
    private ItinearyListAdapter itinearyListAdapter;
    private AppSession mSession;
    private JSONObject jsonObject;
    /**
     * Filled by handleItineryList and read by setAdapter. Each parse replaces it with a new list.
     */
    ArrayList<JSONObject> list;
    private SwipeRefreshLayout swipeRefreshLayout;
    WIFIInternetConnectionDetector cd;
    Boolean isConnectionExist = false;

    public FragmentItinearyListDayWish() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.itineary_list_daywish, container, false);

        intialize(view);

        setUpToolBar();

        return view;
    }

    /**
     * handleView is called before swipeRefreshLayout is assigned. The response callback therefore
     * relies on that field having been set by the time it runs.
     */
    private void intialize(View view) {
        mSession = AppSession.getInstance(getActivity());
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();
        //recycle
        recycler_dash_itinearyList = view.findViewById(R.id.recycler_dash_itinearyList);
        handleView();

        swipeRefreshLayout = view.findViewById(R.id.refresh);
        // Each pull checks the connection again. Offline, the spinner is stopped at once and a
        // Snackbar is shown, and no request is sent.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) {
                    setItineryListData();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }
            }
        });
    }

    // this method is setup toolbar
    private void setUpToolBar() {
        // Looks up the toolbar as a child fragment declared in this layout. When it is not found,
        // the title and callback setup are skipped.
        FragmentToolBar frag = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (frag != null) {
            frag.setUpToolBar(getString(R.string.Itineary_txt), true, false);
            frag.setCallback(this);
        }
    }

    private void handleView() {
        if (mSession.getItineryListAPIdata().isEmpty()) {
            setItineryListData();
        } else {
            handleItineryList();
        }
    }

    //fetch the itineary list from the server and cache it in the session
    private void setItineryListData() {
        // The request body carries only the traveler token from the session. A successful response
        // is cached as the exact response string, so the next visit can render without a request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.Itineary_List, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jObject = new JSONObject(resp);
                        swipeRefreshLayout.setRefreshing(false);
                        if (jObject.optBoolean("status")) {
                            mSession.setItineryListAPIdata(resp);
                            handleItineryList();
                        } else {
                            // getView() is null when the fragment has no view, for instance when
                            // the response arrives after the view was destroyed, so the Snackbar
                            // is skipped then.
                            View view = getView();
                            if (view != null)
                                SnackBar.showSnakbarSomethingWent(view, "Something Went Wrong.");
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
     * Runs only when the cache is non-empty. Each element of "itinearies" is added to list, so a
     * cache with three itineraries gives three rows. A missing array makes optJSONArray return
     * null, and the loop then throws into the catch.
     */
    private void handleItineryList() {
        try {
            if (mSession.getItineryListAPIdata() != null && !mSession.getItineryListAPIdata().isEmpty()) {
                list = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getItineryListAPIdata());
                JSONArray jsonArray = jsonObject.optJSONArray("itinearies");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    list.add(object);
                }
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //setup adapter to recycler view
    private void setAdapter() {
        // A fresh adapter is attached on each call, created empty and then filled. An empty list
        // shows a "Something went wrong." Snackbar instead of rows.
        if (list != null && list.size() > 0) {
            recycler_dash_itinearyList.setHasFixedSize(true);
            recycler_dash_itinearyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            itinearyListAdapter = new ItinearyListAdapter(getActivity(), new ArrayList<JSONObject>());
            recycler_dash_itinearyList.setAdapter(itinearyListAdapter);
            itinearyListAdapter.UpdtaeList(list);
        } else {
            View view = getView();
            if (view != null)
                SnackBar.showSnakbarSomethingWent(view, "Something went wrong.");
        }
    }

    //show snackbar message
    public void showSnackbar(View sView, String sMessage, int length) {
        Snackbar.make(sView, sMessage, length)
                .show();
    }

    /**
     * Toolbar clicks arrive here through setCallback and nothing is done with them.
     */
    @Override
    public void onToolbarItemClick(View view) {

    }

}
