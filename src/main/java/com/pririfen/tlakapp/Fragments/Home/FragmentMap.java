/*
 * Shows categorised places on an embedded map fragment, switching between a cached offline data
 * set and a reply fetched for the device's current location. When the view is created it draws the
 * map-detail reply from the session cache, or fetches that reply once without coordinates, stores
 * it and then draws it. The online toggle needs the fine-location permission and flips the clicked
 * flag; while it is on, a location fix fills mLat and mLng and starts a located fetch whose reply
 * is kept only in serverResponse. Category icons set btnValue, the key read from whichever reply
 * the flag selects, and that key's details list and markerUrl go to the child map fragment. Hotel
 * and restaurant lists use the same cache-or-fetch pattern to fill horizontal recycler views.
 */
package com.pririfen.tlakapp.Fragments.Home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.naylalabs.semiradialmenu.MenuItemView;
import com.naylalabs.semiradialmenu.RadialMenuView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.pririfen.tlakapp.Adapters.HotelsAdapter;
import com.pririfen.tlakapp.Adapters.RestaurantAdapter;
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
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment handles both toolbar and view clicks, but onToolbarItemClick is empty, so only the
 * icon taps routed to onClick have any effect.
 */
public class FragmentMap extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener {
    private static final String TAG = "DemoActivity";
    // true while the map shows data fetched for the current location
    private boolean clicked;
    FloatingActionButton mOnlineIcon;
    private LinearLayout ll_restorent, ll_hotelmap;
    private View viewLine;
    private FragmentToolBar fragmentToolBar;
    /**
     * Being static, this reference is shared by all instances. Each newly inflated view
     * replaces it, and destroying that view clears it.
     */
    public static RadialMenuView radialMenuView;
    private RecyclerView recycler_hotels, mRestaurantRecycle;
    private HotelsAdapter hotelsAdapter;
    private SlidingUpPanelLayout mLayout;
    private AppSession mSession;
    /**
     * Category key read from the map-detail reply: one of pois, hotels, restaurants, shoppings or
     * transports, set by the category icons.
     */
    String btnValue;
    private String mHotelId;
    private ImageView mIvPoi, mIvHotel, mIvRestaurant, mIvShoping, mIvTransport;
    private FragmentCommonMap fragmentCommonMap;

    private AutoCompleteTextView mAuSearch;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * An empty mLat means no fix yet, and getMapData uses that to tell a located request from the
     * cacheable one; serverResponse holds the last successful located reply.
     */
    private String mLat = "", mLng = "", serverResponse = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maps, container, false);
        intialize(view);

        return view;

    }

    @Override
    public void onDestroyView() {
        View root = getView();
        // Compares by identity so that tearing down an older view does not clear a newer
        // instance's menu that has already replaced the static field. The check runs before the
        // super call, while getView() still returns this fragment's root.
        if (root != null && radialMenuView == root.findViewById(R.id.radial_menu_view)) {
            radialMenuView = null;
        }
        super.onDestroyView();
    }

    private void intialize(View view) {


        mSession = AppSession.getInstance(getActivity());

        radialMenuView = view.findViewById(R.id.radial_menu_view);
        mAuSearch = view.findViewById(R.id.auSearch);
        // Each new view starts offline on the points-of-interest category with no coordinates, so
        // a getMapData call made below sends empty coordinates and its reply can be cached.
        btnValue = "pois";
        clicked = false;
        mLat = "";
        mLng = "";
        viewLine = view.findViewById(R.id.viewLine);
        mIvPoi = view.findViewById(R.id.ivPOI);
        mIvHotel = view.findViewById(R.id.ivHotel);
        mIvRestaurant = view.findViewById(R.id.ivRestaurant);
        mIvShoping = view.findViewById(R.id.ivShoping);
        mIvTransport = view.findViewById(R.id.ivTransport);
        mOnlineIcon = view.findViewById(R.id.OnlineIcon);
        ll_restorent = view.findViewById(R.id.ll_restorent);
        recycler_hotels = view.findViewById(R.id.recycler_hotels);
        mRestaurantRecycle = view.findViewById(R.id.restaurantRecycle);
        mIvPoi.setOnClickListener(this);
        mIvHotel.setOnClickListener(this);
        mIvRestaurant.setOnClickListener(this);
        mIvShoping.setOnClickListener(this);
        mIvTransport.setOnClickListener(this);
        mOnlineIcon.setOnClickListener(this);

        // A non-empty cache is drawn immediately; otherwise nothing is drawn until the fetch
        // callback stores the reply and draws it.
        if (mSession.getMapDetailAPIdata().isEmpty()) {
            getMapData();
        } else {
            handleOfflineMapData();
        }

        // Repeats the online-icon branch of onClick without the redraw onClick runs after its
        // switch, so switching online here shows data only once the located fetch replies. Without
        // the permission, the flag and icon stay as they are.
        view.findViewById(R.id.tvOnline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (clicked == false) {
                        mOnlineIcon.setImageResource(R.mipmap.online_icon);
                        getCurrentLocation();
                        clicked = true;
                    } else {
                        mOnlineIcon.setImageResource(R.mipmap.offline_icon);
                        handleOfflineMapData();
                        clicked = false;

                    }
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
                }

            }
        });


        showMapIcon();
    }

    /**
     * Fades in four category icons with staggered durations from 2000 to 3000 ms, so they appear
     * one after another; the POI icon is not animated here.
     */
    private void showMapIcon() {
        mIvHotel.animate().alpha(1).setDuration(2000);
        mIvRestaurant.animate().alpha(1).setDuration(2400);
        mIvShoping.animate().alpha(1).setDuration(2800);
        mIvTransport.animate().alpha(1).setDuration(3000);

    }

    /**
     * Configures the toolbar only if that child fragment is found in the layout, and registers
     * this fragment for its item clicks.
     */
    private void setUpTooBar() {

        fragmentToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar(getString(R.string.map_txt), false, true);
            fragmentToolBar.setCallback(this);
        }
    }

    /**
     * Draws hotels from the session cache when it holds a reply; otherwise the fetch callback
     * caches the reply and draws it.
     */
    private void getHotel() {
        if (mSession.getHotelAPIdata().isEmpty()) {
            setHotelData();
        } else {
            handleHotelData();
        }
    }

    private void getRestorent() {
        if (mSession.getRestaurantAPIdata().isEmpty()) {
            setRestaurantData();
        } else {
            handleRestaurant();

        }
    }

    @Override
    public void onToolbarItemClick(View view) {
    }

    @Override
    public void onClick(View view) {
        // Category icons only change btnValue and show a toast, while the online icon toggles the
        // mode. The redraw after the switch runs for every tap, including the online icon. For
        // example, tapping ivHotel while offline sets btnValue to hotels and redraws from the
        // cached reply's hotels object.
        switch (view.getId()) {
            case R.id.OnlineIcon:

                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (clicked == false) {
                        mOnlineIcon.setImageResource(R.mipmap.online_icon);
                        getCurrentLocation();
                        clicked = true;
                    } else {
                        mOnlineIcon.setImageResource(R.mipmap.offline_icon);
                        handleOfflineMapData();
                        clicked = false;

                    }
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
                }

                break;
            case R.id.ivHotel:

                btnValue = "hotels";

                Toast.makeText(getActivity(), "Hotels", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ivPOI:

                btnValue = "pois";

                Toast.makeText(getActivity(), "Pois", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ivRestaurant:


                btnValue = "restaurants";

                Toast.makeText(getActivity(), "Restaurants", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ivShoping:

                btnValue = "shoppings";

                Toast.makeText(getActivity(), "Shoppings", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ivTransport:

                btnValue = "transports";

                Toast.makeText(getActivity(), "Transports", Toast.LENGTH_SHORT).show();
                break;

        }
        // Online mode redraws from serverResponse. Before any located reply it is empty, so
        // parsing fails inside handleOnlineMapData, the exception is printed and the map fragment
        // is not updated.
        if (clicked == false) {
            handleOfflineMapData();
        } else {
            handleOnlineMapData(serverResponse);
        }
    }


    private void getMapData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latitude", mLat);
            jsonObject.put("longitude", mLng);
            // located is fixed when the request is sent, but clicked is read when the reply
            // arrives. For example, a located request sent in online mode whose reply lands after
            // the user has switched back offline matches no branch that draws, so it is dropped.
            final boolean located = !mLat.isEmpty();
            ApiRequest.CallApi(getActivity(), Config.MapDetail, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        if (jsonObject.optBoolean("status")) {
                            // The clicked flag decides where this reply goes. In offline mode a
                            // reply fetched without a location replaces the session cache. In
                            // online mode it is kept only in
                            // serverResponse, so location-based data never overwrites the cached
                            // copy.
                            if (clicked == false) {
                                if (!located) {
                                    mSession.setMapDetailAPIdata(resp);
                                    handleOfflineMapData();
                                }
                            } else {

                                // Replaces the previous located reply, so later category taps in
                                // online mode redraw from the newest one.
                                serverResponse = resp;
                                handleOnlineMapData(serverResponse);

                            }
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

    /**
     * Rebuilds the markers from the cached map-detail reply for the current btnValue. The reply
     * must hold one object per category key, each with a details array and a markerUrl. An empty
     * details array only logs and leaves the map fragment untouched. Any parse failure is printed
     * and skipped, including an empty cache when a tap comes before the first fetch completes.
     */
    private void handleOfflineMapData() {
        showIcon();
        ArrayList<JSONObject> offlineObjectList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(mSession.getMapDetailAPIdata());
            JSONObject dataJson = json.optJSONObject(btnValue);
            // A category absent from the reply gives a toast and no redraw, so the markers from
            // the previous category stay on the map.
            if (dataJson == null) {
                Toast.makeText(getActivity(), "No data for " + btnValue, Toast.LENGTH_SHORT).show();
            } else {
                JSONArray jsonArray = dataJson.optJSONArray("details");
                if (jsonArray.length() == 0) {
                    System.out.println("---details--" +jsonArray.length());
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        offlineObjectList.add(jsonArray.optJSONObject(i));
                    }
                    setMapValue(offlineObjectList, dataJson.optString("markerUrl"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * Uses the same extraction as the offline path, but reads the given reply string, and an empty
     * details array opens the no-data dialog instead of only logging.
     */
    private void handleOnlineMapData(String response) {
        ArrayList<JSONObject> responseObjectList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            JSONObject dataJson = json.optJSONObject(btnValue);
            if (dataJson == null) {
                Toast.makeText(getActivity(), "No data for " + btnValue, Toast.LENGTH_SHORT).show();
            } else {
                JSONArray jsonArray = dataJson.optJSONArray("details");
                if (jsonArray.length() == 0) {
                    CommomDialog.showDialog(getActivity(), getString(R.string.no_data_txt), "true");
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        responseObjectList.add(jsonArray.optJSONObject(i));
                    }
                    setMapValue(responseObjectList, dataJson.optString("markerUrl"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Looks up the child fragment with id map on each call and passes the list, the marker URL and
     * the MapFrag tag. That fragment must be attached; both callers run this inside their try
     * blocks.
     */
    private void setMapValue(ArrayList<JSONObject> mapValueList, String url) {
        fragmentCommonMap = (FragmentCommonMap) getChildFragmentManager().findFragmentById(R.id.map);
        fragmentCommonMap.getMapDataList(mapValueList, url, "MapFrag");
    }


    private void showIcon() {

        MenuItemView item = new MenuItemView(getActivity(), "", R.mipmap.hotel_map_marker, R.color.header_color);
        MenuItemView item1 = new MenuItemView(getActivity(), "", R.mipmap.restaurants_map_marker, R.color.logn_color);
        MenuItemView item2 = new MenuItemView(getActivity(), "", R.mipmap.shopping_map_marker, R.color.header_color);
        MenuItemView item3 = new MenuItemView(getActivity(), "", R.mipmap.hotel_map_marker, R.color.logn_color);
        MenuItemView item4 = new MenuItemView(getActivity(), "", R.mipmap.hotel_map_marker, R.color.header_color);
        List<MenuItemView> menuItems = new ArrayList<>();
        menuItems.add(item);
        menuItems.add(item1);
        menuItems.add(item2);
        menuItems.add(item3);
        menuItems.add(item4);

    }

    /**
     * Requests a fix through LocationUtils; on success it stores the coordinates and starts a
     * located getMapData. The failure callback is empty, so the mode stays online with no new data
     * until a later fix arrives.
     */
    public void getCurrentLocation() {

        LocationUtils locationUtils = new LocationUtils(getActivity(), 30, new LocationUtils.OnLocationGetListener() {
            @Override
            public void onLocationGet(Location location) {

                try {
                    // The coordinates must be set before getMapData so the request carries them
                    // and its located flag is true, which keeps the reply out of the offline
                    // cache.
                    mLat = String.valueOf(location.getLatitude());
                    mLng = String.valueOf(location.getLongitude());
                    getMapData();
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
                    geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureListener(String msg) {

            }
        });
    }

    /**
     * Fetches hotels with an empty request body. Only a reply whose status is true is cached and
     * drawn, so a failed call leaves the cache empty and the next getHotel fetches again.
     */
    private void setHotelData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Hotel, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        if (jsonObject.optBoolean("status")) {
                            mSession.setHotelAPIdata(resp);
                            handleHotelData();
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

    /**
     * Attaches a fresh horizontal adapter on each call, then fills it from the cached reply's
     * hotels array.
     */
    private void handleHotelData() {
        recycler_hotels.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        hotelsAdapter = new HotelsAdapter(getActivity(), new ArrayList<JSONObject>());
        recycler_hotels.setAdapter(hotelsAdapter);
        try {
            ArrayList<JSONObject> hotelObjectList = new ArrayList<>();
            JSONObject jsonHotel = new JSONObject(mSession.getHotelAPIdata());
            if (jsonHotel.optBoolean("status")) {
                JSONArray jsonArray = jsonHotel.optJSONArray("hotels");
                // The recycler is made visible only when the array has entries; with none it keeps
                // its existing visibility, and the adapter is updated with an empty list.
                if (jsonArray.length() > 0) {
                    recycler_hotels.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < jsonArray.length(); i++) {
                    hotelObjectList.add(jsonArray.optJSONObject(i));
                }
                hotelsAdapter.UpdtaeList(hotelObjectList);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies the same fetch-and-cache rule as setHotelData to the restaurant endpoint.
     */
    private void setRestaurantData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.getRestaurant, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        if (jsonObject.optBoolean("status")) {
                            mSession.setRestaurantAPIdata(resp);
                            handleRestaurant();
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

    /**
     * Unlike handleHotelData, this neither checks status nor changes visibility. The empty adapter
     * is attached before parsing, so a failure still leaves an empty list on screen.
     */
    private void handleRestaurant() {
        ArrayList<JSONObject> restaurantObjectList = new ArrayList<>();
        RestaurantAdapter restaurantAdapter = new RestaurantAdapter(getActivity(), new ArrayList<JSONObject>());
        mRestaurantRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRestaurantRecycle.setAdapter(restaurantAdapter);
        try {
            JSONObject json = new JSONObject(mSession.getRestaurantAPIdata());
            // The key is restaurents; if the reply lacks it, jsonArray is null, the loop throws,
            // and the exception is printed.
            JSONArray jsonArray = json.optJSONArray("restaurents");
            for (int i = 0; i < jsonArray.length(); i++) {
                restaurantObjectList.add(jsonArray.optJSONObject(i));
            }
            restaurantAdapter.UpdtaeList(restaurantObjectList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
