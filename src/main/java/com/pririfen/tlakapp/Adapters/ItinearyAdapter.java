/*
 * Lists itinerary days as rows with an image, a "Day N" label and a location name.
 * onBindViewHolder fills each row from its JSON object. A row tap packs the day's id, name,
 * coordinates, location and attraction arrays and two URLs into a Bundle for
 * MainActivity.selectView. The Context given to the constructor must be a MainActivity, because
 * each bind casts it. Row entrance animation is gated by the shared lastPosition field, so only
 * rows past the furthest position reached so far animate.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItinearyAdapter extends RecyclerView.Adapter<ItinearyAdapter.MyViewHolder> {
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;
    private int lastPosition = -1;
    private String mimage_url = "";

    public ItinearyAdapter(Context context, ArrayList<JSONObject> Mlist) {
        this.context = context;
        this.mList = Mlist;
    }

    @NonNull
    @Override
    public ItinearyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.itinearys_items, viewGroup, false);
        return new ItinearyAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItinearyAdapter.MyViewHolder holder, final int position) {
        // Throws ClassCastException here if the adapter was created with a Context other than
        // MainActivity.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        // This field ends up holding the last bound row; the click handler re-reads mList by
        // position instead.
        jsonObject = mList.get(position);
        Glide.with(context).load(jsonObject.optString("itinearyImage"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvItinearyImage);
        // Example: dayNumber 3 gives the day_txt string, a space, then "3"; a missing key leaves
        // only the label and a space.
        holder.mTvDay.setText(context.getString(R.string.day_txt) + " " + jsonObject.optString("dayNumber"));
        holder.mTvLocation.setText(jsonObject.optString("locationName"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("itinearyId", mList.get(position).optString("itinearyId"));
                bundle.putString("locationName", mList.get(position).optString("locationName"));
                bundle.putString("latitude", mList.get(position).optString("latitude"));
                bundle.putString("longitude", mList.get(position).optString("longitude"));
                // optJSONArray returns null when the key is absent or holds no array, which the
                // fallbacks below turn into "[]" so the receiver always gets an array string.
                JSONArray location = mList.get(position).optJSONArray("location");
                JSONArray attractions = mList.get(position).optJSONArray("attractions");
                bundle.putString("location", location != null ? location.toString() : "[]");
                bundle.putString("attractions", attractions != null ? attractions.toString() : "[]");
                bundle.putString("image_url", mList.get(position).optString("image_url"));
                bundle.putString("poi_type_url", mList.get(position).optString("poi_type_url"));
                // Code 6 and the bundle are handed to MainActivity.selectView, which decides what
                // to show next.
                mActivity.selectView(6, bundle);
            }
        });

        holder.dot_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    // Animates only items appearing below the furthest position shown so far.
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

    /**
     * Swaps in the new list and triggers a full rebind; lastPosition is kept, so positions already
     * reached do not animate again.
     */
    public void UpdtaeList(ArrayList<JSONObject> Mlist) {

        notifyDataSetChanged();
        this.mList = Mlist;
    }

    /**
     * Caches the row's image, dot icon and two text views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvItinearyImage, dot_img;
        private TextView mTvDay, mTvLocation;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvItinearyImage = (ImageView) itemView.findViewById(R.id.ivItinearyImage);
            mTvDay = (TextView) itemView.findViewById(R.id.tvDay);
            mTvLocation = (TextView) itemView.findViewById(R.id.tvLocation);
            dot_img = (ImageView) itemView.findViewById(R.id.dot_id);
        }
    }

    /**
     * Inflates poupup_menu into a PopupMenu anchored at view with left gravity and shows it; no
     * item click listener is set here.
     */
    private void popMenu(View view) {

        PopupMenu popup = new PopupMenu(context, view, Gravity.LEFT);
        Menu menu = popup.getMenu();
        MenuInflater menuInflater = popup.getMenuInflater();
        menuInflater.inflate(R.menu.poupup_menu, popup.getMenu());
        popup.show();
    }
}
