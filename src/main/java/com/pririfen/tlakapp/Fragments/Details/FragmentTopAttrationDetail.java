/*
 * Shows the detail screen for one point of interest, identified by a poiId taken from the fragment
 * arguments or, when those are absent, from a copy saved in AppSession. getBundleData must run
 * before getApisData, because the lookup in fetchData and the map in handleMap both read the
 * fields it sets. Two cached responses are used: the point-of-interest list (requested from
 * Config.poiList when the cache is empty) and the contribution list (requested from
 * Config.getContribution). Each request stores a successful response in the session before
 * rendering it. The list response fills the text, image pager, indicator dots and map, and the
 * contribution response fills a horizontal image strip.
 */
package com.pririfen.tlakapp.Fragments.Details;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.pririfen.tlakapp.Adapters.TopAttracViewPagerAdapter;
import com.pririfen.tlakapp.Adapters.TopAttrationLoadImage;
import com.pririfen.tlakapp.Fragments.Others.FragmentCommonMap;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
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
import org.json.JSONObject;

/**
 * The toolbar callback is implemented with an empty body, so only the click listener does any
 * work.
 */
public class FragmentTopAttrationDetail extends Fragment implements FragmentToolBar.ToolbarCallback,  View.OnClickListener {

    private MainActivity mActivity;

    private ImageView  img_small;
    TextView tv_placename, tvLocation, tvcountry, tv_desc;
    ImageView img_cam;

    String poiId;
    private Bundle bundle;
    private AppSession mSession;
    LinearLayout top_attarct_desc;


    TextView  txt_read_more;
    private String latitude;
    /**
     * Image file names for the pager; fetchData recreates the list on each call, and the page
     * listener reads this field rather than a captured copy.
     */
    ArrayList<String> list;
    ViewGroup.LayoutParams params;
    private LinearLayout linear_feedimage;

    private ViewPager viewPager;
    LinearLayout sliderDotspanel;
    private ImageView[] dots;
    private int dotscount;
    /**
     * Indicator views; addDot replaces the whole array on each call.
     */
    TextView[] dot;

    private RecyclerView recycleview;
    TopAttrationLoadImage topAttrationLoadImageAdapter;
    private String longitude;
    private String locationName;
    /**
     * Numeric coordinates parsed from the latitude and longitude strings inside handleMap.
     */
    double lat, longi;
    private LinearLayout ll_img_upload,ll_viewAll,ll_contibution;
    private ArrayList<String> imgLit;
    private ImageView back_button;
    private TextView txt_complete_itineary;

    Calendar calender;
    /**
     * typeImagePath is set in fetchData before setTextValue runs, because setTextValue prefixes
     * the type icon name with it; jsonObj_poiImagePath comes from the contribution response's url
     * and is passed to the strip adapter.
     */
    String typeImagePath,jsonObj_poiImagePath="";

    String feedDate, feedTime, address;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_attraction_detail, container, false);

        bundle = getArguments();
        intialize(view);

        return view;
    }

    private void intialize(View view) {
        mActivity = (MainActivity) getActivity();
        mSession = AppSession.getInstance(getActivity());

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
        recycleview = view.findViewById(R.id.recycleview);
        top_attarct_desc = view.findViewById(R.id.top_attarct_desc);

        ll_viewAll = view.findViewById(R.id.ll_viewAll);
        ll_contibution = view.findViewById(R.id.ll_contibution);


        ll_img_upload = view.findViewById(R.id.float_upload);
        ll_img_upload.setOnClickListener(this);

        txt_complete_itineary = view.findViewById(R.id.txt_complete_itineary);
        txt_complete_itineary.setOnClickListener(this);

        back_button = view.findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

        // Must come before getApisData: fetchData compares each entry against poiId, and handleMap
        // needs the coordinates and name.
        getBundleData();

        getApisData();


    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.float_upload:
                Log.e("ll_img_upload","start");
                // The cropper is started on the host activity rather than on this fragment, so the
                // crop result is delivered to the activity.
                CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(getActivity());
                break;

            case R.id.txt_complete_itineary:
                Intent intent2 = new Intent(getActivity(), ContributionActivityList.class);
                getActivity().startActivity(intent2);
                break;

            case R.id.back_button:
                getActivity().onBackPressed();
        }

    }

    private void getBundleData() {
        // Arguments that carry poiId win and are also saved to the session as JSON. Otherwise the
        // saved JSON is read back using the same key names, including poId; optString gives empty
        // strings for missing keys, and unparsable session data leaves the fields null.
        if (bundle != null && bundle.containsKey("poiId")) {
            poiId = bundle.getString("poiId");
            latitude = bundle.getString("lat");
            longitude = bundle.getString("lng");
            locationName = bundle.getString("locationName");

            // Keep the arguments so the screen can be restored without them
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("poId", bundle.getString("poiId"));
                jsonObject.put("latitude", bundle.getString("lat"));
                jsonObject.put("longitude", bundle.getString("lng"));
                jsonObject.put("locationName",bundle.getString("locationName"));
                mSession.setTopAttractionBundleData(jsonObject.toString());
            }
            catch (Exception e){
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(
                        mSession.getTopAttractionBundleData());
                poiId = jsonObject.optString("poId");
                latitude = jsonObject.optString("latitude");
                longitude = jsonObject.optString("longitude");
                locationName = jsonObject.optString("locationName");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void getApisData() {

        // Each of the two caches is tested separately: an empty cache triggers a request whose
        // callback renders the result, and a filled cache is rendered straight away.
        if (mSession.getTopAttractionListAPIdata().isEmpty()) {
            setTopAttractionDetailData();
        } else {
            fetchData();
        }

        if (mSession.getTopAttractionProfileAPIdata().isEmpty()) {
            getData();
        }
        else {
            setData();
        }

    }

    private void getData() {

        JSONObject jsonObject = new JSONObject();

        try {

            // The contribution request is keyed only by the traveler id stored in the session.
            jsonObject.put("travelerId",mSession.getTravelIdAPIdata());

            System.out.println("trav_peoplId:" + mSession.getTravelIdAPIdata());
            ApiRequestLocal.CallApi(getActivity(), Config.getContribution, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        // Only a response with status true is cached and rendered; any other
                        // response leaves the strip unchanged.
                        if (jsonObject.optBoolean("status")) {
                            mSession.setTopAttractionProfileAPIdata(jsonObject.toString());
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

    private void setData() {
        System.out.println("condition 3:"+mSession.getTopAttractionProfileAPIdata());
        try {

             ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
             JSONObject jsonObject = new JSONObject(mSession.getTopAttractionProfileAPIdata());
             jsonObj_poiImagePath = jsonObject.optString("url");
             JSONArray jsonArray = jsonObject.optJSONArray("contribution");
             // The section becomes visible with at least one contribution, and "view all" is
             // hidden below two. For example, one entry shows the section without "view all". A
             // missing contribution array makes length() throw, and the catch below ends
             // rendering.
             if (jsonArray.length()>0){
                 ll_contibution.setVisibility(View.VISIBLE);
             }
             if (jsonArray. length()<2){
                 ll_viewAll.setVisibility(View.GONE);
             }

             System.out.println("condition 4:"+jsonArray.toString());
             for (int i=0;i<jsonArray.length();i++){
                 JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                 System.out.println("topattrct_uplodingggg:"+jsonObject2.toString());
                 jsonObjectArrayList.add(jsonObject2);
             }
            // Reversed so the last element of the response appears first in the strip.
            Collections.reverse(jsonObjectArrayList);


            recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            // The adapter is created with an empty list and then filled through UpdtaeList,
            // carrying the url prefix for image paths.
            topAttrationLoadImageAdapter = new TopAttrationLoadImage(getActivity(), new ArrayList<JSONObject>(),jsonObj_poiImagePath);
            recycleview.setAdapter(topAttrationLoadImageAdapter);
             topAttrationLoadImageAdapter.UpdtaeList(jsonObjectArrayList);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTopAttractionDetailData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequest.CallApi(getActivity(), Config.poiList, jsonObject, new CallBack() {
                @Override
                public void Response(String result) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.optBoolean("status")) {
                            // The raw response text is cached under the same session key that
                            // FragmentTopAttrationList reads and writes, so either screen can fill
                            // it for the other.
                            mSession.setTopAttractionListAPIdata(result);
                            fetchData();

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

    private void fetchData() {
        try {
            list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getTopAttractionListAPIdata());
            // getString throws when a path key is missing, and the catch then skips the whole
            // pass, including the text fields.
            typeImagePath = jsonObject.getString("typeImagePath");
            String poiImagePath = jsonObject.getString("poiImagePath");
            JSONArray jsonArray = jsonObject.getJSONArray("poiList");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                // Only the entry whose poiId matches the selected one is rendered; other entries
                // fall through to the listener registration below.
                if (poiId.equals(jsonObject2.optString("poiId"))) {
                    setTextValue(jsonObject2); // setup poi data

                    JSONArray jsonArray1 = jsonObject2.optJSONArray("poiImage");
                    System.out.println("poiImage:"+jsonArray1);
                    // With fewer than two images the indicator row is hidden, since a single dot
                    // would carry no information.
                    if (jsonArray1. length()<2){
                        sliderDotspanel.setVisibility(View.GONE);
                    }
                    System.out.println("poi:"+jsonArray1.toString());

                    // The adapter is rebuilt from the growing list after each image is added, and
                    // addDot(j) marks the newest one; the final adapter holds every image of the
                    // entry.
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        JSONObject jsonObject1 = jsonArray1.optJSONObject(j);
                        list.add(jsonObject1.optString("poiImage"));
                        TopAttracViewPagerAdapter adapter = new TopAttracViewPagerAdapter(getActivity(), list, poiImagePath);
                        viewPager.setAdapter(adapter);
                        viewPager.setPageMargin(20);
                        addDot(j, list);
                    }
                    // Resets the highlight to the first dot, matching the pager's first page after
                    // the last adapter was set.
                    addDot(0, list); // when load first time
                }
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                        // Recolours the indicators so that the dot at the selected page index is
                        // the white one.
                        addDot(i, list); // when viewpager change

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTextValue(JSONObject jsonObject) {
        tv_placename.setText(jsonObject.optString("poiName"));
        // The leading space and the comma prefix make the location and country views read as "
        // City, Country" when placed side by side.
        tvLocation.setText(" " + jsonObject.optString("locationName"));
        tvcountry.setText(", " + jsonObject.optString("countryName"));
        // optString never returns null, so the visible check reduces to a non-empty description;
        // otherwise the description block keeps its layout default.
        if (jsonObject.optString("poiDescription")!=null && !jsonObject.optString("poiDescription").isEmpty()) {
            top_attarct_desc.setVisibility(View.VISIBLE);

            tv_desc.setText(jsonObject.optString("poiDescription"));
        }

        // handle map
        handleMap();
        Glide.with(getActivity()).load(typeImagePath+jsonObject.optString("typeIcon"))
                .placeholder(R.drawable.placeholder).into(img_small);


        // The "read more" control appears only for descriptions longer than 100 characters; for
        // example, 150 characters show it and 80 do not.
        if (tv_desc.getText().toString().length() > 100) {
            txt_read_more.setVisibility(View.VISIBLE);
        }
        txt_read_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles by the current label: "read less" collapses the text to 3 lines and
                // relabels to "read more", and any other label expands the text to 100 lines.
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
     * Rebuilds every indicator on each call: clears the panel, adds one grey view per image, then
     * colours index i white. i must be below list.size().
     */
    public void addDot(int i, ArrayList<String> list) {
        dot = new TextView[list.size()];
        sliderDotspanel.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // These margins are plain pixel values, not density-scaled.
        layoutParams.setMargins(5, 5, 5, 5);
        for (int j = 0; j < dot.length; j++) {
            dot[j] = new TextView(getActivity());
            // Each indicator is a TextView whose glyph comes from an HTML character reference, so
            // text size and colour control its look.
            dot[j].setText(Html.fromHtml("&#x25AC;"));
            dot[j].setTextSize(16);
            dot[j].setLayoutParams(layoutParams);
            dot[j].setTextColor(getResources().getColor(R.color.grey));
            sliderDotspanel.addView(dot[j]);
        }
        dot[i].setTextColor(getResources().getColor(R.color.white));
    }


    @Override
    public void onToolbarItemClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the map location on each resume, using the fields set from the arguments or
        // the session.
        handleMap();
    }

    /**
     * Acts only when all three values are non-null and the coordinates are non-empty. The
     * coordinates are parsed from strings, and a
     * NumberFormatException is not caught here. Assumes the layout holds the map fragment under
     * frag_map.
     */
    private void handleMap() {
        System.out.println("hndleMap1:" + latitude);
        System.out.println("hndleMap2:" + longitude);
        System.out.println("hndleMap3:" + locationName);
        if (latitude != null && longitude != null && locationName != null
                && !latitude.isEmpty() && !longitude.isEmpty()) {
            lat = Double.parseDouble(latitude);
            longi = Double.parseDouble(longitude);
            // The cast assumes the child fragment in frag_map is a FragmentCommonMap; the result
            // is used without a null check.
            FragmentCommonMap fragMap = (FragmentCommonMap) getChildFragmentManager()
                    .findFragmentById(R.id.frag_map);

            fragMap.setMap(lat, longi, locationName);
        }

    }



}
