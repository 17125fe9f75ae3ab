/*
 * Lists travel documents in a vertical RecyclerView under a child toolbar, with pull-to-refresh.
 * The document list is a JSON response string cached in AppSession. It is rendered from the cache
 * when present, otherwise fetched from Config.All_Documents. A response with a true "status"
 * replaces the cache and is re-rendered by handleDocuments. That method copies the
 * "travelDocuments" array into an AllDocumentsAdapter and swaps the list for the no-data layout
 * when the array is empty.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Adapters.AllDocumentsAdapter;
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

public class FragmentDocument extends Fragment implements FragmentToolBar.ToolbarCallback {

    private AppSession mSession;
    private RecyclerView mDocumentsRecycle;
    private AllDocumentsAdapter allDocumentsAdapter;
    LinearLayout ll_noData;
    WIFIInternetConnectionDetector cd;
    private SwipeRefreshLayout swipeRefreshLayout;
    Boolean isConnectionExist = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.document, container, false);
        // The toolbar is set up before intialize; if the child toolbar fragment is not found,
        // setup is skipped and the rest still runs.
        setUpToolBar();
        intialize(view);
        return view;
    }
    private void setUpToolBar() {
        FragmentToolBar toolbar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbar != null) {
            toolbar.setUpToolBar(getString(R.string.documents_txt), true, false);
            toolbar.setCallback(this);
        }
    }
    @Override
    public void onToolbarItemClick(View view) {

    }


    private void intialize(View view) {
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();
        mSession = AppSession.getInstance(getActivity());
        mDocumentsRecycle=(RecyclerView)view.findViewById(R.id.documentsRecycle);
        ll_noData=(LinearLayout)view.findViewById(R.id.ll_noData);
        // The fixed-size hint tells RecyclerView that item changes will not alter its own
        // dimensions.
        mDocumentsRecycle.setHasFixedSize(true);
        mDocumentsRecycle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull re-checks the connection; a refresh always goes to the network, never
                // to the cache.
                isConnectionExist=cd.checkMobileInternetConn();
                if(isConnectionExist){
                    setDocumentsData();
                }else{
                    // No request is made, so the spinner must be stopped here or it would keep
                    // spinning.
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view,"Unable to find Internet.",-1);
                }
            }
        });
        // Uses the cached response when available, otherwise fetches it.
        if(mSession.getAllDocumentsAPIdata().isEmpty()){
            setDocumentsData();
        }else{
            handleDocuments();
        }
    }

    private void setDocumentsData() {

        // An empty JSON body is sent; Config.All_Documents selects the endpoint.
        JSONObject jsonObject=new JSONObject();
        try{
            ApiRequest.CallApi(getActivity(), Config.All_Documents, jsonObject, new CallBack() {
                @Override
                public void Response(String response) {
                    try{
                        JSONObject jsonObject=new JSONObject(response);
                        swipeRefreshLayout.setRefreshing(false);
                        // On a false status nothing is cached or redrawn, so the list already
                        // shown stays on screen.
                        if(jsonObject.optBoolean("status")){
                            mSession.setAllDocumentsAPIdata(response);
                            handleDocuments();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void handleDocuments() {
         // An empty adapter is attached first, so if parsing below throws, the RecyclerView still
         // has an adapter, just with no rows.
         allDocumentsAdapter=new AllDocumentsAdapter(getActivity(),new ArrayList<>());
        mDocumentsRecycle.setAdapter(allDocumentsAdapter);
        try {
            ArrayList<JSONObject> allDocList=new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getAllDocumentsAPIdata());
            JSONArray jsonArray = jsonObject.optJSONArray("travelDocuments");

            System.out.println("travelDocumentsLen:"+jsonArray.length());
            // An empty array hides the list and shows ll_noData; the refresh container stays so
            // the user can pull again.
            if (jsonArray.length()<1){
                mDocumentsRecycle.setVisibility(View.GONE);
                ll_noData.setVisibility(View.VISIBLE);

            }else{
                mDocumentsRecycle.setVisibility(View.VISIBLE);
                ll_noData.setVisibility(View.GONE);
            }
            // Items are copied only from a non-empty array; otherwise the adapter receives an
            // empty list.
            if (jsonArray != null && !jsonArray.toString().equals("[]") && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    allDocList.add(item);
                }
            }
            // The adapter receives the whole parsed list at once, replacing the empty one it was
            // built with.
            allDocumentsAdapter.UpdtaeList(allDocList);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * The status argument is passed through as the Snackbar duration.
     */
    public void showSnackbar(View view, String msg,int status) {
        Snackbar.make(view, msg,status).show();
    }
}
