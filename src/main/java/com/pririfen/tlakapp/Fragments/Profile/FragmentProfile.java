/*
 * Builds a traveler profile screen from three backend responses (profile, places to visit and
 * fellow-traveler list), plus a contribution list fetched per traveler. callAPIs paints each
 * section from the string cached in AppSession when there is one, and otherwise requests it
 * through ApiRequest. A response with status true is cached before its handle method parses the
 * cached string into views and RecyclerView adapters. The profile handler then asks for
 * contributions with a Volley POST; for the signed-in traveler that response is cached as well,
 * and setData repaints it from the cache on the next view creation. When the fragment arguments
 * carry a "travller_data" JSON string, the header, crown and contributions come from that traveler
 * instead, and the update button is hidden.
 */
package com.pririfen.tlakapp.Fragments.Profile;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Activity.ContributionActivityList;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Adapters.PlaceToVisitAdapter;
import com.pririfen.tlakapp.Adapters.ProfileContributionAdapter;
import com.pririfen.tlakapp.Adapters.TravelerListAdapterFromProfile;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener, so the back button, update button and itinerary text all go
 * through the one onClick switch.
 */
public class FragmentProfile extends Fragment implements View.OnClickListener{

    /**
     * Host activity, cast once in intialize; the update button calls selectView on it to switch
     * screens.
     */
    private MainActivity mActivity;
    private AppSession mSession;
    private RecyclerView recycler_profile;
    ImageView img_background;
    ImageView img_profile_user;
    ImageView mTvUserCrown;
    TextView txt_profile_name;
    private TextView txt_contibutionstatic;
    private RelativeLayout rr_contributionHeader;
    private RecyclerView recycler_contribution;
    private RecyclerView recycler_placestoVisit;
    private PlaceToVisitAdapter placeToVisitAdapter;
    private RecyclerView recycler_fellowtravelers;
    private LinearLayout ll_complete_fellowTravView;
    private SwipeRefreshLayout swipeRefreshLayout;
    WIFIInternetConnectionDetector cd;
    /**
     * Handed to selectView by the update button; handleProfile puts the signed-in traveler's JSON
     * into it under "alldata", so it stays empty until that branch has run.
     */
    Bundle mBundle=new Bundle();
    private ImageView back_button;
    /**
     * Base "url" taken from the latest contribution response; each new ProfileContributionAdapter
     * is built with it, so it must be set before setList or setDataList runs.
     */
    String jsonObj_poiImagePath="";

    private ProfileContributionAdapter profileContributionAdapter;
    private LinearLayout ll_viewAll;
    private CardView card_travellist;
    private CardView card_contribution;
    /**
     * Result of the last connection check; the pull-to-refresh listener refreshes it and branches
     * on it.
     */
    Boolean isConnectionExist=false;
    private TravelerListAdapterFromProfile travelerListAdapter;
    Button btn_profileupdate;
    TextView txt_completetour, txt_contribution;
    private TextView txt_complete_itineary;
    private LinearLayout llProfile;
    /**
     * The contribution response most recently parsed by handleContribution, whether it came from
     * the cache or from the network.
     */
    JSONObject jsonObject;
    LinearLayout ll_rec_contribution;
    String profilePicture="";
    /**
     * Starts as the cached profile's banner and is overwritten with the other traveler's banner
     * when the arguments carry travller_data.
     */
    String bannerImage="";
    String pic;
    Bundle bundle;


    private Animator currentAnimator;
    /**
     * System short animation time in milliseconds, read in intialize.
     */
    private int shortAnimationDuration;



    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself; views are wired up and loading starts before the view is returned.
     */
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        intialize(view);

        return view;
    }

    private void intialize(final View view) {

        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        mActivity=(MainActivity) getActivity();
        mSession=AppSession.getInstance(getActivity());
        cd = new WIFIInternetConnectionDetector(getActivity());
        // This value is captured once; the first callAPIs below runs without consulting it, and
        // only the refresh listener checks it again and acts on it.
        isConnectionExist = cd.checkMobileInternetConn();


        recycler_profile=(RecyclerView)view.findViewById(R.id.recycler_profile);
        img_background=(ImageView)view.findViewById(R.id.img_background);
        img_profile_user=(ImageView)view.findViewById(R.id.img_profile_user);

        mTvUserCrown  = view.findViewById(R.id.tvUserCrown);

        txt_profile_name=(TextView)view.findViewById(R.id.txt_profile_name);
        recycler_placestoVisit=(RecyclerView)view.findViewById(R.id.recycler_placestoVisit);
        txt_completetour=(TextView)view.findViewById(R.id.txt_completetour);
        txt_contribution=(TextView)view. findViewById(R.id.txt_contribution);
        txt_contibutionstatic=(TextView)view.findViewById(R.id.txt_contibutionstatic);
        rr_contributionHeader=(RelativeLayout)view.findViewById(R.id.rr_contributionHeader);
        recycler_contribution=(RecyclerView)view.findViewById(R.id.recycler_contribution);
        ll_rec_contribution=(LinearLayout)view.findViewById(R.id.ll_rec_contribution);
        recycler_fellowtravelers=(RecyclerView)view.findViewById(R.id.recycler_FellwTravelers);
        ll_complete_fellowTravView=(LinearLayout)view.findViewById(R.id.ll_complete_itenearyView);
        ll_viewAll=(LinearLayout)view.findViewById(R.id.ll_viewAll);
        card_travellist=(CardView)view.findViewById(R.id.card_travellist);
        card_contribution=(CardView)view.findViewById(R.id.card_contribution);
        llProfile=(LinearLayout)view.findViewById(R.id.llProfile);
        // Milliseconds from the platform resource, the same for every device setting that uses
        // config_shortAnimTime.
        shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        back_button=(ImageView)view.findViewById(R.id.back_button);
        back_button.setOnClickListener(FragmentProfile.this);

        btn_profileupdate=(Button)view.findViewById(R.id.btn_profileupdate);
        btn_profileupdate.setOnClickListener(FragmentProfile.this);

        txt_complete_itineary=(TextView)view.findViewById(R.id.txt_complete_itineary);
        txt_complete_itineary.setOnClickListener(FragmentProfile.this);

        view.findViewById(R.id.img_profile_user).setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);

        callAPIs();
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Checked again on every pull, so a connection that returned after
                        // creation is noticed.
                        isConnectionExist = cd.checkMobileInternetConn();

                        if (isConnectionExist) {

                            callAPIs();
                        } else {
                            // No request is sent while offline, so no response would ever clear
                            // the spinner; it is stopped here instead.
                            swipeRefreshLayout.setRefreshing(false);
                            showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);

                        }
                    }
                }
        );

    }




    /**
     * Each of the three sections is decided on its own. An empty cached string starts a network
     * call whose success handler caches and renders; a non-empty one renders from the cache at
     * once. For example, with the profile cached and places not, handleProfile runs immediately
     * while setPlaceToVisitData waits for the network. While the session strings remain set from
     * an earlier success, a pull-to-refresh repaints these sections from the cache, and the
     * contribution request inside handleProfile is what reaches the network.
     */
    private void callAPIs() {




        if (mSession.getProfileAPIdata().isEmpty()) {
            setProfileData();
        }
        else {
            handleProfile();
        }


        if (mSession.getPlaceToVisitAPIdata().isEmpty()) {
            setPlaceToVisitData();
        }
        else {
            handlePlaceToVisitData();
        }

        if (mSession.getTravlerListAPIdata().isEmpty()) {
            setTravlerListData();
        }
        else {
            handleTravlerList();
        }


        // Paints the cached contribution list right away; the fresh response from getContribution
        // later replaces the adapter.
        setData();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {



            case R.id.back_button:
                getActivity().onBackPressed();
                break;

            case R.id.btn_profileupdate:
                // Passes mBundle, which holds "alldata" only after handleProfile has taken the
                // signed-in branch.
                mActivity.selectView(28,mBundle);
                break;

                case R.id.txt_complete_itineary:
                // Opens the contribution list as a separate activity rather than as a fragment
                // through selectView.
                Intent intent = new Intent(getActivity(), ContributionActivityList.class);
                getActivity().startActivity(intent);
                break;

            default:
                break;
        }
    }



    /**
     * Requests the profile with an empty JSON body. On status true the raw response string becomes
     * the cache that handleProfile reads. On status false nothing is cached, so the next callAPIs
     * call fetches again.
     */
    public void setProfileData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Profile, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(result);
                        swipeRefreshLayout.setRefreshing(false);
                        boolean status = jsonObject1.optBoolean("status");
                        if (status) {
                            mSession.setProfileAPIdata(result);
                            // The top-level crownNo is stored before handleProfile runs, so its
                            // handleCrown("") call reads the new value.
                            mSession.setCrownNo(jsonObject1.optString("crownNo"));
                            handleProfile();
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
     * Reads only the cached profile string, so it behaves the same after a network success or with
     * data from an earlier session. The four traveler fields are read with getString, which throws
     * on a missing key; the catch then ends the whole method. As a result, the other-traveler
     * branch is reached only once a complete own profile is cached.
     */
    public void handleProfile() {
        try {

            String API_profile = mSession.getProfileAPIdata();
            if (API_profile != null && !API_profile.isEmpty()) {
                JSONObject jsonObj = new JSONObject(API_profile);
                System.out.println("handleProfile:" + jsonObj.toString());
                JSONObject traveler = jsonObj.getJSONObject("traveler");

                String travelerName = traveler.getString("travelerName");
                bannerImage = traveler.getString("bannerImage");
                String totalDeparture = traveler.getString("totalDeparture");
                String totalContribution = traveler.getString("totalContribution");
                pic = traveler.getString("profilePicture");
                // Set from the cached profile first; the other-traveler branch below overwrites
                // it.
                if (travelerName != null && !travelerName.isEmpty())
                    txt_profile_name.setText(travelerName);
                else
                    txt_profile_name.setVisibility(View.GONE);

                bundle = getArguments();
                // Arguments holding "travller_data" mean another traveler's profile is shown: no
                // update button, and the figures, crown, images and contributions all come from
                // that JSON.
                if (bundle != null && bundle.containsKey("travller_data")) {

                    System.out.println("Got:" + bundle.getString("travller_data"));

                    btn_profileupdate.setVisibility(View.GONE);

                    JSONObject jsonObject = new JSONObject(bundle.getString("travller_data"));


                    System.out.println("travllerData:" + jsonObject.toString());
                    // optString yields "" for missing keys, so absent fields show blank text here
                    // rather than hiding the view as the signed-in branch does.
                    txt_profile_name.setText(jsonObject.optString("travelerName"));
                    txt_completetour.setText(jsonObject.optString("totalDeparture"));
                    txt_contribution.setText(jsonObject.optString("totalContribution"));
                    handleCrown(jsonObject.optString("crownNo"));
                    // Uses that traveler's own token and travelerId; handleContribution sees the
                    // same arguments and so does not cache this response.
                    getContribution(jsonObject.optString("token"), jsonObject.optString("travelerId"));


                    profilePicture=jsonObject.optString("profilePicture");
                    // Unlike the optString calls around it, getString throws when bannerImage is
                    // absent, which skips both image loads below.
                    bannerImage= jsonObject.getString("bannerImage");
                    profilePicture=jsonObject.optString("profilePicture");
                    Glide.with(getActivity())
                            .load(jsonObject.optString("profilePicture"))
                            .placeholder(R.drawable.placeholder)
                            .into(img_profile_user);

                    if (bannerImage != null && !bannerImage.isEmpty())
                        Glide.with(getActivity())
                                .load(bannerImage)
                                .placeholder(R.drawable.placeholder)
                                .into(img_background);
                    else
                        img_background.setVisibility(View.GONE);

                } else {
                    // Signed-in traveler: the update button is shown, and the raw traveler JSON is
                    // passed on through mBundle.
                    btn_profileupdate.setVisibility(View.VISIBLE);
                    mBundle.putString("alldata",traveler.toString());

                    // The picture comes from the session rather than the profile response, while
                    // the banner still comes from the response.
                    Glide.with(getActivity())
                           .load(mSession.getTravlerPicture())
                            .placeholder(R.drawable.placeholder)
                            .into(img_profile_user);

                    if (bannerImage != null && !bannerImage.isEmpty())
                        Glide.with(getActivity())
                                .load(bannerImage)
                                .placeholder(R.drawable.placeholder)
                                .into(img_background);
                    else
                        img_background.setVisibility(View.GONE);

                    if (travelerName != null && !travelerName.isEmpty())
                        txt_profile_name.setText(travelerName);
                    else
                        txt_profile_name.setVisibility(View.GONE);
                    if (totalDeparture != null && !totalDeparture.isEmpty())
                        txt_completetour.setText(totalDeparture);
                    else
                        txt_completetour.setVisibility(View.GONE);
                    if (totalContribution != null && !totalContribution.isEmpty())
                        txt_contribution.setText(totalContribution);
                    else
                        txt_contribution.setVisibility(View.GONE);


                    // An empty crown number makes handleCrown read the value setProfileData stored
                    // in the session.
                    handleCrown("");
                    // Both outcomes make the same call, with the session's token and traveler id.
                    if (!mSession.getTopAttractionProfileAPIdata().isEmpty()) {
                        getContribution(mSession.getTravlerToken(), mSession.getTravelIdAPIdata());
                    } else {
                        getContribution(mSession.getTravlerToken(), mSession.getTravelIdAPIdata());
                    }
                }

            } else {
                // Reached when the cache is empty, for example when handleProfile is called before
                // any profile response has been stored.
                System.out.println("API Data is blank");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the same pattern as setProfileData: empty body, cache on status true, then render
     * from the cache.
     */
    private void setPlaceToVisitData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.placetovisit, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(result);
                        swipeRefreshLayout.setRefreshing(false);
                        boolean status = jsonObject1.optBoolean("status");
                        if (status) {
                            mSession.setPlaceToVisitAPIdata(result);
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

    /**
     * Copies each element of "places" into a list and shows it as a horizontal row in
     * recycler_profile. If "places" is missing, optJSONArray returns null, length() throws, and
     * the catch leaves the row unchanged.
     */
    private void handlePlaceToVisitData() {
        try {
            ArrayList<JSONObject> json_places = new ArrayList<>();
            JSONObject jsonObj = new JSONObject(mSession.getPlaceToVisitAPIdata());
            JSONArray jsonArray_places = jsonObj.optJSONArray("places");
            for (int i = 0; i < jsonArray_places.length(); i++) {
                JSONObject object = jsonArray_places.optJSONObject(i);
                json_places.add(object);
            }
            recycler_profile.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            // The adapter starts empty and is filled by UpdtaeList, which also receives the
            // optional "tourPackage" object (null when absent) and the "profile" tag.
            placeToVisitAdapter = new PlaceToVisitAdapter(getActivity(), new ArrayList<JSONObject>(),"Profile");
            // A cache size of 0 keeps no off-screen item views aside, so every item scrolled back
            // into view is bound again.
            recycler_profile.setItemViewCacheSize(0);
            recycler_profile.setAdapter(placeToVisitAdapter);
            JSONObject tourPackage = jsonObj.optJSONObject("tourPackage");
            placeToVisitAdapter.UpdtaeList(json_places, tourPackage, "profile");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends token and travelerId as a JSON POST through Volley and passes status-true responses to
     * handleContribution as a string. A response with status false only stops the spinner.
     */
    public void getContribution(String token, String travelerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("travelerId", travelerId);
            System.out.println("getContributionApiParam:" + jsonObject.toString());
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, Config.getContribution, jsonObject, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    swipeRefreshLayout.setRefreshing(false);
                    boolean status = response.optBoolean("status");
                    if (status) {
                        handleContribution(response.toString());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    swipeRefreshLayout.setRefreshing(false);
                    // The error can arrive after the fragment's view has been destroyed; getView()
                    // is null then, and the snackbar would have no view to attach to.
                    if (getView() != null) {
                        showSnackbar(getView(), "Unable to load contributions.", Snackbar.LENGTH_SHORT);
                    }
                }
            });
            // Each attempt waits up to 50000 ms, and retry rethrows at once, so a failed or
            // timed-out attempt goes straight to the error listener without another try.
            jsonRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });
            // The app's shared request queue serves this call too.
            ApiRequest.getRequestQueue(getActivity()).add(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches a non-empty response for the signed-in traveler's own profile so that setData can
     * paint it on the next view creation.
     */
    private void handleContribution(String jsonString) {
        // The list is rebuilt on each call and handed to setList, which replaces the adapter.
        try {
            ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
            // An empty string means: reuse the cached contribution response
            if (jsonString.isEmpty()) {
                jsonObject = new JSONObject(mSession.getTopAttractionProfileAPIdata());
            } else {
                jsonObject = new JSONObject(jsonString);
                // Skipped when the arguments carry travller_data, because that response belongs to
                // another traveler and must not replace what setData later paints.
                Bundle args = getArguments();
                if (args == null || !args.containsKey("travller_data")) {
                    mSession.setTopAttractionProfileAPIdata(jsonString);
                }
            }

            // Read before setList, because the new adapter is constructed with it.
            jsonObj_poiImagePath = jsonObject.optString("url");
            // If the "contribution" array is missing this is null; the first length() call then
            // throws, and the catch leaves every view as it was.
            JSONArray jsonArray = jsonObject.optJSONArray("contribution");
            // Visibility follows the item count: with 1 item the header and card show and "view
            // all" is hidden; with 0 the header and card are hidden; with 2 or more "view all"
            // is shown as well.
            if (jsonArray.length() > 0) {
                rr_contributionHeader.setVisibility(View.VISIBLE);
            } else {
                rr_contributionHeader.setVisibility(View.GONE);
            }
            if (jsonArray.length() < 2) {
                ll_viewAll.setVisibility(View.GONE);
            } else {
                ll_viewAll.setVisibility(View.VISIBLE);
            }

            if (jsonArray.length() > 0) {
                card_contribution.setVisibility(View.VISIBLE);
            }
            if (jsonArray.length() < 1) {
                card_contribution.setVisibility(View.GONE);
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                System.out.println("json_topattrct" + object.toString());
                jsonObjectArrayList.add(object);
            }
            // The items are passed in response order; setList reverses them.
            setList(jsonObjectArrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reverses the list in place before display, so a response ordered A, B, C shows C, B, A. Each
     * call installs a fresh layout manager and adapter in place of any earlier ones. A null or
     * empty list hides the contribution card instead.
     */
    private void setList(ArrayList<JSONObject> conList) {
        if (conList != null && conList.size() > 0) {
            Collections.reverse(conList);
            recycler_contribution.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            profileContributionAdapter = new ProfileContributionAdapter(getActivity(), new ArrayList<JSONObject>(), jsonObj_poiImagePath);
            recycler_contribution.setAdapter(profileContributionAdapter);
            profileContributionAdapter.UpdtaeList(conList);
        } else {
            card_contribution.setVisibility(View.GONE);

        }
    }


    /**
     * An empty argument takes the crown from the session value; any other argument is matched
     * directly. Values "1" to "5" map to crown_two through crown_six, and "6" maps to crown_one;
     * for example, "3" shows crown_four. Any other value, including an empty session value, leaves
     * the current image in place.
     */
    private void handleCrown(String crownno) {

        if (crownno.isEmpty()) {

            if (mSession.getCrownNo().equals("1")) {

                mTvUserCrown.setImageResource(R.mipmap.crown_two);
            } else if (mSession.getCrownNo().equals("2")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_three);
            } else if (mSession.getCrownNo().equals("3")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_four);

            } else if (mSession.getCrownNo().equals("4")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_five);

            } else if (mSession.getCrownNo().equals("5")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_six);
            } else if (mSession.getCrownNo().equals("6")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_one);

            }
        } else {

            if (crownno.equals("1")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_two);


            } else if (crownno.equals("2")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_three);
            } else if (crownno.equals("3")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_four);

            } else if (crownno.equals("4")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_five);

            } else if (crownno.equals("5")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_six);
            } else if (crownno.equals("6")) {
                mTvUserCrown.setImageResource(R.mipmap.crown_one);

            }
        }

    }


    /**
     * Same pattern as setProfileData: empty body, cache on status true, then render from the
     * cache.
     */
    private void setTravlerListData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Traveler_List, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(result);
                        swipeRefreshLayout.setRefreshing(false);
                        boolean status = jsonObject1.optBoolean("status");
                        if (status) {
                            mSession.setTravlerListAPIdata(result);
                            handleTravlerList();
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
     * The string "[]" is rejected before parsing because it would not parse as a JSON object.
     * Items come from "travelerList". A non-empty array makes the fellow-traveler container and
     * card visible; an empty one reaches setListTravs, which hides the card.
     */
    private void handleTravlerList() {
        try {
            String API_travellist = mSession.getTravlerListAPIdata();

            if (API_travellist != null && !API_travellist.isEmpty() && !API_travellist.equals("[]")) {
                ArrayList<JSONObject> json_travs = new ArrayList<>();
                JSONObject jsonObj = new JSONObject(mSession.getTravlerListAPIdata());
                JSONArray jsonArray_travs = jsonObj.optJSONArray("travelerList");
                if (jsonArray_travs.length() > 0) {
                    ll_complete_fellowTravView.setVisibility(View.VISIBLE);
                    card_travellist.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < jsonArray_travs.length(); i++) {
                    JSONObject object = jsonArray_travs.optJSONObject(i);
                    json_travs.add(object);
                }
                setListTravs(json_travs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setListTravs(ArrayList<JSONObject> travloers) {
        if (travloers != null && travloers.size() > 0) {
            // Tells RecyclerView that its own size does not depend on the adapter's contents, so
            // changes to the items do not trigger a layout of the parent.
            recycler_fellowtravelers.setHasFixedSize(true);
            recycler_fellowtravelers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            travelerListAdapter = new TravelerListAdapterFromProfile(getActivity(), new ArrayList<JSONObject>());
            recycler_fellowtravelers.setAdapter(travelerListAdapter);
            travelerListAdapter.UpdtaeList(travloers);
        } else {
            card_travellist.setVisibility(View.GONE);

        }
    }


    /**
     * Paints contributions from the session cache written by handleContribution, so the list
     * appears before the network answers. It can only make the card visible, never hide it, and it
     * leaves the header and "view all" visibility to handleContribution.
     */
    private void setData () {

        try {
            String API_Contribution =mSession.getTopAttractionProfileAPIdata();

            // Guards against a cache that is absent, empty or a bare "[]" string, none of which
            // would parse as the expected object.
            if (API_Contribution != null && !API_Contribution.isEmpty() && !API_Contribution.equals("[]")) {
                ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
                JSONObject jsonObj = new JSONObject(mSession.getTopAttractionProfileAPIdata());

                jsonObj_poiImagePath = jsonObj.optString("url");
                JSONArray jsonArray = jsonObj.optJSONArray("contribution");
                System.out.println("contributionData:"+jsonArray.toString());

                if (jsonArray.length() > 0) {
                    card_contribution.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    System.out.println("json_topattrct" + object.toString());
                    jsonObjectArrayList.add(object);
                }
                setDataList(jsonObjectArrayList);

            }else{
                System.out.println("you are getting Empty!");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Same as setList but without the else branch, so an empty cached list leaves the card's
     * visibility unchanged.
     */
    private void setDataList(ArrayList<JSONObject> conList) {
        if (conList != null && conList.size() > 0) {
            Collections.reverse(conList);
            recycler_contribution.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            profileContributionAdapter = new ProfileContributionAdapter(getActivity(), new ArrayList<JSONObject>(), jsonObj_poiImagePath);
            recycler_contribution.setAdapter(profileContributionAdapter);
            profileContributionAdapter.UpdtaeList(conList);
        }
    }




    /**
     * Used both for the offline refresh message and for the contribution error, each with a short
     * duration.
     */
    public void showSnackbar(View view, String msg, int length) {
        Snackbar.make(view, msg, length).show();
    }



}
