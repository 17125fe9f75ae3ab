/*
 * Displays itinerary days in the same row layout as the day list, with an image, a "Day N" label
 * and a location name, but the row tap does nothing. Each bind still casts the Context to
 * MainActivity, so the adapter must be built with that activity. The lastPosition field persists
 * across binds, so the fall-down animation plays only for rows further down than any shown before.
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

public class ItinearyDetailAdapter extends RecyclerView.Adapter<ItinearyDetailAdapter.MyViewHolder> {
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;
    private int lastPosition = -1;

    public ItinearyDetailAdapter(Context context, ArrayList<JSONObject> Mlist) {
        this.context = context;
        this.mList = Mlist;
    }

    @NonNull
    @Override
    public ItinearyDetailAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.itinearys_items, viewGroup, false);
        return new ItinearyDetailAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItinearyDetailAdapter.MyViewHolder holder, final int position) {
        // The cast happens on every bind and throws ClassCastException for any other Context type.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        // Overwritten on each bind, so after a scroll it refers to the last row bound, not to
        // every visible row.
        jsonObject = mList.get(position);
        Glide.with(context).load(jsonObject.optString("itinearyImage"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvItinearyImage);
        // Builds the label as the day_txt string, a space and the dayNumber value, for example
        // "<day_txt> 2" when dayNumber is 2.
        holder.mTvDay.setText(context.getString(R.string.day_txt) + " " + jsonObject.optString("dayNumber"));
        holder.mTvLocation.setText(jsonObject.optString("locationName"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


    }

    // Animates only items appearing below the furthest position shown so far.
    private void setAnimation(View viewToAnimate, int position) {
        // Example: binds for positions 0, 1 and 2 all animate and leave lastPosition at 2;
        // rebinding 1 later skips the animation.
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
     * Replaces the backing list and asks for a full rebind without resetting lastPosition.
     */
    public void UpdtaeList(ArrayList<JSONObject> Mlist) {

        notifyDataSetChanged();
        this.mList = Mlist;
    }

    /**
     * Looks up the image and the two text views once when the row is inflated, so binds avoid
     * repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvItinearyImage;
        private TextView mTvDay, mTvLocation;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvItinearyImage = (ImageView) itemView.findViewById(R.id.ivItinearyImage);
            mTvDay = (TextView) itemView.findViewById(R.id.tvDay);
            mTvLocation = (TextView) itemView.findViewById(R.id.tvLocation);
        }
    }
}
