/*
 * Shows point-of-interest JSON objects as map-screen cards with name, city, country, category and
 * an image loaded by Glide from path plus the item's poiImage. Tapping a card stores its poiId in
 * AppSession and hands a Bundle of id, location name and coordinates to MainActivity.selectView
 * with code 25. Each item plays a fall-down animation once, when its position first exceeds the
 * highest one animated so far, tracked in lastPosition.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.util.ArrayList;

import org.json.JSONObject;

public class TopAttractionItinearyAdapterMap extends RecyclerView.Adapter<TopAttractionItinearyAdapterMap.MyViewHolder> {
    Context context;
    ArrayList<JSONObject> mList;
    /**
     * Holds only the item of the most recent bind and is overwritten on every onBindViewHolder, so
     * the click listener re-reads mList by position instead of using it.
     */
    JSONObject jsonObject;
    private MainActivity mActivity;
    String mtag;
    /**
     * Highest adapter position animated so far; starting at -1 lets position 0 animate on its
     * first bind.
     */
    private int lastPosition = -1;
    private AppSession mSession;
    /**
     * Joined directly to each item's poiImage with no separator added.
     */
    String path;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_top_attrct;
        private TextView txt_exptype;
        private TextView txt_countryname,txt_pacename,txt_cityname;
        private LinearLayout ll_main;
        public MyViewHolder(View view) {
            super(view);
            img_top_attrct = (ImageView)view.findViewById(R.id.img_top_attrct);
            txt_exptype = (TextView)view.findViewById(R.id.tvCatagory);
            txt_pacename = (TextView)view.findViewById(R.id.tv_pacename);
            txt_cityname = (TextView)view.findViewById(R.id.tv_cityname);
            txt_countryname = (TextView)view.findViewById(R.id.tv_countryname);

        }
    }

    public TopAttractionItinearyAdapterMap(Context context, ArrayList<JSONObject> mList, String path) {
        this.context = context;
        this.mList = mList;
        this.path = path;
    }

    @Override
    public TopAttractionItinearyAdapterMap.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topattraction_items_map, parent, false);

        return new TopAttractionItinearyAdapterMap.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TopAttractionItinearyAdapterMap.MyViewHolder holder, final int position) {
        // The context given to the constructor must be a MainActivity, or this cast throws on the
        // first bind.
        mActivity = (MainActivity) context;
        mSession = AppSession.getInstance(context);

        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);

        holder.txt_pacename.setText(jsonObject.optString("poiName"));
        holder.txt_cityname.setText(jsonObject.optString("locationName"));
        holder.txt_countryname.setText(jsonObject.optString("countryName"));

        // Any poiType containing Other, such as "Other" or "Others", blanks the category label;
        // optString gives an empty string for a missing key, which also shows blank.
        if(jsonObject.optString("poiType").contains("Other")){
            holder.txt_exptype.setText("");
        }else {
            holder.txt_exptype.setText(jsonObject.optString("poiType"));
        }


        // Example: path "img/" and poiImage "a.jpg" give "img/a.jpg"; the placeholder drawable
        // shows until that load completes.
        String url = path + jsonObject.optString("poiImage");
        Log.d("------URL------", url);
        Glide.with(context).load(url)
                .placeholder(R.drawable.placeholder)
                .into(holder.img_top_attrct);
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Bundle data = new Bundle();

                // The poiId is saved in the session and also sent in the Bundle; latitude and
                // longitude travel under the shorter keys lat and lng.
                mSession.setTopAttractionPoiIdAPIdata(mList.get(position).optString("poiId"));
                data.putString("poiId", mList.get(position).optString("poiId"));
                data.putString("locationName", mList.get(position).optString("locationName"));
                data.putString("lat", mList.get(position).optString("latitude"));
                data.putString("lng", mList.get(position).optString("longitude"));
                mActivity.selectView(25, data);
            }
        });

    }
    private void setAnimation(View viewToAnimate, int position) {
        // Scrolling back rebinds lower positions without animating: after binding 0, 1 and 2, a
        // rebind of 1 is skipped because 1 is not above 2.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the backing list; lastPosition keeps its old value, so positions up to the previous
     * maximum do not animate again.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }
}
