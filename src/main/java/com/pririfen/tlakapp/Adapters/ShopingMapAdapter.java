/*
 * Shows a list of shops held as JSON objects. Each row gives a name, a location, an optional image
 * loaded with Glide, and a map area that starts directions in the Maps app. Every key is read with
 * optString, so a missing key yields an empty string rather than an exception. UpdtaeList swaps in
 * a new list. Like the other adapters, rows play a fall-down animation once per newly reached
 * position.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class ShopingMapAdapter extends RecyclerView.Adapter<ShopingMapAdapter.MyViewHolder> {

    /**
     * Highest position animated so far; -1 means none yet.
     */
    private int lastPosition = -1;

    Context context;
    ArrayList<JSONObject> mList;
    private MainActivity mActivity;
    String mtag;
    /**
     * Scratch reference to the row currently being bound, overwritten on every bind.
     */
    JSONObject jsonObject;


    public ShopingMapAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoping_map_items, parent, false);

        return new MyViewHolder(v);
    }

    /**
     * The context must be a MainActivity or the cast here throws.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);
        holder.mTvName.setText(jsonObject.optString("name"));
        holder.mTvLocation.setText(jsonObject.optString("location"));

        // When the image key is empty, the Glide target is cleared so a recycled holder does not
        // keep the previous shop's picture.
        if (!mList.get(position).optString("image").isEmpty() && mList.get(position) != null) {
            holder.mIvPlaceImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(mList.get(position).optString("image")).into(holder.mIvPlaceImage);
        } else {
            Glide.with(context).clear(holder.mIvPlaceImage);
        }

        // The listener captures the position from bind time and reads that index of mList when
        // tapped.
        holder.mllMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Google Maps with directions to the shop
                String strUri = "http://maps.google.com/maps?daddr=" + mList.get(position).optString("latitude") +
                        "," + mList.get(position).optString("longitude") + " (" + Uri.encode(mList.get(position).optString("name")) + ")";
                // The URI sets the destination to the latitude,longitude pair, with the
                // URL-encoded name in parentheses as a label. For example, latitude 48.1,
                // longitude 17.1 and name "Shop A" give daddr=48.1,17.1 (Shop%20A).
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri));
                // Restricting the intent to the Maps package makes startActivity throw
                // ActivityNotFoundException when that app is not installed.
                intent.setPackage("com.google.android.apps.maps");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Plays the fall-down animation only for positions beyond lastPosition, then raises
     * lastPosition to that position.
     */
    private void setAnimation(View itemView, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Replaces the list reference that getItemCount and binding read from.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }

    /**
     * Looks up the four row views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvPlaceImage;
        private TextView mTvName;
        private TextView mTvLocation;
        private LinearLayout mllMap;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvPlaceImage = (ImageView) itemView.findViewById(R.id.ivPlaceImage);
            mTvName = (TextView) itemView.findViewById(R.id.tvName);
            mTvLocation = (TextView) itemView.findViewById(R.id.tvLocation);
            mllMap = (LinearLayout) itemView.findViewById(R.id.llMap);
        }
    }
}
