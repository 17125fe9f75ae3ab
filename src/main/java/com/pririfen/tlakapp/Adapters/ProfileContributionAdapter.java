/*
 * Shows a user's contributions as an animated list of image tiles, one tile per JSON object.
 * onBindViewHolder reads the object's profile picture, address, traveler name and creation date.
 * It loads a picture by joining the path prefix given at construction with the images value of
 * each feedName entry. It then wires a tap that opens the gallery screen with those fields.
 * setAnimation and lastPosition make a tile fall in only when its position is beyond the furthest
 * one bound so far. The jsonObject and list fields are overwritten on every bind, so they hold
 * only the most recently bound item.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Fragments.Profile.ActivityContributionGellery;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileContributionAdapter extends RecyclerView.Adapter<ProfileContributionAdapter.MyViewHolder> {
    ArrayList<JSONObject> mList;
    Context context;
    private int lastPosition = -1;
    private MainActivity mActivity;
    String mtag;
    JSONObject jsonObject;
    JSONObject jsonObject2;
    String path;
    String str;

    ArrayList<JSONObject> list;

    public ProfileContributionAdapter(Context context, ArrayList<JSONObject> mList, String path) {

        this.context = context;
        this.mList = mList;
        this.path = path;

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contribution_profile_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The context given to the constructor must be a MainActivity, or this cast throws
        // ClassCastException on the first bind.
        mActivity = ((MainActivity) context);

        setAnimation(holder.itemView, position);


        jsonObject = mList.get(position);
        list = new ArrayList<>();
        System.out.println("InAdapter" + jsonObject);
        final String userimage = jsonObject.optString("profilePicture");
        final String placename = jsonObject.optString("address");
        final String username = jsonObject.optString("travelerName");
        final String date = jsonObject.optString("createdDate");

        System.out.println("============DATA=================");
        System.out.println("placename" + placename);
        System.out.println("userimage" + userimage);
        System.out.println(username);
        System.out.println("date:" + date);


        // Each item must carry a feedName array, because its length and its entries are read
        // directly below.
        JSONArray jsonArray = jsonObject.optJSONArray("feedName");

        System.out.println("feedName:" + jsonArray.toString());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject imagesObj = jsonArray.optJSONObject(i);

            System.out.println("images" + imagesObj.toString());
            // Every pass targets the same ImageView, and Glide replaces an earlier request on a
            // target with the later one. The tile therefore ends up showing the last entry. With
            // path "img/" and entries "a.jpg" and "b.jpg", it loads "img/b.jpg".
            Glide.with(context).load(path + imagesObj.optString("images")).into(holder.imgload);
        }


        holder.imgload.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                // The position goes in as a string, like every other extra, so the gallery screen
                // has to read it back with a string getter.
                Intent intent = new Intent(context, ActivityContributionGellery.class);
                intent.putExtra("path", path);
                intent.putExtra("position", String.valueOf(position));
                intent.putExtra("placename", placename);
                intent.putExtra("userimage", userimage);
                intent.putExtra("username", username);
                intent.putExtra("date", date);

                context.startActivity(intent);

            }
        });
    }

    /**
     * lastPosition starts at -1. Binding positions 0 to 3 animates each one and leaves it at 3.
     * Scrolling back to 2 then shows no animation.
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

    /**
     * The holder keeps only the image view. The item's other fields reach the gallery through the
     * click intent rather than being shown in the tile.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgload;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgload = (ImageView) itemView.findViewById(R.id.imgload_profile);
        }
    }
}
