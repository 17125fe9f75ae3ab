/*
 * Shows the traveler's contributions in a three-column grid. The data is a JSON string cached in
 * AppSession under getTopAttractionProfileAPIdata. handleView reads the cache first, so a
 * non-empty cache is shown without any request. Otherwise getData calls the contribution endpoint,
 * stores the whole response, and then calls setData. setData always parses the cached string
 * rather than the response, so the two methods share that session value.
 */
package com.pririfen.tlakapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Adapters.ContributionActivityListAdapter;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequestLocal;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContributionActivityList extends AppCompatActivity implements View.OnClickListener {

    private ImageView back_button;
    private RecyclerView recycler_contribution;
    private AppSession mSession;
    /**
     * Set from the response's "url" field and passed unchanged to the adapter.
     */
    String jsonObj_poiImagePath="";
    ContributionActivityListAdapter contributionActivityListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contribution_list);
        intialize();


    }

    private void intialize(){
        mSession = AppSession.getInstance(this);
        recycler_contribution = findViewById(R.id.recycler_contribution);
        back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(this);
        handleView();

    }

    private void handleView(){
        if (mSession.getTopAttractionProfileAPIdata().isEmpty()) {
            getData();
        }else {
            setData();
        }

    }

    private void getData(){
        JSONObject jsonObject_param = new JSONObject();
        try {
            // The request is keyed by the traveler id stored in the session.
            jsonObject_param.put("travelerId", mSession.getTravelIdAPIdata());
            ApiRequestLocal.CallApi(ContributionActivityList.this, Config.getContribution, jsonObject_param, new CallBack() {
                @Override
                public void Response(String response) {
                    try {

                        JSONObject jsonObj = new JSONObject(response);
                        // A response whose status is false or missing is neither cached nor shown,
                        // so the next visit asks again.
                        if (jsonObj.optBoolean("status")) {

                            mSession.setTopAttractionProfileAPIdata(jsonObj.toString());
                            setData();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(){
        try {

            ArrayList<JSONObject> jsonObjectArrayList=new ArrayList<>();
            // If "contribution" is missing, optJSONArray returns null and the next line throws;
            // the catch below then leaves the grid empty.
            JSONObject jSONObject=new JSONObject(mSession.getTopAttractionProfileAPIdata());
            jsonObj_poiImagePath =jSONObject.optString("url");
            JSONArray topAttractionsArray = jSONObject.optJSONArray("contribution");
            System.out.println("condition 4:"+topAttractionsArray.toString());
            for (int i = 0; i < topAttractionsArray.length(); i++) {
                JSONObject jsonObject = topAttractionsArray.optJSONObject(i);
                System.out.println("topattrct_uplodingggg"+jsonObject.toString());
                jsonObjectArrayList.add(jsonObject);
            }
            // Reversed so the last element of the server's array appears first in the grid.
            Collections.reverse(jsonObjectArrayList);
            recycler_contribution.setLayoutManager(new GridLayoutManager(ContributionActivityList.this, 3));
            // The adapter is created empty and filled by UpdtaeList two lines down.
            contributionActivityListAdapter = new ContributionActivityListAdapter(this, new ArrayList<>(), jsonObj_poiImagePath);
            recycler_contribution.setAdapter(contributionActivityListAdapter);
            contributionActivityListAdapter.UpdtaeList(jsonObjectArrayList);



        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            onBackPressed();
        }

    }
}
