/*
 * Emergency screen: three taps on the SOS area send the traveler id, the current coordinates and a
 * timestamp to the server. Setup starts a location lookup whose callback writes mLat and mLng, and
 * doSOS later reads those fields. Each tap first requires the fine-location permission. Granting
 * it starts another lookup, and a tap without it is not counted. The tap counter is displayed as
 * 1, 2 and 3, and the request goes out on the third tap.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.LocationUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class FragmentSOS extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener {


    private CircleImageView mIvSOS;
    RelativeLayout rlSOS;
    private TextView mTvSos;
    private AppSession mSession;
    /**
     * Taps since the last send; it runs 1, 2, 3 and is reset to 0 on the third.
     */
    int count = 0;
    private MainActivity mActivity;
    /**
     * Written by the location callback and read by doSOS when the request is built.
     */
    private double mLat, mLng;

    /**
     * Matched in onRequestPermissionsResult to recognise this fragment's permission request.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sos, container, false);

        setUpToolBar();
        initialize(view);

        return view;
    }


    private void setUpToolBar() {
        FragmentToolBar toolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolBar != null) {
            toolBar.setUpToolBar(getString(R.string.sos_txt), true, false);
            toolBar.setCallback(this);
        }
    }


    private void initialize(View view) {
        // The cast throws ClassCastException under any other host activity; LocationUtils and the
        // Geocoder receive this reference.
        mActivity = (MainActivity) getActivity();
        mSession = AppSession.getInstance(getActivity());
        mIvSOS = (CircleImageView) view.findViewById(R.id.ivSOS);
        mTvSos = (TextView) view.findViewById(R.id.tvSos);
        rlSOS = (RelativeLayout) view.findViewById(R.id.rlSOS);
        rlSOS.setOnClickListener(this);
        // Location is requested at setup and again once permission is granted. Until it arrives,
        // mLat and mLng stay 0.0, and those values are what an SOS would send.
        getCurrentLocation();
    }

    @Override
    public void onToolbarItemClick(View view) {

    }

    @Override
    public void onClick(View v) {

        // Only the SOS area is handled; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.rlSOS:
                sosCall();
                break;
        }

    }

    private void sosCall() {

        // Without fine-location permission the tap is not counted: permission is requested and the
        // method returns.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            return;
        }

        // Trace: the first tap shows "1" and the second shows "2". The third shows "3", resets
        // count to 0 and sends, so a fourth tap starts again at "1".
        count = count + 1;
        if (count == 1) {
            mTvSos.setText("1");
        } else if (count == 2) {
            mTvSos.setText("2");
        } else if (count == 3) {
            mTvSos.setText("3");
            count = 0;
            doSOS();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A location lookup starts again only when this request's first permission was granted; a
        // denial leaves the coordinates as they were.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation();
        }
    }

    public void getCurrentLocation() {
        new LocationUtils(mActivity, 30, new LocationUtils.OnLocationGetListener() {
            @Override
            public void onLocationGet(Location location) {
                // Coordinates are stored before the geocoder call, so a geocoding failure does
                // not discard this fix.
                mLat = location.getLatitude();
                mLng = location.getLongitude();
                try {
                    Geocoder geocoder = new Geocoder(mActivity, Locale.ENGLISH);
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureListener(String Message) {
                // A failure is only logged, and mLat and mLng keep their previous values.
                System.out.println("@@@@11");
            }
        });
    }

    private void doSOS() {

        // Day-month-year then 24-hour time, formatted with English locale rules and the device's
        // default time zone.
        DateFormat sdf = new SimpleDateFormat("dd-MM-yyy HH:mm:ss", Locale.ENGLISH);
        String date1 = sdf.format(new Date());
        JSONObject jsonObject = new JSONObject();
        try {
            // Payload keys: travelerId from the session, lat and long from the last fix, and
            // datetime as the formatted timestamp.
            jsonObject.put("travelerId", mSession.getTravelIdAPIdata());
            jsonObject.put("lat", mLat);
            jsonObject.put("long", mLng);
            jsonObject.put("datetime", date1);
            ApiRequest.CallApi(getActivity(), Config.SOS, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        // Any response that parses turns the icon background green, resets the
                        // label to "SOS" and shows the server's "message" in a dialog; the status
                        // field is not checked.
                        mIvSOS.setBackgroundResource(R.color.color_green_qb);
                        mTvSos.setText("SOS");
                        CommomDialog.showDialog(getActivity(), jsonObject.optString("message"), "true");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
