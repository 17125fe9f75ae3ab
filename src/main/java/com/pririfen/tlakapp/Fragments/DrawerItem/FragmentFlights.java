/*
 * Loads the flight list from the server and shows it in a vertical RecyclerView, or shows a
 * no-data layout when there is nothing to show. On creation the fragment sets up its toolbar, then
 * issues the flight request. A response with a true status is saved as a raw string in AppSession,
 * and handleFlightData parses it back from there. Entries typed "org" are placed before entries
 * typed "ret", and setAdapter shows them. Pull-to-refresh repeats the request only when the
 * connectivity check passes, and otherwise stops the spinner and shows a Snackbar.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Adapters.FlightsAdapter;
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

public class FragmentFlights extends Fragment implements FragmentToolBar.ToolbarCallback {


    private RecyclerView mFlightRecycle;
    private FlightsAdapter flightsAdapter;
    private AppSession mSession;
    /**
     * Only the refresh listener reads this flag; the first load in intilaize is sent without
     * checking it.
     */
    Boolean isConnectionExist = false;
    WIFIInternetConnectionDetector cd;
    /**
     * Rebuilt on every handleFlightData call: org holds the entries whose type is "org" and ret
     * holds those typed "ret", case-insensitively.
     */
    ArrayList<JSONObject> org;
    ArrayList<JSONObject> ret;
    /**
     * Reused across refreshes and cleared at the start of handleFlightData, so repeated loads do
     * not pile up duplicate rows.
     */
    ArrayList<JSONObject> list = new ArrayList<>();
    LinearLayout ll_noData;

    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_flights, container, false);
        setUpToolBar();
        intilaize(view);
        return view;
    }

    private void setUpToolBar() {
        FragmentToolBar toolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolBar != null) {
            toolBar.setUpToolBar(getString(R.string.flights_txt), true, false);
            toolBar.setCallback(this);
        }
    }


    private void intilaize(final View view) {
        cd = new WIFIInternetConnectionDetector(getActivity());
        // Recorded at setup, but the initial callFlightApi below runs whatever this returns.
        isConnectionExist = cd.checkMobileInternetConn();
        mSession = AppSession.getInstance(getActivity());
        mFlightRecycle = (RecyclerView) view.findViewById(R.id.flightRecycle);
        ll_noData = (LinearLayout) view.findViewById(R.id.ll_noData);

        callFlightApi();
        swipeRefreshLayout = view.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Checked again on every pull, because connectivity may have changed since setup.
                isConnectionExist = cd.checkMobileInternetConn();

                if (isConnectionExist) {
                    setFlightData();
                } else {
                    // No request goes out on this branch, so the spinner must be stopped here or
                    // it keeps spinning.
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }

            }
        });
    }

    private void callFlightApi() {
        setFlightData();
    }


    private void setFlightData() {
        // The request body is an empty JSON object; this fragment sends no parameters.
        JSONObject object = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Flight, object, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);

                        // Stops the pull-to-refresh indicator for both a true and a false status.
                        swipeRefreshLayout.setRefreshing(false);
                        System.out.println("FlightData:" + jsonObject);
                        // optBoolean yields false when "status" is missing or not a boolean, so
                        // such a response takes the no-data branch.
                        Boolean status = jsonObject.optBoolean("status");
                        if (status) {
                            // The raw response is cached before parsing; handleFlightData reads it
                            // back from the session rather than from resp.
                            mSession.setFlightDetailAPIdata(resp);
                            handleFlightData();
                        } else {
                            mFlightRecycle.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.VISIBLE);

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

    private void handleFlightData() {
        list.clear();
        JSONArray flight;
        try {
            // A null or empty cached string skips everything below, leaving the list and the view
            // visibility as they were.
            if (mSession.getFlightDetailAPIdata() != null && !mSession.getFlightDetailAPIdata().isEmpty()) {
                JSONObject jsonObject = new JSONObject(mSession.getFlightDetailAPIdata());

                // optJSONArray returns null when "flight" is absent or not an array; the check
                // below then leaves both groups empty and setAdapter shows the no-data layout.
                flight = jsonObject.optJSONArray("flight");
                System.out.println("fligData:" + flight);


                org = new ArrayList<>();
                ret = new ArrayList<>();
                if (flight != null && flight.length() > 0) {
                    for (int i = 0; i < flight.length(); i++) {
                        JSONObject object = flight.optJSONObject(i);
                        // optString returns "" for a missing key, so untyped entries are skipped,
                        // and entries with any type other than org or ret are dropped as well.
                        if (object.optString("type") != null && !object.optString("type").equals("")) {
                            String type = object.optString("type");
                            System.out.println("type1:" + type);

                            if (type.equalsIgnoreCase("org")) {
                                System.out.println("type2:" + type);
                                org.add(object);
                            } else if (type.equalsIgnoreCase("ret")) {
                                System.out.println("type3:" + type);
                                ret.add(object);
                            }

                        }
                    }
                }
                // All outbound entries come first, then all return entries, each in array order.
                // Example: for types [ret, org, ret, org], the list becomes the elements at
                // indices 1, 3, 0, 2.
                list.addAll(org);
                list.addAll(ret);
                setAdapter(list);
                System.out.println("typelist:" + list.size());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A non-empty list shows the RecyclerView and hides ll_noData. A null or empty list does the
     * reverse. Each call attaches a newly built adapter.
     */
    private void setAdapter(ArrayList<JSONObject> list) {
        if (list != null && list.size() > 0) {
            System.out.println("setAdapter-lis:" + list.toString());
            mFlightRecycle.setVisibility(View.VISIBLE);
            ll_noData.setVisibility(View.GONE);
            mFlightRecycle.setHasFixedSize(true);
            mFlightRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // The adapter starts empty and receives the rows through UpdtaeList once it is
            // attached.
            flightsAdapter = new FlightsAdapter(getActivity(), new ArrayList<JSONObject>());
            mFlightRecycle.setAdapter(flightsAdapter);
            flightsAdapter.UpdtaeList(list);
        } else {
            mFlightRecycle.setVisibility(View.GONE);
            ll_noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The duration is passed straight to Snackbar.make, for example Snackbar.LENGTH_SHORT.
     */
    public void showSnackbar(View view, String message, int i) {
        Snackbar.make(view, message, i).show();

    }

    /**
     * Required by ToolbarCallback; toolbar item clicks do nothing on this screen.
     */
    @Override
    public void onToolbarItemClick(View view) {

    }
}
