/*
 * Shows a vertical list of hotels, built from the raw hotel JSON cached in AppSession, and sends a
 * Hotel_List request when that cache is empty. The cached string is the one source the list is
 * built from. setHotleData writes it after a successful response. handleHotelDetail then parses
 * its "hotels" array into JSONObjects, and setList switches between the RecyclerView and the
 * ll_noData layout. Pulling to refresh re-checks the connection and, when online, repeats the
 * request and overwrites the cache.
 */
package com.pririfen.tlakapp.Fragments.List;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Activity.MultiViewActivity;
import com.pririfen.tlakapp.Adapters.HotelListAdapter;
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

public class FragmentHotelList extends Fragment implements View.OnClickListener, EditNameDialogFragment.OnInputListener {

    private RecyclerView mHotelRecycle;
    private HotelListAdapter hotelListAdapter;
    ImageView imgv_addhotel, backBtn;
    private Bundle bundle;
    private AppSession mSession;
    TextView titleTV;
    WIFIInternetConnectionDetector cd;
    View parentLayout,rootView;
    /**
     * Taken from the "location" argument. It stays empty when the fragment has no arguments or the
     * bundle has no such key.
     */
    private String mLocationName = "";
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Result of the connection check. The refresh listener reads it again on each pull instead of
     * reusing the value from setup.
     */
    Boolean isConnectionExist = false;
    LinearLayout ll_noData;

    public FragmentHotelList() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hotel_list, container, false);

        intialize(view);
        return view;
    }

    /**
     * The swipe layout, recycler and ll_noData are looked up before checkHotelList, because a
     * cached list is rendered into them straight away inside that call.
     */
    private void intialize(View view) {

        if (getArguments() != null) {
            bundle = getArguments();
            if(bundle.containsKey("location")) {
                mLocationName = bundle.getString("location");
            }
        }

        parentLayout = view.findViewById(android.R.id.content);
        mSession = AppSession.getInstance(getActivity());

        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();

        titleTV = view.findViewById(R.id.titleTV);
        titleTV.setText(getResources().getString(R.string.hotels));
        backBtn = view.findViewById(R.id.backBtn);
        imgv_addhotel = view.findViewById(R.id.imgv_addhotel);
        imgv_addhotel.setOnClickListener(this);
        backBtn.setOnClickListener(this);

        //recycle
        mHotelRecycle = view.findViewById(R.id.hotelRecycle);

        //linear layout
        ll_noData = view.findViewById(R.id.ll_noData);

        //swipe refresh layout
        swipeRefreshLayout = view.findViewById(R.id.refresh);

        checkHotelList();

        checkTravlerType();

        // Each pull-to-refresh checks the connection again. When offline, the spinner is stopped
        // at once and a short Snackbar is shown, and no request is made.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isConnectionExist = cd.checkMobileInternetConn();
               if (isConnectionExist){
                   setHotleData();
               }else {
                   swipeRefreshLayout.setRefreshing(false);
                   showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
               }
            }
        });
    }

    /**
     * Uses the cache whenever it holds any text, so reopening the screen renders the stored
     * hotels. Only an empty cached string triggers the network call.
     */
    private void checkHotelList() {
        if (mSession.getHotelDetailAPIdata().isEmpty()) {
            setHotleData();
        } else {
            handleHotelDetail();
        }
    }

    /**
     * Posts an empty JSON body to Config.Hotel_List. The callback stops the refresh spinner; when
     * "status" is true, it stores the whole response as the new cache and renders it.
     */
    private void setHotleData() {
        JSONObject jsonObject = new JSONObject();
        try {
           ApiRequest.CallApi(getActivity(), Config.Hotel_List, jsonObject, new CallBack() {
               @Override
               public void Response(String response) {
                   try {
                       JSONObject jObject = new JSONObject(response);
                       swipeRefreshLayout.setRefreshing(false);
                       if (jObject.optBoolean("status")) {
                           mSession.setHotelDetailAPIdata(jObject.toString());
                           handleHotelDetail();
                       }else {
                           // A false or missing "status" shows the no-data layout and leaves the
                           // previous cache untouched.
                           mHotelRecycle.setVisibility(View.GONE);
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

    /**
     * Parses the cached string and copies each element of "hotels" into a list. For example,
     * {"status":true,"hotels":[{..},{..}]} gives two entries and a visible list. If the cache has
     * no "hotels" array, optJSONArray returns null, the next call throws, and the catch leaves the
     * views as they were.
     */
    private void handleHotelDetail() {
        try {
            if (mSession.getHotelDetailAPIdata() != null && !mSession.getHotelDetailAPIdata().isEmpty()) {
                ArrayList<JSONObject> list = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getHotelDetailAPIdata());
                jsonObject.optString("message");
                JSONArray jsonArray = jsonObject.optJSONArray("hotels");
                System.out.println("HotelList:" + jsonArray.toString());
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.optJSONObject(i));
                }
                setList(list);
            } else {
                System.out.println("In Else");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new adapter on every call: it starts empty and is then filled through UpdtaeList.
     * A null or empty list hides the recycler and shows ll_noData instead.
     */
    private void setList(ArrayList<JSONObject> list) {
        if (list != null && list.size() > 0) {
            mHotelRecycle.setVisibility(View.VISIBLE);
            ll_noData.setVisibility(View.GONE);
            mHotelRecycle.setHasFixedSize(true);
            mHotelRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            hotelListAdapter = new HotelListAdapter(getActivity(), new ArrayList<JSONObject>());
            mHotelRecycle.setAdapter(hotelListAdapter);
            hotelListAdapter.UpdtaeList(list);
        } else {
            mHotelRecycle.setVisibility(View.GONE);
            ll_noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back button hands over to the activity's back handling, and the add image opens
     * MultiViewActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.imgv_addhotel:
               openDialog();
                break;
        }
    }

    /**
     * Starts MultiViewActivity with no extras; no dialog is shown here.
     */
    private void openDialog() {
        Intent intent = new Intent(getActivity(), MultiViewActivity.class);
        startActivity(intent);
    }

    private void checkTravlerType() {
        String travlertypeString = mSession.getTravlerType();
        travlertypeString.equalsIgnoreCase("Manager");
    }

    @Override
    public void sendInput(String inputText) {

    }

    public void showSnackbar(View sView, String sMessage, int length) {
        Snackbar.make(sView, sMessage, length)
                .show();
    }

    /**
     * Reads the connection state again and, when offline and the view still exists, shows the
     * shared no-internet Snackbar.
     */
    private void CheckInternet() {
        isConnectionExist = cd.checkMobileInternetConn();
        if (!isConnectionExist) {
            View view = getView();
            if (view != null)
                SnackBar.showSnakbarNoInternet(view, "", getActivity());
        }
    }
}
