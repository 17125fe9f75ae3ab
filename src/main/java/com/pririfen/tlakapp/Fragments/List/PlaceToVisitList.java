/*
 * Shows the list of places to visit, cache first: the raw JSON response is kept as a string in
 * AppSession and shared between the network callback and the parser. On creation a shimmer
 * placeholder starts. If a cached response exists it is parsed at once; otherwise the placetovisit
 * endpoint is called, and a response whose "status" is true is stored in the session before being
 * parsed. Parsing turns the "places" array into one JSONObject per row and passes it, with the
 * "tourPackage" object, to a fresh adapter. Pull-to-refresh calls the endpoint again only when the
 * connection check passes, and shows a snackbar otherwise.
 */
package com.pririfen.tlakapp.Fragments.List;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Adapters.PlaceToVisitAdapterTab;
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

public class PlaceToVisitList extends Fragment implements FragmentToolBar.ToolbarCallback {
    RecyclerView mRecyclePlaceToVist;
    private PlaceToVisitAdapterTab placeToVisitAdapter;
    private AppSession mSession;

    private ShimmerFrameLayout mShimmerViewContainer;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout mllShimmer,ll_AllEmpty;
    WIFIInternetConnectionDetector cd;
    /**
     * Boxed flag that starts false; the refresh listener overwrites it on every pull.
     */
    Boolean isConnectionExist=false;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.fragment_place_to_visit_list,container,false);
        intialize(view);
        return view;
    }
    private void intialize(final View view){
        mSession=AppSession.getInstance(getActivity());
        cd=new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist=cd.checkMobileInternetConn();
        mRecyclePlaceToVist=(RecyclerView)view.findViewById(R.id.recycler_placestoVisit_List);
        ll_AllEmpty=(LinearLayout)view.findViewById(R.id.ll_AllEmpty);
        mllShimmer=(LinearLayout)view.findViewById(R.id.llshimmer) ;
        mShimmerViewContainer =(ShimmerFrameLayout)view.findViewById(R.id.shimmer_view_container);
        // The shimmer runs until handlePlaceToVisitList or the API callback stops it and hides
        // mllShimmer, so the placeholder covers the whole load.
        mShimmerViewContainer.startShimmerAnimation();
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        // The first load runs before the refresh listener is attached; on the cached path it fills
        // the list synchronously, inside onCreateView.
        placeToVisitAPI();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Connectivity is checked again on each pull because it may have changed since the
                // fragment was created.
                isConnectionExist=cd.checkMobileInternetConn();
                if (isConnectionExist){
                  setPlaceToVisitData();
                }else {
                    // No request is made on this path, so the spinner must be stopped here;
                    // otherwise only the Response callback would clear it.
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view,"Unable to find Internet.",Snackbar.LENGTH_SHORT);
                }
            }
        });
    }
    private void placeToVisitAPI() {
        // An empty cached string means nothing has been stored yet. Any non-empty string is reused
        // as is until a refresh replaces it.
        if (mSession.getPlaceToVisitAPIdata().isEmpty()) {
            System.out.println("here1");
            setPlaceToVisitData();
        } else {
            System.out.println("here2:" + mSession.getPlaceToVisitAPIdata());
            handlePlaceToVisitList();

        }
    }
    private void setPlaceToVisitData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is an empty JSON object, and the result arrives asynchronously in
            // Response.
            ApiRequest.CallApi(getActivity(), Config.placetovisit, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    System.out.println("you gott!:" + resp);
                    // The spinner is cleared before parsing, so it stops even when the body is not
                    // valid JSON.
                    swipeRefreshLayout.setRefreshing(false);
                    try {
                        JSONObject object = new JSONObject(resp);
                        mShimmerViewContainer.stopShimmerAnimation();
                        mllShimmer.setVisibility(View.GONE);
                        // optBoolean returns false when "status" is missing or not a boolean. Such
                        // a response, like {"status":false}, takes the empty branch and is not
                        // cached.
                        if (object.optBoolean("status")) {
                            // The raw string is cached before handlePlaceToVisitList runs, because
                            // that method reads the data from the session rather than from a
                            // parameter.
                            mSession.setPlaceToVisitAPIdata(resp);
                            handlePlaceToVisitList();
                        } else
                        {
                            // Unlike the empty branch of setAdapterList, this branch also hides
                            // the refresh container, which removes pull-to-refresh from the
                            // screen.
                            swipeRefreshLayout.setVisibility(View.GONE);
                            mRecyclePlaceToVist.setVisibility(View.GONE);
                            ll_AllEmpty.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        System.out.println("JSONException:E:" + e.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("Exception:E:" + e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void handlePlaceToVisitList() {
        mShimmerViewContainer.stopShimmerAnimation();
        mllShimmer.setVisibility(View.GONE);
        ArrayList<JSONObject> mPlaceToVisitList= new ArrayList<>();
        try {
            if (mSession.getPlaceToVisitAPIdata() !=null){
                // A cached "[]" counts as no data: nothing is parsed and the views keep their
                // current visibility.
                if ( !mSession.getPlaceToVisitAPIdata().isEmpty() && !mSession.getPlaceToVisitAPIdata().equals("[]")){
                    JSONObject jsonObject =new JSONObject(mSession.getPlaceToVisitAPIdata());
                    // optJSONArray returns null when "places" is absent. The length() call then
                    // throws, the catch below swallows it, and no adapter is set.
                    JSONArray mAreasguidedTours= jsonObject.optJSONArray("places");
                    System.out.println("PlaceToVisitList-Len:"+mAreasguidedTours.length());
                    for (int i = 0; i <mAreasguidedTours.length() ; i++) {
                        // optJSONObject adds null for any entry that is not a JSON object, so rows
                        // may be null.
                        mPlaceToVisitList.add(mAreasguidedTours.optJSONObject(i));
                    }
                     // tourPackage is null when the key is missing; it is passed on to the adapter
                     // as it is.
                     setAdapterList(mPlaceToVisitList,jsonObject.optJSONObject("tourPackage"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setAdapterList(ArrayList<JSONObject> mPlaceToVisitListdata,JSONObject mtourPackage){
        // An empty "places" array shows the empty-state layout in place of the list; the refresh
        // container stays so the user can pull again.
        if(mPlaceToVisitListdata !=null && mPlaceToVisitListdata.size()>0) {
            mRecyclePlaceToVist.setHasFixedSize(true);
            // Each call builds a new, empty adapter and then fills it through UpdtaeList, so a
            // refresh replaces the adapter rather than updating the old one.
            placeToVisitAdapter=new PlaceToVisitAdapterTab(getActivity(),new ArrayList<>(), "PlaceToVisit");
            mRecyclePlaceToVist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRecyclePlaceToVist.setAdapter(placeToVisitAdapter);
            placeToVisitAdapter.UpdtaeList(mPlaceToVisitListdata,mtourPackage,"placetovisit");
            mRecyclePlaceToVist.setVisibility(View.VISIBLE);
            ll_AllEmpty.setVisibility(View.GONE);
        }else {
            mRecyclePlaceToVist.setVisibility(View.GONE);
            ll_AllEmpty.setVisibility(View.VISIBLE);
        }
    }
    public void showSnackbar(View view, String msg, int duration){
        // The snackbar is anchored on the given view; the refresh listener passes the fragment's
        // root view.
        Snackbar.make(view,msg,duration).show();
    }

    /**
     * The callback is implemented with no action, and this fragment never registers itself as a
     * toolbar callback.
     */
    @Override
    public void onToolbarItemClick(View view) {

    }
}
