/*
 * Builds the home dashboard: a header filled from session data, plus horizontal card lists for
 * itineraries, fellow travellers, places to visit, top attractions, optional experiences, hotels
 * and transport, each driven by a JSON response. Most sections follow one path: a get method
 * checks the AppSession cache and either calls the set method to fetch from the server or the
 * handle method to render the cached string. The set callback stores the response and calls
 * handle, which turns the JSON array into a list and passes it to a method that builds a fresh
 * adapter. The common-data response, parsed into the jsonObject field by handleView, feeds the
 * banner, the package name and the tourPackage entry that the places list needs. A local broadcast
 * receiver, registered in onResume and dropped in onPause, updates the notification badge, and
 * swipe-to-refresh fetches every section again when the connection check passes.
 */
package com.pririfen.tlakapp.Fragments.Home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.pririfen.tlakapp.Activity.ListPushNotification;
import com.pririfen.tlakapp.Activity.LoginActivity;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Adapters.HotelsAdapter;
import com.pririfen.tlakapp.Adapters.ItinearyAdapter;
import com.pririfen.tlakapp.Adapters.MoreExperienceAdapter;
import com.pririfen.tlakapp.Adapters.PlaceToVisitAdapter;
import com.pririfen.tlakapp.Adapters.SampleRecycleAdapter;
import com.pririfen.tlakapp.Adapters.TopAttractionListDashAdapter;
import com.pririfen.tlakapp.Adapters.TransportAdapter;
import com.pririfen.tlakapp.Adapters.TravelerListAdapter;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.ApiRequestLocal;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.LoadAllApi;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick switch serves the header, the drawer toggle and the section links, because intialize
 * sets this fragment as their click listener.
 */
public class FragmentDash extends Fragment implements View.OnClickListener {
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult, where a RESULT_OK answer
     * for this code logs the user out.
     */
    private static final int MY_REQUEST_CODE = 17326;
    /**
     * Holds the parsed common-data response once handleView has run; setPTVList reads its
     * tourPackage entry. It is also passed as the argument of the common-data calls, and it is
     * still null when setCommenData runs on an empty cache.
     */
    private JSONObject jsonObject;
    /**
     * Host activity cast in intialize; every navigation from this screen goes through its
     * selectView method.
     */
    private MainActivity mActivity;
    private ImageView mIvCrown, mIvBanner, mIvQrCode, mIvProfilePicture, mIvDrawer;
    /**
     * Session store that caches each section's raw JSON response as a string; the get methods
     * fetch when that string is empty and render it otherwise.
     */
    private AppSession mSession;
    /**
     * Section wrappers and link rows that the set and handle methods hide when a response has a
     * false status or an empty list.
     */
    private LinearLayout mllShimmer, ll_complete_itenearyView, llshimmer_dash, ll_complete_fellowTravView,ll_complete_destination,ll_complete_top_attraction,ll_MoreAttract_visiblityStatus,ll_Hotels_visiblityStatus,ll_Transport_visiblityStatus;
    private LinearLayout ll_AllEmpty,ll_parentLayout;
    private RelativeLayout rlNotification, mRlTransport;
    private LinearLayout mllMain, llMoreExperience;
    private LinearLayout mllCurrentLocation, llHotel;
    private TextView mTvPackageName, mTvUserIntials, mTvCurrentLocation, txt_complete_itineary,comp_name, txt_top_attraction, mTvTransportSeeAll;
    RelativeLayout ll_comp_logo,Rl_comp_name;
    private ImageView img_desh_reload,comp_logo;
    private ShimmerFrameLayout mShimmerViewContainer;
    private RecyclerView recycler_dash_itineary, recycler_fellowtravelers, recycler_placestoVisit,
            recycler_topAttraction, recycler_moretoexp, recycler_hotels, recycler_transferand_Transfer;
    private ItinearyAdapter itinearyAdapter;
    private TravelerListAdapter travelerListAdapter;
    private PlaceToVisitAdapter placeToVisitAdapter;
    private TopAttractionListDashAdapter topAttractionItinearyAdapter;
    private SampleRecycleAdapter sampleTopAttracRecyAdapter;
    private SampleRecycleAdapter sampleTransportRecyAdapter;
    /**
     * Image base paths read from the top-attraction response in handleAttractionData and handed to
     * TopAttractionListDashAdapter.
     */
    String jsonObj_poiImagePath = "";
    String typeImagePath = "";
    private MoreExperienceAdapter moreExperienceAdapter;
    private HotelsAdapter hotelsAdapter;
    private Bundle bundle;
    /**
     * Used by the reload icon in onClick to run its own batch of API loads.
     */
    private LoadAllApi loadAllApi = new LoadAllApi();
    private SwipeRefreshLayout swipeRefreshLayout;

    private CardView cardll_complete_itenearyView,card_ll_complete_fellowTravView,card_ll_complete_destination,
            card_ll_complete_top_attraction,card_moretoexplore,card_hotel,card_transport;

    /**
     * Connectivity is checked once in intialize and again on each swipe refresh.
     * getTravelerListAPI uses the stored result, not the cache, to pick between fetching and
     * rendering.
     */
    WIFIInternetConnectionDetector cd;
    Boolean isConnectionExist = false;
    AppUpdateManager appUpdateManager;
    /**
     * Request code passed with the fine-location permission request in checkLocationPermission.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    public FragmentDash() {
        // Required empty public constructor
    }

    /**
     * Notification badge, static so that the broadcast receiver, getMessageCount, handleCount and
     * the notification click all write the same view.
     */
    public static TextView mTvCount;

    /**
     * Listens for the local "anEvent" broadcast and reads its "key" extra as the count text. A
     * null or empty value hides the badge. Any other value shows it as given and asks MainActivity
     * to select view 0. Exceptions are printed and swallowed.
     */
    public BroadcastReceiver aLBReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String messageCount = intent.getStringExtra("key");
                if (messageCount == null || messageCount.isEmpty()) {
                    mTvCount.setVisibility(View.GONE);
                } else {
                    mTvCount.setVisibility(View.VISIBLE);
                    mTvCount.setText(messageCount);
                    mActivity.selectView(0, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Keeps one registration of the receiver while the fragment is visible and recounts
     * notifications from the session each time it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // intialize already registered the same receiver, so it is unregistered first to avoid
            // delivering each broadcast twice after the first resume.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(aLBReceiver);
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(aLBReceiver,
                    new IntentFilter("anEvent"));
            getMessageCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the dashboard layout and wires it in intialize. The shimmer starts last because
     * mShimmerViewContainer is only found inside intialize.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dash, container, false);

        hideKeyboard();
        intialize(view);

        //Shimmer Data
        shimerlayoutCall();
        return view;
    }

    /**
     * Finds every view, registers the receiver, fills the header from the session and then starts
     * each section's load. The view lookups must come before the calls below, since those calls
     * write to these views straight away when cached data exists.
     */
    private void intialize(View view) {
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(aLBReceiver,
                new IntentFilter("anEvent"));
        bundle = getArguments();
        Integer version = 61;
        System.out.println("versionCode:" + version);
        String versionName = "6.1";
        System.out.println("versionName:" + versionName);

        cd = new WIFIInternetConnectionDetector(getActivity());
        // The connection state taken here is reused by getTravelerListAPI and refreshed only by
        // swipe-to-refresh.
        isConnectionExist = cd.checkMobileInternetConn();

        // Play Core update manager used by checkUpdate and requestUpdate.
        appUpdateManager = AppUpdateManagerFactory.create(getActivity());

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mActivity = ((MainActivity) getActivity());
        mSession = AppSession.getInstance(getActivity());
        mllShimmer = view.findViewById(R.id.llshimmer);
        llshimmer_dash = view.findViewById(R.id.llshimmer_dash);

        mRlTransport = view.findViewById(R.id.rlTransport);
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        loc_blink_icon = (ImageView) view.findViewById(R.id.loc_blink_icon);
        ll_location = view.findViewById(R.id.ll_location);
        Rl_comp_name = view.findViewById(R.id.Rl_comp_name);
        mTvCount = view.findViewById(R.id.tvCount);
        mIvBanner = view.findViewById(R.id.ivBanner);
        mIvQrCode = view.findViewById(R.id.ivQrCode);
        mTvPackageName = view.findViewById(R.id.tvPackageName);
        mIvProfilePicture = view.findViewById(R.id.ivProfilePicture);
        mTvUserIntials = view.findViewById(R.id.tvUserIntials);
        mTvCurrentLocation = view.findViewById(R.id.tvCurrentLocation);
        mllCurrentLocation = view.findViewById(R.id.llCurrentLocation);
        llMoreExperience = view.findViewById(R.id.llMoreExperience);
        menu_popup_dash = view.findViewById(R.id.menu_popup_dash);
        comp_logo = view.findViewById(R.id.comp_logo);
        comp_name = view.findViewById(R.id.comp_name);
        ll_comp_logo = view.findViewById(R.id.ll_comp_logo);
        llHotel = view.findViewById(R.id.llHotel);
        ll_complete_itenearyView = view.findViewById(R.id.ll_complete_itenearyView);
        ll_complete_fellowTravView = view.findViewById(R.id.ll_complete_fellowTravView);
        ll_complete_destination = view.findViewById(R.id.ll_complete_destination);
        ll_complete_top_attraction = view.findViewById(R.id.ll_complete_top_attraction);
        ll_MoreAttract_visiblityStatus = view.findViewById(R.id.ll_MoreAttract_visiblityStatus);
        ll_Hotels_visiblityStatus = view.findViewById(R.id.ll_Hotels_visiblityStatus);
        ll_Transport_visiblityStatus = view.findViewById(R.id.ll_Transport_visiblityStatus);
        ll_AllEmpty = view.findViewById(R.id.ll_AllEmpty);
        ll_parentLayout = view.findViewById(R.id.ll_parentLayout);
        mllMain = view.findViewById(R.id.llMain);
        mIvDrawer = view.findViewById(R.id.ivDrawer);
        txt_complete_itineary = view.findViewById(R.id.txt_complete_itineary);
        txt_top_attraction = view.findViewById(R.id.txt_top_attraction);
        mTvTransportSeeAll = view.findViewById(R.id.tvTransportSeeAll);

        recycler_dash_itineary = view.findViewById(R.id.recycler_dash_itineary);
        recycler_fellowtravelers = view.findViewById(R.id.recycler_FellwTravelers);
        recycler_placestoVisit = view.findViewById(R.id.recycler_placestoVisit);
        recycler_topAttraction = view.findViewById(R.id.recycler_topAttraction);
        recycler_moretoexp = view.findViewById(R.id.recycler_moretoexp);
        recycler_hotels = view.findViewById(R.id.recycler_hotels);
        recycler_transferand_Transfer = view.findViewById(R.id.recycler_transferand_Transfer);

        mIvCrown = view.findViewById(R.id.ivCrown);
        rlNotification = view.findViewById(R.id.rlNotification);
        txt_complete_itineary = view.findViewById(R.id.txt_complete_itineary);
        txt_top_attraction = view.findViewById(R.id.txt_top_attraction);
        img_desh_reload = view.findViewById(R.id.img_desh_reload);

        cardll_complete_itenearyView = view.findViewById(R.id.cardll_complete_itenearyView);
        card_ll_complete_fellowTravView = view.findViewById(R.id.card_ll_complete_fellowTravView);
        card_ll_complete_destination = view.findViewById(R.id.card_ll_complete_destination);
        card_ll_complete_top_attraction = view.findViewById(R.id.card_ll_complete_top_attraction);
        card_moretoexplore = view.findViewById(R.id.card_moretoexplore);
        card_hotel = view.findViewById(R.id.card_hotel);
        card_transport = view.findViewById(R.id.card_transport);

        // These views route to this class's onClick, which branches on the view id.
        rlNotification.setOnClickListener(this);
        txt_complete_itineary.setOnClickListener(this);
        txt_top_attraction.setOnClickListener(this);
        img_desh_reload.setOnClickListener(this);
        mTvTransportSeeAll.setOnClickListener(this);
        view.findViewById(R.id.llHam).setOnClickListener(this);
        view.findViewById(R.id.llitineary).setOnClickListener(this);
        view.findViewById(R.id.llHotel).setOnClickListener(this);
        view.findViewById(R.id.llMoreExperience).setOnClickListener(this);
        view.findViewById(R.id.ivProfilePicture).setOnClickListener(this);
        swipeRefreshLayout = view.findViewById(R.id.refresh);

        // Header pieces come from values the session already holds, so they show at once; a fresh
        // common-data response updates those session values but not these views.
        setCrown();
        setCompName();
        getMessageCount();
        //Set user Image &Name & Profile
        profilePicOtherInfo();
        //Shimmer View Handling
        shimmerConfig();
        drawerImageHandle();
        // Runs before the section loaders so that, when common data is cached, handleView fills
        // jsonObject before getPlaceToVisitAPI renders the cached places, which read its
        // tourPackage.
        getCommenDataApi();

        CurrentLocationText();
        setBannerImage();

        //PushNotification
        getPushNotificationData();

        //Get Api List from Server
        getItineryAPI();
        getItineryListAPI();
        getTravelerListAPI();
        getHotelAPI();
        getMoreExperienceAPI();
        getTopAttractionAPI();
        getPlaceToVisitAPI();
        getTransportAPI();

        //Swipe Refresh Layout
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        isConnectionExist = cd.checkMobileInternetConn();
                        if (isConnectionExist) {
                            setItineryData();
                            setTravlerListData();
                            setHotelData();
                            setMoreExperienceData();
                            setTopAttractionData();
                            setPlaceToVisitData();
                            setTransportData();
                            setCommenData();
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                        }
                    }
                }
        );

        mIvQrCode.setVisibility(View.GONE);
        mIvQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The session keeps the notification list as a JSON array string, and the badge shows its
     * length. For example, a stored array of three objects shows "3". A null or empty stored
     * string leaves the badge unchanged, and a parse failure is printed and ignored.
     */
    private void getMessageCount() {
        try {
            if (mSession.getNotificationCount() != null && !mSession.getNotificationCount().isEmpty()) {
                JSONArray data = new JSONArray(mSession.getNotificationCount());
                if (String.valueOf(data.length()) != null && !String.valueOf(data.length()).isEmpty()) {
                    System.out.println("couttt:" + String.valueOf(data.length()));
                    mTvCount.setVisibility(View.VISIBLE);
                    mTvCount.setText(String.valueOf(data.length()));
                } else {
                    mTvCount.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the traveller photo with Glide when a URL is stored; otherwise shows up to three
     * initials from the stored name. Example: "  anna maria lopez " is trimmed and split on
     * whitespace into three words, giving "AML"; "Bo" gives "B". An empty name leaves both views
     * as they were.
     */
    private void profilePicOtherInfo() {
        if (mSession.getTravlerPicture() != null && !mSession.getTravlerPicture().isEmpty()) {
            Glide.with(getActivity()).load(mSession.getTravlerPicture()).placeholder(R.drawable.placeholder).into(mIvProfilePicture);
            mTvUserIntials.setVisibility(View.GONE);
        } else {
            if (!mSession.getPeopleName().isEmpty()) {
                mIvProfilePicture.setVisibility(View.GONE);
                mTvUserIntials.setVisibility(View.VISIBLE);
                String[] names = mSession.getPeopleName().trim().split("\\s+");
                StringBuilder stringBuilder = new StringBuilder();
                // After trim, a name made only of spaces splits into one empty string, which this
                // check skips so that append does not fail on it.
                if (names.length > 0 && !names[0].isEmpty())
                    stringBuilder.append(names[0], 0, 1);
                if (names.length > 1)
                    stringBuilder.append(names[1], 0, 1);
                if (names.length > 2)
                    stringBuilder.append(names[2], 0, 1);
                mTvUserIntials.setText(stringBuilder.toString().toUpperCase());
            }
        }
    }

    /**
     * With no cached common data, a four-second timer restarts the shimmer on each one-second tick
     * and then shows the main content, whether or not any response has arrived by then. With
     * cached data, the content shows at once.
     */
    private void shimmerConfig() {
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
    }

    /**
     * Shows the stored current city after the R.string.ur_txt prefix and a space, and starts the
     * blinking location icon. An empty city hides only the inner llCurrentLocation row.
     */
    private void CurrentLocationText() {
        if (!mSession.getCurrentCity().isEmpty()) {
            ll_location.setVisibility(View.VISIBLE);
            mllCurrentLocation.setVisibility(View.VISIBLE);
            mTvCurrentLocation.setText(getString(R.string.ur_txt) + " " + mSession.getCurrentCity());
            BlinkLocationImage();
        } else {
            mllCurrentLocation.setVisibility(View.GONE);
        }
    }

    /**
     * The banner dialog is requested only while getDPdata is true and getBanner is false. Both
     * buttons in the dialog set the banner flag to true, so once dismissed it stops appearing.
     */
    private void setBannerImage() {
        if (mSession.getDPdata() && !mSession.getBanner()) {
            setBanner();
        }
    }


    /**
     * Pairs with onResume so that no broadcasts reach this fragment while it is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(aLBReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FragmentDash:", e.getMessage());
        }
    }

    /**
     * Reads the "body" and "image" extras from the host activity's launch intent and only prints
     * them.
     */
    private void getPushNotificationData() {
        if (getActivity().getIntent().getExtras() != null && !getActivity().getIntent().getExtras().isEmpty()) {
            String notifMessage = getActivity().getIntent().getStringExtra("body");
            String notifImage = getActivity().getIntent().getStringExtra("image");
            System.out.println("notifMessage:" + notifMessage + "-" + "notifImage:" + notifImage);
        }
    }

    /**
     * Maps crown codes "1" to "6" to images, each code one image higher, with "6" wrapping to
     * crown_one. Any other value leaves the current image.
     */
    private void setCrown() {
        if (mSession.getCrownNo().equals("1")) {
            mIvCrown.setImageResource(R.mipmap.crown_two);
        } else if (mSession.getCrownNo().equals("2")) {
            mIvCrown.setImageResource(R.mipmap.crown_three);
        } else if (mSession.getCrownNo().equals("3")) {
            mIvCrown.setImageResource(R.mipmap.crown_four);
        } else if (mSession.getCrownNo().equals("4")) {
            mIvCrown.setImageResource(R.mipmap.crown_five);
        } else if (mSession.getCrownNo().equals("5")) {
            mIvCrown.setImageResource(R.mipmap.crown_six);
        } else if (mSession.getCrownNo().equals("6")) {
            mIvCrown.setImageResource(R.mipmap.crown_one);
        }

    }

    ImageView menu_popup_dash;

    /**
     * With both a logo URL and a company name, only the name is shown. With a name alone, the name
     * is shown. With a logo alone, the logo is loaded with Glide. When both are empty, nothing
     * changes.
     */
    private void setCompName() {
        if (mSession.getCompanyImage() != null && !mSession.getCompanyImage().equals("")
                && mSession.getAgentOrCompanyName() != null && !mSession.getAgentOrCompanyName().equals("")) {
           Rl_comp_name.setVisibility(View.VISIBLE);
           comp_name.setVisibility(View.VISIBLE);
           comp_name.setText(mSession.getAgentOrCompanyName());

        } else if (mSession.getCompanyImage().equals("") && !mSession.getAgentOrCompanyName().equals("")) {
            Rl_comp_name.setVisibility(View.VISIBLE);
            comp_name.setVisibility(View.VISIBLE);
            comp_name.setText(mSession.getAgentOrCompanyName());
        }
        else if (mSession.getAgentOrCompanyName().equals("") && !mSession.getCompanyImage().equals("")) {
            comp_logo.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(mSession.getCompanyImage()).into(comp_logo);
        }
    }

    /**
     * Asks Play Core for update info. When an update is available and either the flexible or the
     * immediate type is allowed, requestUpdate is called with the immediate type.
     */
    private void checkUpdate(){
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE){
                    if(appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)){
                        Log.d("App update A","Flexible");
                        requestUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
                    }
                    else if(appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
                        Log.d("App update B","IMMEDIATE");
                        requestUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
                    }
                }
            }
        });
    }

    /**
     * Starts the Play update flow with this fragment's host activity and MY_REQUEST_CODE. A
     * SendIntentException is printed and the flow is skipped.
     */
    private void requestUpdate(AppUpdateInfo appUpdateInfo, int updateType){
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, getActivity(), MY_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a RESULT_OK answer to the update request logs out; other codes and results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(requestCode == MY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            userLogout();
        }
    }

    /**
     * Sends the traveller token to the logout endpoint. The callback does not check the response
     * and always clears the session, then opens LoginActivity and finishes the host activity.
     */
    private void userLogout() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.userLogout, obj, new CallBack() {
                @Override
                public void Response(String resp) {
                    // The first-run flag and default language are read before clear and written
                    // back afterwards, so they survive the logout while all other session data is
                    // erased.
                    boolean isFirstRun = mSession.getFirstRun();
                    String Language = mSession.getDefLanguage();
                    mSession.clear();
                    mSession.setFirstRun(isFirstRun);
                    mSession.setDefLanguage(Language);
                    Intent i = new Intent(getActivity(), LoginActivity.class);
                    startActivity(i);
                    getActivity().finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches common data on an empty cache; otherwise renders the cached banner and package name
     * synchronously.
     */
    private void getCommenDataApi() {
        if (mSession.getCommonAPIdata().isEmpty()) {
            setCommenData();
        } else {
            handleView();
        }
    }

    /**
     * Renders the cached itinerary list when one is stored and otherwise fetches it.
     */
    private void getItineryAPI() {
        if (mSession.getItineryAPIdata().isEmpty()) {
            setItineryData();
        } else {
            handleItinery();
        }
    }

    private void getItineryListAPI() {
        if (mSession.getitinearyListdata().isEmpty()) {
            setItineryData();
        } else {
            handleItinery();
        }
    }

    /**
     * Unlike the other loaders, this one goes by connectivity: when online it always fetches, and
     * when offline it renders the cache, or hides the card if the cache is empty.
     */
    private void getTravelerListAPI() {
        if (isConnectionExist) {
            setTravlerListData();
        } else {
            handleTravlerList();
        }
    }

    /**
     * Hotels, experiences, attractions, places and transport below follow the same rule: fetch on
     * an empty cache, otherwise render the cached response.
     */
    private void getHotelAPI() {
        if (mSession.getHotelAPIdata().isEmpty()) {
            setHotelData();
        } else {
            handleHotelData();
        }
    }

    private void getMoreExperienceAPI() {
        if (mSession.getMoreExperienceAPIdata().isEmpty()) {
            setMoreExperienceData();
        } else {
            handleMoreExperienceData();
        }
    }

    private void getTopAttractionAPI() {
        if (mSession.getTopAttractionListAPIdata().isEmpty()) {
            setTopAttractionData();
        } else {
            handleAttractionData();
        }
    }

    private void getPlaceToVisitAPI() {
        if (mSession.getPlaceToVisitAPIdata().isEmpty()) {
            setPlaceToVisitData();
        } else {
            handlePlaceToVisitData();
        }
    }

    private void getTransportAPI() {
        if (mSession.getTransportAPIdata().isEmpty()) {
            setTransportData();
        } else {
            handleTransport();
        }
    }

    //Get All Common Api Data Here
    private void setCommenData() {
        try {
            ApiRequestLocal.CallApi(getActivity(), Config.Common_Api, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        // Only a response with a true status is cached, so after a false status
                        // the next launch requests the common data again.
                        Boolean status = jsonObject.optBoolean("status");
                        if (status) {
                            mSession.setCommonAPIdata(resp);
                            handleView();
                            handlePlaceToVisitData();
                            mSession.setCrownNo(jsonObject.optString("crownNumber"));
                            mSession.setCompanyImage(jsonObject.optString("logo"));
                            mSession.setAgentOrCompanyName(jsonObject.optString("agentOrCompanyName"));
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
     * Parses the cached common data into the jsonObject field. optString gives an empty string for
     * a missing key, so a missing banner or package name leaves the view as it was. Parse errors
     * are printed, and the field keeps its earlier value.
     */
    private void handleView() {
        try {
            jsonObject = new JSONObject(mSession.getCommonAPIdata());
            System.out.println("getCommonAPIdata:"+mSession.getCommonAPIdata());
            if (jsonObject.optString("bannerImage") != null && !jsonObject.optString("bannerImage").isEmpty()) {
                Glide.with(getActivity()).load(jsonObject.optString("bannerImage")).placeholder(R.drawable.placeholder).into(mIvBanner);
            }
            if (!jsonObject.optString("packageName").isEmpty()) {
                mTvPackageName.setText(jsonObject.optString("packageName"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //TopAttractions API Data
    private void setTopAttractionData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.poiList, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        boolean CheckStatus = jsonObj.optBoolean("status");
                        if (CheckStatus) {
                            mSession.setTopAttractionListAPIdata(resp);
                            handleAttractionData();
                        } else {
                            ll_complete_top_attraction.setVisibility(View.GONE);
                            card_ll_complete_top_attraction.setVisibility(View.GONE);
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
     * Skips parsing when the cached string is null, empty or exactly "[]". A missing image path
     * throws from getString, and a missing poiList makes the length call throw; both are caught
     * and leave the section as it was.
     */
    private void handleAttractionData() {
        try {
            if (mSession.getTopAttractionListAPIdata() != null && !mSession.getTopAttractionListAPIdata().isEmpty()
                    && !mSession.getTopAttractionListAPIdata().equals("[]")) {
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getTopAttractionListAPIdata());
                jsonObj_poiImagePath = jsonObject.getString("poiImagePath");
                typeImagePath = jsonObject.getString("typeImagePath");
                JSONArray data = jsonObject.optJSONArray("poiList");
                System.out.println("TopAttractionList-Len:"+data.length());
                // The "see all" link needs at least two items. For example, one attraction shows
                // the card but hides the link, and zero hides the link while setAdapterList hides
                // the card.
                if(data.length() < 2){
                    txt_top_attraction.setVisibility(View.GONE);
                }
                if(data.length() > 0){
                    card_ll_complete_top_attraction.setVisibility(View.VISIBLE);
                }
                if (data != null && !data.toString().equals("[]") && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject json = data.optJSONObject(i);
                        System.out.println("poiList:" + json.toString());
                        arrayList.add(json);
                    }
                }
                setAdapterList(arrayList, jsonObj_poiImagePath, typeImagePath);
            } else {
                ll_complete_top_attraction.setVisibility(View.GONE);
                card_ll_complete_top_attraction.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter on each render, so a refresh replaces the shown items rather than
     * adding to them. The constructor receives the field value and UpdtaeList receives the
     * parameters, which hold the same path here.
     */
    private void setAdapterList(ArrayList<JSONObject> list, String poiImagePath, String typeImagePath) {
        if (list != null && list.size() > 0) {
            System.out.println("Success:" + list.size());
            recycler_topAttraction.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            topAttractionItinearyAdapter = new TopAttractionListDashAdapter(getActivity(), new ArrayList<JSONObject>(), jsonObj_poiImagePath);
            recycler_topAttraction.setAdapter(topAttractionItinearyAdapter);
            topAttractionItinearyAdapter.UpdtaeList(list, poiImagePath, typeImagePath);
        } else {
            card_ll_complete_top_attraction.setVisibility(View.GONE);
            ll_complete_top_attraction.setVisibility(View.GONE);
        }
    }

    //Click Event Of Button
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_desh_reload:
                loadAllApi.LoadAllApi(getActivity());
                break;
            case R.id.rlNotification:
                mSession.setNotificationRead(true);
                mTvCount.setText("");
                mTvCount.setVisibility(View.GONE);
                Intent intent = new Intent(getActivity(), ListPushNotification.class);
                startActivity(intent);
                // The host activity is finished after ListPushNotification starts, so returning
                // from the list needs that activity to start the dashboard again.
                getActivity().finish();
                break;
            case R.id.ivProfilePicture:
                mActivity.selectView(7, null);
                break;
            case R.id.llHam:
                mIvDrawer.setBackgroundResource(R.drawable.drawer_back);
                // Opens the drawer held in FragmentHome's static field; the icon is switched here
                // as well as in the drawer listener.
                FragmentHome.drawer_layout.openDrawer(Gravity.LEFT);
                break;
            case R.id.llitineary:
                break;
            case R.id.txt_complete_itineary:
                mActivity.selectView(21, null);
                break;
            case R.id.llHotel:
                mActivity.selectView(22, null);
                break;
            case R.id.txt_top_attraction:
                mActivity.selectView(27, null);
                break;
            case R.id.llMoreExperience:
                mActivity.selectView(24, null);
                break;
            case R.id.tvTransportSeeAll:
                mActivity.selectView(33, null);
                break;
        }
    }

    /**
     * Switches the hamburger icon to the back icon when the drawer opens and back again when it
     * closes, whether the drawer moved by a swipe or by onClick.
     */
    private void drawerImageHandle() {
        FragmentHome.drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mIvDrawer.setBackgroundResource(R.drawable.drawer_back);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mIvDrawer.setBackgroundResource(R.drawable.hamurger);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Sets the host window's soft-input mode to hidden so the keyboard is not shown when the
     * dashboard appears.
     */
    public void hideKeyboard() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    //Dash Itinerary API Data
    private void setItineryData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.itinearyList, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        swipeRefreshLayout.setRefreshing(false);
                        boolean CheckStatus = jsonObj.optBoolean("status");
                        if (CheckStatus) {
                            mSession.setitinearyListdata(resp);
                            handleItinery();
                        } else {
                            ll_complete_itenearyView.setVisibility(View.GONE);
                            cardll_complete_itenearyView.setVisibility(View.GONE);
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
     * Reads the "itinearies" array from the cached list. There is no branch for an empty cache, so
     * the card keeps its current visibility; a missing array throws, and the catch absorbs it.
     */
    private void handleItinery() {
        try {
            if (mSession.getitinearyListdata() != null && !mSession.getitinearyListdata().isEmpty()
                    && !mSession.getitinearyListdata().equals("[]")) {
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getitinearyListdata());
                System.out.println("jsonObject:" + jsonObject.toString());
                JSONArray itinearies = jsonObject.optJSONArray("itinearies");
                for (int i = 0; i < itinearies.length(); i++) {
                    JSONObject json = itinearies.optJSONObject(i);
                    arrayList.add(json);
                }
                setItinearyList(arrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty list hides the outer card only, not the inner ll_complete_itenearyView.
     */
    private void setItinearyList(ArrayList<JSONObject> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            recycler_dash_itineary.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            itinearyAdapter = new ItinearyAdapter(getActivity(), new ArrayList<JSONObject>());
            recycler_dash_itineary.setAdapter(itinearyAdapter);
            itinearyAdapter.UpdtaeList(arrayList);
        } else{
            cardll_complete_itenearyView.setVisibility(View.GONE);
        }
    }

    //Travler List API Data Here
    private void setTravlerListData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Traveler_List, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        boolean CheckStatus = jsonObj.optBoolean("status");
                        if (CheckStatus) {
                            mSession.setTravlerListAPIdata(resp);
                            handleTravlerList();
                        } else {
                            ll_complete_fellowTravView.setVisibility(View.GONE);
                            card_ll_complete_fellowTravView.setVisibility(View.GONE);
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
     * The "[]" test compares the whole cached string, so a response such as
     * {"status":true,"travelerList":[]} passes it. Its loop then adds nothing, and setAdapterTrav
     * hides the card.
     */
    private void handleTravlerList() {
        try {
            if (mSession.getTravlerListAPIdata() != null && !mSession.getTravlerListAPIdata().isEmpty()
                    && !mSession.getTravlerListAPIdata().equals("[]")) {
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getTravlerListAPIdata());
                JSONArray data = jsonObject.optJSONArray("travelerList");
                System.out.println("Dash-trvllist:"+data.toString());
                System.out.println("travelerList-Len:"+data.length());
                for (int i = 0; i < data.length(); i++) {
                    JSONObject json = data.optJSONObject(i);
                    arrayList.add(json);
                }
                setAdapterTrav(arrayList);
            }else {
                card_ll_complete_fellowTravView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapterTrav(ArrayList<JSONObject> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            recycler_fellowtravelers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            travelerListAdapter = new TravelerListAdapter(getActivity(), new ArrayList<JSONObject>());
            recycler_fellowtravelers.setAdapter(travelerListAdapter);
            travelerListAdapter.UpdtaeList(arrayList);

        }else{
            card_ll_complete_fellowTravView.setVisibility(View.GONE);
        }
    }

    //Hotels API Data
    private void setHotelData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Hotel, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        boolean CheckStatus = jsonObj.optBoolean("status");
                        if (CheckStatus) {
                            mSession.setHotelAPIdata(resp);
                            handleHotelData();
                        } else {
                            card_hotel.setVisibility(View.GONE);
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
     * The card shows for a non-empty array and hides for an empty one. The llHotel link row, whose
     * click opens the hotel section, hides below two hotels. For example, one hotel shows the card
     * and its single item but hides the link.
     */
    private void handleHotelData() {
        try {
            if (mSession.getHotelAPIdata() != null && !mSession.getHotelAPIdata().isEmpty()
                    && !mSession.getHotelAPIdata().equals("[]")) {
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getHotelAPIdata());
                JSONArray data = jsonObject.optJSONArray("hotels");
                if(data.length() > 0){
                    card_hotel.setVisibility(View.VISIBLE);
                }
                if(data.toString().equals("[]")){
                    card_hotel.setVisibility(View.GONE);
                }
                if(data.length() < 2){
                    llHotel.setVisibility(View.GONE);
                }
                for (int i = 0; i < data.length(); i++) {
                    JSONObject json = data.optJSONObject(i);
                    arrayList.add(json);
                }
                setHotelList(arrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recreates the hotel adapter on each render and hides the card on an empty list.
     */
    private void setHotelList(ArrayList<JSONObject> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            recycler_hotels.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            hotelsAdapter = new HotelsAdapter(getActivity(), new ArrayList<JSONObject>());
            recycler_hotels.setAdapter(hotelsAdapter);
            hotelsAdapter.UpdtaeList(arrayList);
        }else{
            card_hotel.setVisibility(View.GONE);
        }
    }

    //More Experience API Data
    private void setMoreExperienceData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.More_Experience, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        mSession.setMoreExperienceAPIdata(jsonObj.toString());
                        boolean CheckStatus = jsonObj.optBoolean("status");
                        if (CheckStatus) {
                            handleMoreExperienceData();
                        } else {
                            ll_MoreAttract_visiblityStatus.setVisibility(View.GONE);
                            card_moretoexplore.setVisibility(View.GONE);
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
     * Reads the "toptionalPoi" array. Any items show the card, and fewer than two hide the
     * llMoreExperience link. An empty, null or "[]" cache hides both the wrapper and the card.
     */
    private void handleMoreExperienceData() {
        try {
            if (mSession.getMoreExperienceAPIdata() != null && !mSession.getMoreExperienceAPIdata().isEmpty()
                    && !mSession.getMoreExperienceAPIdata().equals("[]")) {
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getMoreExperienceAPIdata());
                JSONArray toptionalPoi = jsonObject.optJSONArray("toptionalPoi");
                System.out.println("card_moretoexploreLEN:"+toptionalPoi.length());
                if(toptionalPoi.length() > 0){
                    card_moretoexplore.setVisibility(View.VISIBLE);
                }
                if(toptionalPoi.length() < 2){
                    llMoreExperience.setVisibility(View.GONE);
                }
                for (int i = 0; i < toptionalPoi.length(); i++) {
                    JSONObject json = toptionalPoi.optJSONObject(i);
                    arrayList.add(json);
                }
                SetAdapter(arrayList);
            }else{
                ll_MoreAttract_visiblityStatus.setVisibility(View.GONE);
                card_moretoexplore.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh experience adapter each time; an empty list hides the wrapper and the card.
     */
    private void SetAdapter(ArrayList<JSONObject> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            recycler_moretoexp.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            moreExperienceAdapter = new MoreExperienceAdapter(getActivity(), new ArrayList<JSONObject>());
            recycler_moretoexp.setAdapter(moreExperienceAdapter);
            moreExperienceAdapter.UpdtaeList(arrayList);
        }else{
            ll_MoreAttract_visiblityStatus.setVisibility(View.GONE);
            card_moretoexplore.setVisibility(View.GONE);
        }
    }

    //Place To Visit API Data
    private void setPlaceToVisitData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.placetovisit, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        boolean CheckStatus = jsonObj.optBoolean("status");
                        if (CheckStatus) {
                            mSession.setPlaceToVisitAPIdata(resp);
                            handlePlaceToVisitData();
                        } else {
                            ll_complete_destination.setVisibility(View.GONE);
                            card_ll_complete_destination.setVisibility(View.GONE);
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
     * Reads the "places" array from the cached response. There is no branch for an empty cache, so
     * the card keeps its current state; rendering depends on jsonObject, as described in
     * setPTVList.
     */
    private void handlePlaceToVisitData() {
        try {
            if (mSession.getPlaceToVisitAPIdata() != null && !mSession.getPlaceToVisitAPIdata().isEmpty()
                    && !mSession.getPlaceToVisitAPIdata().equals("[]")) {
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getPlaceToVisitAPIdata());
                JSONArray places = jsonObject.optJSONArray("places");
                System.out.println("places-Len:"+places.length());
                for (int i = 0; i < places.length(); i++) {
                    JSONObject json = places.optJSONObject(i);
                    arrayList.add(json);
                }
                System.out.println("LISTTT:"+arrayList.size());
                setPTVList(arrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPTVList(ArrayList<JSONObject> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            recycler_placestoVisit.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            placeToVisitAdapter = new PlaceToVisitAdapter(getActivity(), new ArrayList<JSONObject>(),"Dash");
            // With a view-cache size of zero, items scrolled off-screen are not kept bound, so
            // each one goes through binding again when it returns.
            recycler_placestoVisit.setItemViewCacheSize(0);
            recycler_placestoVisit.setAdapter(placeToVisitAdapter);
            // Reads "tourPackage" from the jsonObject field, so it depends on handleView having
            // parsed the common data first. If the field is still null, the NullPointerException
            // is caught in handlePlaceToVisitData and the list is not filled until the common
            // data arrives and calls it again.
            placeToVisitAdapter.UpdtaeList(arrayList, jsonObject.optJSONObject("tourPackage"), "dashboard");
        }else{
            card_ll_complete_destination.setVisibility(View.GONE);
        }
    }

    //Get And Set Banner Image
    private void setBanner() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.getBanner, jsonObject, new CallBack() {
                @Override
                public void Response(final String resp) {
                    try {
                        final JSONObject jsonObject = new JSONObject(resp);
                        Boolean Message = jsonObject.optBoolean("status");
                        if (Message) {
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.setContentView(R.layout.banner_dialog);
                            ImageView ivbanner = dialog.findViewById(R.id.ivbanner);
                            Glide.with(getActivity()).load(jsonObject.optString("bannerImage")).into(ivbanner);
                            ivbanner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("all_data", resp);
                                    mSession.setBanner(true);
                                    mActivity.selectView(32, bundle);
                                }
                            });
                            dialog.findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mSession.setBanner(true);
                                    dialog.dismiss();
                                }
                            });
                            // With the dialog not cancelable, the back button and touches outside
                            // it leave it open, so only the two handlers above close it.
                            dialog.setCancelable(false);
                            dialog.show();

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

    //Transport API Data
    private void setTransportData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.getTransport, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObj = new JSONObject(resp);
                        mSession.setTransportAPIdata(resp);
                        boolean CheckStatus = jsonObj.optBoolean("status");
                        if (CheckStatus) {
                            handleTransport();
                        } else {
                            card_transport.setVisibility(View.GONE);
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

    /**
     * Reads the "transports" array, shows the card when it has items and passes the items to
     * setTransportList. A missing array throws, and the catch absorbs it.
     */
    private void handleTransport() {
        try {
            if (mSession.getTransportAPIdata() != null && !mSession.getTransportAPIdata().isEmpty()
                    && !mSession.getTransportAPIdata().equals("[]")) {
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(mSession.getTransportAPIdata());
                JSONArray data = jsonObject.optJSONArray("transports");

                if(data.length() > 0){
                    card_transport.setVisibility(View.VISIBLE);
                }
                if(arrayList.size() < 2){
                    mTvTransportSeeAll.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.length(); i++) {
                    JSONObject json = data.optJSONObject(i);
                    arrayList.add(json);
                }
                setTransportList(arrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The transport adapter is kept only in a local variable; the RecyclerView holds the only
     * reference to it.
     */
    private void setTransportList(ArrayList<JSONObject> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            recycler_transferand_Transfer.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            TransportAdapter transportAdapter = new TransportAdapter(getActivity(), new ArrayList<JSONObject>());
            recycler_transferand_Transfer.setAdapter(transportAdapter);
            transportAdapter.UpdtaeList(arrayList);
        } else {
            card_transport.setVisibility(View.GONE);
        }
    }

    /**
     * Location row and icon found in intialize and used by CurrentLocationText and
     * BlinkLocationImage.
     */
    LinearLayout ll_location;
    ImageView loc_blink_icon;

    //Setup MessageCount
    public void handleCount(int messageCount) {
        if (messageCount > 1 && !mSession.getNotificationRead()) {
            mTvCount.setVisibility(View.VISIBLE);
            mTvCount.setText("" + messageCount);
        } else {
            mTvCount.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the main layout and shows the all-empty layout only when all seven cached responses
     * are empty. Otherwise it changes nothing, so it never brings the main layout back.
     */
    private void chackAllEmptyData() {
        if(mSession.getItineryAPIdata().isEmpty() && mSession.getTravlerListAPIdata().isEmpty()
                && mSession.getPlaceToVisitAPIdata().isEmpty() && mSession.getTopAttractionAPIdata().isEmpty()
                && mSession.getMoreExperienceAPIdata().isEmpty() && mSession.getHotelAPIdata().isEmpty()
                && mSession.getTransportAPIdata().isEmpty()){
            ll_parentLayout.setVisibility(View.GONE);
            ll_AllEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like setCommenData, but it stores the response without checking its status and renders
     * nothing; it saves only the crown number, logo and company name.
     */
    private void loadCommonAPI() {
        try {
            ApiRequestLocal.CallApi(getActivity(), Config.Common_Api, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                        mSession.setCommonAPIdata(resp);
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            mSession.setCrownNo(jsonObject.optString("crownNumber"));
                            mSession.setCompanyImage(jsonObject.optString("logo"));
                            mSession.setAgentOrCompanyName(jsonObject.optString("agentOrCompanyName"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Snackbar
    public void showSnackbar(View v, String msg, int snackType) {
        Snackbar snackbar = Snackbar.make(v, msg, snackType);
        snackbar.show();
    }

    /**
     * Starts the shimmer once at creation; shimmerConfig's timer restarts it on each tick until
     * the content is shown.
     */
    private  void  shimerlayoutCall(){
        mShimmerViewContainer.startShimmerAnimation();
    }

    /**
     * Runs the blink animation from R.anim.blink on the location icon.
     */
    private void BlinkLocationImage() {
        Animation startAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
        loc_blink_icon.startAnimation(startAnimation);
    }

    //Check Runtime permissions
    public static final int REQUEST_CODE_PERMISSIONS = 101;
    /**
     * Returns true at once when fine location is granted. Otherwise it requests the permission and
     * returns false straight away, with the same request made whether or not a rationale is
     * suggested. The user's answer reaches the host activity's permission callback with
     * MY_PERMISSIONS_REQUEST_LOCATION.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Asking user if explanation is needed
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }
}
