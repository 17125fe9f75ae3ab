/*
 * Shows the placard name and detail stored under supportDetails.placard in the common API reply
 * cached in the session. On creation it renders from that cache without a network call. A swipe
 * refresh first rechecks the mobile connection, then fetches the common API, writes the reply back
 * to the session when its status is true, and renders again from the cache. With no placard data,
 * the no-data text replaces the main layout.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequestLocal;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import org.json.JSONObject;

public class FragementPlacard extends Fragment implements FragmentToolBar.ToolbarCallback {

    private FragmentToolBar fragmentToolBar;
    private TextView mTvNoData, mTvPlaCardName, mTvPlaCardDetail;
    private RelativeLayout mRlMain;
    private AppSession mSession;
    private SwipeRefreshLayout swipeRefreshLayout;
    WIFIInternetConnectionDetector cd;
    /**
     * Result of the most recent connection check; each refresh overwrites it before deciding.
     */
    Boolean isConnectionExist = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragement_placard, container, false);
        setUpToolBar();
        initialize(view);
        return view;
    }
    private void setUpToolBar() {
        fragmentToolBar = (FragmentToolBar) getChildFragmentManager ().findFragmentById (R.id.frag_toolBar);
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar (getString (R.string.placard_txt), true, false);
            fragmentToolBar.setCallback (this);
        }
    }


    private void initialize(View view){
        mSession = AppSession.getInstance(getActivity());

        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();

        mRlMain = view.findViewById(R.id.rlMain);
        mTvNoData = view.findViewById(R.id.tvNoData);
        mTvPlaCardName = view.findViewById(R.id.tvPlaCardName);
        mTvPlaCardDetail = view.findViewById(R.id.tvPlaCardDetail);
        swipeRefreshLayout = (SwipeRefreshLayout)view. findViewById (R.id.refresh);

        // The first render uses only the session cache, so an empty cache leaves the views as
        // inflated.
        updateDepaturemanagerData();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rechecked on every pull because the state read during initialize may be stale.
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist){
                    loadCommonAPI();
                }else {
                    // Without a connection the spinner is stopped at once, since no reply will
                    // arrive to stop it.
                    swipeRefreshLayout.setRefreshing (false);
                    showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }

            }
        });
    }

    public void updateDepaturemanagerData(){
        try {
            // Nothing is changed when the cache is null or empty.
            if (mSession.getCommonAPIdata() != null && !mSession.getCommonAPIdata().isEmpty()){
                JSONObject obj = new JSONObject(mSession.getCommonAPIdata());
                // If supportDetails or placard is missing, optJSONObject yields null, the next
                // call throws, and the catch leaves the views unchanged.
                JSONObject result = obj.optJSONObject("supportDetails").optJSONObject("placard");

                // An empty placard object prints as "{}" and selects the no-data branch; a
                // non-empty one must hold both placardName and placardDetail, or getString throws
                // and nothing is updated.
                if (!result.toString().equals("{}")){
                    String placardName = result.getString("placardName");
                    String placardDetail = result.getString("placardDetail");

                    mTvPlaCardName.setText(placardName);
                    mTvPlaCardDetail.setText(placardDetail);
                    mTvNoData.setVisibility(View.GONE);
                    mRlMain.setVisibility(View.VISIBLE);
                }else {
                    mTvNoData.setVisibility(View.VISIBLE);
                    mRlMain.setVisibility(View.GONE);
                }


            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /** Update CommonAPIData in session*/
    private void loadCommonAPI() {
        // The common API is called with an empty JSON body.
        final JSONObject object = new JSONObject();
        try {
            ApiRequestLocal.CallApi(getActivity(), Config.Common_Api, object, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject obj = new JSONObject(resp);
                        // The spinner stops once the reply parses, whatever its status.
                        swipeRefreshLayout.setRefreshing (false);
                        if (obj.optBoolean("status")){
                            // The session cache is written first. updateDepaturemanagerData
                            // then reads it from there.
                            mSession.setCommonAPIdata(resp);
                            updateDepaturemanagerData();

                        }else {
                            // A false status keeps the old cache and the current views.
                            System.out.println("PlaCard is Blank");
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

    // Displays Snackbar
    public void showSnackbar(View v, String message, int duration)  {
        // The Snackbar is anchored to the given view, which here is the fragment's root.
        Snackbar.make(v, message, duration).show();
    }

    @Override
    public void onToolbarItemClick(View v) {

    }
}
