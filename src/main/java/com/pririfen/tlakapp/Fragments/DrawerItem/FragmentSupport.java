/*
 * Shows a support screen listing departure managers, departure guides and company contacts, read
 * from a common API response cached in AppSession, plus an SOS control. onCreateView first starts
 * a location request whose callback stores mLat and mLng. It then calls intialize, which wires the
 * three lists and fills them from the cache, and finally sets up the toolbar. Pulling to refresh
 * refetches the common response when mobile internet is reported, stores it in the session and
 * redraws the lists. Once location permission is granted, the SOS text counts taps, and the third
 * tap posts the traveler id, the last stored coordinates and the current time.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Adapters.DepartureMangerAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.ApiRequestLocal;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.LocationUtils;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;
import com.pririfen.tlakapp.Utils.snackbar.SnackBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentSupport extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener {
    private FragmentToolBar fragmentToolBar;
    /**
     * The three lists share one adapter class and are told apart by the type string passed at
     * construction.
     */
    private RecyclerView mRecycleDepatureManganger, mRecycleDepatureGuide, recyclecomanyContact;
    private LinearLayout llNofeed, ll_hideshow;
    private TextView mTvSos;
    private CircleImageView mIvSOS;
    private TextView txt_tourManager, txt_tourGuide, txtgetAgentOrCompanyName;
    private View View_Manager, View_tourGuide, View_comp_cont;
    RelativeLayout rlSOS;
    TextView tvSos;
    private DepartureMangerAdapter departureMangerAdapter, departureGuideAdapter, comanyContactAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AppSession mSession;
    /**
     * Matched in onRequestPermissionsResult; only a grant under this code restarts the location
     * request.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * SOS tap counter cycling 1, 2, 3 and back to 0. It is kept between taps with no time limit.
     */
    int count = 0;
    /**
     * Written by the location callback. They stay 0.0 until a fix arrives, and doSOS sends
     * whatever they hold at that moment.
     */
    private double mLat, mLng;
    WIFIInternetConnectionDetector cd;
    /**
     * Read once at setup. onRefresh re-checks it before each pull instead of relying on this
     * value.
     */
    Boolean isConnectionExist = false;

    public FragmentSupport() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_support, container, false);
        // Started before the views exist. The callback only writes the coordinate fields, so it
        // does not depend on intialize having run.
        getCurrentLocation();
        intialize(view);
        setUpToolBar();
        return view;
    }

    private void intialize(View view) {
        // The session must be set here, before setTextCompanyName and updateDepaturemanagerData,
        // because both read from it.
        mSession = AppSession.getInstance(getActivity());
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();
        mRecycleDepatureManganger = (RecyclerView) view.findViewById(R.id.recycleDepatureManganger);
        mRecycleDepatureGuide = (RecyclerView) view.findViewById(R.id.recycleDepatureGuide);
        recyclecomanyContact = (RecyclerView) view.findViewById(R.id.recyclecomanyContact);
        llNofeed = (LinearLayout) view.findViewById(R.id.llNofeed);
        ll_hideshow = (LinearLayout) view.findViewById(R.id.ll_hideshow);
        mTvSos = (TextView) view.findViewById(R.id.tvSos);
        mTvSos.setOnClickListener(this);
        mIvSOS = (CircleImageView) view.findViewById(R.id.ivSOS);

        txt_tourManager = (TextView) view.findViewById(R.id.txt_tourManager);
        txt_tourGuide = (TextView) view.findViewById(R.id.txt_tourGuide);
        txtgetAgentOrCompanyName = (TextView) view.findViewById(R.id.txtgetAgentOrCompanyName);

        View_Manager = (View) view.findViewById(R.id.View_Manager);
        View_tourGuide = (View) view.findViewById(R.id.View_tourGuide);
        View_comp_cont = (View) view.findViewById(R.id.View_comp_cont);
        // Called here so the company heading has text even when the cached data holds no company
        // contacts.
        setTextCompanyName();

        mRecycleDepatureManganger.setHasFixedSize(true);
        mRecycleDepatureGuide.setHasFixedSize(true);
        recyclecomanyContact.setHasFixedSize(true);
        mRecycleDepatureManganger.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycleDepatureGuide.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclecomanyContact.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Each adapter starts with an empty list and receives rows through UpdtaeList once the
        // cached data is parsed.
        departureMangerAdapter = new DepartureMangerAdapter(getActivity(),
                new ArrayList<JSONObject>(), "manager");
        departureGuideAdapter = new DepartureMangerAdapter(getActivity(),
                new ArrayList<JSONObject>(), "guide");

        comanyContactAdapter = new DepartureMangerAdapter(getActivity(),
                new ArrayList<JSONObject>(), "comanyContact");
        mRecycleDepatureManganger.setAdapter(departureMangerAdapter);
        mRecycleDepatureGuide.setAdapter(departureGuideAdapter);
        recyclecomanyContact.setAdapter(comanyContactAdapter);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        // Runs inside onCreateView, while getView() still returns null, so an empty cache shows no
        // snackbar on first load.
        updateDepaturemanagerData();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Connectivity is read fresh on every pull. Without it, the refresh indicator is
                // stopped and a snackbar is shown instead of calling the server.
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) {
                    loadCommonAPI();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view, "Unable to find Internet.",
                            Snackbar.LENGTH_SHORT);
                }
            }
        });
    }

    private void setUpToolBar() {

        fragmentToolBar = (FragmentToolBar) getChildFragmentManager()
                .findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar(getString(R.string.contact_txt),
                    true, false);
            fragmentToolBar.setCallback(this);
        }
    }

    @Override
    public void onToolbarItemClick(View view) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A non-empty result array is also required; when it is empty, nothing happens.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation();
        }
    }

    public void getCurrentLocation() {
        // Each call builds a new LocationUtils. A failure callback only prints, leaving mLat and
        // mLng as they were.
        new LocationUtils(getActivity(), 30, new LocationUtils.OnLocationGetListener() {

            @Override
            public void onLocationGet(Location location) {
                try {
                    // Coordinates are stored before the reverse-geocode call, so a failure there
                    // does not lose them. Its result is not used.
                    mLat = location.getLatitude();
                    mLng = location.getLongitude();
                    Geocoder gcd = new Geocoder(getActivity(), Locale.ENGLISH);
                    gcd.getFromLocation(
                            location.getLatitude(), location.getLongitude(), 1);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailureListener(String msg) {
                System.out.println("@@@@11");
            }
        });
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvSos:
                sosCall();
                break;
        }
    }

    // SOS is sent on the third tap
    private void sosCall() {

        // Without fine-location permission, a tap only asks for it and is not counted, so three
        // taps are still needed after the grant.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            count = count + 1;
            // Taps one and two only show their number. The third shows 3, resets the counter and
            // sends, so a fourth tap starts a new cycle.
            if (count == 1) {
                mTvSos.setText("1");
            } else if (count == 2) {
                mTvSos.setText("2");
            } else if (count == 3) {
                mTvSos.setText("3");
                count = 0;
                doSOS();
            }
        }
    }


    public void updateDepaturemanagerData() {

        // Nothing is parsed when the session holds no cached response, whether null or empty.
        if (mSession.getCommonAPIdata() == null || mSession.getCommonAPIdata().isEmpty()) {
            View view = getView();
            if (view != null) {
                SnackBar.showSnakbarSomethingWent(view, "Something Went Wrong.");
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(mSession.getCommonAPIdata());
                ArrayList<JSONObject> departureManagerList = new ArrayList();
                ArrayList<JSONObject> departureGuideList = new ArrayList();
                ArrayList<JSONObject> comanyContactList = new ArrayList();
                // With a false status nothing changes, and the headings and lists keep their
                // current state.
                if (jsonObject.optBoolean("status")) {
                    JSONObject Object = jsonObject.optJSONObject("supportDetails");
                    JSONArray departureManager = Object.optJSONArray("departureManager");
                    JSONArray departureGuide = Object.optJSONArray("departureGuide");
                    JSONArray comanyContact = Object.optJSONArray("comanyContact");
                    System.out.println("comanyContact:" + comanyContact.toString());
                    System.out.println("supportDetails:" + Object.length());
                    System.out.println("departureManager:" + departureManager.length());
                    // A section's heading and divider are hidden when its array is empty.
                    if (departureManager.length() == 0) {
                        txt_tourManager.setVisibility(View.GONE);
                        View_Manager.setVisibility(View.GONE);
                    }

                    if (departureGuide.length() == 0) {
                        txt_tourGuide.setVisibility(View.GONE);
                        View_tourGuide.setVisibility(View.GONE);
                    }

                    if (comanyContact.length() == 0) {
                        txtgetAgentOrCompanyName.setVisibility(View.GONE);
                        View_comp_cont.setVisibility(View.GONE);
                    }

                    // Any non-empty section hides the empty-state view and shows the content
                    // container. If all three sections are empty, both keep whatever state they
                    // already had.
                    if (departureManager.length() > 0) {
                        llNofeed.setVisibility(View.GONE);
                        ll_hideshow.setVisibility(View.VISIBLE);
                        // New lists are built on each call, so rows come only from the currently
                        // cached response.
                        for (int index = 0; index < departureManager.length(); index++) {
                            departureManagerList.add(departureManager.optJSONObject(index));
                        }
                        departureMangerAdapter.UpdtaeList(departureManagerList);
                    }

                    if (departureGuide.length() > 0) {
                        llNofeed.setVisibility(View.GONE);
                        ll_hideshow.setVisibility(View.VISIBLE);
                        for (int index = 0; index < departureGuide.length(); index++) {
                            departureGuideList.add(departureGuide.optJSONObject(index));
                        }
                        departureGuideAdapter.UpdtaeList(departureGuideList);
                    }

                    if (comanyContact.length() > 0) {
                        llNofeed.setVisibility(View.GONE);
                        ll_hideshow.setVisibility(View.VISIBLE);
                        // Re-read so the heading reflects the agent or company name currently
                        // stored in the session.
                        setTextCompanyName();
                        for (int index = 0; index < comanyContact.length(); index++) {
                            comanyContactList.add(comanyContact.optJSONObject(index));
                        }
                        comanyContactAdapter.UpdtaeList(comanyContactList);
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A refreshed response with status true replaces the cached copy, and the lists are redrawn
     * from it.
     */
    private void loadCommonAPI() {
        JSONObject params = new JSONObject();
        try {
            ApiRequestLocal.CallApi(getActivity(), Config.Common_Api, params,
                    new CallBack() {
                        @Override
                        public void Response(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Stopped before the status check, so a false status also ends the
                                // refresh indicator.
                                swipeRefreshLayout.setRefreshing(false);
                                if (jsonObject.optBoolean("status")) {
                                    mSession.setCommonAPIdata(response);
                                    updateDepaturemanagerData();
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


    private void doSOS() {

        // Day-month-year with 24-hour time, formatted with the English locale so the output does
        // not change with the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyy HH:mm:ss", Locale.ENGLISH);
        String currentDateTimeString = sdf.format(new Date());

        JSONObject params = new JSONObject();
        try {
            // The traveler id comes from the session. The coordinates are the last values the
            // location callback stored.
            params.put("travelerId", mSession.getTravelIdAPIdata());
            params.put("lat", mLat);
            params.put("long", mLng);
            params.put("datetime", currentDateTimeString);

            ApiRequest.CallApi(getActivity(), Config.SOS, params,
                    new CallBack() {
                        @Override
                        public void Response(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                // Any parseable response, whatever its status, turns the SOS image
                                // green, replaces the tap count with the "SOS" label and shows the
                                // server message in a dialog.
                                mIvSOS.setBackgroundResource(R.color.color_green_qb);
                                mTvSos.setText("SOS");
                                CommomDialog.showDialog(getActivity(), jsonObject.optString("message"), "true");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTextCompanyName() {
        // The session's agent or company name plus a " Contact" suffix becomes the company section
        // heading.
        txtgetAgentOrCompanyName.setText(mSession.getAgentOrCompanyName() + " Contact");
    }

    /**
     * Shows a Material Snackbar on the given view; it is used for the refresh connectivity
     * message.
     */
    public void showSnackbar(View view, String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }
}
