/*
 * Lists top-attraction points of interest from JSON objects, binding name, city, country, category
 * label, a type icon and a main image into each row. Images use two base paths: the constructor's
 * path for poiImage, and mtypeImagePath, set only by UpdtaeList, for typeIcon. A tap stores the
 * poiId in the AppSession singleton and passes the row's fields to MainActivity.selectView with
 * index 25. The bundle also carries the whole row as JSON text and the image path. The context
 * must be a MainActivity.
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

public class TopAttractionItinearyAdapter extends RecyclerView.Adapter<TopAttractionItinearyAdapter.MyViewHolder> {

    /**
     * Highest position animated so far; -1 lets the first row animate.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    private MainActivity mActivity;
    String mtag;
    JSONObject jsonObject;
    String path;
    /**
     * Session used by the click handler; fetched from AppSession on every bind.
     */
    private AppSession mSession;


    /**
     * Base prefix for typeIcon URLs. Only UpdtaeList assigns it; the constructor does not.
     */
    private String mtypeImagePath;

    public TopAttractionItinearyAdapter(Context context, ArrayList<JSONObject> mList, String path) {
        this.context = context;
        this.mList = mList;
        this.path = path;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.topattraction_items, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        mActivity = (MainActivity) context;
        // The session is fetched before any tap, so the listener can write to it.
        mSession = AppSession.getInstance(context);
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);

        System.out.println("Dataaa:"+jsonObject.toString());

        holder.txt_pacename.setText(jsonObject.optString("poiName"));
        holder.txt_cityname.setText(jsonObject.optString("locationName"));
        holder.txt_countryname.setText(jsonObject.optString("countryName"));

        // optString returns "" for a missing key, so the empty check decides; rows without a type
        // get an empty label.
        if (jsonObject.optString("poiType") != null && !jsonObject.optString("poiType").equals(""))
            holder.txt_exptype.setText(jsonObject.optString("poiType"));
        else
            holder.txt_exptype.setText("");

        // An empty typeIcon loads a null model, so Glide clears the target and a recycled row
        // drops the previous icon.
        if (jsonObject.optString("typeIcon") != null && !jsonObject.optString("typeIcon").equals("")) {
            String full_path = mtypeImagePath + jsonObject.optString("typeIcon");
            System.out.println("full_path:" + full_path);
            Glide.with(context).load(full_path).into(holder.img_typeIcon);
        } else {
            Glide.with(context).load((String) null).into(holder.img_typeIcon);
        }

        // Builds the main image URL from path and poiImage. An empty poiImage loads null, so the
        // placeholder replaces any earlier image.
        if (jsonObject.optString("poiImage") != null && !jsonObject.optString("poiImage").isEmpty()) {
            String imagePath = path + jsonObject.optString("poiImage");
            Log.d("------URL------", imagePath);

            Glide.with(context)
                    .load(imagePath)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.img_top_attrct);
        } else {
            Glide.with(context)
                    .load((String) null)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.img_top_attrct);
        }

        // The listener captures the position from bind time and reads that row of mList when
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // poiId is written both into the session and into the bundle.
                mSession.setTopAttractionPoiIdAPIdata(mList.get(position).optString("poiId"));
                bundle.putString("poiId", mList.get(position).optString("poiId"));
                bundle.putString("locationName", mList.get(position).optString("locationName"));
                bundle.putString("lat", mList.get(position).optString("latitude"));
                bundle.putString("lng", mList.get(position).optString("longitude"));
                // bundle_data carries the whole row object as JSON text, including keys not copied
                // one by one here.
                bundle.putString("bundle_data", mList.get(position).toString());
                // The image base path is passed along so the next screen receives the same prefix
                // used for poiImage.
                bundle.putString("path", path);
                bundle.putString("countryName", mList.get(position).optString("countryName"));
                bundle.putString("poiName", mList.get(position).optString("poiName"));
                bundle.putString("poiDescription", mList.get(position).optString("poiDescription"));
                bundle.putString("poiImage", mList.get(position).optString("poiImage"));
                bundle.putString("typeIcon", mList.get(position).optString("typeIcon"));

                // Passes view index 25 with the bundle to MainActivity.selectView.
                mActivity.selectView(25, bundle);
            }
        });
    }

    /**
     * Animates only positions above lastPosition, so scrolling back does not replay the animation.
     */
    private void setAnimation(View itemView, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            itemView.startAnimation(animation);
            lastPosition = position;
        }

    }

    /**
     * Row count follows the current list; an empty list shows nothing.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Besides replacing the list, this also supplies the type-icon base path, which no other
     * method sets.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList, String mtypeImagePath) {
        notifyDataSetChanged();
        this.mList = mList;
        this.mtypeImagePath = mtypeImagePath;
    }

    /**
     * Caches the row's text, image and layout views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_pacename, txt_cityname, txt_countryname, txt_exptype;
        private ImageView img_top_attrct, img_typeIcon;
        private LinearLayout ll_category, ll_main;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_top_attrct = (ImageView) itemView.findViewById(R.id.img_top_attrct);
            txt_pacename = (TextView) itemView.findViewById(R.id.tv_pacename);
            txt_cityname = (TextView) itemView.findViewById(R.id.tv_cityname);
            txt_countryname = (TextView) itemView.findViewById(R.id.tv_countryname);
            ll_main = (LinearLayout) itemView.findViewById(R.id.ll_main);
            img_typeIcon = (ImageView) itemView.findViewById(R.id.img_typeIcon);
            ll_category = (LinearLayout) itemView.findViewById(R.id.ll_category);
            txt_exptype = (TextView) itemView.findViewById(R.id.tvCatagory);
        }
    }
}
