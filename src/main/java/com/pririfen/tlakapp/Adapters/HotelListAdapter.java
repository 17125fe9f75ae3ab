/*
 * Lists hotels as rows with an image, name, location, length of stay and star rating, all read
 * from one JSON object per row. Tapping a row passes "hotelId" and "hotelName" to
 * MainActivity.selectView, which the rest of the app uses for navigation. Rows play a fall-down
 * animation only the first time a position past lastPosition is bound. UpdtaeList swaps in a new
 * list.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class HotelListAdapter  extends RecyclerView.Adapter<HotelListAdapter.MyViewHolder> {

    Context context;
    ArrayList<JSONObject> mList;
    private int lastPosition = -1;
    private MainActivity mActivity;
    JSONObject jsonObject;

    public HotelListAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        mList = list;
    }

    @NonNull
    @Override
    public HotelListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_list_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotelListAdapter.MyViewHolder holder, final int position) {

        // The context must be a MainActivity, or this cast throws ClassCastException.
        mActivity = ((MainActivity) context);

        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);

        // Glide shows the placeholder until "hotelImage" loads and keeps it if the URL is empty or
        // fails.
        Glide.with(context).load(jsonObject.optString("hotelImage"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvHotelImage);

        holder.mTvHotelName.setText(jsonObject.optString("hotelName"));
        holder.mTvHotelLocation.setText(jsonObject.optString("location"));
        // Joins the day count and the localized days word with a space, so a "stayDays" of 3 reads
        // "3 " plus the string resource.
        holder.mTvStayingDays.setText(jsonObject.optString("stayDays")+" "+context.getString(R.string.days_txt));

        // The rating is set when present and cleared when empty, so a recycled row shows no stale
        // stars. A non-numeric value throws NumberFormatException.
        if (!jsonObject.optString("hotel_rating").isEmpty()) {
            holder.mRatingbar.setRating(Float.parseFloat(jsonObject.optString("hotel_rating")));
        } else {
            holder.mRatingbar.setRating(0f);
        }

        // The click reads the item at the bound position when tapped, so the bundle carries that
        // row's id and name.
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
     * Animates a row only when its position exceeds every position bound before. Rows 0 to 6
     * animate on the first scroll down, and returning to row 4 does not. The counter survives
     * UpdtaeList.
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
        TextView mTvHotelName, mTvHotelLocation,mTvStayingDays;
        AppCompatRatingBar mRatingbar;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvHotelImage = (ImageView) itemView.findViewById(R.id.ivHotelImage);
            mTvHotelName = (TextView) itemView.findViewById(R.id.tvHotelName);
            mTvHotelLocation = (TextView) itemView.findViewById(R.id.tvHotelLocation);
            mTvStayingDays = (TextView) itemView.findViewById(R.id.tvStayingDays);
            mRatingbar = (AppCompatRatingBar) itemView.findViewById(R.id.ratingbar);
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
