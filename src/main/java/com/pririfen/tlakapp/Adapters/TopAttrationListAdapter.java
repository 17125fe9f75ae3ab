/*
 * Binds a list of attractions, each with a main image, name, a joined "city, country" line, a
 * category label and a type icon. Image URLs are built from the two prefixes passed to UpdtaeList,
 * which start empty. Tapping the image sends a Bundle of the item's fields and its full JSON text
 * to MainActivity.selectView with code 25. Tapping the map row opens Google Maps navigation to the
 * item's coordinates. Items animate once as they first scroll into view.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopAttrationListAdapter extends RecyclerView.Adapter<TopAttrationListAdapter.MyViewHolder> {
    Context context;
    ArrayList<JSONObject> mList;
    /**
     * Overwritten on every bind, so the listeners read mList by position instead.
     */
    JSONObject jsonObject;
    private MainActivity mActivity;
    String mtag;
    /**
     * Highest position animated so far; -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    /**
     * Empty at first, so before UpdtaeList each image URL is just the bare file name from the
     * JSON.
     */
    private String mLocation = "", mtypeImagePath = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView grid_poi;
        private TextView tv_pacename, tv_cityname;
        private LinearLayout mllMap;
        private ImageView img_typeIcon;
        private LinearLayout mllPoi;
        private LinearLayout ll_category;
        private TextView txt_exptype;

        public MyViewHolder(View view) {
            super(view);
            grid_poi = (ImageView) view.findViewById(R.id.grid_poi);
            tv_pacename = (TextView) view.findViewById(R.id.tv_pacename);
            tv_cityname = (TextView) view.findViewById(R.id.tv_cityname);
            mllMap = (LinearLayout) view.findViewById(R.id.llMap);
            mllPoi = (LinearLayout) view.findViewById(R.id.llPoi);
            ll_category = (LinearLayout) view.findViewById(R.id.ll_category);
            txt_exptype = (TextView) view.findViewById(R.id.tvCatagory);
            img_typeIcon = (ImageView)view.findViewById(R.id.img_typeIcon);
        }
    }

    public TopAttrationListAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public TopAttrationListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.top_attraction_list_item, parent, false);

        return new TopAttrationListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TopAttrationListAdapter.MyViewHolder holder, final int position) {
        // The constructor's context must be a MainActivity, or this cast throws; the map listener
        // also starts its activity from this context.
        mActivity = (MainActivity) context;

        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        System.out.println("AllData:"+jsonObject.toString());
        holder.tv_pacename.setText(jsonObject.optString("poiName"));
        // Example: locationName "Paris" and countryName "France" show "Paris, France"; with no
        // locationName the label reads ", France".
        holder.tv_cityname.setText(jsonObject.optString("locationName") + ", " + jsonObject.optString("countryName"));
        if (jsonObject.optString("poiType") != null && !jsonObject.optString("poiType").equals("")) {
            holder.txt_exptype.setText(jsonObject.optString("poiType"));
        } else {
            holder.txt_exptype.setText("");
        }
        // Built before the check but only loaded when typeIcon is not empty.
        String full_path = mtypeImagePath+jsonObject.optString("typeIcon");
        if (jsonObject.optString("typeIcon") != null && !jsonObject.optString("typeIcon").equals("")){
            System.out.println("full_path:"+full_path);
            Glide.with(context).load(full_path).into(holder.img_typeIcon);
        } else {
            // Cancels any pending icon load started for an earlier item in this recycled view.
            Glide.with(context).clear(holder.img_typeIcon);
        }
        // Each entry of the poiImage array loads into the same grid_poi view, and Glide replaces
        // the prior request on that view, so the last entry is the image shown.
        JSONArray jsonArray_img = jsonObject.optJSONArray("poiImage");
        for (int i = 0; i < jsonArray_img.length(); i++) {
            JSONObject jsonObject_jsonArray = jsonArray_img.optJSONObject(i);
            Glide.with(context).load(mLocation + jsonObject_jsonArray.optString("poiImage")).into(holder.grid_poi);
            System.out.println("URLLL:"+mLocation + jsonObject_jsonArray.optString("poiImage"));
        }
        // Only the image opens the detail view; the Bundle carries the separate fields, the image
        // base path as mimage_url and the whole item as JSON text, with no poiType key.
        holder.grid_poi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Bundle data = new Bundle();
                data.putString("poiId", mList.get(position).optString("poiId"));
                data.putString("locationName", mList.get(position).optString("locationName"));
                data.putString("lat", mList.get(position).optString("latitude"));
                data.putString("lng", mList.get(position).optString("longitude"));
                data.putString("countryName", mList.get(position).optString("countryName"));
                data.putString("poiName", mList.get(position).optString("poiName"));
                data.putString("poiDescription", mList.get(position).optString("poiDescription"));
                data.putString("poiImage",mList.get(position).optString("poiImage"));
                data.putString("typeIcon", mList.get(position).optString("typeIcon"));
                data.putString("mimage_url", mLocation);
                data.putString("Dash_TopAttr_Det", mList.get(position).toString());
                mActivity.selectView(25, data);
            }
        });
        holder.mllMap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                JSONObject item = mList.get(position);
                // Example: latitude 48.85, longitude 2.35 and poiName "Eiffel Tower" give
                // daddr=48.85,2.35 (Eiffel%20Tower); only the name is URI-encoded.
                String uri = "http://maps.google.com/maps?daddr="+item.optString("latitude")+","+item.optString("longitude")+" ("+Uri.encode(item.optString("poiName"))+")";
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                // Limiting the intent to the Google Maps package means startActivity throws
                // ActivityNotFoundException when that app is not installed, since no other handler
                // is tried.
                intent.setPackage("com.google.android.apps.maps");
                context.startActivity(intent);
            }
        });
        holder.mllPoi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Scrolling back rebinds lower positions without animating: after 0, 1 and 2, a rebind of 1 is
     * skipped because it is not above 2.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list and both URL prefixes; lastPosition is not reset.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList, String location, String typeImagePath) {
        notifyDataSetChanged();
        mList = arrayList;
        mLocation = location;
        mtypeImagePath = typeImagePath;
    }
}
