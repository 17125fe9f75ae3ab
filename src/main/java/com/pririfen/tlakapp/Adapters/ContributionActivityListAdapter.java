/*
 * Shows contribution cards in a RecyclerView, each with a photo taken from the entry's "feedName"
 * array, and opens ActivityContributionGellery when a card is tapped. Image URLs are built by
 * prefixing the path given to the constructor. A tap sends that path along with the row's
 * position, address, traveler name, profile picture URL and creation date as intent extras. Cards
 * play a fall-down animation the first time a higher position is bound.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Fragments.Profile.ActivityContributionGellery;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContributionActivityListAdapter extends RecyclerView.Adapter<ContributionActivityListAdapter.MyViewHolder> {

    Context context;
    String mtag, str;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    /**
     * Base URL prefixed to both the profile picture name and each feed image name.
     */
    String path;
    private MainActivity mActivity;
    private int lastPosition = -1;

    public ContributionActivityListAdapter(Context context, ArrayList<JSONObject> mList, String path) {
        this.context = context;
        this.mList = mList;
        this.path = path;

    }

    @Override
    public ContributionActivityListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contribution_list_items, parent, false);
        return new MyViewHolder(v);
    }

    @Override

    public void onBindViewHolder(final ContributionActivityListAdapter.MyViewHolder holder, final int position) {
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        System.out.println("InAdapter" + jsonObject);

        // With path "p/" and profilePicture "a.jpg", the extra holds "p/a.jpg".
        String userimage = path + jsonObject.optString("profilePicture");
        String placename = jsonObject.optString("address");
        String username = jsonObject.optString("travelerName");
        // These four values are read at bind time and captured by the click listener below, so a
        // tap sends what the row showed when it was bound.
        String date = jsonObject.optString("createdDate");


        // An item may lack a "feedName" array, since optJSONArray returns null when the key is
        // absent; then no image is loaded. Every image loads into the same ImageView, and each
        // Glide load replaces the previous request, so the card ends up showing the last one.
        JSONArray array = jsonObject.optJSONArray("feedName");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            Glide.with(context)
                    .load(path + object.optString("images"))
                    .into(holder.imgload);
        }

        holder.CV_onClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ActivityContributionGellery.class);
                intent.putExtra("path", path);
                // The position travels as text, so row 4 is sent as "4" and the receiving activity
                // must read a String extra.
                intent.putExtra("position", String.valueOf(position));
                intent.putExtra("placename", placename);
                intent.putExtra("userimage", userimage);
                intent.putExtra("username", username);
                intent.putExtra("date", date);
                context.startActivity(intent);
            }
        });
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Rows at or below the highest animated position skip the animation, so it plays once per
        // position while scrolling down.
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

    public void UpdtaeList(ArrayList<JSONObject> mlist) {
        notifyDataSetChanged();
        this.mList = mlist;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgload;
        /**
         * The whole card takes the tap, not just the image inside it.
         */
        private CardView CV_onClick;

        public MyViewHolder(View v) {
            super(v);

            imgload = (ImageView) v.findViewById(R.id.imgload);
            CV_onClick = (CardView) v.findViewById(R.id.CV_onClick);
        }
    }
}
