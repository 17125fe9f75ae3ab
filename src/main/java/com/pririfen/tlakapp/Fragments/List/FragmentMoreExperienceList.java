package com.pririfen.tlakapp.Fragments.List;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Adapters.MoreExperienceListAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//this fragment is showing the all the list of more experience
public class FragmentMoreExperienceList extends Fragment implements FragmentToolBar.ToolbarCallback {

    //view variable
    private RecyclerView moreExperienceRecycle;
    private MoreExperienceListAdapter moreExperienceListAdapter;
    private AppSession mSession;
    private LinearLayout defalut_ll;

    public FragmentMoreExperienceList() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_more_experience_list, container, false);
        intialize(view);
        setUpToolBar();
        return view;
    }

    //this method is setup toolbar
    private void setUpToolBar() {
        FragmentToolBar frag = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (frag != null) {
            frag.setUpToolBar(getString(R.string.experience_txt), true, false);
            frag.setCallback(this);
        }
    }

    //this method is initialize the view
    private void intialize(View view) {
        mSession = AppSession.getInstance(getActivity());

        // more experience recycler list
        moreExperienceRecycle = view.findViewById(R.id.moreExperienceRecycle);
        //this is default layout if list is empty
        defalut_ll = view.findViewById(R.id.defalut_ll);
        handleExperience();
    }

    //this method is showing all the list of more experience using the m-session
    private void handleExperience() {
        // The adapter is attached empty before parsing, so a parse failure leaves an empty grid in
        // place.
        moreExperienceListAdapter = new MoreExperienceListAdapter(getActivity(), new ArrayList<JSONObject>());
        moreExperienceRecycle.setHasFixedSize(true);
        // Items are laid out in a two-column grid.
        moreExperienceRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        //set recycler view adapter
        moreExperienceRecycle.setAdapter(moreExperienceListAdapter);

        try {
            //using array list JSON object
            ArrayList<JSONObject> list = new ArrayList<>();
            // Data comes only from the session cache. This screen never requests it, so it shows
            // whatever was stored earlier.
            JSONObject jsonObject = new JSONObject(mSession.getMoreExperienceAPIdata());
            // If "toptionalPoi" is missing this is null, and the next line throws into the catch.
            // Neither items nor the default layout are then shown.
            JSONArray jsonArray = jsonObject.optJSONArray("toptionalPoi");
            // An empty array swaps the grid for the default layout. The loop then adds nothing and
            // the adapter receives an empty list.
            if (jsonArray.length() == 0) {
                moreExperienceRecycle.setVisibility(View.GONE);
                defalut_ll.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.optJSONObject(i));
            }
            moreExperienceListAdapter.UpdtaeList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onToolbarItemClick(View view) {

    }
}
