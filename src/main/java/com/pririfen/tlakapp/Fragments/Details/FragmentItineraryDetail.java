/*
 * Shows one day of an itinerary. It reads itinearyId and locationName from the arguments, posts
 * the traveler token to Config.detailItineary followed by that id, and on a reply with status true
 * caches it in the session and fills the banner, day number, heading and HTML description. A "read
 * more" label appears when the rendered description is longer than 100 characters. A swipe refresh
 * repeats the fetch when a connection exists. The where-to-stay and see-all links pass
 * locationName to MainActivity.selectView, and the back icon pops the fragment back stack.
 */
package com.pririfen.tlakapp.Fragments.Details;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Adapters.SampleRecycleAdapter;
import com.pririfen.tlakapp.Adapters.TopAttractionItinearyAdapter;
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

public class FragmentItineraryDetail extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener {

    /**
     * Set in intialize and used by onClick to open other screens, so this fragment must be hosted
     * by MainActivity.
     */
    private MainActivity mActivity;
    private Bundle bundle;
    private String locationName;
    private RecyclerView mThingsToSeeRecycle,mWhereToStayRecycle;
    private RecyclerView mTopAttractionRecycle;
     CardView card_topAttractionRecycle;
    private TopAttractionItinearyAdapter topAttractionItinearyAdapter;
    private SampleRecycleAdapter sampleTransportAdapter;

    private RecyclerView mActivityExperienceRecycle;

    private RecyclerView mTransportRecycle;


    private RelativeLayout mRlHotel, mRlTransport;

    private JSONArray locationArray;

    TextView txtlocname_itinearyDet, txtDay_itinearyDet, txtDesc_itinearyDet;
    private TextView txtAdditionalInfo_extraa,txtAdditionalInfo_extraa2;
    private TextView  txt_read_more_extraa,txt_read_more_extraa2;
    private LinearLayout ll_transport,ll_wheretostay, ll_decs1, ll_decs2;
    private ImageView img_banner;

    private AppSession mSession;
    TextView txtdayHeading;
    private String itinearyId;


    TextView txt_read_more;
    String jsonObj_poiImagePath="";

    private SwipeRefreshLayout swipeRefreshLayout;



    WIFIInternetConnectionDetector cd;
    Boolean isConnectionExist = false;

    private FragmentToolBar fragmentToolBar;
    private String longitude;
    private String latitude;
    /**
     * Built in getLocationShowOnMap from Config.detailItineary and the id; setItinearyDetailData
     * builds the same URL inline for its request.
     */
    String final_API = "";
    TextView mTvWhereToStay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_itinerary_detail, container, false);
        // The arguments must carry "itinearyId"; "locationName" goes on to the where-to-stay and
        // attractions links.
        bundle = this.getArguments();
        intialize(view);
        setUpToolBar();
        return view;

    }


    // Set up toolbar
    private void setUpToolBar() {
        fragmentToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar(getString(R.string.itineary_details), true, false);
            fragmentToolBar.setCallback(this);
        }
    }



    private void intialize(View view) {
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mActivity = (MainActivity) getActivity();

        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();

        img_banner = (ImageView) view.findViewById(R.id.ivBanner);
        txtdayHeading = (TextView) view.findViewById(R.id.txtdayHeading);
        mSession = AppSession.getInstance(getActivity());
        mRlTransport = (RelativeLayout) view.findViewById(R.id.rlTransport);
        mThingsToSeeRecycle = (RecyclerView) view.findViewById(R.id.thingsToSeeRecycle);
        mTopAttractionRecycle = (RecyclerView) view.findViewById(R.id.topAttractionRecycle);
        card_topAttractionRecycle = (CardView)view.findViewById(R.id.card_topAttractionRecycle);
        mActivityExperienceRecycle = (RecyclerView) view.findViewById(R.id.activityExperienceRecycle);
        mWhereToStayRecycle = (RecyclerView) view.findViewById(R.id.whereToStayRecycle);
        ll_wheretostay = (LinearLayout)view.findViewById(R.id.ll_wheretostay);
        mTransportRecycle = (RecyclerView) view.findViewById(R.id.transportRecycle);
        txtlocname_itinearyDet = (TextView) view.findViewById(R.id.txtlocname_itinearyDet);
        txtDay_itinearyDet = (TextView) view.findViewById(R.id.txtDay_itinearyDet);
        txtDesc_itinearyDet = (TextView) view.findViewById(R.id.txtDesc_itinearyDet);
        mRlHotel = (RelativeLayout) view.findViewById(R.id.rlHotel);
        mTvWhereToStay = (TextView) view.findViewById(R.id.tvWhereToStay);
        ll_transport = (LinearLayout)view.findViewById(R.id.ll_transport);
        ll_decs1 = (LinearLayout) view.findViewById(R.id.ll_decs1);
        ll_decs2 = (LinearLayout) view.findViewById(R.id.ll_decs2);
        txtAdditionalInfo_extraa = (TextView) view.findViewById(R.id.txtAdditionalInfo_extraa);
        txtAdditionalInfo_extraa2 = (TextView) view.findViewById(R.id.txtAdditionalInfo_extraa2);
        txt_read_more_extraa = (TextView) view.findViewById(R.id.txt_read_more_extraa);
        txt_read_more_extraa2 = (TextView) view.findViewById(R.id.txt_read_more_extraa2);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        // Both links and the back icon share onClick, which tells them apart by view id.
        mTvWhereToStay.setOnClickListener(this);
        view.findViewById(R.id.tvAttractionSeeAll).setOnClickListener(this);

        txt_read_more = (TextView) view.findViewById(R.id.txt_read_more);
        ivBack = (ImageView)view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);

        // Must run before the fetch, since the request URL appends the itinearyId read here.
        getLocationShowOnMap();

        getItineryListAPI();

        // A swipe checks connectivity again; offline it stops the spinner at once, and online the
        // spinner is stopped in the reply callback.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        isConnectionExist = cd.checkMobileInternetConn();
                        if (isConnectionExist) {
                            setItinearyDetailData();
                        } else { //Show snackbar
                            swipeRefreshLayout.setRefreshing(false);
                            showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);

                        }

                    }
                }
        );

    }

    /**
     * Reads both argument values into fields; for itinearyId "57" the URL becomes
     * Config.detailItineary followed by "57".
     */
    private void getLocationShowOnMap(){
        itinearyId = bundle.getString("itinearyId");
        locationName = bundle.getString("locationName");

        final_API=  Config.detailItineary+itinearyId;

        System.out.println("final_API:-"+final_API);
    }


    /**
     * The first load uses the same fetch as the swipe refresh, without consulting the connectivity
     * check made in intialize.
     */
    private void getItineryListAPI() {
        setItinearyDetailData();
    }

    private void setItinearyDetailData(){
        JSONObject mObject = new JSONObject();
        try {
            mObject.put("token", mSession.getTravlerToken());


            ApiRequest.CallApi(getActivity(), Config.detailItineary+itinearyId, mObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject response = new JSONObject(resp);
                        // The spinner is stopped once the reply parses, whatever its status.
                        swipeRefreshLayout.setRefreshing(false);
                        // Only a reply whose status is true is cached and rendered; otherwise the
                        // screen keeps its current content.
                        if(response.optBoolean("status")){
                            mSession.setItineryDetailAPIdata(resp);
                            fetchData2(response);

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
     * Takes the "itinearies" object from the reply and hands it to setItineariesValues; if that
     * object is absent, the null throws there and this catch ends the render.
     */
    private void fetchData2(JSONObject itineryObj){
        try {
            ArrayList<JSONObject> itineraryList = new ArrayList<>();


            System.out.println("getItineryDetailAPIdata:"+itineryObj.toString());
            final JSONObject itinerary = itineryObj.optJSONObject("itinearies");
            setItineariesValues(itinerary);

            JSONObject tourPackage = itineryObj.optJSONObject("tourPackage");




            String pkgName = itinerary.optString("pkgName");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each field is written only when present, so a missing value leaves its view as inflated; the
     * description is the exception and is always set, even when empty.
     */
    private void setItineariesValues(JSONObject itinerary) {

        String itenaryBanner = itinerary.optString("itinearyImage");
        if (itenaryBanner != null && !itenaryBanner.isEmpty()) {
            RequestBuilder<Drawable> search = Glide.with(getActivity()).load(itenaryBanner)
                    .placeholder(R.drawable.placeholder);
            search.into(img_banner);
        }



        if (itinerary.optString("dayNumber") != null && !itinerary.optString("dayNumber").isEmpty()) {
            // For dayNumber "3" the text is the day_txt string, a space, then "3".
            txtDay_itinearyDet.setText(getActivity().getString(R.string.day_txt)+" "+ itinerary.optString("dayNumber"));
        }
        if (itinerary.optString("dayHeading") != null && !itinerary.optString("dayHeading").isEmpty()) {
            // The heading view is made visible only when a non-empty heading arrives.
            txtdayHeading.setVisibility(View.VISIBLE);
            txtdayHeading.setText(itinerary.optString("dayHeading"));
        }

        // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
        // one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtDesc_itinearyDet.setText(Html.fromHtml(itinerary.optString("description"), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtDesc_itinearyDet.setText(Html.fromHtml(itinerary.optString("description")));
        }

        // The length counts the rendered text after HTML tags are removed, so "read more" needs at
        // least 101 visible characters.
        if (txtDesc_itinearyDet.getText().toString().length() > 100){
            txt_read_more.setVisibility(View.VISIBLE);
        }
    }



    public void showSnackbar(View view, String message, int length) {
        Snackbar.make(view, message, length).show();
    }
    /**
     * Set in intialize; clicks on it reach onClick, which pops the back stack.
     */
    ImageView ivBack;
    @Override
    public void onToolbarItemClick(View view) {

    }

    @Override
    public void onClick(View view) {

        // A fresh Bundle for each click, shadowing the bundle field, carries "location" to the
        // next screen.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.tvWhereToStay:
                bundle.putString("location", locationName);
                // Passes 22 with the location to the host activity for the where-to-stay screen.
                mActivity.selectView(22, bundle);
                break;
            case R.id.ivBack:
                // Removes the top entry of the activity's fragment back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tvAttractionSeeAll:
                bundle.putString("location", locationName);
                // Passes 27 with the same "location" key for the attractions see-all link.
                mActivity.selectView(27, bundle);

                break;

        }
    }
}
