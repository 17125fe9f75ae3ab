/*
 * Shows transport options in a two-column grid, built only from the transport JSON already held in
 * AppSession; no request is made here. The toolbar child fragment is titled first. The recycler is
 * then set up, and handleTransportList parses the cached "transports" array into the adapter.
 */
package com.pririfen.tlakapp.Fragments.List;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Adapters.TransportListAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//this fragment is showing the list of transport from session.
public class FragmentTransportList extends Fragment implements FragmentToolBar.ToolbarCallback {

    RecyclerView mTransportListRecycle;
    private AppSession mSession;

    public FragmentTransportList() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transport_list, container, false);
        setUpToolBar();
        intialize(view);
        return view;
    }

    //this method is setup toolbar
    private void setUpToolBar() {
        // When no toolbar fragment is found in the layout, the title and callback are skipped.
        FragmentToolBar frag = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (frag != null) {
            frag.setUpToolBar(getString(R.string.transporttxt), true, false);
            frag.setCallback(this);
        }
    }

    //this method is initialize the view
    private void intialize(View view) {
        mSession = AppSession.getInstance(getActivity());
        mTransportListRecycle = view.findViewById(R.id.transportListRecycle);
        mTransportListRecycle.setHasFixedSize(true);
        handleTransportList();
    }

    //this method is setup all transport list using session
    private void handleTransportList() {
        // The adapter is attached while empty, before parsing. If the cached string is not valid
        // JSON or has no "transports" array, the catch is taken and the grid stays empty. For
        // example, {"transports":[{..},{..},{..}]} fills three cells, two per row.
        ArrayList<JSONObject> list = new ArrayList<>();
        mTransportListRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        TransportListAdapter transportListAdapter = new TransportListAdapter(getActivity(),new ArrayList<JSONObject>());
        mTransportListRecycle.setAdapter(transportListAdapter);
        try {
            JSONObject jsonObject = new JSONObject(mSession.getTransportAPIdata());
            JSONArray jsonArray = jsonObject.optJSONArray("transports");
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.optJSONObject(i));
            }
            transportListAdapter.UpdtaeList(list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Toolbar clicks reach here through setCallback and are ignored.
     */
    @Override
    public void onToolbarItemClick(View view) {

    }
}
