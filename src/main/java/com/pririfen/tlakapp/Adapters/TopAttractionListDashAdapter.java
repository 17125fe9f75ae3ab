/*
 * Binds dashboard cards for top attractions, each showing name, city, country, category, a type
 * icon and a main image, all read from JSON objects. The image and icon URLs need the two path
 * prefixes that only UpdtaeList supplies, so that call must come before images can resolve. A tap
 * saves the poiId in AppSession and passes MainActivity.selectView code 25 a Bundle that holds the
 * separate fields, the image base path and the whole item as JSON text. Items animate once as they
 * first scroll into view.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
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
import com.pririfen.tlakapp.Utils.AppSession;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopAttractionListDashAdapter extends RecyclerView.Adapter<TopAttractionListDashAdapter.MyViewHolder> {
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    private MainActivity mActivity;
    String mtag;
    /**
     * Highest position animated so far; -1 means none yet.
     */
    private int lastPosition = -1;
    String path;
    /**
     * mLocation prefixes each poiImage name and is also sent on tap as mimage_url; mtypeImagePath
     * prefixes typeIcon. Both are set only through UpdtaeList.
     */
    private String mLocation,mtypeImagePath;
    private AppSession mSession;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_top_attrct,img_typeIcon;
        private TextView txt_exptype,tv_poiType;
        private TextView txt_countryname,txt_pacename,txt_cityname;
        private LinearLayout ll_main,ll_category;
        public MyViewHolder(View view) {
            super(view);
            img_top_attrct = (ImageView)view.findViewById(R.id.img_top_attrct);
            txt_exptype = (TextView)view.findViewById(R.id.tvCatagory);
            txt_pacename = (TextView)view.findViewById(R.id.tv_pacename);
            txt_cityname = (TextView)view.findViewById(R.id.tv_cityname);
            txt_countryname = (TextView)view.findViewById(R.id.tv_countryname);
            ll_main = (LinearLayout)view.findViewById(R.id.ll_main);
            img_typeIcon = (ImageView)view.findViewById(R.id.img_typeIcon);
            ll_category = (LinearLayout)view.findViewById(R.id.ll_category);

        }
    }

    public TopAttractionListDashAdapter(Context context, ArrayList<JSONObject> mList, String path) {
        this.context = context;
        this.mList = mList;
        this.path = path;
    }

    @Override
    public TopAttractionListDashAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topattractionlistdash_items, parent, false);

        return new TopAttractionListDashAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TopAttractionListDashAdapter.MyViewHolder holder, final int position) {
        // The constructor's context must be a MainActivity, or this cast throws.
        mActivity = (MainActivity) context;
        mSession = AppSession.getInstance(context);

        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        System.out.println("jsonObjectToSTR:"+jsonObject.toString());
        holder.txt_pacename.setText(jsonObject.optString("poiName"));
        holder.txt_cityname.setText(jsonObject.optString("locationName"));
        holder.txt_countryname.setText(jsonObject.optString("countryName"));
        // optString never returns null, so the empty check decides; clearing the label for a
        // missing poiType matters because recycled holders would otherwise keep the previous
        // item's text.
        if (jsonObject.optString("poiType") != null && !jsonObject.optString("poiType").equals("")){
            holder.txt_exptype.setText(jsonObject.optString("poiType"));
        } else {
            holder.txt_exptype.setText("");
        }
        // Example: mtypeImagePath "icons/" and typeIcon "museum.png" load "icons/museum.png"; with
        // no icon, clear cancels any pending load into the recycled view and the null drawable
        // removes the previous item's icon.
        if (jsonObject.optString("typeIcon") != null && !jsonObject.optString("typeIcon").equals("")){
            String full_path = mtypeImagePath+jsonObject.optString("typeIcon");
            System.out.println("full_path:"+full_path);
            Glide.with(context).load(full_path).into(holder.img_typeIcon);
        } else {
            Glide.with(context).clear(holder.img_typeIcon);
            holder.img_typeIcon.setImageDrawable(null);
        }
        // Here poiImage is an array of objects, each with its own poiImage name; every entry loads
        // into the same ImageView and Glide replaces the earlier request on that view, so the last
        // entry is the one shown.
        JSONArray jsonArray_img = jsonObject.optJSONArray("poiImage");
        for (int i = 0;i<jsonArray_img.length();i++){
            JSONObject jsonObject_jsonArray = jsonArray_img.optJSONObject(i);
            Glide.with(context).load(mLocation+jsonObject_jsonArray.optString("poiImage")).into(holder.img_top_attrct);
            System.out.println("--finalPAthh--:"+mLocation+jsonObject_jsonArray.optString("poiImage"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Bundle data = new Bundle();
                // Values are read again from mList by the position captured at bind time, because
                // the shared jsonObject field will have moved on to a later item.
                mSession.setTopAttractionPoiIdAPIdata(mList.get(position).optString("poiId"));
                data.putString("poiId", mList.get(position).optString("poiId"));
                data.putString("locationName", mList.get(position).optString("locationName"));
                data.putString("lat", mList.get(position).optString("latitude"));
                data.putString("lng", mList.get(position).optString("longitude"));
                data.putString("mimage_url", mLocation);
                // optString renders the poiImage array as its JSON text, so the receiver gets a
                // string to parse, not a list.
                data.putString("poiImage",mList.get(position).optString("poiImage"));
                data.putString("poiDescription",mList.get(position).optString("poiDescription"));
                data.putString("typeIcon",mList.get(position).optString("typeIcon"));
                data.putString("poiType",mList.get(position).optString("poiType"));
                data.putString("poiName",mList.get(position).optString("poiName"));
                data.putString("countryName",mList.get(position).optString("countryName"));
                // The full item travels as JSON text next to the separate keys, so the receiver
                // can read fields not copied out here.
                data.putString("Dash_TopAttr_Det", mList.get(position).toString());
                mActivity.selectView(25, data);
            }
        });


    }
    private void setAnimation(View viewToAnimate, int position) {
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
     * Supplies the list and both path prefixes used while binding; lastPosition stays unchanged,
     * so earlier positions do not animate again.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList, String location,String typeImagePath) {
        notifyDataSetChanged();
        mList = arrayList;
        mLocation = location;
        mtypeImagePath = typeImagePath;
    }
}
