/*
 * Shows one destination of the traveller's trip: a header, a description, trip dates and status, a
 * map, and horizontal lists of weather, attractions, hotels, restaurants, shopping, transport,
 * events and place images. Most sections follow the same pattern. A set*Data method posts to an
 * endpoint through ApiRequest.CallApi and, when the reply's "status" is true, stores the raw reply
 * string in AppSession. A handle* method then re-parses that cached string and fills an adapter,
 * keeping only the entries that match this destination's name, id or hotel id. intialize reads the
 * "all_data" argument first, then uses each cached section or requests it. A drawer listener is
 * added to FragmentHome.drawer_layout on creation and removed in onDestroyView.
 */
package com.pririfen.tlakapp.Fragments.Home;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Adapters.EventAdapter;
import com.pririfen.tlakapp.Adapters.HotelsAdapter;
import com.pririfen.tlakapp.Adapters.PlaceToVisitDestinationAdapter;
import com.pririfen.tlakapp.Adapters.RestaurantAdapter;
import com.pririfen.tlakapp.Adapters.ShoppingAdapter;
import com.pririfen.tlakapp.Adapters.TopAttractionItinearyAdapter;
import com.pririfen.tlakapp.Adapters.TransportAdapter;
import com.pririfen.tlakapp.Adapters.TravllerIconListAdapter;
import com.pririfen.tlakapp.Adapters.WeatherAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentCommonMap;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the see-all links itself through onClick, and is declared as an app bar offset listener.
 */
public class FragmentDestination extends Fragment implements View.OnClickListener , AppBarLayout.OnOffsetChangedListener{
    private TextView mTvSeeAllHotel, mTvRestaurantSeeAll, mTvShoppingSeeAll, mTvTransportSeeAll, mTvWeather, mTvAttraction, mTvBrief, mTvUserIntials, mTvDate, mTvPackageName;
    private RecyclerView mTravllerRecycle, mWeatherRecycle, mHotelRecycle, mShoppingRecycle, mRestaurantRecycle, mTransporttRecycle, mEventRecycle;
    private ImageView mIvBanner, mIvDrawer, mIvProfilePicture;
    /**
     * Drawer toggle flag for the llHam case in onClick: 0 opens the drawer and sets it to 1, 1
     * closes the drawer and sets it back to 0.
     */
    private int count = 0;
    private MainActivity mActivity;
    private HotelsAdapter hotelsAdapter;
    private EventAdapter eventAdapter;
    private WeatherAdapter weatherAdapter;
    RelativeLayout mRlEvent, mRlRestaurant, mRlShopping, mRlTransport, mRLHotel;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout mllShimmer, mllMain;
    private RecyclerView recycler_placesimages, recycler_topAttraction;
    private TextView seeAll_TEXTV;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Common API data parsed from the session; both handleView and basicDetails reassign it, and
     * basicDetails reads it right after handleView.
     */
    private JSONObject jsonObject;
    private PlaceToVisitDestinationAdapter placeToVisitDestinationAdapter;
    /**
     * Image base path taken from the top-attraction response and passed to each
     * TopAttractionItinearyAdapter it builds.
     */
    String jsonObj_poiImagePath = "";
    private CardView mDescriptionCardView, card_hotel, card_restorent, card_shoping, card_topattraction, card_weather, card_map, card_ongoing;
    private TextView ongoingTextview, ongoing_city, ongoing_country;
    private LinearLayout ll_card_shoping, ll_Hotles_visiblityStatus, ll_Shoping_visiblityStatus, ll_Restaurant_visiblityStatus, ll_Events_visiblityStatus, ll_Transport_visiblityStatus, ll_card_hotel;
    private ImageView img_ivOngoingBanner;
    private TextView mTvTourName, txt_description, txt_city, txt_country, txt_seemore;
    private LinearLayout llayout_restorent, llayout_shoping,ll_card_weather;
    private TextView txt_pkgname, txt_locname;
    private TopAttractionItinearyAdapter topAttractionItinearyAdapter;
    /**
     * Replaced by getArguments() in intialize, so it is null when the fragment has no arguments;
     * setTextValue reads "package_name" from it.
     */
    private Bundle bundle = new Bundle();
    /**
     * Destination fields filled from the "all_data" argument. locationId and mLocationId both hold
     * its "locationId"; mHotelId is written by handleHotelData and read by handleRestaurant;
     * mStartDate and mendDate stay null until the trip-date block parses the common data.
     */
    private String mLocationName = "", countryName= "", image = "", mLocationId = "", locationId = "",
            mDescription = "",mStartDate, mendDate,mHotelId = "";
    /**
     * Stay 0.0 when the argument carries no coordinates, and are then passed to the map as they
     * are.
     */
    private double mLatitude, mLongitude;
    private AppSession mSession;
    Boolean isConnectionExist = false;
    WIFIInternetConnectionDetector cd;
    /**
     * Held in a field so that onDestroyView removes exactly the instance that drawerImageHandle
     * registered.
     */
    private DrawerLayout.DrawerListener mDrawerListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // handleMap runs after intialize because the coordinates and name it passes to the map
        // come from the arguments parsed there.
        View view = inflater.inflate(R.layout.fragment_destination, container, false);
        intialize(view);
        handleMap();

        return view;
    }

    /**
     * Binds every view, wires the listeners, reads the destination from the arguments, then loads
     * each section from the session cache or the network, and finally works out the trip dates and
     * status. The order of calls below matters, because handleView fills mHotelId before the
     * restaurant section filters on it.
     */
    private void intialize(View view) {
        cd = new WIFIInternetConnectionDetector(getActivity());
        // Checked once here; the refresh listener checks again on every pull.
        isConnectionExist = cd.checkMobileInternetConn();
        // Cast to MainActivity, because onClick navigates through mActivity.selectView.
        mActivity = (MainActivity) getActivity();
        bundle = getArguments();
        mSession = AppSession.getInstance(getActivity());
        mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        mllShimmer = (LinearLayout) view.findViewById(R.id.llshimmer);
        mllMain = (LinearLayout) view.findViewById(R.id.llMain);

        mRlEvent = view.findViewById(R.id.rlEvent);
        mRlRestaurant = view.findViewById(R.id.rlRestaurant);
        mRlShopping = view.findViewById(R.id.rlShopping);
        mRlTransport = view.findViewById(R.id.rlTransport);

        mDescriptionCardView = view.findViewById(R.id.descriptionCardView);
        ongoingTextview = view.findViewById(R.id.ongoingTextview);
        ongoing_city = view.findViewById(R.id.ongoing_city);
        ongoing_country = view.findViewById(R.id.ongoing_country);

        ll_Hotles_visiblityStatus = view.findViewById(R.id.ll_Hotles_visiblityStatus);
        ll_Shoping_visiblityStatus = view.findViewById(R.id.ll_Shoping_visiblityStatus);
        ll_Restaurant_visiblityStatus = view.findViewById(R.id.ll_Restaurant_visiblityStatus);
        ll_Events_visiblityStatus = view.findViewById(R.id.ll_Events_visiblityStatus);
        ll_Transport_visiblityStatus = view.findViewById(R.id.ll_Transport_visiblityStatus);
        ll_card_shoping = view.findViewById(R.id.ll_card_shoping);
        card_ongoing = view.findViewById(R.id.card_ongoing);
        card_weather = view.findViewById(R.id.card_weather);
        card_topattraction = view.findViewById(R.id.card_topattraction);
        card_hotel = view.findViewById(R.id.card_hotel);
        card_map = view.findViewById(R.id.card_map);
        card_shoping = view.findViewById(R.id.card_shoping);
        card_restorent = view.findViewById(R.id.card_restorent);
        ll_card_hotel = view.findViewById(R.id.ll_card_hotel);
        mIvBanner = (ImageView) view.findViewById(R.id.ivBanner);
        mTvDate = (TextView) view.findViewById(R.id.tvDate);
        mTvUserIntials = (TextView) view.findViewById(R.id.tvUserIntials);
        mIvDrawer = (ImageView) view.findViewById(R.id.ivDrawer);
        mTravllerRecycle = (RecyclerView) view.findViewById(R.id.travllerRecycle);
        mWeatherRecycle = (RecyclerView) view.findViewById(R.id.weatherRecycle);
        mHotelRecycle = (RecyclerView) view.findViewById(R.id.hotelRecycle);
        mTvSeeAllHotel = (TextView) view.findViewById(R.id.tvSeeAllHotel);
        mTvRestaurantSeeAll = (TextView) view.findViewById(R.id.tvRestaurantSeeAll);
        mTvShoppingSeeAll = (TextView) view.findViewById(R.id.tvShoppingSeeAll);
        recycler_topAttraction = view.findViewById(R.id.recycler_topAttraction);
        seeAll_TEXTV = (TextView) view.findViewById(R.id.tvAttractionSeeAll);
        mShoppingRecycle = (RecyclerView) view.findViewById(R.id.shoppingRecycle);
        mRestaurantRecycle = (RecyclerView) view.findViewById(R.id.restaurantRecycle);
        mTransporttRecycle = (RecyclerView) view.findViewById(R.id.transportRecycle);
        mEventRecycle = (RecyclerView) view.findViewById(R.id.eventRecycle);
        txt_seemore = (TextView) view.findViewById(R.id.txt_seemore);
        mTvAttraction = (TextView) view.findViewById(R.id.tvAttraction);
        mTvBrief = (TextView) view.findViewById(R.id.tvBrief);
        mTvWeather = (TextView) view.findViewById(R.id.tvWeather);
        ll_card_weather = view.findViewById(R.id.ll_card_weather);
        img_ivOngoingBanner = (ImageView) view.findViewById(R.id.ivOngoingBanner);
        mTvTourName = (TextView) view.findViewById(R.id.tvTourName);
        txt_country = (TextView) view.findViewById(R.id.txt_country);
        txt_city = (TextView) view.findViewById(R.id.txt_city);
        txt_description = (TextView) view.findViewById(R.id.txt_description);
        recycler_placesimages = view.findViewById(R.id.recycler_placesimages);
        // Registers the same attraction see-all view that seeAll_TEXTV holds, so its taps reach
        // onClick.
        view.findViewById(R.id.tvAttractionSeeAll).setOnClickListener(this);
        mRLHotel = view.findViewById(R.id.rlHotel);
        mTvSeeAllHotel.setOnClickListener(this);
        mTvRestaurantSeeAll.setOnClickListener(this);
        mTvShoppingSeeAll.setOnClickListener(this);
        llayout_restorent = view.findViewById(R.id.llayout_restorent);
        llayout_shoping = view.findViewById(R.id.llayout_shoping);
        txt_pkgname = (TextView) view.findViewById(R.id.txt2);
        txt_locname = (TextView) view.findViewById(R.id.txt1);

        //To Support the Swip to refresh screen
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        // A pull requests places, weather, attractions, shopping, restaurants and the common data
        // again. handleHotelData only redraws the cached hotels, and itinerary, events and
        // transport are not requested. The spinner is stopped only by setPlaceToVisitData's
        // response, or at once when offline.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) {
                    setPlaceToVisitData();
                    setWeatherData();
                    setTopAttractionData();
                    handleHotelData();
                    setShoppingData();
                    setRestaurantData();
                    loadCommonAPI();
                } else {
                    // No request has been sent, so nothing else would stop the spinner.
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }
            }
        });
        txt_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link's current text is the state: if it reads as the read-less string the
                // description collapses to 3 lines, otherwise it expands to 100 lines and the link
                // switches to read-less.
                if (txt_seemore.getText().toString().equalsIgnoreCase(getActivity().getString(R.string.read_less_text))) {
                    txt_description.setMaxLines(3);
                    txt_seemore.setText(getActivity().getString(R.string.read_more_text));
                } else {
                    txt_description.setMaxLines(100);
                    txt_seemore.setText(getActivity().getString(R.string.read_less_text));
                }
            }
        });
        // With no cached common data, the shimmer plays for a fixed 4 seconds. onTick runs at the
        // start and then about once a second, restarting the animation each time, and onFinish
        // reveals the main layout. The timer is not tied to any response arriving. With cached
        // data the main layout shows at once.
        if (mSession.getCommonAPIdata().isEmpty()) {
            new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mShimmerViewContainer.startShimmerAnimation();
                }

                @Override
                public void onFinish() {
                    mShimmerViewContainer.stopShimmerAnimation();
                    mllShimmer.setVisibility(View.GONE);
                    mllMain.setVisibility(View.VISIBLE);
                }
            }.start();
        } else {
            mllShimmer.setVisibility(View.GONE);
            mllMain.setVisibility(View.VISIBLE);
        }

        //Handle the Distination details View
        if (bundle != null && bundle.containsKey("all_data")) {
            try {
                // This local object shadows the jsonObject field, so the field is left untouched
                // here.
                JSONObject jsonObject = new JSONObject(bundle.getString("all_data"));
                System.out.println("response-all_data:" + jsonObject.toString());
                locationId = jsonObject.optString("locationId");
                mLocationName = jsonObject.optString("locationName");
                countryName = jsonObject.optString("countryName");
                mLocationId = jsonObject.optString("locationId");
                // optString gives "" for a missing key and parseDouble throws on it, so the catch
                // then skips every later assignment in this block, including image, description
                // and the three section titles.
                mLatitude = Double.parseDouble(jsonObject.optString("latitude"));
                mLongitude = Double.parseDouble(jsonObject.optString("longitude"));
                // Only the first entry of placesImages is used; it becomes the banner loaded in
                // setTextValue.
                image = jsonObject.optJSONArray("placesImages").optJSONObject(0).optString("image");
                mDescription = jsonObject.optString("description");
                // An empty description hides both the description card and its "about" title, so
                // no empty card is shown.
                if (mDescription.isEmpty()) {
                    mDescriptionCardView.setVisibility(View.GONE);
                    mTvBrief.setVisibility(View.GONE);
                } else {
                    mDescriptionCardView.setVisibility(View.VISIBLE);
                    mTvBrief.setVisibility(View.VISIBLE);
                    // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument
                    // form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txt_description.setText(Html.fromHtml(jsonObject.optString("description"), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        txt_description.setText(Html.fromHtml(jsonObject.optString("description")));
                    }
                }
                mTvAttraction.setText(getString(R.string.attraction_txt) + " " + mLocationName);
                mTvBrief.setText(getString(R.string.about) + " " + mLocationName);
                mTvWeather.setText(getString(R.string.weather_txt) + " " + mLocationName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // handleView runs before basicDetails and leaves the jsonObject field holding at least an
        // empty object, which basicDetails then reads.
        drawerImageHandle();
        handleView();
        handleTrvellerView();
        basicDetails();


        // Each section below reads its cached session string when it is non-empty and makes no
        // request. Only an empty cache triggers a request, whose callback caches the reply and
        // draws the section later, after this method has returned.
        if (mSession.getWeatherAPIdata().isEmpty()) {
            System.out.println("here 1");
            setWeatherData();
        } else {
            System.out.println("here 2");
            handleWeather();
        }
        if (mSession.getTopAttractionAPIdata().isEmpty()) {
            System.out.println("here 3");
            setTopAttractionData();
        }
        else {
            System.out.println("here 4");
            handleAttractionData();
        }
        // The itinerary only fills the ongoing-trip card's texts and banner; it has no list.
        if (mSession.getItineryAPIdata().isEmpty()) {
            System.out.println("here 5");
            setItineryData();
        } else {
            System.out.println("here 6");
            handleItinery();
        }
        if (mSession.getEventsAPIdata().isEmpty()) {
            System.out.println("here 7");
            setEventsData();
        } else {
            System.out.println("here 8");
            handleEvents();
        }
        // By this point handleView has already run handleHotelData when hotels were cached, so
        // mHotelId is set before restaurants are matched against it.
        if (mSession.getRestaurantAPIdata().isEmpty()) {
            System.out.println("here 9");
            setRestaurantData();
        } else {
            System.out.println("here 10");
            handleRestaurant();
        }
        if (mSession.getShoppingAPIdata().isEmpty()) {
            System.out.println("here 11");
            setShoppingData();
        } else {
            System.out.println("here 12");
            handleShopping();
        }
        if (mSession.getTransportAPIdata().isEmpty()) {
            System.out.println("here 13");
            setTransportData();
        } else {
            System.out.println("here 14");
            handleTransport();
        }
        // Place images are matched on locationId, which the "all_data" block above has already
        // filled.
        if (mSession.getPlaceToVisitAPIdata().isEmpty()) {
            setPlaceToVisitData();
        } else {
            handlePlaceToVisitData();
        }
        // Trip dates and trip status
        try {

            // Any parse or format failure in this block goes to the catch at its end, so mTvDate
            // and ongoingTextview keep their layout text.
            JSONObject jsonObject = new JSONObject(mSession.getCommonAPIdata());
            mStartDate = jsonObject.optString("startDate");
            mendDate = jsonObject.optString("endDate");

            // Both formatters use the default locale and time zone; "MMM" gives today's short
            // month name for the label.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat formatMonth = new SimpleDateFormat("MMM");
            Date date = new Date();
            Date startDate = (Date) formatter.parse(mStartDate);
            // Today is formatted and parsed back so that it becomes midnight, the same time of day
            // as the parsed start date.
            String mNewDate = (String) formatter.format(date);
            Date start_date = (Date) formatter.parse(mNewDate);
            Calendar c = Calendar.getInstance();

            System.out.println("mStartDate:" + mStartDate);
            // A trip starting today shows "1 - " followed by today's month and day and the days
            // text.
            if (mStartDate.equalsIgnoreCase(mNewDate)) {
                mTvDate.setText("1" + " - " + formatMonth.format(c.getTime()) + " " + c.get(Calendar.DAY_OF_MONTH) +
                        " " + getString(R.string.days_calculation));
            } else {
                // Both values were parsed from yyyy-MM-dd at midnight in the default time zone, so
                // the difference is whole days of 86,400,000 ms, give or take a daylight-saving
                // hour, and is rounded to the nearest day. For example, a start two days
                // ahead gives 172,800,000 ms, which is 2 days. A start in the past gives a
                // negative count.
                long diff = startDate.getTime() - start_date.getTime();
                long days = Math.round(diff / (24d * 60 * 60 * 1000));
                // A negative day count, for a start date already past, is found by its minus sign,
                // and the label then shows only today's month and day.
                if (String.valueOf(days).contains("-")) {
                    mTvDate.setText(formatMonth.format(c.getTime()) + " " + c.get(Calendar.DAY_OF_MONTH));

                } else {
                    // Here the count is zero or more, so the replace has no minus sign to remove.
                    // The label reads as the count, the days text, then today's month and day; two
                    // days ahead shows "2 " then the days text.
                    mTvDate.setText(String.valueOf(days).replace("-", "") + " " + getString(R.string.days_calculation)
                            + " - " + formatMonth.format(c.getTime()) + " " + c.get(Calendar.DAY_OF_MONTH));
                }
            }


            // Removing the hyphens turns yyyy-MM-dd into an eight-digit number whose numeric order
            // matches calendar order, so plain int comparisons order today, start and end
            // correctly.
            int startdate = Integer.valueOf(mNewDate.replace("-",""));
            int strtDat = Integer.valueOf(String.valueOf(mStartDate.replace("-","")));
            int endedts = Integer.valueOf(String.valueOf(mendDate.replace("-","")));

            // Today before the start is upcoming; today from the start to the end, both days
            // included, is ongoing; any later day is completed.
            if(startdate<strtDat) {
                ongoingTextview.setText("Your Upcoming Tour");

            }else if (startdate >= strtDat && endedts >=startdate) {
                ongoingTextview.setText("Ongoing Trip");
            } else {
                ongoingTextview.setText("Completed Trip");
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        view.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the activity's fragment back stack, which leaves this screen.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    //////// Basic details show on Header.
    private void basicDetails() {
        try {
            // If parsing fails, the field keeps the object that handleView already set, at least
            // an empty one, so the reads below still have an object.
            jsonObject = new JSONObject(mSession.getCommonAPIdata());
            System.out.println("getCommonAPIdata:"+ mSession.getCommonAPIdata());
        } catch (Exception e){
            e.printStackTrace();
        }
        // package NAME
        if (jsonObject.optString("packageName")!= null && !jsonObject.optString("packageName").isEmpty()) {
            txt_pkgname.setVisibility(View.VISIBLE);
            txt_pkgname.setText(jsonObject.optString("packageName"));
        }
        // location name
        if (mLocationName != null && !mLocationName.isEmpty()) {
            txt_locname.setVisibility(View.VISIBLE);
            txt_locname.setText(mLocationName);
        }
    }
    /// Hnadle the Traaveler List View.
    private void handleTrvellerView() {
        // The adapter is attached empty first; if the cached traveller list is missing or fails to
        // parse, it stays empty.
        ArrayList<JSONObject> arrayList = new ArrayList<>();
        TravllerIconListAdapter travllerIconListAdapter = new TravllerIconListAdapter(getActivity(), new ArrayList<JSONObject>());
        mTravllerRecycle.setHasFixedSize(true);
        mTravllerRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Each icon after the first is given a left offset of -15 pixels, so the icons overlap.
        // Every call adds another decoration, and intialize calls this method once per view
        // creation.
        mTravllerRecycle.addItemDecoration(new ItemDecorator(-15));
        mTravllerRecycle.setAdapter(travllerIconListAdapter);

        try {
            JSONObject jsonObject = new JSONObject(mSession.getTravlerListAPIdata());
            JSONArray jsonArray = jsonObject.optJSONArray("travelerList");
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.optJSONObject(i));
            }
            travllerIconListAdapter.UpdtaeList(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /// Handle the Map Of the card.
    private void handleMap() {
        // The map is a child fragment declared in this fragment's layout under frag_map. It
        // receives the coordinates and name read from the arguments, or 0.0, 0.0 and "" when those
        // were absent.
        FragmentCommonMap fragmentMap = (FragmentCommonMap) getChildFragmentManager().findFragmentById(R.id.frag_map);
        fragmentMap.setMap(mLatitude, mLongitude, mLocationName);
    }

    //Handle the Itinery
    private void setItineryData() {
            // Sends an empty JSON body. A reply whose status is not true is ignored, and the card
            // keeps its layout text.
            JSONObject jsonObject = new JSONObject();
            try {

                ApiRequest.CallApi(getActivity(), Config.Itineary, jsonObject, new CallBack() {
                    @Override
                    public void Response(String resp) {
                        try {
                            JSONObject jsonObj = new JSONObject(resp);
                            if (jsonObj.optBoolean("status")) {
                                mSession.setItineryAPIdata(resp);
                                handleItinery();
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
     * Draws the cached itinerary from the "itinearies" array. At least one entry is needed before
     * setTextValue runs; a missing array makes length() fail on null, which the catch absorbs.
     */
    private void handleItinery(){
        System.out.println("####"+ mSession.getItineryAPIdata());
        try {
            ArrayList<JSONObject> listValues = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getItineryAPIdata());
            JSONArray jsonArray = jsonObject.optJSONArray("itinearies");
            for(int i = 0;i<jsonArray.length();i++){
               JSONObject jsonObject1 = jsonArray.optJSONObject(0);
                setTextValue(jsonObject1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
     // Set text values of Tour Name
    private void setTextValue(JSONObject jsonObject) {
        // Reads "package_name" from the fragment arguments. With no arguments, bundle is null and
        // the exception reaches handleItinery's catch before any text is set.
        mTvTourName.setText(bundle.getString("package_name"));
        txt_city.setText(mLocationName);
        // Sets the description rendered from HTML, as in intialize.
        txt_description.setText(Html.fromHtml(mDescription));
        // The comma is added here so the city and country labels read as "city, country" side by
        // side.
        ongoing_city.setText(mLocationName+ ",");
        ongoing_country.setText(countryName);
        // Glide shows the placeholder until the banner image from the "all_data" argument loads.
        Glide.with(getActivity()).load(image).placeholder(R.drawable.placeholder).into(img_ivOngoingBanner);


    }

    private void setTopAttractionData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the itinerary and weather requests, this request carries the traveller token
            // from the session.
            jsonObject.put("token", mSession.getTravlerToken());

            ApiRequest.CallApi(getActivity(), Config.topAttraction, jsonObject, new CallBack() {

                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        if (jsonObj.optBoolean("status")) {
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
    /**
     * getString throws when typeImagePath or poiImagePath is absent, which skips the whole
     * section. Groups in "locationPoi" match when their "locacionName" contains the destination
     * name, so an empty mLocationName matches every group. The card is shown when a matching group
     * has points, but it is never hidden here.
     */
    private void handleAttractionData() {
        try {
            ArrayList<JSONObject> listValues = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getTopAttractionAPIdata());
            String typeImagePath = jsonObject.getString("typeImagePath");
            jsonObj_poiImagePath = jsonObject.getString("poiImagePath");
            JSONArray jsonArray = jsonObject.optJSONArray("locationPoi");
            for (int i = 0; i <jsonArray.length(); i++) {
                if (jsonArray.optJSONObject(i).optString("locacionName").contains(mLocationName)) {
                    JSONArray jsonArray1 = jsonArray.optJSONObject(i).optJSONArray("poi");
                    if (jsonArray1.length()>0){
                        card_topattraction.setVisibility(View.VISIBLE);
                    }
                    // listValues grows across all matching groups while each match builds a fresh
                    // adapter. With two matching groups of 2 and 3 points, the last adapter gets
                    // all 5.
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        listValues.add(jsonArray1.optJSONObject(j));
                    }
                    recycler_topAttraction.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    topAttractionItinearyAdapter = new TopAttractionItinearyAdapter(getActivity(), new ArrayList<JSONObject>(),jsonObj_poiImagePath);
                    recycler_topAttraction.setAdapter(topAttractionItinearyAdapter);
                    topAttractionItinearyAdapter.UpdtaeList(listValues, typeImagePath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void handleView() {
        try {
            // On a parse failure the field falls back to an empty object, so the optString calls
            // below and in basicDetails still have an object to read.
            jsonObject = new JSONObject(mSession.getCommonAPIdata());
        } catch (Exception e){
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        mHotelRecycle.setHasFixedSize(true);
        mShoppingRecycle.setHasFixedSize(true);
        mRestaurantRecycle.setHasFixedSize(true);
        mTransporttRecycle.setHasFixedSize(true);
        mEventRecycle.setHasFixedSize(true);
        Glide.with(getActivity()).load(jsonObject.optString("bannerImage")).placeholder(R.drawable.placeholder).into(mIvBanner);
        // Hotels are never requested from this screen; they are drawn only from the session cache,
        // and the section is hidden when that cache is empty.
        if (!mSession.getHotelAPIdata().isEmpty()){
            handleHotelData();
        } else {
            ll_Hotles_visiblityStatus.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        // Each see-all case builds a fresh Bundle and hands it to mActivity.selectView with a
        // numeric screen code.
        Bundle bundle;
        switch (v.getId()) {
            case R.id.llHam:
                if (count == 0) {
                    count = 1;
                    mIvDrawer.setBackgroundResource(R.drawable.drawer_back);
                    FragmentHome.drawer_layout.openDrawer(Gravity.LEFT);
                } else {
                    count = 0;
                    mIvDrawer.setBackgroundResource(R.drawable.hamurger);
                    FragmentHome.drawer_layout.closeDrawer(Gravity.LEFT);
                }
                break;

            case R.id.tvSeeAllHotel:
                bundle = new Bundle();
                bundle.putString("location", mLocationName);
                // Hotels pass only the location name, so the opened screen works from that.
                mActivity.selectView(22, bundle);
                break;
            case R.id.tvRestaurantSeeAll:
                bundle = new Bundle();
                // Restaurants and shopping both open the same screen code and pass the whole
                // cached response; "comingFrom" tells that screen which list it holds.
                bundle.putString("allData", mSession.getRestaurantAPIdata());
                bundle.putString("comingFrom", "restaurents");
                mActivity.selectView(31, bundle);
                break;
            case R.id.tvShoppingSeeAll:
                bundle = new Bundle();
                bundle.putString("allData", mSession.getShoppingAPIdata());
                bundle.putString("comingFrom", "shoppings");
                mActivity.selectView(31, bundle);
                break;

            case R.id.tvAttractionSeeAll:
                bundle = new Bundle();
                bundle.putString("location", mLocationName);
                mActivity.selectView(27, bundle);
                break;
        }
    }

    private void drawerImageHandle() {
        // Keeps the drawer icon in step with the drawer however it was opened or closed, not only
        // through the llHam toggle in onClick.
        mDrawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                mIvDrawer.setBackgroundResource(R.drawable.drawer_back);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mIvDrawer.setBackgroundResource(R.drawable.hamurger);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
        // FragmentHome.drawer_layout is a static field, so it must be set before this fragment's
        // view is created.
        FragmentHome.drawer_layout.addDrawerListener(mDrawerListener);
    }


    private void setWeatherData() {
        try {
            // Sends an empty JSON body; a reply whose status is not true leaves the weather card
            // as it is.
            JSONObject jsonObject = new JSONObject();
            ApiRequest.CallApi(getActivity(), Config.Weather, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        if (jsonObj.optBoolean("status")) {
                            mSession.setWeatherAPIdata(resp);
                            handleWeather();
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
     * Draws the cached weather. The card becomes visible when the response holds any location at
     * all, before the name match below is checked.
     */
    private void handleWeather() {
        try {
            ArrayList<JSONObject> weatherItems = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getWeatherAPIdata());
            JSONArray weatherData = jsonObject.optJSONArray("weather");
            System.out.println("weatherData:" + weatherData.toString());
            if(weatherData.length()>0){
                ll_card_weather.setVisibility(View.VISIBLE);
                card_weather.setVisibility(View.VISIBLE);
            }
            for(int i = 0; i<weatherData.length();i++){
                // A location matches when its name contains the destination name. Each match adds
                // its daily entries to the same list and rebuilds the adapter, so two matches of 5
                // days each end with 10 items.
                if (weatherData.optJSONObject(i).optString("locationName").contains(mLocationName)) {
                    JSONObject jsonObject1 = weatherData.optJSONObject(i);
                    System.out.println("weather2:" + jsonObject1.length());
                    System.out.println("weather3:" + jsonObject1.toString());
                    JSONArray  dayWiseWeather = jsonObject1.optJSONArray("dayWiseweather");
                    for (int j = 0; j <dayWiseWeather.length(); j++) {
                        weatherItems.add(dayWiseWeather.optJSONObject(j));
                    }
                    setWeatherAdapter(weatherItems);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setWeatherAdapter(ArrayList<JSONObject> weatherItems) {
        // An empty or null list leaves the recycler and its title as they were.
        if (weatherItems != null && weatherItems.size() > 0) {
            // The title is set again here as well, because the "all_data" block skips it when
            // parsing fails early.
            mTvWeather.setText(getString(R.string.weather_txt) + " " + mLocationName);
            mWeatherRecycle.setHasFixedSize(true);
            mWeatherRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            weatherAdapter = new WeatherAdapter(getActivity(), new ArrayList<JSONObject>());
            mWeatherRecycle.setAdapter(weatherAdapter);
            weatherAdapter.UpdtaeList(weatherItems);

        }
    }


    private void handleHotelData() {
        mHotelRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is built on every call, so a refresh replaces the old hotel list instead
        // of adding to it.
        hotelsAdapter = new HotelsAdapter(getActivity(), new ArrayList<JSONObject>());
        mHotelRecycle.setAdapter(hotelsAdapter);
        try {
            ArrayList<JSONObject> list = new ArrayList<>();
            JSONObject jsonValues = new JSONObject(mSession.getHotelAPIdata());

            System.out.println("getHotelAPIdata:" + mSession.getHotelAPIdata());
            System.out.println("getHotelAPIdata2:" + mHotelId);
            JSONArray jsonArray = jsonValues.optJSONArray("hotels");
            System.out.println("hotels:" + jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                // A hotel matches when its "location" contains the destination name, so an empty
                // name matches every hotel.
                if(jsonArray.optJSONObject(i).optString("location").contains(mLocationName)) {

                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject.length() > 0) {
                        ll_card_hotel.setVisibility(View.VISIBLE);
                        card_hotel.setVisibility(View.VISIBLE);
                    }
                    list.add(jsonObject);
                    // Always the first matching hotel's id, however many match. With no match,
                    // mHotelId keeps its earlier value, "" at first, and handleRestaurant then
                    // filters on that.
                    mHotelId = list.get(0).optString("hotelId");
                    System.out.println("getHotelAPIdata2:" + mHotelId);
                }
            }
            hotelsAdapter.UpdtaeList(list);
            // Two or more hotels show the see-all link; exactly one shows the list without the
            // link; none hides the whole hotel block.
            if (list.size() > 1) {
                mTvSeeAllHotel.setVisibility(View.VISIBLE);
                mHotelRecycle.setVisibility(View.VISIBLE);
                mRLHotel.setVisibility(View.VISIBLE);

            } else if (list.size() == 1) {
                mTvSeeAllHotel.setVisibility(View.GONE);
                mHotelRecycle.setVisibility(View.VISIBLE);
                mRLHotel.setVisibility(View.VISIBLE);

            } else {
                mTvSeeAllHotel.setVisibility(View.GONE);
                mHotelRecycle.setVisibility(View.GONE);
                mRLHotel.setVisibility(View.GONE);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRestaurantData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends an empty JSON body; when status is not true the restaurant section is hidden.
            ApiRequest.CallApi(getActivity(), Config.getRestaurant, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        if (jsonObj.optBoolean("status")) {
                            mSession.setRestaurantAPIdata(resp);
                            handleRestaurant();


                        } else {
                            ll_Restaurant_visiblityStatus.setVisibility(View.GONE);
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
    private void handleRestaurant(){
        ArrayList<JSONObject> list = new ArrayList<>();
        try {
            JSONObject jsonValues = new JSONObject(mSession.getRestaurantAPIdata());
            JSONArray jsonArray = jsonValues.optJSONArray("restaurents");
            System.out.println("mHotelId1:"+ mHotelId);
            System.out.println("restaurents:"+ jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                System.out.println("hotelId:"+ jsonArray.optJSONObject(i).optString("hotelId"));
                System.out.println("NewmHotelId:"+ mHotelId +"mHotelId2:"+ jsonArray.optJSONObject(i).optString("hotelId"));
                // Keeps restaurants whose hotelId is a substring of mHotelId. With mHotelId "12",
                // restaurants for hotel "1" or "12" are kept. With mHotelId "", only restaurants
                // with an empty or missing hotelId are kept.
                if(mHotelId.contains(jsonArray.optJSONObject(i).optString("hotelId"))){
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject.length() > 0) {
                        card_restorent.setVisibility(View.VISIBLE);
                        llayout_restorent.setVisibility(View.VISIBLE);
                    }
                System.out.println("Size:"+ jsonObject.length());
                list.add(jsonObject);
                }

            }
            RestaurantAdapter restaurantAdapter = new RestaurantAdapter(getActivity(), new ArrayList<JSONObject>());
            mRestaurantRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mRestaurantRecycle.setAdapter(restaurantAdapter);
            restaurantAdapter.UpdtaeList(list);
            // Same visibility rule as hotels: two or more show see-all, exactly one shows only the
            // list, none hides the block.
            if (list.size() > 1) {
                mRlRestaurant.setVisibility(View.VISIBLE);
                mRestaurantRecycle.setVisibility(View.VISIBLE);
                mTvRestaurantSeeAll.setVisibility(View.VISIBLE);
            }
            else if (list.size() ==1 ){
                mRlRestaurant.setVisibility(View.VISIBLE);
                mRestaurantRecycle.setVisibility(View.VISIBLE);
                mTvRestaurantSeeAll.setVisibility(View.GONE);
            }
            else {
                mRlRestaurant.setVisibility(View.GONE);
                mRestaurantRecycle.setVisibility(View.GONE);
                mTvRestaurantSeeAll.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setEventsData() {
        // Sends an empty JSON body; when status is not true the events section is hidden.
        JSONObject jsonObject = new JSONObject();
        ApiRequest.CallApi(getActivity(), Config.Events, jsonObject, new CallBack() {

            @Override
            public void Response(String resp) {
                try {
                    JSONObject jsonObj = new JSONObject(resp);
                    if (jsonObj.optBoolean("status")) {
                        // The session setter is named setEventsAPIdataIdata, while the getter used
                        // by handleEvents is getEventsAPIdata.
                        mSession.setEventsAPIdataIdata(resp);
                        handleEvents();
                    } else {
                        ll_Events_visiblityStatus.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void handleEvents() {
        ArrayList<JSONObject> list = new ArrayList<>();
        // A new adapter is attached before parsing, so a failed parse leaves the list empty rather
        // than stale.
        mEventRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        eventAdapter = new EventAdapter(getActivity(), new ArrayList<JSONObject>());
        mEventRecycle.setAdapter(eventAdapter);
        try {
            System.out.println("handleEvents");
            JSONObject jsonValues = new JSONObject(mSession.getEventsAPIdata());
            JSONArray jsonArray = jsonValues.optJSONArray("events");

            for (int i = 0; i < jsonArray.length(); i++) {
                // A location group matches when its name contains the destination name. Its
                // "dayWiseEvents" are appended to the running list, and the adapter is updated
                // after each match.
                if (jsonArray.optJSONObject(i).optString("locationName").contains(mLocationName)) {
                    JSONArray eventsArray = jsonArray.optJSONObject(i).optJSONArray("dayWiseEvents");
                    System.out.println("dayWiseEvents:" + eventsArray.length());
                    for (int j = 0; j < eventsArray.length(); j++) {
                        list.add(eventsArray.optJSONObject(j));
                    }
                    eventAdapter.UpdateList(list);
                }
                // Checked again after every location group, so the final state reflects the whole
                // list. The section shows only when more than one event has been collected; a lone
                // event leaves it hidden.
                if (list.size() >1) {
                    ll_Events_visiblityStatus.setVisibility(View.VISIBLE);
                    mRlEvent.setVisibility(View.VISIBLE);
                    mEventRecycle.setVisibility(View.VISIBLE);
                }
                else {
                    ll_Events_visiblityStatus.setVisibility(View.GONE);
                    mRlEvent.setVisibility(View.GONE);
                    mEventRecycle.setVisibility(View.GONE);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setShoppingData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends an empty JSON body; when status is not true the shopping wrapper and section
            // are hidden.
            ApiRequest.CallApi(getActivity(), Config.getShopping, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        if (jsonObj.optBoolean("status")) {
                            mSession.setShoppingAPIdata(resp);
                            System.out.println("getShopping:" + resp);
                            handleShopping();
                        } else {
                            ll_card_shoping.setVisibility(View.GONE);
                            ll_Shoping_visiblityStatus.setVisibility(View.GONE);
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
    private void handleShopping() {

            ArrayList<JSONObject> list = new ArrayList<>();
            // A fresh adapter is attached before parsing, so an empty or unreadable cache leaves
            // an empty list.
            ShoppingAdapter shoppingAdapter = new ShoppingAdapter(getActivity(), new ArrayList<JSONObject>());
            mShoppingRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mShoppingRecycle.setAdapter(shoppingAdapter);
            try {
                JSONObject jsonObject = new JSONObject(mSession.getShoppingAPIdata());
                System.out.println("shoping:" + mSession.getShoppingAPIdata());
                JSONArray jsonArray = jsonObject.optJSONArray("shoppings");
                System.out.println("shopingArray:" + jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {

                    // Shopping is matched on the exact location id, unlike hotels and
                    // restaurants, which use name or hotel id.
                    if(mLocationId.equals(jsonArray.optJSONObject(i).optString("locationId"))) {
                        JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                        System.out.println("data:" + jsonObject1.toString());
                        System.out.println("shoppings:" + jsonObject1.length());
                        if (jsonObject1.length() > 0) {
                            ll_card_shoping.setVisibility(View.VISIBLE);
                            card_shoping.setVisibility(View.VISIBLE);
                            llayout_shoping.setVisibility(View.VISIBLE);
                        }
                        list.add(jsonObject1);
                    }
                    // The adapter update and the visibility below run on every pass of the loop,
                    // so the state after the last entry is what remains. An empty array never
                    // enters the loop and leaves visibility untouched.
                    shoppingAdapter.UpdtaeList(list);

                    // Two or more matching entries show the see-all link, exactly one shows only
                    // the list, none hides the block.
                    if (list.size() >1) {
                        mRlShopping.setVisibility(View.VISIBLE);
                        mShoppingRecycle.setVisibility(View.VISIBLE);
                        mTvShoppingSeeAll.setVisibility(View.VISIBLE);
                    }
                    else if (list.size() ==1) {
                        mRlShopping.setVisibility(View.VISIBLE);
                        mShoppingRecycle.setVisibility(View.VISIBLE);
                        mTvShoppingSeeAll.setVisibility(View.GONE);
                    }
                    else {
                        mRlShopping.setVisibility(View.GONE);
                        mShoppingRecycle.setVisibility(View.GONE);
                        mTvShoppingSeeAll.setVisibility(View.GONE);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    private void setTransportData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends an empty JSON body; when status is not true the transport section is hidden.
            ApiRequest.CallApi(getActivity(), Config.getTransport, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        if (jsonObj.optBoolean("status")) {
                            mSession.setTransportAPIdata(resp);
                            handleTransport();

                        } else {
                            ll_Transport_visiblityStatus.setVisibility(View.GONE);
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
    private void handleTransport() {
        ArrayList<JSONObject> list = new ArrayList<>();
        mTransporttRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        TransportAdapter transportAdapter = new TransportAdapter(getActivity(), new ArrayList<JSONObject>());
        mTransporttRecycle.setAdapter(transportAdapter);
        try {
            JSONObject jsonObject = new JSONObject(mSession.getTransportAPIdata());
            // Checked again here because the cached string is read back directly; a reply without
            // a true status hides the section and stops.
            if (!jsonObject.optBoolean("status")) {
                ll_Transport_visiblityStatus.setVisibility(View.GONE);
                return;
            }
            JSONArray jsonArray = jsonObject.optJSONArray("transports");
            System.out.println("transports:" + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {

                // The match runs the other way round from the other sections: an entry is kept
                // when its location is contained in the destination name. An entry with an empty
                // or missing location therefore matches every destination.
                if (mLocationName.contains(jsonArray.optJSONObject(i).optString("location"))) {
                    list.add(jsonArray.optJSONObject(i));
                }

            }
            transportAdapter.UpdtaeList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setPlaceToVisitData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Carries the traveller token, like the attraction and common-data requests.
            jsonObject.put("token", mSession.getTravlerToken());

            ApiRequest.CallApi(getActivity(), Config.placetovisit, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        // Stopped on any reply, before parsing, so a pull-to-refresh ends when
                        // this request answers even if the others are still pending.
                        swipeRefreshLayout.setRefreshing(false);
                        JSONObject jsonObj = new JSONObject(resp);
                        if (jsonObj.optBoolean("status")) {
                            mSession.setPlaceToVisitAPIdata(resp);
                            handlePlaceToVisitData();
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

    private void handlePlaceToVisitData() {
        recycler_placesimages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        placeToVisitDestinationAdapter = new PlaceToVisitDestinationAdapter(getActivity(), new ArrayList<JSONObject>());
        // A zero view cache means no off-screen item views are kept, so items are bound again as
        // they scroll back into view.
        recycler_placesimages.setItemViewCacheSize(0);
        recycler_placesimages.setAdapter(placeToVisitDestinationAdapter);
        try {
            ArrayList<JSONObject> listValues = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getPlaceToVisitAPIdata());
            if (jsonObject.optBoolean("status")) {
                JSONArray jsonArray = jsonObject.optJSONArray("places");
                if(jsonArray.length()<0){
                    card_ongoing.setVisibility(View.GONE);
                }
                // The ongoing-trip card is shown whenever the response holds any places, before
                // the locationId match below is checked.
                if(jsonArray.length()>0){
                    card_ongoing.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    // Only places whose locationId equals the destination's exactly add their
                    // images, and the images of every such place are collected into one list.
                    if (locationId.equals(jsonObject1.optString("locationId"))) {
                        JSONArray placesImages = jsonObject1.optJSONArray("placesImages");
                        for (int j = 0; j < placesImages.length(); j++) {
                            Log.e("placesImages:", placesImages.toString());
                            listValues.add(placesImages.optJSONObject(j));
                        }
                    }
                }
                placeToVisitDestinationAdapter.UpdtaeList(listValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requested only by pull-to-refresh. A true status replaces the cached common data, but the
     * header, banner and trip dates are read from that cache only during intialize, so they change
     * on the next view creation. Otherwise the server's message is shown in a dialog.
     */
    private void loadCommonAPI() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.Common_Api, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        if (jsonObj.optBoolean("status")) {
                            mSession.setCommonAPIdata(resp);
                        } else {
                            CommomDialog.showDialog(getActivity(), jsonObj.optString("message"), "true");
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

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    /**
     * Sets a left offset on each item except the first; a negative space makes neighbouring items
     * overlap.
     */
    public static class ItemDecorator extends RecyclerView.ItemDecoration {

        private final int mSpace;

        public ItemDecorator(final int space) {

            mSpace = space;

        }

        @Override
        public void getItemOffsets(
                final Rect outRect,
                final View view,
                final RecyclerView parent,
                final RecyclerView.State state) {

            // Apply to all EXCEPT first item in a horizontal recycler
            if (parent.getChildAdapterPosition(view) != 0) {

                // outRect.left is in pixels; -15 draws each item 15 pixels over the one before it.
                // An item with no adapter position, reported as -1, also gets the offset.
                outRect.left = mSpace;

            }

        }

    }

    /**
     * Shows a one-off message anchored to the given view for the given Snackbar duration.
     */
    public void showSnackbar(View view, String msg, int length) {

        Snackbar.make(view, msg, length).show();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in drawerImageHandle. Each view creation adds one, so
        // removing it here keeps them balanced and stops the drawer from updating views that no
        // longer exist.
        FragmentHome.drawer_layout.removeDrawerListener(mDrawerListener);
    }

}
