/*
 * Lists places from JSON objects, each row showing a name, a location, an optional picture and a
 * map strip that starts navigation. onBindViewHolder shows the picture only when "image" is
 * non-empty. Otherwise it clears any Glide request on the recycled view and hides it. The map
 * strip's click listener captures the bound position and builds a directions link from that item's
 * latitude, longitude and name. The fall-down animation runs only for positions beyond the
 * furthest one bound so far, tracked in lastPosition.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class RestaurantShoppingListAdapter extends RecyclerView.Adapter<RestaurantShoppingListAdapter.MyViewHolder> {
    ArrayList<JSONObject> mList;
    Context context;
    private int lastPosition = -1;
    private MainActivity mActivity;
    String mtag;
    JSONObject jsonObject;

    public RestaurantShoppingListAdapter(Context context, ArrayList<JSONObject> mList) {

        this.context = context;
        this.mList = mList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoppingrestaurant_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The context must be a MainActivity, or this cast throws on the first bind.
        mActivity = ((MainActivity) context);
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);

        holder.mTvName.setText(jsonObject.optString("name"));
        holder.mTvLocation.setText(jsonObject.optString("location"));

        // An empty or missing "image" value takes the else branch, because optString returns an
        // empty string for a missing key.
        if (!mList.get(position).optString("image").isEmpty() && mList.get(position) != null) {
            holder.mIvPlaceImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(mList.get(position).optString("image")).into(holder.mIvPlaceImage);

        } else {
            // Holders are recycled, so the earlier item's Glide request is cleared. Without it, an
            // earlier item's picture could still arrive in this view.
            Glide.with(context).clear(holder.mIvPlaceImage);
            holder.mIvPlaceImage.setVisibility(View.GONE);
        }

        // The listener keeps the position from bind time and reads mList only when tapped, so it
        // uses whatever entry sits at that index in the list current at tap time.
        holder.mllMap.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Opens Google Maps with directions to this place
                String uri = "http://maps.google.com/maps?daddr=" + mList.get(position).optString("latitude") + "," + mList.get(position).optString("longitude") + " (" + Uri.encode(mList.get(position).optString("name")) + ")";
                // For latitude 12.5, longitude 77.1 and name "Cafe One", the link ends in
                // daddr=12.5,77.1 (Cafe%20One). Only the name goes through Uri.encode; the
                // coordinates are used as stored.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                // Pinning the package limits handling to the Google Maps app; when it is not
                // installed, startActivity throws ActivityNotFoundException.
                intent.setPackage("com.google.android.apps.maps");
                context.startActivity(intent);

            }
        });
    }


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

        private ImageView mIvPlaceImage;
        private TextView mTvName;
        private TextView mTvLocation;
        private LinearLayout mllMap;

        /**
         * The four views are found once per holder and then reused for every item bound to it.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvPlaceImage = (ImageView) itemView.findViewById(R.id.ivPlaceImage);
            mTvName = (TextView) itemView.findViewById(R.id.tvName);
            mTvLocation = (TextView) itemView.findViewById(R.id.tvLocation);
            mllMap = (LinearLayout) itemView.findViewById(R.id.llMap);


        }
    }
}
