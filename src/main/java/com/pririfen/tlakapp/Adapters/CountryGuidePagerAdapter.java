/*
 * Builds one page view per country object in the list and fills its text fields straight from the
 * object with optString, so a missing key shows as empty text. Images load through Glide with a
 * placeholder, and each page gets its own socket and destination lists. Pages are added to the
 * container in instantiateItem and removed in destroyItem. The view itself is the page's key
 * object, which isViewFromObject compares by identity.
 */
package com.pririfen.tlakapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One country_guide_pager_item page per entry of the country guide's "countryTravelGuide": the
 * country's banner and flag, its facts, its description, its electric sockets (SocketAdapter) and
 * its destinations (DestinationAdapter). Image fields are file names appended to the URL prefixes
 * of the response (countryImageUrl, countryFlagUrl, electricSocketImageUrl, destinationImageUrl).
 */
public class CountryGuidePagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<JSONObject> mList;
    /**
     * mCountryImage and mCountryFlag prefix the banner and flag file names. mPlug is passed
     * unchanged to every SocketAdapter, and mPrefMarage to every DestinationAdapter.
     */
    String mCountryImage, mPlug, mPrefMarage, mCountryFlag;

    public CountryGuidePagerAdapter(Context context, ArrayList<JSONObject> mList, String mCountryImage, String mPlug, String mPrefMarage, String mCountryFlag) {
        this.context = context;
        // The list is held by reference, not copied; changing it without notifyDataSetChanged
        // leaves getCount out of step with the pages shown.
        this.mList = mList;
        this.mCountryImage = mCountryImage;
        this.mPlug = mPlug;
        this.mPrefMarage = mPrefMarage;
        this.mCountryFlag = mCountryFlag;
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the very view it adds to the container.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching; the view is added to the container explicitly at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.country_guide_pager_item, container, false);
        JSONObject jsonObject = mList.get(position);
        // Shown in two text views and also handed to DestinationAdapter.
        String countryName = jsonObject.optString("countryName");

        ImageView ivBanner = view.findViewById(R.id.ivBanner);
        CircleImageView ivFlag = view.findViewById(R.id.ivFlag);
        // The URL is the prefix followed by the file name; a missing countryImage gives "" and so
        // loads the bare prefix.
        Glide.with(context)
                .load(mCountryImage + jsonObject.optString("countryImage"))
                .placeholder(R.drawable.placeholder)
                .into(ivBanner);
        Glide.with(context)
                .load(mCountryFlag + jsonObject.optString("countryFlag"))
                .placeholder(R.drawable.placeholder)
                .into(ivFlag);

        ((TextView) view.findViewById(R.id.tvCountryName)).setText(countryName);
        ((TextView) view.findViewById(R.id.tvCountry)).setText(countryName);
        ((TextView) view.findViewById(R.id.tvOfficialName)).setText(jsonObject.optString("officialName"));
        ((TextView) view.findViewById(R.id.tvCapital)).setText(jsonObject.optString("capital"));
        ((TextView) view.findViewById(R.id.tvLargestCity)).setText(jsonObject.optString("largestCity"));
        ((TextView) view.findViewById(R.id.tvContinent)).setText(jsonObject.optString("continent"));
        ((TextView) view.findViewById(R.id.tvSubContinent)).setText(jsonObject.optString("subContinent"));
        ((TextView) view.findViewById(R.id.tvArea)).setText(jsonObject.optString("area"));
        ((TextView) view.findViewById(R.id.tvPopulation)).setText(jsonObject.optString("population"));
        ((TextView) view.findViewById(R.id.tvCurrency)).setText(jsonObject.optString("currency"));
        ((TextView) view.findViewById(R.id.tvISO3)).setText(jsonObject.optString("iso3"));
        ((TextView) view.findViewById(R.id.tvISDCode)).setText(jsonObject.optString("isdCode"));
        ((TextView) view.findViewById(R.id.tvTimeZone)).setText(jsonObject.optString("timeZone"));
        ((TextView) view.findViewById(R.id.tvDrivesOn)).setText(jsonObject.optString("drivesOn"));
        ((TextView) view.findViewById(R.id.tvClimateType)).setText(jsonObject.optString("climateType"));
        ((TextView) view.findViewById(R.id.tvBestTime)).setText(jsonObject.optString("bestTimeToVisit"));
        ((TextView) view.findViewById(R.id.tvAirport)).setText(jsonObject.optString("airport"));
        ((TextView) view.findViewById(R.id.tvLat)).setText(jsonObject.optString("latitude") + ", " + jsonObject.optString("longitude"));
        ((TextView) view.findViewById(R.id.tvUseFullPhone)).setText(Html.fromHtml(jsonObject.optString("usefulPhone")));

        // The description opens at 3 lines; the read-more link's own text holds the toggle state.
        final TextView mTvDescription = view.findViewById(R.id.tvDescription);
        final TextView mTvReadMore = view.findViewById(R.id.txt_read_more);
        // Html.fromHtml renders any markup in the description instead of showing the tags.
        mTvDescription.setText(Html.fromHtml(jsonObject.optString("description")));
        mTvDescription.setMaxLines(3);
        mTvReadMore.setText(context.getString(R.string.read_more_text));
        mTvReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Case-insensitive match on the read-less text; any other text, including the
                // initial read-more text, means the description is collapsed and should expand.
                if (mTvReadMore.getText().toString().equalsIgnoreCase(context.getString(R.string.read_less_text))) {
                    mTvDescription.setMaxLines(3);
                    mTvReadMore.setText(context.getString(R.string.read_more_text));
                } else {
                    // 100 lines is the expanded limit, so a description longer than that is still
                    // cut.
                    mTvDescription.setMaxLines(100);
                    mTvReadMore.setText(context.getString(R.string.read_less_text));
                }
            }
        });

        // Sockets
        ArrayList<JSONObject> socketList = new ArrayList<>();
        // optJSONArray gives null for a missing key or a non-array value, and the list then stays
        // empty.
        JSONArray sockets = jsonObject.optJSONArray("electricSocket");
        if (sockets != null) {
            for (int i = 0; i < sockets.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and that null is
                // added as it is.
                socketList.add(sockets.optJSONObject(i));
            }
        }
        RecyclerView recyclSocket = view.findViewById(R.id.recyclSocket);
        recyclSocket.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A horizontal row, one item per socket object.
        recyclSocket.setAdapter(new SocketAdapter(context, socketList, mPlug));

        // Destinations; their section is hidden when the country has none.
        ArrayList<JSONObject> destinationList = new ArrayList<>();
        JSONArray destinations = jsonObject.optJSONArray("destinations");
        if (destinations != null) {
            for (int i = 0; i < destinations.length(); i++) {
                destinationList.add(destinations.optJSONObject(i));
            }
        }
        RelativeLayout rrDestinationView = view.findViewById(R.id.rr_destinationView);
        // GONE takes the section out of the layout, so no empty space is left.
        rrDestinationView.setVisibility(destinationList.isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerView recycleThingstoSee = view.findViewById(R.id.recycleThingstoSee);
        recycleThingstoSee.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recycleThingstoSee.setAdapter(new DestinationAdapter(context, destinationList, mPrefMarage, countryName));

        // The cast requires the adapter to be built with an Activity as its context; any other
        // context throws ClassCastException on tap.
        view.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).onBackPressed();
            }
        });

        // The page must be in the container before it is returned, as the pager expects from
        // instantiateItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
