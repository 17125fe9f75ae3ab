/*
 * Displays one flight's details from a JSON string passed in the fragment arguments under
 * "all_data". onCreateView parses that string once into jsonObject, which then feeds the toolbar
 * title, the card text views, the airline icon, the direction label, the passenger list and a
 * status dialog opened on tap. Parsing must come first because setUpToolBar and intialize both
 * read jsonObject. intialize binds the views before setTextData fills them, and setTextData ends
 * by loading the passenger list.
 */
package com.pririfen.tlakapp.Fragments.Details;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Adapters.HotelDetailPeopleAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentFlightDetail extends Fragment implements FragmentToolBar.ToolbarCallback {

    private Bundle mBundle;

    ImageView mIvFlightIcon, img_lebel;
    TextView mTvFlightNo, mTvStartName, mTvEndName;
    TextView mTvStartTime, mTvEndTime, mTvDuration, tvStatus;
    private RecyclerView mPeopleNameRecycle;

    private HotelDetailPeopleAdapter hotelDetailPeopleAdapter;
    /**
     * Flight record parsed from the arguments and shared by the toolbar, card, people list and
     * dialog code; it stays null if parsing fails.
     */
    private JSONObject jsonObject;

    public FragmentFlightDetail() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_flight_detail, container, false);
        mBundle = getArguments();
        try {
            // Fields are later read through optString, which returns an empty string for a missing
            // key instead of throwing, so absent fields show as blank text.
            jsonObject = new JSONObject(mBundle.getString("all_data"));
            System.out.println("FlightDet:" + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Toolbar setup reads jsonObject, so it has to run after parsing.
        setUpToolBar();
        intialize(view);
        return view;
    }

    // Intialise
    private void intialize(View view) {
        mIvFlightIcon = view.findViewById(R.id.ivFlightIcon);
        mTvFlightNo = view.findViewById(R.id.tvFlightNo);
        mTvDuration = view.findViewById(R.id.tvDuration);
        mTvStartName = view.findViewById(R.id.tvStartName);
        mTvStartTime = view.findViewById(R.id.tvStartTime);
        mTvEndName = view.findViewById(R.id.tvEndName);
        mTvEndTime = view.findViewById(R.id.tvEndTime);
        tvStatus = view.findViewById(R.id.tvStatus);
        img_lebel = view.findViewById(R.id.img_lebel);
        mPeopleNameRecycle = view.findViewById(R.id.peopleNameRecycle);

// Show Flight Status Dialog
        view.findViewById(R.id.llFlightStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so its fields reflect the current
                // jsonObject.
                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.dialog_flight_status);
                LinearLayout llGateNo = dialog.findViewById(R.id.llGateNo);
                TextView tvDepartDate = dialog.findViewById(R.id.tvDepartDate);
                TextView tvDepartTime = dialog.findViewById(R.id.tvDepartTime);
                TextView tvGateNo = dialog.findViewById(R.id.tvGateNo);
                TextView tvDelayTime = dialog.findViewById(R.id.tvDelayTime);

                dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                tvDepartDate.setText(jsonObject.optString("departureDate"));
                tvDepartTime.setText(jsonObject.optString("departureTime"));

                // The gate row is shown only when gateNumber is non-empty; a missing key also
                // yields an empty string and hides the row.
                if (!jsonObject.optString("gateNumber").isEmpty()) {
                    llGateNo.setVisibility(View.VISIBLE);
                    tvGateNo.setText(jsonObject.optString("gateNumber"));
                } else {
                    llGateNo.setVisibility(View.GONE);
                }

                tvDelayTime.setText(jsonObject.optString("delayTime"));
                // Not cancelable, so back presses and outside touches are ignored and only the
                // close icon dismisses it.
                dialog.setCancelable(false);
                dialog.show();
                // Sets the window background to a fully transparent color (ARGB 0), so only the
                // dialog layout's own shapes are visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        });
        setTextData();
    }

    // Setup ToolBar
    private void setUpToolBar() {
        FragmentToolBar mToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (mToolBar != null) {
            // The title joins airline and flight number, e.g. airline "AB" and number "204" become
            // "AB(204)".
            mToolBar.setUpToolBar(jsonObject.optString("airline") + "(" + jsonObject.optString("flightNumber") + ")", true, false);
            // Registers this fragment for toolbar clicks, which onToolbarItemClick handles with an
            // empty body.
            mToolBar.setCallback(this);
        }
    }

    // Cards Textviews Data
    private void setTextData() {
        try {
            // Glide loads the airlineIcon value asynchronously and shows the placeholder drawable
            // until the image is ready.
            Glide.with(getActivity())
                    .load(jsonObject.optString("airlineIcon"))
                    .placeholder(R.drawable.placeholder)
                    .into(mIvFlightIcon);
            mTvFlightNo.setText(jsonObject.optString("flightNumber"));
            mTvDuration.setText(jsonObject.optString("totalTime"));
            mTvStartName.setText(jsonObject.optString("departureIata"));
            mTvStartTime.setText(jsonObject.optString("departureTime"));
            mTvEndName.setText(jsonObject.optString("arrivalIata"));
            mTvEndTime.setText(jsonObject.optString("arrivalTime"));
            tvStatus.setText(jsonObject.optString(""));

            // A case-insensitive match picks the label: "org" or "ORG" sets the orig drawable,
            // "ret" sets retn, and any other value leaves the label background untouched.
            if (jsonObject.optString("type").equalsIgnoreCase("org")) {
                img_lebel.setBackgroundResource(R.drawable.orig);
            } else if (jsonObject.optString("type").equalsIgnoreCase("ret")) {
                img_lebel.setBackgroundResource(R.drawable.retn);
            }
            setPeopleData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Containing Name OF Peoples
    private void setPeopleData() {
        mPeopleNameRecycle.setLayoutManager(new
                LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and is filled afterwards through UpdtaeList.
        hotelDetailPeopleAdapter = new HotelDetailPeopleAdapter(getActivity(),
                new ArrayList<JSONObject>());
        mPeopleNameRecycle.setAdapter(hotelDetailPeopleAdapter);
        ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
        JSONArray peopleArray = jsonObject.optJSONArray("peoples");
        // Each element of "peoples" is copied in array order; optJSONObject yields null for an
        // entry that is not a JSON object, and that null is still added.
        for (int i = 0; i < peopleArray.length(); i++) {
            jsonObjectArrayList.add(peopleArray.optJSONObject(i));
        }
        hotelDetailPeopleAdapter.UpdtaeList(jsonObjectArrayList);
    }

    /**
     * Required by ToolbarCallback; the body is empty, so toolbar clicks have no effect here.
     */
    @Override
    public void onToolbarItemClick(View v) {

    }
}
