/*
 * Shows a list of JSON objects as RecyclerView rows, each filled with an image, a name and a
 * location read by key from one object. The list comes in through the constructor and can be
 * swapped with UpdtaeList. getItemCount and onBindViewHolder both read whichever list is current.
 * A row plays a fall-down animation only when its position is beyond the furthest position bound
 * so far, which lastPosition tracks.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MoreExperienceAdapter extends RecyclerView.Adapter<MoreExperienceAdapter.MyViewHolder> {

    Context context;
    /**
     * Highest position that has already played the entry animation; starting at -1 lets position 0
     * animate on its first bind.
     */
    private int lastPosition = -1;
    private MainActivity mActivity;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;

    public MoreExperienceAdapter(Context context,ArrayList<JSONObject> mList1) {
        this.context = context;
        this.mList=mList1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moretoexper_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The cast requires the Context given to the constructor to be a MainActivity; any other
        // Context throws ClassCastException on the first bind.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);

        // optString gives an empty string for a missing "poiImage" key, and Glide shows the
        // placeholder drawable until an image loads into the row.
        Glide.with(context)
                .load(jsonObject.optString("poiImage"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvPoi);

        holder.mTvPoiName.setText(jsonObject.optString("poiName"));
        holder.mTvLocation.setText(jsonObject.optString("locationName"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle b = new Bundle();
                b.putString("all_data",jsonObject.toString());

            }
        });


    }

    private void setAnimation(View viewToAnimate, int position) {

        // Only positions past the furthest one seen animate, so after rows 0 to 6 have been bound,
        // scrolling back to row 3 shows it without the animation.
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

    public void UpdtaeList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvPoi;
        private TextView mTvPoiName;
        private TextView mTvLocation;

        public MyViewHolder(View view) {
            super(view);

            // The three views are looked up once per inflated row and kept in the holder, so each
            // bind reuses them rather than searching the layout again.
            mIvPoi = view.findViewById(R.id.ivPoi);
            mTvPoiName = view.findViewById(R.id.tvPoiName);
            mTvLocation = view.findViewById(R.id.tvLocation);
        }
    }
}
