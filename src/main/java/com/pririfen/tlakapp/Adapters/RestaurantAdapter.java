/*
 * Lists restaurants from JSON objects, each row showing an image, name, address, location and
 * rating. onCreateViewHolder inflates the row layout, and the holder looks up its five views once.
 * onBindViewHolder fills those views from the object at the bound position and loads the image
 * through Glide. It also runs a fall-down animation when a position appears that lies beyond the
 * furthest one bound so far. UpdtaeList replaces the backing list and asks for a full rebind.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class RestaurantAdapter extends RecyclerView.Adapter<RestaurantAdapter.MyViewHolder> {
    ArrayList<JSONObject> mList;
    Context context;
    private int lastPosition = -1;
    private MainActivity mActivity;
    String mtag;
    JSONObject jsonObject;

    public RestaurantAdapter(Context context, ArrayList<JSONObject> mList) {

        this.context = context;
        this.mList = mList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.restaurants_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Binding requires the context to be a MainActivity; any other context makes this cast
        // throw ClassCastException.
        mActivity = ((MainActivity) context);
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);

        // Each field is read with optString, so a missing key shows as empty text instead of
        // throwing. The rating is shown as the stored value in string form, so a number 4.5
        // appears as "4.5".
        Glide.with(context).load(mList.get(position).optString("image")).into(holder.mIvImage);
        holder.mTvName.setText(mList.get(position).optString("name"));
        holder.mTvAddress.setText(mList.get(position).optString("address"));
        holder.mTvLocation.setText(mList.get(position).optString("location"));
        holder.mTvRating.setText(mList.get(position).optString("rating"));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    /**
     * lastPosition starts at -1. On first display, positions 0, 1 and 2 animate and leave it at 2.
     * Scrolling back to 1 does not animate, but a later bind of 3 does. The value is kept across
     * UpdtaeList, so only positions beyond the old maximum animate afterwards.
     */
    private void setAnimation(View viewToAnimate, int position1) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position1 > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(animation);
            lastPosition = position1;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void UpdtaeList(ArrayList<JSONObject> mlist) {
        notifyDataSetChanged();
        this.mList = mlist;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvImage;
        private TextView mTvName;
        private TextView mTvAddress;
        private TextView mTvLocation;
        private TextView mTvRating;

        /**
         * The five views are looked up once per holder, so later binds only set their contents.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvName = (TextView) itemView.findViewById(R.id.tvName);
            mTvAddress = (TextView) itemView.findViewById(R.id.tvAddress);
            mTvLocation = (TextView) itemView.findViewById(R.id.tvLocation);
            mIvImage = (ImageView) itemView.findViewById(R.id.ivImage);
            mTvRating = (TextView) itemView.findViewById(R.id.tvRating);

        }
    }
}
