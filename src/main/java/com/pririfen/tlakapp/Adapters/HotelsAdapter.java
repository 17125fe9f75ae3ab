/*
 * Lists hotels as rows with an image, name and location taken from one JSON object per row.
 * Tapping a row passes "hotelId" and "hotelName" to MainActivity.selectView. Rows play a fall-down
 * animation only the first time a position past lastPosition is bound, and UpdtaeList swaps in a
 * new list.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class HotelsAdapter extends RecyclerView.Adapter<HotelsAdapter.MyViewHolder> {

    Context context;
    ArrayList<JSONObject> mList;
    private int lastPosition = -1;
    private MainActivity mActivity;
    JSONObject jsonObject;
    String mtag;


    public HotelsAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        mList = list;
    }

    @NonNull
    @Override
    public HotelsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotelsAdapter.MyViewHolder holder, final int position) {

        // The context must be a MainActivity, or this cast throws ClassCastException.
        mActivity = ((MainActivity) context);

        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);

        // The placeholder stays if "hotelImage" is missing, since optString then yields "" and the
        // load fails.
        Glide.with(context).load(jsonObject.optString("hotelImage"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvHotelImage);

        holder.mTvHotelName.setText(jsonObject.optString("hotelName"));
        holder.mTvHotelLocation.setText(jsonObject.optString("location"));

        // Each row's listener reads the item at its bound position when tapped, so the bundle
        // carries that row's id and name.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putString("hotelId", mList.get(position).optString("hotelId"));
                args.putString("hotelName", mList.get(position).optString("hotelName"));
                mActivity.selectView(20, args);
            }
        });
    }

    /**
     * Animates only positions beyond the highest already bound; with rows 0 to 3 shown, scrolling
     * back to 1 plays nothing, and UpdtaeList does not reset this.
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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvHotelImage;
        TextView mTvHotelName, mTvHotelLocation;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvHotelImage = (ImageView) itemView.findViewById(R.id.ivHotelImage);
            mTvHotelName = (TextView) itemView.findViewById(R.id.tvHotelName);
            mTvHotelLocation = (TextView) itemView.findViewById(R.id.tvHotelLocation);
        }
    }
    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }
}
