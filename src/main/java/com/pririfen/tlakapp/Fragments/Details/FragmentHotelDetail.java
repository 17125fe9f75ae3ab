/*
 * Shows the details of one hotel, chosen by the hotelId and hotelName arguments, using the hotel
 * list cached in AppSession. When that cache is empty, a shimmer placeholder stays up for four
 * seconds while getHotelDetail posts the traveler token to Config.Hotel_List, stores a successful
 * reply in the session and calls handleHotelDetail. When the cache is already filled, the screen
 * renders from it at once with no network call. handleHotelDetail reads only from the session,
 * never from the reply, so the cached string is the one state that fetch and render share. A swipe
 * refresh rechecks connectivity, then either refetches or shows a snackbar.
 */
package com.pririfen.tlakapp.Fragments.Details;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Adapters.AnimitiesGridViewAdapter;
import com.pririfen.tlakapp.Adapters.HotelDetailPeopleAdapter;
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

public class FragmentHotelDetail extends Fragment implements FragmentToolBar.ToolbarCallback {

    /**
     * Arguments set by the caller; onCreateView reads hotelId and hotelName from it, so it must
     * not be null.
     */
    private Bundle mBundle;

    /**
     * hotelId selects the matching entry in the cached hotels array; hotelName is used only as the
     * toolbar title.
     */
    private String hotelId,hotelName;
    private AppSession mSession;

    private ImageView mIvHotelImage;

    private TextView mTvHotelName,mTvStayingDays;

    private TextView mTvHotelLocation,mTvAddress;

    private TextView mTvHotelDescription;

    private AnimitiesGridViewAdapter animitiesGridViewAdapter;

    private GridView mAminitiesGrid;

    private RecyclerView mPeopleNameRecycle;

    private HotelDetailPeopleAdapter hotelDetailPeopleAdapter;

    private CardView descriptionCardView;
    private ShimmerFrameLayout mShimmerViewContainer;

    private FragmentToolBar fragmentToolBar;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built in intialize; isConnectionExist holds the result of its latest check and is updated on
     * every swipe refresh.
     */
    WIFIInternetConnectionDetector cd;
    Boolean isConnectionExist = false;

    /**
     * mllShimmer holds the loading placeholder and llMain the real content; intialize or the
     * countdown hides the first and shows the second.
     */
    private LinearLayout mllShimmer, llMain;

    AppCompatRatingBar mRatingbar;
    private TextView txt_checkin,txt_checkout,hotelstay;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_detail, container, false);


        // getArguments() returns null when no arguments were set, which would make the next line
        // throw.
        mBundle = this.getArguments();
        hotelId = mBundle.getString("hotelId");
        hotelName = mBundle.getString("hotelName");
        // intialize must run first, because it looks up the shimmer container that
        // shimerlayoutCall starts, and it also triggers either the cached render or the network
        // fetch.
        intialize(view);
        setUpToolBar();
        shimerlayoutCall();

        return view;
    }


    private void intialize(View view){
        mSession = AppSession.getInstance(getActivity());
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();
        mIvHotelImage = (ImageView) view.findViewById(R.id.ivHotelImage);
        mTvHotelName = (TextView) view.findViewById(R.id.tvHotelName);
        mTvHotelLocation = (TextView) view.findViewById(R.id.tvHotelLocation);
        mTvStayingDays = (TextView) view.findViewById(R.id.tvStayingDays);
        mTvAddress = (TextView) view.findViewById(R.id.tvAddress);
        mTvHotelDescription = (TextView) view.findViewById(R.id.tvHotelDescription);
        mRatingbar = (AppCompatRatingBar)view.findViewById(R.id.ratingbar);
        mAminitiesGrid = (GridView) view.findViewById(R.id.aminitiesGrid);
        mPeopleNameRecycle = (RecyclerView) view.findViewById(R.id.peopleNameRecycle);
        descriptionCardView = (CardView) view.findViewById(R.id.descriptionCardView);
        mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        mllShimmer=(LinearLayout)view.findViewById(R.id.llshimmer);
        llMain=(LinearLayout)view.findViewById(R.id.llMain);
        txt_checkin=view.findViewById(R.id.check_in);
        txt_checkout=view.findViewById(R.id.check_out);
        hotelstay=view.findViewById(R.id.hotelstay);
        // Tells the RecyclerView that changes to its items never change its own size, so it can
        // skip a relayout when the people list is updated.
        mPeopleNameRecycle.setHasFixedSize(true);


        swipeRefreshLayout = (SwipeRefreshLayout)view. findViewById(R.id.refresh);
        // Each swipe checks connectivity again; offline, the spinner is stopped here because no
        // request will stop it.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        isConnectionExist = cd.checkMobileInternetConn();
                        if (isConnectionExist) {
                            getHotelDetail();
                        } else { //Show snackbar
                            swipeRefreshLayout.setRefreshing(false);
                            showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                        }

                    }
                }
        );

        // With no cached data, the placeholder stays for a fixed 4000 ms whether or not the reply
        // has arrived; onTick fires about once a second and starts the shimmer again each time.
        if(mSession.getHotelDetailAPIdata().isEmpty()) {
            new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long l) {
                    mShimmerViewContainer.startShimmerAnimation();
                }

                @Override
                public void onFinish() {
                    mShimmerViewContainer.stopShimmerAnimation();
                    mllShimmer.setVisibility(View.GONE);
                    llMain.setVisibility(View.VISIBLE);

                }
            }.start();
        }else{
            // Cached data is already available, so the content is shown immediately.
            mllShimmer.setVisibility(View.GONE);
            llMain.setVisibility(View.VISIBLE);
        }
        // A cached reply is rendered without contacting the server; only a swipe refresh replaces
        // it.
        if(mSession.getHotelDetailAPIdata().isEmpty()) {
            getHotelDetail();
        }else{
            handleHotelDetail();
        }

    }

    /**
     * Runs after intialize; in the cached case the container is already hidden, so this animation
     * is not seen.
     */
    private void shimerlayoutCall() {
        mShimmerViewContainer.startShimmerAnimation();
    }

    // Set up toolbar
    private void setUpToolBar() {
        fragmentToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar(hotelName, true, false);
            fragmentToolBar.setCallback(this);
        }
    }

    @Override
    public void onToolbarItemClick(View view) {
    }

    /**
     * Sends only the traveler token; the reply is expected to hold a hotels array, which
     * handleHotelDetail filters by hotelId.
     */
    private void getHotelDetail(){
        JSONObject mObject = new JSONObject();
        try {
            mObject.put("token", mSession.getTravlerToken());


            ApiRequest.CallApi(getActivity(), Config.Hotel_List, mObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject response = new JSONObject(resp);
                        swipeRefreshLayout.setRefreshing(false);

                        if(response.optBoolean("status")){

                            // Only a reply whose status is true replaces the cache; with any other
                            // status, the render below uses whatever the session held before.
                            mSession.setHotelDetailAPIdata(response.toString());
                            handleHotelDetail();
                        }

                        handleHotelDetail();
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
     * Parses the cached string again on every call and walks the hotels array, filling views only
     * for entries whose hotelId matches ignoring case, so "H12" matches "h12". Any exception, such
     * as a missing hotels array or a null hotelId, lands in the catch at the end and leaves the
     * remaining views unchanged.
     */
    private void handleHotelDetail(){
        try {

            JSONObject response = new JSONObject(mSession.getHotelDetailAPIdata());
            JSONArray hotels = response.optJSONArray("hotels");

            // Both lists are created before the loop, so if several entries share the hotelId,
            // their people and amenities end up combined.
            ArrayList<JSONObject> tempPeopleList = new ArrayList<>();
            ArrayList<JSONObject> tempAdminitiesList = new ArrayList<>();
            for(int i=0;i<hotels.length();i++) {
                JSONObject object = hotels.optJSONObject(i);
                System.out.println("response:"+object.toString());


                if(hotelId.equalsIgnoreCase(object.optString("hotelId"))) {

                    RequestBuilder<Drawable> search=Glide.with(getActivity()).load(object.optString("hotelImage"))
                            .placeholder(R.drawable.placeholder);
                    search.into(mIvHotelImage);

                    mTvHotelName.setText(object.optString("hotelName"));

                    mTvHotelLocation.setText(object.optString("location"));
                    // optString gives an empty string for a missing key, so an absent rating
                    // leaves the bar as laid out. "4.5" shows four and a half stars; a non-numeric
                    // value throws, and the outer catch then skips every field after this one.
                    if (object.optString("hotel_rating") != null && !object.optString("hotel_rating").isEmpty())
                    {
                        mRatingbar.setVisibility(View.VISIBLE);
                        mRatingbar.setRating(Float.parseFloat( object.optString("hotel_rating")));
                    }

                    mTvAddress.setText(object.optString("address"));

                    if (object.optString("checkIn") != null && !object.optString("checkIn").isEmpty()) {
                        // The check-in and check-out lines keep their layout text when the value
                        // is empty; otherwise they read label, " : ", value.
                        txt_checkin.setText(getString(R.string.Check_In)+" : "+object.optString("checkIn"));
                    }
                    if (object.optString("checkOut") != null && !object.optString("checkOut").isEmpty()) {
                        txt_checkout.setText(getString(R.string.Check_Out)+" : "+object.optString("checkOut"));
                    }

                    if (object.optString("stayDays") != null && !object.optString("stayDays").isEmpty()) {
                        // For stayDays "3" the text becomes "(3 " followed by the days_txt string
                        // and ")".
                        hotelstay.setText("("+object.optString("stayDays")+" "+getString(R.string.days_txt)+")");
                    }

                    if (object.optString("description") != null && !object.optString("description").isEmpty()) {
                        // The description card becomes visible only when a non-empty description
                        // is present.
                        descriptionCardView.setVisibility(View.VISIBLE);
                        mTvHotelDescription.setText(object.optString("description"));

                    }

                    JSONArray peoplelist = object.optJSONArray("peoples");
                    // If "peoples" is missing, optJSONArray returns null and length() throws into
                    // the outer catch, which leaves the amenities grid unset too.
                    for(int j=0;j< peoplelist.length();j++){
                        JSONObject  jsone= peoplelist.optJSONObject(j);

                        tempPeopleList.add(jsone);
                    }
                    mPeopleNameRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

                    // The adapter starts with an empty list and then receives the collected people
                    // through UpdtaeList; a new layout manager and adapter are attached on each
                    // match.
                    hotelDetailPeopleAdapter = new HotelDetailPeopleAdapter(getActivity(), new ArrayList<>());

                    mPeopleNameRecycle.setAdapter(hotelDetailPeopleAdapter);
                    hotelDetailPeopleAdapter.UpdtaeList(tempPeopleList);

                    JSONArray admrnitiesList = object.optJSONArray("amenities");
                    for(int k=0;k< admrnitiesList.length();k++){
                        JSONObject  jsone= admrnitiesList.optJSONObject(k);
                        tempAdminitiesList.add(jsone);
                    }
                    // Same pattern as the people list: an empty adapter is attached first, then
                    // the amenities collected for this hotel are passed to UpdtaeList.
                    animitiesGridViewAdapter = new AnimitiesGridViewAdapter(getActivity(), new ArrayList<>());
                    mAminitiesGrid.setAdapter(animitiesGridViewAdapter);
                    animitiesGridViewAdapter.UpdtaeList(tempAdminitiesList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Used by the refresh listener to report a missing connection.
     */
    public void showSnackbar(View view, String message, int length) {
        Snackbar.make(view, message, length).show();

    }
}
