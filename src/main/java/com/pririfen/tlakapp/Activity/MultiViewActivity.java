/*
 * Requests the places to visit for the session's traveler token and shows each place as a row in a
 * RecyclerView. onCreate sets the layout and calls initilize, which looks up the session and the
 * list and then starts the request. The callback passes the raw response to bind only when its
 * status flag is true. bind turns the "places" array into a list of JSON objects for the adapter.
 */
package com.pririfen.tlakapp.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Adapters.MultiViewTypeAdapter;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiViewActivity extends AppCompatActivity
{

    private String URL="https://api.themoviedb.org/3/discover/movie?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=popularity.desc&include_adult=false&include_video=false&page=1";
    private AppSession mSession;
    private RecyclerView  recyclerView;
    private MultiViewTypeAdapter multiViewTypeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.multiview);

        initilize();

    }

    private void initilize() {

        mSession=AppSession.getInstance(MultiViewActivity.this);

        recyclerView=(RecyclerView)findViewById(R.id.recycleview);

        callApi();

    }

    private void callApi() {

        JSONObject param= new JSONObject();

        try {
            // The traveler token is the only request parameter. put can throw JSONException, which
            // the outer catch logs.
            param.put("token",mSession.getTravlerToken());
            ApiRequest.CallApi(MultiViewActivity.this, Config.placetovisit, param, new CallBack() {
                @Override
                public void Response(String resp) {

                    try {

                        JSONObject object = new JSONObject(resp);
                        // A false or missing status skips bind, so no adapter is set and the list
                        // stays empty.
                        if (object.optBoolean("status")) {

                            System.out.println("response:" + object);
                            bind(resp);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


    }
    private void bind(String resp) {
        ArrayList<JSONObject> list = new ArrayList<>();
        try {
            JSONObject  object = new JSONObject(resp);

            JSONArray array=object.optJSONArray("places");

            System.out.println("arry-placetovisit:"+array.toString());
            System.out.println("array-length():"+array.length());

            // Copies each element in order. optJSONObject yields null for an element that is not
            // an object, and that null is added as is.
            for (int i = 0; i < array.length(); i++) {

                list.add(array.optJSONObject(i));
            }
            recyclerView.setHasFixedSize(true);

            recyclerView.setLayoutManager(new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false));

            // The adapter starts empty and is filled by UpdtaeList with the parsed list and the
            // array's element count.
            multiViewTypeAdapter = new MultiViewTypeAdapter(this, new ArrayList<JSONObject>());
            recyclerView.setAdapter(multiViewTypeAdapter);

            multiViewTypeAdapter.UpdtaeList(list,array.length());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
