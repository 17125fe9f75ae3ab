/*
 * Shows a two-column grid of entries read from fragment arguments. "allData" holds a JSON object,
 * and "comingFrom" serves both as the toolbar title and as the key of the array to show. Arguments
 * are read first, then the toolbar is set up, then the list is parsed into the adapter.
 */
package com.pririfen.tlakapp.Fragments.List;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Adapters.RestaurantShoppingListAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantShoppingList extends Fragment implements FragmentToolBar.ToolbarCallback {

   RecyclerView mRestaurantshoppingRecycle;
    private String data="";
    private String mLocation="";
    private Bundle bundle;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.fragment_restaurant_shopping_list,container,false);
        intialize(view);
        return view;
    }
    private void intialize(View view){
         // The arguments are required. Without them the getString call on the next line throws,
         // because bundle is null.
         bundle=getArguments();
        data=bundle.getString("allData");
        Log.e("allData-Restorent:",data);

        mRestaurantshoppingRecycle=view.findViewById(R.id.restaurantshoppingRecycle);
        mRestaurantshoppingRecycle.setHasFixedSize(true);
        setUpToolBar();
        handleList();

    }
    private void setUpToolBar() {
        // The toolbar is a child fragment declared in the layout. If it is not found, no title is
        // set and no callback is registered.
        FragmentToolBar fragmentToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar(bundle.getString("comingFrom"), true, false);
            fragmentToolBar.setCallback(this);
        }
    }
    private void handleList() {
        ArrayList<JSONObject> mRestoreshopingList=new ArrayList<>();
        mRestaurantshoppingRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The empty adapter is attached before parsing, so the grid has an adapter even when
        // parsing fails.
        RestaurantShoppingListAdapter restaurantAdapter = new RestaurantShoppingListAdapter(getActivity(), new ArrayList<>());
        mRestaurantshoppingRecycle.setAdapter(restaurantAdapter);
        try{
            JSONObject jsonObject=new JSONObject(data);
            // A "comingFrom" value of "X" selects the "X" array of allData. A missing key yields
            // null, and the resulting exception is caught, leaving the grid empty.
            JSONArray mRestShoplist=jsonObject.optJSONArray(bundle.getString("comingFrom"));
            for (int i = 0; i <mRestShoplist.length() ; i++) {
                mRestoreshopingList.add(mRestShoplist.optJSONObject(i));
            }
            restaurantAdapter.UpdtaeList(mRestoreshopingList);
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onToolbarItemClick(View view) {

    }

}
