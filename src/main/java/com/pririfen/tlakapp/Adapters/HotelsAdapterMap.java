/*
 * Binds a list of hotel JSON objects into rows, each showing an image, a name and a location.
 * onCreateViewHolder inflates the row and MyViewHolder caches its three views. onBindViewHolder
 * fills them from the row's object and sets a click that sends the hotel's id and name to the host
 * MainActivity. The Context passed in must be a MainActivity, because each bind casts it. The
 * lastPosition field carries over from one bind to the next, so only rows further down than any
 * reached before play the fall-down animation.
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

public class HotelsAdapterMap extends RecyclerView.Adapter<HotelsAdapterMap.MyViewHolder> {
    Context context;
    /**
     * Backing list read by position in both bind and click handlers; UpdtaeList replaces the
     * reference.
     */
    ArrayList<JSONObject> mList;
    /**
     * Overwritten on every bind, so it holds only the most recently bound row, never a particular
     * visible one.
     */
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;
    private int lastPosition = -1;

    public HotelsAdapterMap(Context context, ArrayList<JSONObject> Mlist) {
        this.context = context;
        this.mList = Mlist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.hotel_recycle_item_map, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The cast runs on each bind and throws ClassCastException if the adapter was built with
        // any other Context.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        // optString yields an empty string for a missing key; the placeholder drawable shows while
        // Glide loads.
        Glide.with(context).load(jsonObject.optString("hotelImage"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvHotelImage);
        holder.mTvHotelName.setText(jsonObject.optString("hotelName"));
        holder.mTvHotelLocation.setText(jsonObject.optString("location"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Reads the row from the list mList refers to at click time, using the position
                // captured when the row was bound.
                bundle.putString("hotelId", mList.get(position).optString("hotelId"));
                bundle.putString("hotelName", mList.get(position).optString("hotelName"));
                // Passes code 20 and the bundle to MainActivity.selectView, which decides what
                // happens next.
                mActivity.selectView(20, bundle);
            }
        });
    }

    // Animates only items appearing below the furthest position shown so far.
    private void setAnimation(View viewToAnimate, int position) {
        // Example: a first layout binds positions 0 to 4, each animates and lastPosition ends at
        // 4; scrolling back to 2 does not animate, while reaching 5 does.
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
     * Swaps in a new list and requests a full rebind; lastPosition is not reset, so positions
     * already reached are not animated again.
     */
    public void UpdtaeList(ArrayList<JSONObject> Mlist) {
        notifyDataSetChanged();
        this.mList = Mlist;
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
}
