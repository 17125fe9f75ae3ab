/*
 * Shows top-attraction rows from JSON objects, filling in the name, country, city, type label, a
 * main image and a type icon. The city and category blocks are hidden when their keys are empty.
 * Image and icon file names are prefixed with base URLs that arrive only through UpdtaeList along
 * with the list. Until that call those URLs are null, and Java string concatenation prefixes the
 * text "null". Tapping a row stores the POI id in the AppSession singleton and hands a Bundle of
 * that row's fields to MainActivity.selectView. A row animates in once, when its position passes
 * the highest one bound so far.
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

import org.json.JSONObject;

public class NewTopAttractionItinearyAdapter extends RecyclerView.Adapter<NewTopAttractionItinearyAdapter.MyViewHolder> {

    Context context;
    private int lastPosition = -1;
    private MainActivity mActivity;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private AppSession mSession;
    String path;
    /**
     * Base URLs set by UpdtaeList, which bind prepends to "poiImage" and "typeIcon" respectively.
     */
    private String mimage_url,mpoi_type_url;

    public NewTopAttractionItinearyAdapter(Context context, ArrayList<JSONObject> mList1) {
        this.context = context;
        this.mList = mList1;
        this.path = path;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topattraction_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The cast requires the constructor's Context to be a MainActivity, which the click
        // listener later calls into.
        mActivity = (MainActivity) context;
        // The session is fetched on every bind and kept in the field that the click listener uses
        // when a row is tapped.
        mSession = AppSession.getInstance(context);
        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);
        System.out.println("jsonObjectt:"+jsonObject.toString());



        // optString yields an empty string for a missing key, so the emptiness test decides; an
        // empty name clears the view's text.
        if (jsonObject.optString("poiName") != null && !jsonObject.optString("poiName").equals("")) {
            holder.txt_pacename.setText(jsonObject.optString("poiName"));
        } else {
            holder.txt_pacename.setText("");
        }

        // Missing or empty values are set to "" so a recycled row does not show the previous
        // item's country.
        if (jsonObject.optString("countryName") != null && !jsonObject.optString("countryName").equals("")) {
            holder.txt_countryname.setText(jsonObject.optString("countryName"));
        } else {
            holder.txt_countryname.setText("");
        }

        // An empty location hides the whole ll_location block rather than clearing its text. A
        // recycled row therefore keeps the old city text, but hidden.
        if (jsonObject.optString("locationName") != null && !jsonObject.optString("locationName").equals("")) {
            holder.ll_location.setVisibility(View.VISIBLE);
            holder.txt_cityname.setText(jsonObject.optString("locationName"));
        } else {
            holder.ll_location.setVisibility(View.GONE);
        }



        if (jsonObject.optString("countryName") != null && !jsonObject.optString("countryName").equals("")) {
            holder.txt_countryname.setText(jsonObject.optString("countryName"));
        }


        // The type label is shown only when "poiType" has text and is hidden otherwise.
        if (jsonObject.optString("poiType") != null && !jsonObject.optString("poiType").equals("")) {
            holder.txt_exptype.setVisibility(View.VISIBLE);
            holder.txt_exptype.setText(jsonObject.optString("poiType"));
        } else {
            holder.txt_exptype.setVisibility(View.GONE);
        }

        // For example, mimage_url "base/img/" and poiImage "a.jpg" give "base/img/a.jpg". Without
        // an image, clear cancels any pending Glide load and empties the view, so a recycled row
        // does not keep another POI's picture.
        if (jsonObject.optString("poiImage") != null && !jsonObject.optString("poiImage").equals("")) {

            String full_path = mimage_url + jsonObject.optString("poiImage");
            System.out.println("full_path:"+full_path);
            System.out.println("image_url:"+mimage_url);
            System.out.println("poiImage:"+jsonObject.optString("poiImage"));

            Glide.with(context)
                    .load(full_path)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.img_top_attrct);
        } else {
            Glide.with(context).clear(holder.img_top_attrct);
        }

        // The icon path is built like the main image's, from mpoi_type_url plus the "typeIcon"
        // file name.
        if (jsonObject.optString("typeIcon") != null && !jsonObject.optString("typeIcon").equals("")) {

            String typeIconpath = mpoi_type_url + jsonObject.optString("typeIcon");
            System.out.println("typeIconpath:"+typeIconpath);

            holder.ll_category.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(typeIconpath)
                    .into(holder.img_typeIcon);
        } else {
            // Without a type icon the whole category block is hidden, but img_typeIcon is not
            // cleared, so an older icon stays inside the hidden block.
            holder.ll_category.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle b = new Bundle();
                // The tap reads from mList at the bound position. poiId goes both into AppSession
                // and into the bundle. The bundle carries the bare poiImage name together with
                // mimage_url rather than the joined path, and the coordinates go under the keys
                // "lat" and "lng".
                mSession.setTopAttractionPoiIdAPIdata(mList.get(position).optString("poiId"));
                b.putString("poiId", mList.get(position).optString("poiId"));
                b.putString("countryName", mList.get(position).optString("countryName"));
                b.putString("poiName", mList.get(position).optString("poiName"));
                b.putString("poiDescription", mList.get(position).optString("poiDescription"));
                b.putString("locationName", mList.get(position).optString("locationName"));
                b.putString("lat", mList.get(position).optString("latitude"));
                b.putString("lng", mList.get(position).optString("longitude"));
                b.putString("poiImage", mList.get(position).optString("poiImage"));
                b.putString("typeIcon", mList.get(position).optString("typeIcon"));
                b.putString("mimage_url", mimage_url);

                mActivity.selectView(25, b);
            }
        });

    }

    private void setAnimation(View viewToAnimate, int position) {

        // The animation plays only for positions above lastPosition, so scrolling back to earlier
        // rows never replays it.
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
     * Replaces the list and both base URLs together; image paths built on later binds use the URLs
     * given here.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList,String image_url,String poi_type_url) {
        notifyDataSetChanged();
        System.out.println("NewTop-Dataaa:"+mList);
        this.mList = mList;
        this.mimage_url = image_url;
        this.mpoi_type_url = poi_type_url;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_top_attrct;
        private TextView txt_pacename, txt_cityname, txt_countryname;
        private LinearLayout ll_main;
        private ImageView img_typeIcon;
        private LinearLayout ll_category;
        private TextView txt_exptype;
        private LinearLayout ll_location;


        public MyViewHolder(View view) {
            super(view);
            // Each view is looked up once per inflated row, so every bind reuses these references
            // and onBindViewHolder can toggle their visibility directly.
            img_top_attrct = (ImageView) view.findViewById(R.id.img_top_attrct);
            txt_pacename = (TextView) view.findViewById(R.id.tv_pacename);
            txt_cityname = (TextView) view.findViewById(R.id.tv_cityname);
            txt_countryname = (TextView) view.findViewById(R.id.tv_countryname);
            ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
            img_typeIcon = (ImageView) view.findViewById(R.id.img_typeIcon);
            ll_category = (LinearLayout) view.findViewById(R.id.ll_category);
            txt_exptype = (TextView) view.findViewById(R.id.tvCatagory);
            ll_location = (LinearLayout) view.findViewById(R.id.ll_location);

        }
    }
}
