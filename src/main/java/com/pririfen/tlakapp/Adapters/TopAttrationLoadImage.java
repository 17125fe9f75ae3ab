/*
 * Shows a grid of contributed feed photos, one cell per JSON entry, with every image URL formed as
 * path plus a file name. Each bind reads the contributor's picture, name, address and date and
 * captures them, so a tap opens ActivityContributionGellery with that entry's values, the shared
 * path and the cell's position. Cells animate once as they first scroll into view.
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

public class TopAttrationLoadImage extends RecyclerView.Adapter<TopAttrationLoadImage.MyViewHolder> {
    Context context;
    ArrayList<JSONObject> mList;
    /**
     * Overwritten on every bind; the click listener relies on the captured final locals instead.
     */
    JSONObject jsonObject;
    private MainActivity mActivity;
    /**
     * path prefixes both the profile picture and each feed image name, and is also sent to the
     * gallery screen.
     */
    String mtag,path;
    String str;
    /**
     * Highest position animated so far; -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgload;
        private CardView CV_onClick;
        public MyViewHolder(View view) {

            super(view);
            imgload = (ImageView)view.findViewById(R.id.imgload);
            CV_onClick = (CardView)view.findViewById(R.id.CV_onClick);

        }
    }

    public TopAttrationLoadImage(Context context, ArrayList<JSONObject> mList, String path) {
        this.context = context;
        this.mList = mList;
        this.path = path;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.top_attraction_loadimage, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The constructor's context must be a MainActivity, or this cast throws.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        System.out.println("InAdapter"+jsonObject);
        // These final locals are what the click listener captures, so a tap sends this entry's
        // values and not those of a later bind.
        final String userimage =  path + jsonObject.optString("profilePicture");
        final String placename = jsonObject.optString("address");
        final String username = jsonObject.optString("travelerName");
        final String date = jsonObject.optString("createdDate");
        System.out.println("============DATA=================");
        System.out.println("placename"+placename);
        System.out.println("userimage"+userimage);
        System.out.println(username);
        System.out.println(date);
        JSONArray arrayImage = jsonObject.optJSONArray("feedName");
        // The null check in the loop condition makes a missing feedName array load nothing; with
        // several entries each load replaces the previous one on the same view, so the last is
        // shown.
        for ( int i=0; arrayImage != null && i<arrayImage.length();i++){
            JSONObject object = arrayImage.optJSONObject(i);
            System.out.println("images"+object.toString());
            Glide.with(context).load(path + object.optString("images")).into(holder.imgload);
        }

        holder.CV_onClick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityContributionGellery.class);
                intent.putExtra("path",path);
                // The position travels as a String extra, so the gallery screen reads it as a
                // string and not as an int.
                intent.putExtra("position",String.valueOf(position));
                intent.putExtra("placename",placename);
                intent.putExtra("userimage",userimage);
                intent.putExtra("username",username);
                intent.putExtra("date",date);
                context.startActivity(intent);
            }
        });

    }
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list; lastPosition keeps its old value, so earlier positions do not animate
     * again.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }
}
