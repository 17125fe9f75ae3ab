/*
 * Shows the detail screen for one point of interest: onCreateView inflates the layout, keeps the
 * fragment arguments and hands off to intialize, which binds the views and then fills them.
 * getBundleData reads place data from flat argument keys and from optional JSON strings, and uses
 * fields shared with setResult and handleMap to draw the text, the header image and the child map.
 * getContributionApi fills a horizontal list of contribution images, either from the session cache
 * or from an API call whose successful response is cached first. Clicks go back, open the crop
 * picker or open the contribution list activity.
 */
package com.pririfen.tlakapp.Fragments.Details;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.ContributionActivityList;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Adapters.TopAttrationLoadImage;
import com.pririfen.tlakapp.Fragments.Others.FragmentCommonMap;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequestLocal;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.crop.CropImage;
import com.pririfen.tlakapp.Utils.crop.CropImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own view clicks through onClick; the toolbar callback is implemented with an empty
 * body.
 */
public class NewFragmentTopAttrationDetail extends Fragment implements FragmentToolBar.ToolbarCallback, View.OnClickListener {
    TextView txt_read_more;
    double lat, longi;
    private MainActivity mActivity;
    private AppSession mSession;
    TextView[] dot;
    private ImageView[] dots;
    private int dotscount;
    TextView tv_placename,tv_desc, tvLocation,tvcountry;
    private Bundle bundle;
    ImageView img_cam;
    private ImageView img_small, viewPager_img;
    private RecyclerView recycleview;
    private ViewPager viewPager;
    String address;
    private TextView txt_complete_itineary ;
    Calendar calender;
    String feedDate;
    String feedTime;
    ArrayList<String> list;
    String typeImagePath;
    private ImageView back_button;
    LinearLayout sliderDotspanel;
    private LinearLayout linear_feedimage;
    LinearLayout top_attarct_desc;
    private LinearLayout ll_contibution,ll_viewAll,ll_img_upload;
    ViewGroup.LayoutParams params;
    String poiId;
    private String locationName;
    private String latitude;
    private String longitude;
    private String poiImage;
    private String poiDescription;
    private String locationNamee,latitudee,longitudee;
    private String typeIcon;
    TopAttrationLoadImage topAttrationLoadImageAdapter;
    private JSONArray attractions_list;
    private String poiIdd;
    private String countryName;
    private String poiName;
    private String poiType;
    private String mimage_url;
    private ArrayList<String> imgLit;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_attraction_detail, container, false);
        // The arguments are kept before intialize runs because getBundleData reads keys from this
        // field straight away, so the fragment needs arguments set.
        bundle = getArguments();
        intialize(view);
        return view;
    }

    private void intialize(View view) {
        // The cast requires the host to be a MainActivity.
        mActivity = (MainActivity) getActivity();
        mSession = AppSession.getInstance(getActivity());

        // Every view is looked up before getBundleData and getContributionApi run, because both
        // write into these views.
        img_small = view.findViewById(R.id.img_small);
        tv_placename = view.findViewById(R.id.tv_placename);
        tvLocation = view.findViewById(R.id.tvLocation);
        tvcountry = view.findViewById(R.id.tvcountry);
        tv_desc = view.findViewById(R.id.tv_desc);
        img_cam = view.findViewById(R.id.img_cam);
        txt_read_more = view.findViewById(R.id.txt_read_more);
        linear_feedimage = view.findViewById(R.id.linear_feedimage);
        params = linear_feedimage.getLayoutParams();
        viewPager = view.findViewById(R.id.viewPager);
        sliderDotspanel = view.findViewById(R.id.layout_dot);
        recycleview = view.findViewById (R.id.recycleview);
        top_attarct_desc = view.findViewById(R.id.top_attarct_desc);
        ll_viewAll = view.findViewById(R.id.ll_viewAll);
        ll_contibution = view.findViewById(R.id.ll_contibution);
        viewPager_img = view.findViewById(R.id.viewPager_img);
        ll_img_upload = view.findViewById(R.id.float_upload);
        ll_img_upload.setOnClickListener(this);
        txt_complete_itineary=view.findViewById(R.id.txt_complete_itineary);
        txt_complete_itineary.setOnClickListener(this);
        back_button = view.findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

        getBundleData();
        getContributionApi();

    }

    @Override
    public void onToolbarItemClick(View view) {

    }

    @Override
    public void onClick(View v) {
        // Only these three ids have this fragment registered as their click listener.
        switch (v.getId()) {
            case R.id.back_button:
                getActivity().onBackPressed();
                break;

            case R.id.float_upload:
                Log.e("ll_img_upload","start");
                // The crop screen is started against the host activity, not this fragment.
                CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON)
                        .start(getActivity());
                break;

            case R.id.txt_complete_itineary:
                Intent intent=new Intent(getActivity(), ContributionActivityList.class);
                getActivity().startActivity(intent);
                break;
        }

    }

    /**
     * Flat argument keys are applied first. The optional "bundle_data" JSON then overwrites the
     * same fields and setResult runs again, so its values win on screen. handleMap runs after
     * that block, so the map uses the JSON coordinates when they parse, else the flat keys.
     */
    private void getBundleData() {
        // A key that is absent gives null here, and setResult and handleMap skip null values.
        poiIdd = bundle.getString("poiId");
        countryName = bundle.getString("countryName");
        poiName = bundle.getString("poiName");
        locationNamee = bundle.getString("locationName");
        poiDescription = bundle.getString("poiDescription");
        latitudee = bundle.getString("lat");
        longitudee = bundle.getString("lng");
        poiImage = bundle.getString("poiImage");
        poiType = bundle.getString("poiType");
        typeIcon = bundle.getString("typeIcon");
        mimage_url = bundle.getString("mimage_url");

        System.out.println("getBundleDatapoiIdd:" + poiIdd);
        System.out.println("latitudee:" + latitudee);
        System.out.println("longitudee:" + longitudee);
        System.out.println("poiImageeeee:" + poiImage);
        System.out.println("mimage_url:" + mimage_url);

        // The first pass shows the flat values; the JSON block below may replace them.
        setResult();


        if (bundle != null && bundle.containsKey("bundle_data")) {
            try {
                JSONObject bundleDataJsonObj = new JSONObject(bundle.getString("bundle_data"));
                System.out.println("bundle_data:" + bundleDataJsonObj.toString());

                String locationId = bundleDataJsonObj.optString("locationId");
                locationNamee = bundleDataJsonObj.optString("locationName");
                countryName = bundleDataJsonObj.optString("countryName");
                poiName = bundleDataJsonObj.optString("poiName");
                // Parsing and reformatting normalises the text, for example "12.50" becomes
                // "12.5". A missing "latitude" gives "" and parseDouble throws. The catch then
                // leaves name, location and country already overwritten while setResult is not run
                // again.
                latitudee = String.valueOf(Double.parseDouble(bundleDataJsonObj.optString("latitude")));
                longitudee = String.valueOf(Double.parseDouble(bundleDataJsonObj.optString("longitude")));
                poiImage = bundleDataJsonObj.optString("poiImage");
                // The image prefix comes from the flat "path" key, not from the JSON.
                mimage_url = bundle.getString("path");
                poiDescription = bundleDataJsonObj.optString("description");
                System.out.println("mimage_url:" + mimage_url);
                System.out.println("locationId:" + locationId);
                setResult();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        handleMap(latitudee, longitudee, locationNamee);

        // "Dash_TopAttr_Det" can replace the header image with the first entry of its poiImage
        // array, joined to mimage_url. For example, prefix "p/" and first entry "a.jpg" load
        // "p/a.jpg".
        if (bundle != null && bundle.containsKey("Dash_TopAttr_Det")) {
            try {
                JSONObject dashbundleDataJsonObj = new JSONObject(bundle.getString("Dash_TopAttr_Det"));
               JSONArray jsonArr_poiImage = dashbundleDataJsonObj.optJSONArray("poiImage");


               // This local shadows the field. optString returns "" rather than null for a missing
               // key, so the load depends on the array's first element.
               String poiImage = dashbundleDataJsonObj.optString("poiImage");
                String DashURL=mimage_url+poiImage;
                System.out.println("DashURLll:" + DashURL);
               if (poiImage != null && jsonArr_poiImage != null && jsonArr_poiImage.optJSONObject(0) != null
                       && !jsonArr_poiImage.optJSONObject(0).optString("poiImage").isEmpty()) {
                    Glide.with (getActivity ())
                            .load(mimage_url+jsonArr_poiImage.optJSONObject(0).optString("poiImage"))
                            .placeholder (R.drawable.placeholder)
                            .into (viewPager_img);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Concatenation renders a null part as "null", so URL is never null or empty here and a load
     * is always issued, with the placeholder shown meanwhile.
     */
    private void setResult() {
        String URL=mimage_url+poiImage;
        System.out.println("URLll:" + URL);
        if (URL != null && !URL.isEmpty()) {
            Glide.with (getActivity ())
                    .load(URL)
                    .placeholder (R.drawable.placeholder)
                    .into (viewPager_img);
        }

        // Text is set only for non-empty values, so on the second call an empty value keeps the
        // text from the first call.
        if (poiName != null && !poiName.isEmpty()) {
            tv_placename.setText(poiName);
        }

        if (locationNamee != null && !locationNamee.isEmpty()) {
            tvLocation.setText(locationNamee);
        }

        if (countryName != null && !countryName.isEmpty()) {
            tvcountry.setText(countryName);
        }

        if (poiDescription != null && !poiDescription.isEmpty()) {
            tv_desc.setText(poiDescription);
        }else{
            // Nothing in this method makes the block visible again once it is hidden.
            top_attarct_desc.setVisibility(View.GONE);
        }
        // The length is measured on the text currently shown. A 150-character description reveals
        // "read more"; an 80-character one leaves its visibility as the layout set it.
        if (tv_desc.getText().toString().length()>100) {
            txt_read_more.setVisibility(View.VISIBLE);
        }

        // Each call replaces the previous listener. The current label decides the toggle: "read
        // less" collapses to 3 lines, anything else expands to 100 lines and switches the label.
        txt_read_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_read_more.getText().toString().equalsIgnoreCase(getActivity().getString(R.string.read_less_text))) {
                    tv_desc.setMaxLines(3);
                    txt_read_more.setText(getActivity().getString(R.string.read_more_text));
                } else {
                    tv_desc.setMaxLines(100);
                    txt_read_more.setText(getActivity().getString(R.string.read_less_text));
                }
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names. The map is set only when all three are
     * non-null, and the parsed values are also kept in lat and longi.
     */
    private void handleMap(String latitudee, String longitudee, String locationNamee) {
    if (latitudee!=null && longitudee!=null && locationNamee!= null) {
        lat = Double.parseDouble(latitudee);
        longi = Double.parseDouble(longitudee);
        // The layout must hold a FragmentCommonMap under frag_map in the child fragment manager.
        FragmentCommonMap mapFragment = (FragmentCommonMap) getChildFragmentManager()
                .findFragmentById(R.id.frag_map);

        mapFragment.setMap(lat, longi, locationNamee);
    }
    }

    // Uses the cached contribution data when present, otherwise loads it from the API.
    private void getContributionApi(){
        if(mSession.getTopAttractionProfileAPIdata().isEmpty()){
            getData();
        }else{
            setData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends the session traveller id to the contribution endpoint. Only a response whose "status"
     * is true is cached, and setData then reads it back from the session. Any other response shows
     * nothing and leaves the cache empty, so the next visit calls the API again.
     */
    private void getData() {
        JSONObject gettingObject = new JSONObject();
        try {
            gettingObject.put("travelerId",mSession.getTravelIdAPIdata());
            System.out.println("trav_peoplId:"+mSession.getTravelIdAPIdata());
            ApiRequestLocal.CallApi(getActivity(), Config.getContribution, gettingObject, new CallBack() {
                @Override
                public void Response(String response) {
                    try {
                        JSONObject mJsonObject = new JSONObject(response);
                        if (mJsonObject.optBoolean("status")){

                            mSession.setTopAttractionProfileAPIdata(mJsonObject.toString());
                            setData();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Base path from the response's "url", passed to the adapter for building image addresses.
     */
    String jsonObj_poiImagePath = "";
    private void setData() {

        System.out.println("condition 3:"+mSession.getTopAttractionProfileAPIdata());
    try {

        JSONObject mJsonObjec;
        ArrayList<JSONObject> al_topAttractionUploadedImage = new ArrayList<JSONObject>();
        mJsonObjec= new JSONObject(mSession.getTopAttractionProfileAPIdata());
        jsonObj_poiImagePath = mJsonObjec.optString("url");
        // A missing "contribution" key gives null, which sends setData to the catch block before
        // any adapter is set.
        JSONArray jsonarray_topAttractionImages = mJsonObjec.optJSONArray("contribution");

        // One item shows the section but hides "view all". Zero items hide "view all" and leave
        // the section as the layout set it.
        if (jsonarray_topAttractionImages.length()>0){
            ll_contibution.setVisibility(View.VISIBLE);
        }

        if (jsonarray_topAttractionImages.length()<2){
            ll_viewAll.setVisibility(View.GONE);

        }
        System.out.println("condition 4:"+jsonarray_topAttractionImages.toString());
        for (int i = 0; i < jsonarray_topAttractionImages.length(); i++) {
            JSONObject obj = jsonarray_topAttractionImages.optJSONObject(i);
            System.out.println("topattrct_uplodingggg:"+obj.toString());
            al_topAttractionUploadedImage.add(obj);
        }

        // Newest-last order in the response becomes newest-first on screen, for example [A, B, C]
        // shows C, B, A.
        Collections.reverse(al_topAttractionUploadedImage);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with an empty list and UpdtaeList then supplies the reversed items.
        topAttrationLoadImageAdapter = new TopAttrationLoadImage(getActivity(),new ArrayList<>(),jsonObj_poiImagePath);
        recycleview.setAdapter(topAttrationLoadImageAdapter);
        topAttrationLoadImageAdapter.UpdtaeList(al_topAttractionUploadedImage);

    }catch (Exception e){e.printStackTrace();}

    }








}
