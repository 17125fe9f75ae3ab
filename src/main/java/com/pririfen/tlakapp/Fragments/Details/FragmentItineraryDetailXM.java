/*
 * Shows the detail screen for one itinerary day. The argument bundle supplies the itinerary id,
 * location name, image base URLs, and JSON strings of locations and attractions; the locations are
 * plotted on a child map fragment and the attractions fill a horizontal list. The day's own text
 * comes from the itinerary-list response: the copy cached in AppSession is used when present, and
 * otherwise it is fetched with the traveller token, cached, and searched for the entry whose id
 * matches. Swipe-to-refresh always fetches again. Setup order matters, because the argument reads
 * must run before the list and text code that uses those values.
 */
package com.pririfen.tlakapp.Fragments.Details;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Adapters.HotelsAdapter;
import com.pririfen.tlakapp.Adapters.NewTopAttractionItinearyAdapter;
import com.pririfen.tlakapp.Adapters.SampleRecycleAdapter;
import com.pririfen.tlakapp.Adapters.TopAttractionItinearyAdapter;
import com.pririfen.tlakapp.Adapters.TransportAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentCommonMap;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick override serves the where-to-stay link, the attraction see-all link and the back
 * icon; the toolbar callback is registered but its handler does nothing.
 */
public class FragmentItineraryDetailXM extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener {

    private RelativeLayout mRlTransport, mRlHotel;
    private RecyclerView mThingsToSeeRecycle, mTopAttractionRecycle, mActivityExperienceRecycle, mWhereToStayRecycle, mTransportRecycle;
    private SampleRecycleAdapter sampleTransportAdapter;
    private TopAttractionItinearyAdapter topAttractionItinearyAdapter;
    private NewTopAttractionItinearyAdapter NewtopAttractionItinearyAdapter;
    TextView mTvWhereToStay;
    private FragmentToolBar fragmentToolBar;
    private MainActivity mActivity;
    CardView card_topAttractionRecycle;

    /**
     * Filled from the arguments and handed, together with poi_type_url, to
     * NewTopAttractionItinearyAdapter as the image bases for attractions.
     */
    private String image_url = "";
    private String poi_type_url = "";
    ImageView ivBack;
    /**
     * Set from the top-attraction response in handleAttractionData and given to
     * TopAttractionItinearyAdapter.
     */
    String jsonObj_poiImagePath = "";

    TextView txtDay_itinearyDet, txtDesc_itinearyDet, txtlocname_itinearyDet, txtdayHeading;
    private LinearLayout ll_wheretostay, ll_transport, ll_decs1, ll_decs2;
    private ImageView img_banner;
    private TextView txtAdditionalInfo_extraa, txtAdditionalInfo_extraa2, txt_read_more_extraa, txt_read_more_extraa2;
    TextView txt_read_more;
    /**
     * itinearyId selects the entry in fetchData, and locationName is both displayed and forwarded
     * when navigating; latitude and longitude are not assigned anywhere in this class.
     */
    private String itinearyId, locationName, latitude, longitude;
    /**
     * Holds the parsed location argument and is used again by handleHotel to match hotels; it
     * stays null if parsing that argument failed.
     */
    private JSONArray locationArray;
    private JSONArray attractionsArray;
    private Bundle bundle;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AppSession mSession;
    WIFIInternetConnectionDetector cd;
    /**
     * Taken once in intialize and re-read on every swipe refresh; no other code reads it.
     */
    Boolean isConnectionExist = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are stored before intialize runs, because getLocationShowOnMap reads them
        // outside its try block, so a fragment created without arguments fails here.
        View view = inflater.inflate(R.layout.fragment_itinerary_detail, container, false);
        bundle = getArguments();
        intialize(view);
        setUpToolBar();
        return view;
    }

    private void setUpToolBar() {
        // The toolbar is a child fragment declared in the layout; if it is absent, setup is
        // skipped and no callback is registered.
        fragmentToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar(getString(R.string.itineary_details), true, false);
            fragmentToolBar.setCallback(this);
        }
    }

    private void intialize(View v) {

        // The cast ties this fragment to MainActivity, whose selectView is what onClick uses to
        // open other screens.
        mActivity = (MainActivity) getActivity();
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();
        img_banner = (ImageView) v.findViewById(R.id.ivBanner);
        txtdayHeading = (TextView) v.findViewById(R.id.txtdayHeading);

        mSession = AppSession.getInstance(getActivity());
        mRlTransport = v.findViewById(R.id.rlTransport);
        mThingsToSeeRecycle = v.findViewById(R.id.thingsToSeeRecycle);
        mTopAttractionRecycle = v.findViewById(R.id.topAttractionRecycle);
        card_topAttractionRecycle = v.findViewById(R.id.card_topAttractionRecycle);

        mActivityExperienceRecycle = v.findViewById(R.id.activityExperienceRecycle);
        mWhereToStayRecycle = v.findViewById(R.id.whereToStayRecycle);
        ll_wheretostay = v.findViewById(R.id.ll_wheretostay);
        mTransportRecycle = v.findViewById(R.id.transportRecycle);
        txtlocname_itinearyDet = v.findViewById(R.id.txtlocname_itinearyDet);
        txtDay_itinearyDet = v.findViewById(R.id.txtDay_itinearyDet);
        txtDesc_itinearyDet = v.findViewById(R.id.txtDesc_itinearyDet);
        mRlHotel = v.findViewById(R.id.rlHotel);
        mTvWhereToStay = (TextView) v.findViewById(R.id.tvWhereToStay);
        ll_transport = v.findViewById(R.id.ll_transport);
        ll_decs1 = v.findViewById(R.id.ll_decs1);
        ll_decs2 = v.findViewById(R.id.ll_decs2);
        txtAdditionalInfo_extraa = v.findViewById(R.id.txtAdditionalInfo_extraa);
        txtAdditionalInfo_extraa2 = v.findViewById(R.id.txtAdditionalInfo_extraa2);
        txt_read_more_extraa = v.findViewById(R.id.txt_read_more_extraa);
        txt_read_more_extraa2 = v.findViewById(R.id.txt_read_more_extraa2);
        swipeRefreshLayout = v.findViewById(R.id.refresh);

        mTvWhereToStay.setOnClickListener(this);
        v.findViewById(R.id.tvAttractionSeeAll).setOnClickListener(this);
        txt_read_more = v.findViewById(R.id.txt_read_more);
        ivBack = v.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        // Must run before the next two calls: it sets itinearyId, which fetchData matches on, and
        // image_url and poi_type_url, which TopAttractionArray passes to its adapter.
        getLocationShowOnMap();

        TopAttractionArray();
        // Uses the cached itinerary list if the session has one, so the network is hit on entry
        // only when the cache is empty.
        getItineryListAPI();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Connectivity is checked again on each pull. Online, the spinner is stopped later
                // in the API callback; offline, it is stopped here at once and a snackbar explains
                // why.
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) {
                    setItinearyDetailData();

                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(v, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }

            }
        });

        txt_read_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle keeps its state in the label text: a label equal (ignoring case) to
                // the read-less string means the text is expanded, so it collapses to 3 lines;
                // otherwise it expands to 100 lines and flips the label.
                if (txt_read_more.getText().toString().equalsIgnoreCase(getActivity().getString(R.string.read_less_text))) {
                    txtDesc_itinearyDet.setMaxLines(3);
                    txt_read_more.setText(getActivity().getString(R.string.read_more_text));
                } else {
                    txtDesc_itinearyDet.setMaxLines(100);
                    txt_read_more.setText(getActivity().getString(R.string.read_less_text));
                }

            }
        });
        // Same label-driven toggle for the additional-info block, but expanding to 400 lines
        // instead of 100.
        txt_read_more_extraa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_read_more_extraa.getText().toString().equalsIgnoreCase(getActivity().getString(R.string.read_less_text))) {
                    txtAdditionalInfo_extraa.setMaxLines(3);
                    txt_read_more_extraa.setText(getActivity().getString(R.string.read_more_text));
                } else {
                    txtAdditionalInfo_extraa.setMaxLines(400);
                    txt_read_more_extraa.setText(getActivity().getString(R.string.read_less_text));
                }

            }
        });

        // Same toggle again, for the day-notes block.
        txt_read_more_extraa2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_read_more_extraa2.getText().toString().equalsIgnoreCase(getActivity().getString(R.string.read_less_text))) {
                    txtAdditionalInfo_extraa2.setMaxLines(3);
                    txt_read_more_extraa2.setText(getActivity().getString(R.string.read_more_text));
                } else {
                    txtAdditionalInfo_extraa2.setMaxLines(400);
                    txt_read_more_extraa2.setText(getActivity().getString(R.string.read_less_text));
                }

            }
        });

    }

    private void getLocationShowOnMap() {
        // These reads sit outside any try block, so a null bundle throws here rather than being
        // logged.
        itinearyId = bundle.getString("itinearyId");
        locationName = bundle.getString("locationName");
        image_url = bundle.getString("image_url");
        poi_type_url = bundle.getString("poi_type_url");
        if (image_url != null && !image_url.isEmpty()) {
            image_url = bundle.getString("image_url");
        }
        if (poi_type_url != null && !poi_type_url.isEmpty()) {
            poi_type_url = bundle.getString("poi_type_url");
        }

        // Pass the itinerary's locations to the map
        try {
            // The location argument is a JSON array string. A parse failure or a missing map
            // fragment is caught and only logged, which leaves the map without data and
            // locationArray null.
            locationArray = new JSONArray(bundle.getString("location"));
            ArrayList<JSONObject> locationArraylist = new ArrayList<>();
            for (int i = 0; i < locationArray.length(); i++) {
                // optJSONObject returns null for entries that are not objects, so the list passed
                // to the map can contain nulls.
                locationArraylist.add(locationArray.optJSONObject(i));
            }
            FragmentCommonMap mapFragment = (FragmentCommonMap) getChildFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapDataList(locationArraylist, " ", "itinerary");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void TopAttractionArray() {
        try {


            // When the attractions argument is missing or empty, nothing is done here, so the
            // attraction card is neither filled nor hidden.
            if (bundle.getString("attractions") != null && !bundle.getString("attractions").isEmpty()) {
                attractionsArray = new JSONArray(bundle.getString("attractions"));
                System.out.println("attractionsArray:" + attractionsArray.toString());
                ArrayList<JSONObject> attraction_list = new ArrayList<>();
                for (int i = 0; i < attractionsArray.length(); i++) {
                    attraction_list.add(attractionsArray.optJSONObject(i));
                }
                setAttractionsList(attraction_list);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void setAttractionsList(ArrayList<JSONObject> attraction_list) {

        // For a non-empty list, the adapter is created empty and then filled through UpdtaeList
        // along with both image base URLs. An empty list hides the whole card instead.
        if(attraction_list!=null && attraction_list.size() > 0) {

            mTopAttractionRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            NewtopAttractionItinearyAdapter = new NewTopAttractionItinearyAdapter(getActivity(), new ArrayList<>());
            mTopAttractionRecycle.setAdapter(NewtopAttractionItinearyAdapter);
            NewtopAttractionItinearyAdapter.UpdtaeList(attraction_list, image_url, poi_type_url);

        } else {

            card_topAttractionRecycle.setVisibility(View.GONE);

        }
    }




    private void getItineryListAPI() {
        // Cache-first: an empty cached string triggers the network call, which caches the response
        // and then calls fetchData; otherwise the cached string is parsed directly. Only
        // swipe-to-refresh bypasses the cache.
        if (mSession.getItineryListAPIdata().isEmpty()) {
            setItinearyDetailData();
        } else {
            fetchData();
        }
    }

    private void getTopAttractionAPI() {
        // Same cache-first pattern for top attractions: an empty cache means a request, and either
        // path ends in handleAttractionData reading from the session.
        if (mSession.getTopAttractionAPIdata().isEmpty()) {
            setTopAttractionData();
        } else {
            handleAttractionData();
        }
    }

    /**
     * Passes the coordinates and label straight to the child map fragment found by id; a missing
     * map fragment would throw here.
     */
    private void setMap(Double lat, Double lang, String locationName) {
        FragmentCommonMap mapFragment = (FragmentCommonMap) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.setMap(lat, lang, locationName);
    }


    @Override
    public void onToolbarItemClick(View view) {
    }

    @Override
    public void onClick(View view) {
        // A fresh bundle carries only the location name to the next screen; the view codes 22 and
        // 27 are passed to selectView as they stand.
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.tvWhereToStay:
                b.putString("location", locationName);
                mActivity.selectView(22, b);
                break;
            case R.id.tvAttractionSeeAll:
                b.putString("location", locationName);
                mActivity.selectView(27, b);
                break;
            case R.id.ivBack:
                // Back pops the activity's fragment back stack rather than finishing the activity.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /*= Top attraction API call==*/
    private void setTopAttractionData() {
        // The request body holds only the traveller token; a failure while building it or calling
        // ApiRequest is caught and logged.
        JSONObject mainobject = new JSONObject();
        try {
            mainobject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.topAttraction, mainobject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj_ = new JSONObject(resp);
                        // optBoolean yields false when status is missing or false, so in that case
                        // nothing is cached and the list stays as it was.
                        boolean status = jsonObj_.optBoolean("status");
                        if (status) {
                            mSession.setTopAttractionAPIdata(resp);
                            handleAttractionData();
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

    private void handleAttractionData() {
        try {
            ArrayList<JSONObject> attractionArrayList = new ArrayList<>();
            // Reads from the session rather than from the response string, so the network path and
            // the cache path share this parsing. getString throws if either image-path key is
            // missing, and the catch then leaves the list empty.
            JSONObject json_object_Attraction = new JSONObject(mSession.getTopAttractionAPIdata());
            String jsonObj_typeImagePath = json_object_Attraction.getString("typeImagePath");
            jsonObj_poiImagePath = json_object_Attraction.getString("poiImagePath");
            JSONArray jsonArray_locationPoi = json_object_Attraction.optJSONArray("locationPoi");
            for (int i = 0; i < jsonArray_locationPoi.length(); i++) {
                JSONObject jsonObject_loc_POI = jsonArray_locationPoi.optJSONObject(i);
                JSONArray jsonArray_poi = jsonObject_loc_POI.optJSONArray("poi");
                if (jsonArray_poi != null && jsonArray_poi.length() > 0 && !jsonArray_poi.equals("[]")) {
                    for (int j = 0; j < jsonArray_poi.length(); j++) {
                        attractionArrayList.add(jsonArray_poi.optJSONObject(j));
                    }
                    // The adapter is rebuilt for each locationPoi entry that has POIs, and
                    // attractionArrayList keeps growing across entries. For example, entries
                    // holding 2 and then 3 POIs end with an adapter showing all 5. An entry with
                    // no POIs hides the card, even when other entries have items.
                    mTopAttractionRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    topAttractionItinearyAdapter = new TopAttractionItinearyAdapter(getActivity(), new ArrayList<>(), jsonObj_poiImagePath);
                    mTopAttractionRecycle.setAdapter(topAttractionItinearyAdapter);
                    topAttractionItinearyAdapter.UpdtaeList(attractionArrayList, jsonObj_typeImagePath);
                } else {
                    card_topAttractionRecycle.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /*ITINEARY DETAIL API CALL==SET DATA*/

    private void setItinearyDetailData() {

        JSONObject mainobject = new JSONObject();
        try {

            mainobject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.Itineary_List, mainobject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        // The spinner stops as soon as the response parses as JSON, whatever its
                        // status; if parsing throws, this line is never reached.
                        swipeRefreshLayout.setRefreshing(false);
                        boolean status = jsonObj.optBoolean("status");
                        if (status) {
                            // The raw response is cached first, so fetchData and later visits read
                            // the same string from the session.
                            mSession.setItineryListAPIdata(resp);
                            fetchData();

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

    private void fetchData() {
        try {
            ArrayList<JSONObject> itinearyList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getItineryListAPIdata());
            JSONArray jsonarry_itinearies = jsonObject.getJSONArray("itinearies");
            for (int i = 0; i < jsonarry_itinearies.length(); i++) {
                JSONObject jsonObject_itinerary = jsonarry_itinearies.optJSONObject(i);
                // A null itinearyId throws here, and the catch below swallows it. Every entry
                // whose id matches calls setTextValue, so if ids repeat, the last match sets the
                // text.
                if (itinearyId.equals(jsonObject_itinerary.optString("itinearyId"))) {
                    Log.d("jsonarry_itinearies:", jsonObject_itinerary.toString());
                    setTextValue(jsonObject_itinerary);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleHotel() {
        // Hotel data is read only from the session cache; this method makes no request of its own.
        mWhereToStayRecycle.setHasFixedSize(true);
        mWhereToStayRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        HotelsAdapter mHotelsAdapter = new HotelsAdapter(getActivity(), new ArrayList<>());
        mWhereToStayRecycle.setAdapter(mHotelsAdapter);
        try {
            ArrayList<JSONObject> hotelObjectArrayList = new ArrayList<>();
            JSONObject userObjectHotel = new JSONObject(mSession.getHotelAPIdata());
            boolean status = userObjectHotel.optBoolean("status");
            // A false status hides the section, but parsing continues, and the visibility logic
            // below still runs.
            if (!status) {
                ll_wheretostay.setVisibility(View.GONE);
            }
            JSONArray jsonArrayHotel = userObjectHotel.optJSONArray("hotels");
            for (int i = 0; i < jsonArrayHotel.length(); i++) {

                for (int j = 0; j < locationArray.length(); j++) {
                    // Matching uses contains, not equality. A location id of 12 matches a hotel id
                    // of 1, and a hotel matching several locations is added once per match.
                    if (locationArray.optJSONObject(j).optString("locationId").contains(jsonArrayHotel.optJSONObject(i).optString("locationId"))) {
                        hotelObjectArrayList.add(jsonArrayHotel.optJSONObject(i));
                    }
                }

            }
            System.out.println("listlen:" + hotelObjectArrayList.size());
            // With one hotel, the list is shown but the see-all link is hidden; with two or more,
            // both are shown; with none, the row and the list are hidden.
            if (hotelObjectArrayList.size() == 1) {
                mRlHotel.setVisibility(View.VISIBLE);
                mTvWhereToStay.setVisibility(View.GONE);
            } else if (hotelObjectArrayList.size() > 1) {
                mRlHotel.setVisibility(View.VISIBLE);
                mTvWhereToStay.setVisibility(View.VISIBLE);
            } else {
                mRlHotel.setVisibility(View.GONE);
                mWhereToStayRecycle.setVisibility(View.GONE);
            }
            mHotelsAdapter.UpdtaeList(hotelObjectArrayList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleTransport() {
        ArrayList<JSONObject> transportObjectArrayList = new ArrayList<>();
        mTransportRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        TransportAdapter mTransportAdapter = new TransportAdapter(getActivity(), new ArrayList<>());
        mTransportRecycle.setAdapter(mTransportAdapter);
        try {

            // Transport data also comes only from the session cache; a missing transports array
            // makes the loop throw, and the catch leaves the empty adapter in place.
            JSONObject jsonObject_tranport = new JSONObject(mSession.getTransportAPIdata());
            JSONArray jsonArray_tranport = jsonObject_tranport.optJSONArray("transports");
            boolean status = jsonObject_tranport.optBoolean("status");
            if (!status) {
                ll_transport.setVisibility(View.GONE);
            }
            for (int i = 0; i < jsonArray_tranport.length(); i++) {
                transportObjectArrayList.add(jsonArray_tranport.optJSONObject(i));
            }
            // With no transports, all three views are hidden. The else branch shows the row and
            // the list but never re-shows ll_transport, so a section hidden by a false status
            // stays hidden.
            if (transportObjectArrayList.size() < 1) {
                mRlTransport.setVisibility(View.GONE);
                mTransportRecycle.setVisibility(View.GONE);
                ll_transport.setVisibility(View.GONE);
            } else {
                mRlTransport.setVisibility(View.VISIBLE);
                mTransportRecycle.setVisibility(View.VISIBLE);
            }
            mTransportAdapter.UpdtaeList(transportObjectArrayList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setTextValue(JSONObject jsonObject) {

        // The location label is only ever made visible here; a null locationName throws, and
        // fetchData's catch handles it.
        if (!locationName.isEmpty()) {
            txtlocname_itinearyDet.setVisibility(View.VISIBLE);
            txtlocname_itinearyDet.setText(locationName);
        }
        // optString returns an empty string for a missing key, so a day number of 3 gives the day
        // label followed by 3, and a missing one leaves just the label and a space.
        txtDay_itinearyDet.setText(getActivity().getString(R.string.day_txt) + " " + jsonObject.optString("dayNumber"));
        Glide.with(getActivity()).load(jsonObject.optString("itinearyImage")).placeholder(R.drawable.placeholder).into(img_banner);
        String msg_content = jsonObject.optString("description");
        if ((jsonObject.optString("dayHeading") != null && !jsonObject.optString("dayHeading").isEmpty())) {
            txtdayHeading.setVisibility(View.VISIBLE);
            txtdayHeading.setText(jsonObject.optString("dayHeading"));
        }
        // API 24 and above use the flag-taking fromHtml; older versions use the single-argument
        // form. The same split is repeated for each HTML field below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtDesc_itinearyDet.setText(Html.fromHtml(jsonObject.optString("description"), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtDesc_itinearyDet.setText(Html.fromHtml(jsonObject.optString("description")));
        }
        // The length is measured on the rendered text, after HTML tags are gone. Read-more appears
        // above 100 characters here and above 150 for the two extra sections; none of these
        // controls is hidden again on refresh.
        if (txtDesc_itinearyDet.getText().toString().length() > 100) {
            txt_read_more.setVisibility(View.VISIBLE);
        }
        // Each optional section is revealed only when its key has text; otherwise its container
        // keeps whatever visibility the layout gives it.
        if ((jsonObject.optString("additionalInfo") != null && !jsonObject.optString("additionalInfo").isEmpty())) {
            ll_decs1.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtAdditionalInfo_extraa.setText(Html.fromHtml(jsonObject.optString("additionalInfo"), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtAdditionalInfo_extraa.setText(Html.fromHtml(jsonObject.optString("additionalInfo")));
            }
            if (txtAdditionalInfo_extraa.getText().toString().length() > 150) {
                txt_read_more_extraa.setVisibility(View.VISIBLE);
            }
        }

        if ((jsonObject.optString("dayNotes") != null && !jsonObject.optString("dayNotes").isEmpty())) {
            ll_decs2.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtAdditionalInfo_extraa2.setText(Html.fromHtml(jsonObject.optString("dayNotes"), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtAdditionalInfo_extraa2.setText(Html.fromHtml(jsonObject.optString("dayNotes")));
            }
            if (txtAdditionalInfo_extraa2.getText().toString().length() > 150) {
                txt_read_more_extraa2.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Marks four lists as fixed-size and builds a sample adapter tagged for transport, which is
     * stored but not attached to any RecyclerView here.
     */
    private void handleRecycle() {
        mThingsToSeeRecycle.setHasFixedSize(true);
        mTopAttractionRecycle.setHasFixedSize(true);
        mActivityExperienceRecycle.setHasFixedSize(true);
        mTransportRecycle.setHasFixedSize(true);
        sampleTransportAdapter = new SampleRecycleAdapter(getActivity(), "transport");
    }


    /**
     * The view passed in anchors the snackbar; the refresh listener passes the fragment's root
     * view.
     */
    public void showSnackbar(View view, String msg, int length) {
        Snackbar.make(view, msg, length).show();
    }


}
