/*
 * Shows emergency contacts in a vertical RecyclerView under a child toolbar. The data is a JSON
 * response string cached in AppSession. It is read from the cache when present, otherwise
 * requested from Config.Emergency_Contact, and a successful response is cached before being
 * parsed. handleEmergencyData turns the "country" array into a list. setAdapter then either binds
 * that list or shows the no-data layout. There is no refresh here, so a cached response is reused
 * on every opening.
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

import com.pririfen.tlakapp.Adapters.EmergencyContactAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentEmergenctContact extends Fragment implements FragmentToolBar.ToolbarCallback {

     private AppSession mSession;
     private RecyclerView mRecycleEmergencyContact;
     private LinearLayout ll_noData;
     private EmergencyContactAdapter emergencyContactAdapter;
     /**
      * Contact entries rebuilt from the cached response by each handleEmergencyData call and read
      * by setAdapter.
      */
     ArrayList<JSONObject> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mview = inflater.inflate(R.layout.fragment_emergenct_contact, container, false);
        setUpToolBar();
        intilaize(mview);
        return mview;
    }

    private void setUpToolBar() {
        FragmentToolBar toolbar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbar != null) {
            toolbar.setUpToolBar(getString(R.string.emergency_contact_txt), true, false);
            toolbar.setCallback(this);
        }
    }

    private void intilaize(View view) {

        mSession = AppSession.getInstance(getActivity());
        ll_noData=(LinearLayout)view.findViewById(R.id.ll_noData);
        mRecycleEmergencyContact=(RecyclerView)view.findViewById(R.id.recycleEmergencyContact);
        // Loading starts as soon as the views are found, so both views must be assigned before
        // this call.
        getEmergencyContactAPI();
    }

    @Override
    public void onToolbarItemClick(View view) {

    }

    // Uses the cached response when available, otherwise fetches it.
    private void getEmergencyContactAPI() {

        if(mSession.getEmergencyContactAPIdata().isEmpty()){
            setEmergencyData();
        }else{
            handleEmergencyData();
        }
    }

    private void setEmergencyData(){
        JSONObject jsonObject=new JSONObject();
        // The request carries an empty JSON object; the response is handled on the callback.
        ApiRequest.CallApi(getActivity(), Config.Emergency_Contact, jsonObject, new CallBack() {
            @Override
            public void Response(String response) {

                try {
                    JSONObject jsonObject=new JSONObject(response);
                    if(jsonObject.optBoolean("status")){
                        // The raw response is cached only when "status" is true, so later openings
                        // can skip the request.
                        mSession.setEmergencyContactAPIdata(response);
                        handleEmergencyData();

                    }else{
                        // A false status hides the list and shows the no-data layout without
                        // touching the cache.
                        mRecycleEmergencyContact.setVisibility(View.GONE);
                        ll_noData.setVisibility(View.VISIBLE);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    private void handleEmergencyData() {

        // A new list each time keeps entries from an earlier parse from being repeated.
        list=new ArrayList<>();
        try{
            JSONObject jsonObject=new JSONObject(mSession.getEmergencyContactAPIdata());
            JSONArray jsonArray=jsonObject.optJSONArray("country");

           // A missing or empty "country" array leaves the list empty, which setAdapter turns into
           // the no-data view.
           if (jsonArray!=null&&jsonArray.length()>0){
               for (int i=0;i<jsonArray.length();i++){
                   JSONObject items=jsonArray.optJSONObject(i);
                   list.add(items);
               }
           }
        setAdapter();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void setAdapter() {

        // Example: 0 entries hides the RecyclerView and shows ll_noData; 4 entries set a vertical
        // layout manager and bind all 4 rows.
        if (list!=null&&list.size()>0){
            mRecycleEmergencyContact.setHasFixedSize(true);
            mRecycleEmergencyContact.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            // The adapter starts empty and is filled by UpdateList on the next line.
            emergencyContactAdapter=new EmergencyContactAdapter(getActivity(),new ArrayList<>());
            mRecycleEmergencyContact.setAdapter(emergencyContactAdapter);
            emergencyContactAdapter.UpdateList(list);
        }else {
            mRecycleEmergencyContact.setVisibility(View.GONE);
            ll_noData.setVisibility(View.VISIBLE);
        }
    }
}
