/*
 * Shows a map screen with category tabs for points of interest, hotels, restaurants, shopping and
 * transport. Each tab fills a list below the map and redraws the map markers from a map-detail API
 * reply. Every category list comes from an API reply cached in AppSession, fetched through
 * ApiRequest when the cache is empty, then parsed into JSONObject rows for that category's
 * adapter. The map has two modes, held in clicked: offline draws from the cached map reply, while
 * online asks LocationUtils for a fix, posts its coordinates and draws from the reply kept in
 * serverResponse. btnValue is set by the tab clicks and picks which section of either map reply is
 * drawn, so it must be set before the redraw at the end of onClick.
 */
package com.pririfen.tlakapp.Fragments.Home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.naylalabs.semiradialmenu.MenuItemView;
import com.naylalabs.semiradialmenu.RadialMenuView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.pririfen.tlakapp.Adapters.HotelsAdapterMap;
import com.pririfen.tlakapp.Adapters.RestaurantAdapterMap;
import com.pririfen.tlakapp.Adapters.ShopingMapAdapter;
import com.pririfen.tlakapp.Adapters.TopAttractionItinearyAdapter;
import com.pririfen.tlakapp.Adapters.TopAttractionItinearyAdapterMap;
import com.pririfen.tlakapp.Adapters.TransportAdapterMap;
import com.pririfen.tlakapp.Fragments.Others.FragmentCommonMap;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.LocationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance listens for clicks on all five category tabs and on the online icon, telling them
 * apart by view id in onClick.
 */
public class FragmentMapp extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener{
    private SlidingUpPanelLayout mLayout;
    private AppSession mSession;
    private TopAttractionItinearyAdapter topAttractionItinearyAdapter;
    /**
     * Static, so the field outlives this instance and holds the radial menu of whichever view was
     * inflated last.
     */
    public static RadialMenuView radialMenuView;
     TextView mIvPoi, mIvHotel, mIvRestaurant, mIvShoping, mIvTransport, txtivPOI, txtivHotel, txtivRestaurant;
     FloatingActionButton mOnlineIcon;
     /**
      * Key of the map reply section being drawn; onClick sets it to one of pois, hotels,
      * restaurants, shoppings or transports, and intialize starts it at pois.
      */
     String btnValue;
    private LinearLayout ll_restorent, ll_poi, ll_shoping, ll_transport;
    RecyclerView recycler_topAttraction, rec_shoping, rec_transport;
    private RecyclerView mRestaurantRecycle;
    private LinearLayout ll_hotelmap;
    private RecyclerView recycler_hotels;
    private HotelsAdapterMap hotelsAdapter;
    private AutoCompleteTextView mAuSearch;
    private TopAttractionItinearyAdapterMap topAttractionItinearyAdapterMap;
    /**
     * True means online mode, where the map is drawn from the location-based reply in
     * serverResponse; false means offline mode, drawn from the cached map reply.
     */
    private boolean clicked;
    /**
     * Coordinates are kept as strings because they go straight into the request JSON; both stay
     * empty until the first location fix.
     */
    private String mLat                    = "";
    private String mLng                    = "";
    /**
     * Last status-true map reply received while online; it stays empty until such a reply arrives.
     */
    private String serverResponse          = "";
    private static final String TAG        = "DemoActivity";
    /**
     * Request code passed with the fine-location permission request from both online toggles.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS   = 123;
    private View viewLine;
    private FragmentCommonMap fragmentCommonMap;
    private FragmentToolBar fragmentToolBar;
    String data = "";
    private String mHotelId;
    /**
     * Location id taken from the all_data bundle entry; handleShopping keeps only the shops whose
     * locationId equals it.
     */
    private String mLocationId = "";

    Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view looked up in intialize must exist in this layout, or the setOnClickListener
        // calls there fail.
        View view = inflater.inflate(R.layout.map_bottom_icon2, container, false);
        intialize(view);
        return view;
    }

    private void intialize(View view) {

        // The bundle is optional; without it, or without an all_data entry, mLocationId stays
        // empty.
        if(bundle!=null){
            if(bundle.containsKey("all_data")){
                try {
                    System.out.println("bundle Mapp:" + bundle.toString());
                    // all_data holds JSON text; text that fails to parse is caught and logged, and
                    // mLocationId keeps its old value.
                    JSONObject jsonObject = new JSONObject(bundle.getString("all_data"));
                    mLocationId = jsonObject.optString("locationId");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mSession = AppSession.getInstance(getActivity());
        radialMenuView = view.findViewById(R.id.radial_menu_view);
        mAuSearch = view.findViewById(R.id.auSearch);
        // Starts on the points-of-interest section in offline mode, matching the POI list that
        // getTopAttraction fills below.
        btnValue = "pois";
        clicked = false;
        viewLine = view.findViewById(R.id.viewLine);
        mIvPoi = view.findViewById(R.id.ivPOItv);
        mIvHotel = view.findViewById(R.id.ivHoteltv);
        mIvRestaurant = view.findViewById(R.id.ivRestauranttv);
        mIvShoping = view.findViewById(R.id.ivShopingtv);
        mIvTransport = view.findViewById(R.id.ivTransporttv);
        mOnlineIcon =  view.findViewById(R.id.OnlineIcon);
        ll_restorent = view.findViewById(R.id.ll_restorent);
        ll_poi = view.findViewById(R.id.ll_poi);
        ll_shoping = view.findViewById(R.id.ll_shoping);
        ll_transport = view.findViewById(R.id.ll_transportt);
        recycler_topAttraction = view.findViewById(R.id.recycler_topAttraction);
        recycler_hotels = view.findViewById(R.id.recycler_hotels);
        mRestaurantRecycle = view.findViewById(R.id.restaurantRecycle);
        ll_hotelmap = view.findViewById(R.id.ll_hotelmap);
        rec_shoping = view.findViewById(R.id.rec_shoping);
        rec_transport = view.findViewById(R.id.rec_transport);
        mIvPoi.setOnClickListener(this);
        mIvHotel.setOnClickListener(this);
        mIvRestaurant.setOnClickListener(this);
        mIvShoping.setOnClickListener(this);
        mIvTransport.setOnClickListener(this);
        mOnlineIcon.setOnClickListener(this);

        // With no cached map reply, getMapData is called while clicked is still false, so its
        // reply is cached and drawn offline; otherwise the cache is drawn at once.
        if(mSession.getMapDetailAPIdata().isEmpty()){
            getMapData();
        }else{
            handleOfflineMapData();
        }
        // The POI list loads on start whichever map path was taken, because pois is the starting
        // category.
        getTopAttraction();

        view.findViewById(R.id.tvOnline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between online and offline like the OnlineIcon branch of onClick, but
                // leaves the icon background unchanged and skips the category redraw.
                if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                    if(!clicked){
                        getCurrentLocation();
                        clicked = true;
                    }else{
                        handleOfflineMapData();
                        clicked = false;
                    }
                }else{
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_CODE_ASK_PERMISSIONS);
                }
            }
        });
        // The fades start only once intialize has bound the views.
        showMapIcon();
    }

    private void showMapIcon() {
        // Durations rise from 2000 to 3000 ms, so the hotel tab finishes fading first and the
        // transport tab last; the POI tab is not animated here.
        mIvHotel.animate().alpha(1f).setDuration(2000);
        mIvRestaurant.animate().alpha(1f).setDuration(2400);
        mIvShoping.animate().alpha(1f).setDuration(2800);
        mIvTransport.animate().alpha(1f).setDuration(3000);

    }

    @Override
    public void onClick(View v) {
        // Each category case sets btnValue, loads that category's list and shows only its panel;
        // the map redraw after the switch then uses the new btnValue.
        switch (v.getId()){
            case R.id.OnlineIcon:
                // Without the permission, clicked is left unchanged and only the request is made,
                // so the user must tap again once it is granted.
                if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                    if(!clicked){
                        // Going online sets clicked only after starting the location request;
                        // onLocationGet checks clicked, so a fix that arrives first is dropped.
                        mOnlineIcon.setBackgroundResource(R.mipmap.online_icon);
                        getCurrentLocation();
                        clicked = true;
                    }else{
                        mOnlineIcon.setBackgroundResource(R.mipmap.offline_icon);
                        handleOfflineMapData();
                        clicked = false;
                    }
                }else{
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_CODE_ASK_PERMISSIONS);
                }
                break;

            case R.id.ivHoteltv:
                // btnValue is assigned before the switch ends because the redraw below reads it to
                // choose the map section.
                btnValue = "hotels";
                getHotel();
                ll_poi.setVisibility(View.GONE);
                ll_restorent.setVisibility(View.GONE);
                ll_shoping.setVisibility(View.GONE);
                ll_transport.setVisibility(View.GONE);
                ll_hotelmap.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "Hotels", Toast.LENGTH_SHORT).show();
                break;

            case R.id.ivPOItv:
                btnValue = "pois";
                getTopAttraction();
                ll_hotelmap.setVisibility(View.GONE);
                ll_restorent.setVisibility(View.GONE);
                ll_shoping.setVisibility(View.GONE);
                ll_transport.setVisibility(View.GONE);
                ll_poi.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "Pois", Toast.LENGTH_SHORT).show();
                break;

            case R.id.ivRestauranttv:
                btnValue = "restaurants";
                getRestorent();
                ll_poi.setVisibility(View.GONE);
                ll_hotelmap.setVisibility(View.GONE);
                ll_shoping.setVisibility(View.GONE);
                ll_transport.setVisibility(View.GONE);
                ll_restorent.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "restaurants", Toast.LENGTH_SHORT).show();
                break;

            case R.id.ivShopingtv:
                btnValue = "shoppings";
                getShopping();

                ll_poi.setVisibility(View.GONE);
                ll_hotelmap.setVisibility(View.GONE);
                ll_restorent.setVisibility(View.GONE);
                ll_transport.setVisibility(View.GONE);
                ll_shoping.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "Shoppings", Toast.LENGTH_SHORT).show();

                break;

            case R.id.ivTransporttv:
                btnValue = "transports";
                getTransport();

                ll_poi.setVisibility(View.GONE);
                ll_hotelmap.setVisibility(View.GONE);
                ll_restorent.setVisibility(View.GONE);
                ll_shoping.setVisibility(View.GONE);
                ll_transport.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "Transports", Toast.LENGTH_SHORT).show();
                break;

        }

        // This block runs for every id, OnlineIcon included: right after going online it redraws
        // from the previous serverResponse until the new location-based reply replaces it. If
        // serverResponse is still empty, parsing throws inside handleOnlineMapData and the map is
        // left as it was.
        if(!clicked){
          handleOfflineMapData();
        }else{
           handleOnlineMapData(serverResponse);
        }
    }


    //==============================Map Data=======================================

    private void getMapData() {
        JSONObject jsonObject = new JSONObject();
        // The mode is captured now so the callback can tell an offline request from an online one
        // even if clicked changes before the reply arrives.
        final boolean online = clicked;
        try{
            // In offline requests these are whatever strings the fields hold; at startup both are
            // empty.
            jsonObject.put("latitude", mLat);
            jsonObject.put("longitude", mLng);
            ApiRequest.CallApi(getActivity(), Config.MapDetail, jsonObject, new CallBack(){

                @Override
                public void Response(String response) {
                    try{
                        JSONObject object = new JSONObject(response);
                        if(object.optBoolean("status")){
                            // The branch depends on clicked at the moment the request was sent.
                            // If the user toggles back to offline before a location-based
                            // response lands, that response is dropped.
                            if(!online){
                                // Only a status-true offline reply is cached, which is the reply
                                // handleOfflineMapData parses on every later offline redraw.
                                mSession.setMapDetailAPIdata(response);
                                handleOfflineMapData();
                            }else if(clicked){
                                // The online reply is kept in memory only; it is not written to
                                // AppSession, so offline redraws never use it.
                                serverResponse = response;
                                handleOnlineMapData(serverResponse);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleOfflineMapData() {
        // showIcon runs on every offline redraw, before the cached reply is parsed.
        showIcon();
        ArrayList<JSONObject> itemList = new ArrayList<>();
        try{
            // btnValue picks the section; for hotels the reply looks like
            // {"hotels":{"details":[three items],"markerUrl":...}}, giving three markers. An empty
            // cache or a section with no details array throws, and the catch below only logs it.
            JSONObject jsonObject = new JSONObject(mSession.getMapDetailAPIdata()).optJSONObject(btnValue);
            if(jsonObject == null){
                Toast.makeText(getActivity(), "No data for "+ btnValue, Toast.LENGTH_SHORT).show();
            }else{
                JSONArray jsonArray = jsonObject.optJSONArray("details");
                // A section that is present but has an empty details array shows the no-data
                // dialog and leaves the map unchanged.
                if(jsonArray.length() == 0){
                    CommomDialog.showDialog(getActivity(),getString(R.string.no_data_txt),"true");
                }else{
                    for(int i = 0; i<jsonArray.length(); i++){
                        itemList.add(jsonArray.optJSONObject(i));
                    }
                    // The section's markerUrl is passed with every item, so all markers in one
                    // redraw share the same icon source.
                    setMapValue(itemList, jsonObject.optString("markerUrl"));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleOnlineMapData(String response) {
        ArrayList<JSONObject> itemList = new ArrayList<>();
        try{
            // Same parsing as handleOfflineMapData, but on the reply passed in, and without
            // calling showIcon.
            JSONObject jsonObject = new JSONObject(response).optJSONObject(btnValue);
            if(jsonObject == null){
                Toast.makeText(getActivity(), "No data for "+ btnValue, Toast.LENGTH_SHORT).show();
            }else{
                JSONArray jsonArray = jsonObject.optJSONArray("details");
                if(jsonArray.length() == 0){
                    CommomDialog.showDialog(getActivity(),getString(R.string.no_data_txt),"true");
                }else{
                    for(int i = 0; i<jsonArray.length(); i++){
                        itemList.add(jsonArray.optJSONObject(i));
                    }
                    setMapValue(itemList, jsonObject.optString("markerUrl"));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setMapValue(ArrayList<JSONObject> itemList, String markerUrl) {
        // The map is a child fragment with id map; the cast and the call below assume it has been
        // attached by the time any reply is drawn.
        fragmentCommonMap = (FragmentCommonMap) getChildFragmentManager().findFragmentById(R.id.map);
        // MapFrag tells FragmentCommonMap which caller supplied the list.
        fragmentCommonMap.getMapDataList(itemList, markerUrl, "MapFrag");
    }

    private void showIcon() {
        // Builds five radial menu entries with marker icons and no labels, alternating
        // header_color and logn_color.
        MenuItemView menuItemView1 = new MenuItemView(getActivity(), "", R.mipmap.hotel_map_marker, R.color.header_color);
        MenuItemView menuItemView17 = new MenuItemView(getActivity(), "", R.mipmap.restaurants_map_marker, R.color.logn_color);
        MenuItemView menuItemView22 = new MenuItemView(getActivity(), "", R.mipmap.shopping_map_marker, R.color.header_color);
        MenuItemView menuItemView26 = new MenuItemView(getActivity(), "", R.mipmap.hotel_map_marker, R.color.logn_color);
        MenuItemView menuItemView28 = new MenuItemView(getActivity(), "", R.mipmap.hotel_map_marker, R.color.header_color);
        ArrayList<MenuItemView> items = new ArrayList<>();
        items.add(menuItemView1);
        items.add(menuItemView17);
        items.add(menuItemView22);
        items.add(menuItemView26);
        items.add(menuItemView28);
    }

    public void getCurrentLocation() {
        // The 30 is passed to LocationUtils unchanged; the listener below is invoked with either a
        // fix or a failure message.
        new LocationUtils(getActivity(), 30, new LocationUtils.OnLocationGetListener() {
            @Override
            public void onLocationGet(Location location) {
               // A fix that lands after the user went back offline is not used.
               if (!clicked) {
                   return;
               }
               try{
                    // Coordinates are stored before getMapData because that method reads mLat and
                    // mLng when it builds the request.
                    mLat = String.valueOf(location.getLatitude());
                    mLng = String.valueOf(location.getLongitude());
                    // clicked is true here, so getMapData sends the request in online mode and its
                    // reply goes to handleOnlineMapData.
                    getMapData();
                    // The geocoder lookup runs after the coordinates are stored. Its result is
                    // not used.
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
                    geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

               }catch (Exception e){
                   e.printStackTrace();
               }

            }
            @Override
            public void onFailureListener(String msg) {

            }
        });
    }

    //===============================Hotel===================================================
    private void setHotelData() {
        // The hotel request body is an empty JSON object, so the reply does not depend on
        // location.
        JSONObject jsonObject = new JSONObject();
        try{

            ApiRequest.CallApi(getActivity(), Config.Hotel, jsonObject, new CallBack() {
                @Override
                public void Response(String response) {
                    try{
                        JSONObject object = new JSONObject(response);

                        if(object.optBoolean("status")){
                            mSession.setHotelAPIdata(response);
                            handleHotelData();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleHotelData() {
        // A new adapter with an empty list is attached on each call, replacing any earlier one
        // before rows are added.
        recycler_hotels.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        hotelsAdapter = new HotelsAdapterMap(getActivity(), new ArrayList<>());
        recycler_hotels.setAdapter(hotelsAdapter);
        try{
            ArrayList<JSONObject> list= new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getHotelAPIdata());
            // The status check is repeated on the cached text; a cached reply without status true
            // adds no rows.
            if(jsonObject.optBoolean("status")){
                JSONArray jsonArray = jsonObject.optJSONArray("hotels");
                // The list is made visible only when there are hotels; an empty reply leaves its
                // visibility unchanged.
                if(jsonArray.length() > 0){
                    // A cached reply with no hotels array throws at length(), leaving the empty
                    // adapter attached.
                    recycler_hotels.setVisibility(View.VISIBLE);
                }

                for(int i = 0; i<jsonArray.length(); i++){
                    list.add(jsonArray.optJSONObject(i));
                }
                // Rows go to the adapter in the order of the hotels array.
                hotelsAdapter.UpdtaeList(list);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //============================Restaurants APIs============================================
    private void setRestaurantData() {
        JSONObject jsonObject = new JSONObject();

        try{

            ApiRequest.CallApi(getActivity(), Config.getRestaurant, jsonObject, new CallBack() {
               @Override
               public void Response(String response) {
                    try{
                        JSONObject object = new JSONObject(response);
                        if(object.optBoolean("status")){
                            mSession.setRestaurantAPIdata(response);
                            handleRestaurant();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

               }
           });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleRestaurant() {
        ArrayList<JSONObject> list = new ArrayList<>();
        // A new adapter is attached on every call, so repeated taps on the tab rebuild the list
        // from the cache.
        RestaurantAdapterMap restaurantAdapter = new RestaurantAdapterMap(getActivity(), new ArrayList<>());
        mRestaurantRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRestaurantRecycle.setAdapter(restaurantAdapter);
        try{
            JSONObject jsonObject = new JSONObject(mSession.getRestaurantAPIdata());
           // This reads the cached reply without checking status, because setRestaurantData caches
           // only a status-true reply.
           JSONArray jsonArray = jsonObject.optJSONArray("restaurents");
           // A missing restaurents array throws here and is only logged, so the list stays empty.
           for(int i = 0 ;i<jsonArray.length(); i++){
               list.add(jsonArray.optJSONObject(i));
           }
            restaurantAdapter.UpdtaeList(list);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //--------------------------getTopAttreaction---------------------------------
    private void setTopAttractionData() {
        JSONObject jsonObject = new JSONObject();
        try{

            // Like the other category calls, this posts an empty JSON object.
            ApiRequest.CallApi(getActivity(), Config.topAttraction, jsonObject, new CallBack() {
                @Override
                public void Response(String response) {
                    try{
                        JSONObject object = new JSONObject(response);
                        if(object.optBoolean("status")){
                            mSession.setTopAttractionAPIdata(response);
                            System.out.println("setTopAttractionData:"+ object.toString());
                            handleAttractionData();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleAttractionData() {
        try{
            ArrayList<JSONObject> topAttractionList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getTopAttractionAPIdata());
            // getString throws when poiImagePath is missing, so the adapter below is then never
            // attached.
            String image = jsonObject.getString("poiImagePath");
            JSONArray jsonArray = jsonObject.optJSONArray("locationPoi");
            System.out.println("handleAttractionDataa:"+ jsonObject.toString());
            if(jsonObject.optBoolean("status")){
                System.out.println("TopAttraction-Len:"+ jsonArray.length());
                int length = jsonArray.length();
                int length1 = jsonArray.length();
                String jsonArraystring = jsonArray.toString();
                boolean equals = jsonArraystring.equals("[]");

                // locationPoi is a list of groups, each with its own poi array, and the groups are
                // flattened in order. For example, groups with 3 and 1 entries give 4 rows, the
                // first group's entries first.
                for(int i  = 0; i < jsonArray.length(); i++){
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    JSONArray poiArray = jsonObject1.optJSONArray("poi");
                    // A group without a poi array throws here, and the catch drops the whole list.
                    for(int j = 0; j < poiArray.length(); j++){
                        topAttractionList.add(poiArray.optJSONObject(j));
                    }
                }

            }

            recycler_topAttraction.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
            // The image path goes to the adapter along with the rows; a status-false reply still
            // attaches the adapter, but with no rows.
            topAttractionItinearyAdapterMap = new TopAttractionItinearyAdapterMap(getActivity(), new ArrayList<>(), image);
            recycler_topAttraction.setAdapter(topAttractionItinearyAdapterMap);
            topAttractionItinearyAdapterMap.UpdtaeList(topAttractionList);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets up a sliding panel view: it loads the POI list, connects three tab labels that switch
     * panels and categories, and fills a sample list and a follow button that opens a web link.
     */
    private void SlidingUpPanelLayout2(View rootView) {
        getTopAttraction();
        ll_poi.setVisibility(View.VISIBLE);
        ll_hotelmap.setVisibility(View.GONE);
        ll_restorent.setVisibility(View.GONE);
        txtivPOI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These handlers hide and show only the POI, hotel and restaurant panels, and they
                // set btnValue after loading the list rather than before.
                ll_restorent.setVisibility(View.GONE);
                ll_hotelmap.setVisibility(View.GONE);
                ll_poi.setVisibility(View.VISIBLE);
                getTopAttraction();
                btnValue = "pois";
                Toast.makeText(getActivity(), "Pois", Toast.LENGTH_SHORT).show();
            }
        });

        txtivHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_poi.setVisibility(View.GONE);
                ll_restorent.setVisibility(View.GONE);
                ll_hotelmap.setVisibility(View.VISIBLE);
                getHotel();
                btnValue = "hotels";
                Toast.makeText(getActivity(), "Hotels", Toast.LENGTH_SHORT).show();
            }
        });

        txtivRestaurant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_poi.setVisibility(View.GONE);
                ll_hotelmap.setVisibility(View.GONE);
                ll_restorent.setVisibility(View.VISIBLE);
                getRestorent();
                btnValue = "restaurants";
                Toast.makeText(getActivity(), "restaurants", Toast.LENGTH_SHORT).show();
            }
        });

        TextView t = rootView.findViewById(R.id.name);
        ListView lv = rootView.findViewById(R.id.list);

        // store the text to display in the TextView 't'
        t.setText(Html.fromHtml(getString(R.string.hello)));

        Button btn = rootView.findViewById(R.id.follow);
        btn.setText(Html.fromHtml(getString(R.string.follow)));
        // LinkMovementMethod lets links inside the HTML text respond to taps.
        btn.setMovementMethod(LinkMovementMethod.getInstance());
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.twitter.com/umanoapp"));
                startActivity(intent);
            }
        });

        // Set a dummy adapter to the ListView
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(getActivity(), "onItemClick", Toast.LENGTH_SHORT).show();
            }
        });
        // A fixed five-word list fills the ListView; a tap on an item only shows a toast.
        String[] listItems = {"This", "Is", "An", "Example", "SlidingUpPanelLayout"};
        List<String> itemsList = Arrays.asList(listItems);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, itemsList);
        lv.setAdapter(adapter);

        mLayout = rootView.findViewById(R.id.sliding_layout);
        // The panel anchors at 70% of its range and starts in that anchored state.
        mLayout.setAnchorPoint(0.7f);
        mLayout.setPanelState(PanelState.ANCHORED);

        mLayout.addPanelSlideListener(new PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
            }
        });
        // A tap on the faded area outside the panel collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(PanelState.COLLAPSED);
            }
        });
    }

    private void getTopAttraction(){
        // All five get* methods read the cache first. Once the session holds a response, these
        // methods never call the network for that category again. Hotels, restaurants, attractions,
        // shopping and transport only cache a status-true reply, so a failed call is retried on
        // the next tap.
        if(mSession.getTopAttractionAPIdata().isEmpty()){
            setTopAttractionData();
        }else{
            handleAttractionData();
        }
    }
    private void getHotel() {
        if(mSession.getHotelAPIdata().isEmpty()){
            setHotelData();
        }else{
            handleHotelData();
        }
    }

    private void getRestorent() {
        if(mSession.getRestaurantAPIdata().isEmpty()){
            setRestaurantData();
        }else{
            handleRestaurant();
        }
    }


    private void getShopping(){
        if(mSession.getShoppingAPIdata().isEmpty()){
            setShoppingData();
        }else{
            handleShopping();
        }
    }

    private void getTransport(){
        if(mSession.getTransportAPIdata().isEmpty()){
            setTransport();
        }else{
            handleTransport();
        }
    }

    //===============================Shoping===================================================

    private void getShoping() {
        // Fills the shopping list from the data field: the array is looked up under the key stored
        // as comingFrom in the bundle.
        ShopingMapAdapter shopingAdapter;
        ArrayList<JSONObject> shopingHotelList = new ArrayList<>();
        shopingAdapter = new ShopingMapAdapter(getActivity(), new ArrayList<>());
        rec_shoping.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rec_shoping.setAdapter(shopingAdapter);
        try{
            // data is not null unless reassigned, so this check always passes with the initial
            // value; text that fails to parse is caught and logged.
            if(data !=null) {
                JSONObject jsonObject = new JSONObject(data);
                JSONArray jsonArray = jsonObject.optJSONArray(bundle.getString("comingFrom"));
                for(int i = 0; i<jsonArray.length(); i++){
                    shopingHotelList.add(jsonArray.optJSONObject(i));
                }
                shopingAdapter.UpdtaeList(shopingHotelList);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Repeats the bundle parsing at the start of intialize and sets mLocationId the same way.
     */
    private void getBundleId() {

        if (bundle != null) {
            if (bundle.containsKey("all_data")) {
                try {
                    JSONObject jsonObject = new JSONObject(bundle.getString("all_data"));
                    mLocationId = jsonObject.optString("locationId");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void setShoppingData() {
        JSONObject jsonObject = new JSONObject();
       try{
           // The shopping call also posts an empty body; the location filter is applied locally in
           // handleShopping.
           ApiRequest.CallApi(getActivity(), Config.getShopping, jsonObject, new CallBack() {
               @Override
               public void Response(String response) {
                   try{
                       JSONObject object = new JSONObject(response);
                       if(object.optBoolean("status")){
                           mSession.setShoppingAPIdata(response);
                           System.out.println("getShopping:"+ response);
                           handleShopping();
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }
               }
           });
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    private void handleShopping() {
        ArrayList<JSONObject> list = new ArrayList<>();
        ShopingMapAdapter shopingAdapter = new ShopingMapAdapter(getActivity(), new ArrayList<>());
        rec_shoping.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rec_shoping.setAdapter(shopingAdapter);
        try{
            JSONObject jsonObject = new JSONObject(mSession.getShoppingAPIdata());
            System.out.println("shoping:"+ mSession.getShoppingAPIdata());
            JSONArray jsonArray = jsonObject.optJSONArray("shoppings");

            System.out.println("shopingArray:"+ jsonArray.length());
            // Each shop is compared with mLocationId through optString, which gives an empty
            // string for a missing locationId. For example, with mLocationId 7 and entries with
            // locationId 7, 3 and 7, two rows are kept. With an empty mLocationId, only entries
            // whose locationId is empty or missing match.
            for(int i = 0; i<jsonArray.length(); i++){
                System.out.println("mLocationId1:"+mLocationId +"locationId2"+ jsonArray.optJSONObject(i).optString("locationId"));
                // keep only the shops belonging to the current location
                if (mLocationId.equals(jsonArray.optJSONObject(i).optString("locationId"))) {
                    JSONObject selected_data = jsonArray.optJSONObject(i);
                    System.out.println("data:" + selected_data.toString());
                    int length = selected_data.length();
                    System.out.println("shoppings:" + length);
                    int length1 = selected_data.length();
                    list.add(selected_data);
                }
                // The adapter gets the list so far after each entry, so its last update holds
                // every match; with zero entries it is never called and the new adapter stays
                // empty.
                shopingAdapter.UpdtaeList(list);
                if(list.size() <= 1){
                    int size = list.size();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //===============================Transport=====================================

    private void setTransport() {
        JSONObject jsonObject = new JSONObject();
        try{
            ApiRequest.CallApi(getActivity(), Config.getTransport, jsonObject, new CallBack() {
                @Override
                public void Response(String response) {
                    try{
                        JSONObject object = new JSONObject(response);
                        // Only a status-true transport reply is cached, so a failed call is
                        // retried on the next tap.
                        if(object.optBoolean("status")){
                            mSession.setTransportAPIdata(response);
                            handleTransport();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleTransport() {
        ArrayList<JSONObject> list = new ArrayList<>();
        // A new transport adapter replaces whatever adapter the target RecyclerView held.
        TransportAdapterMap transportAdapter = new TransportAdapterMap(getActivity(), new ArrayList<>());
        rec_shoping.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rec_shoping.setAdapter(transportAdapter);

        try{
            JSONObject jsonObject = new JSONObject(mSession.getTransportAPIdata());
            // The status is checked again here, and a missing transports array throws and is only
            // logged.
            if(jsonObject.optBoolean("status")){
                JSONArray array = jsonObject.optJSONArray("transports");
                int len = array.length();
                for(int i = 0; i<array.length(); i++){
                    list.add(array.optJSONObject(i));
                }
                int size = list.size();
                String s = array.toString();
                boolean b = s.equals("[]");
                int len1 = array.length();

                transportAdapter.UpdtaeList(list);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onBackPressed() {
        super.onResume();
    }

    @Override
    public void onToolbarItemClick(View pView) {

    }


}
