/*
 * Shows traveler story cards with a profile picture, a shortened name, like and share counts and a
 * crown badge, and opens a traveler detail screen on tap. onBindViewHolder reads each JSON object,
 * hides the like or share group when its count is zero, picks the crown image from "crownNo" and
 * trims the name according to "type". A tap puts the item's JSON text in a Bundle and passes it to
 * MainActivity.selectView with the index 7.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class TravelerListAdapter extends RecyclerView.Adapter<TravelerListAdapter.MyViewHolder> {

    /**
     * Highest position already animated; -1 lets the first card animate.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;

    /**
     * The list is kept by reference, so changes to that same list are seen by binds and by the tap
     * handler.
     */
    public TravelerListAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        this.mList = list;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.travles_stories_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The context must be a MainActivity; the tap handler calls selectView on this reference.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        Glide.with(context).load(jsonObject.optString("profilePicture")).placeholder(R.drawable.placeholder).into(holder.mIvProfileImage);

        String fieldManager = jsonObject.optString("travelerName");
        // Splitting on a single space turns "Ann Marie Lee" into three parts. Consecutive spaces
        // give empty parts in between, and an empty name gives one empty part.
        String[] separated = fieldManager.split(" ");

        holder.mTvLike.setText(jsonObject.optString("like"));
        holder.mTvshare.setText(jsonObject.optString("share"));

        String crownNo = jsonObject.optString("crownNo");
        // optInt returns 0 for a missing or non-numeric value, so such an item also hides its like
        // group. Both branches are set on every bind, so a recycled card never keeps the previous
        // visibility.
        if (jsonObject.optInt("like") == 0) {
            holder.mllLike.setVisibility(View.GONE);
        } else {
            holder.mllLike.setVisibility(View.VISIBLE);
        }
        if (jsonObject.optInt("share") == 0) {
            holder.mllShare.setVisibility(View.GONE);
        } else {
            holder.mllShare.setVisibility(View.VISIBLE);
        }
        // Crown numbers are shifted by one: "1" to "5" show crown_two to crown_six and "6" shows
        // crown_one. Any other value clears the crown image.
        if (crownNo.equals("1")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_two);

        } else if (crownNo.equals("2")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_three);

        } else if (crownNo.equals("3")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_four);

        } else if (crownNo.equals("4")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_five);

        } else if (crownNo.equals("5")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_six);

        } else if (crownNo.equals("6")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_one);

        } else {
            // Clearing the image keeps a recycled card from showing the previous traveler's crown.
            holder.mIvCrown.setImageDrawable(null);
        }

        // The listener captures the bind position and reads the item from mList again at tap time.
        // It passes the item's JSON text under the "travller_data" key.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                System.out.println("travller_data2:" + mList.get(position).toString());
                bundle.putString("travller_data", mList.get(position).toString());
                mActivity.selectView(7, bundle);
            }
        });
        if (jsonObject.optString("type").equals("Manager")) {
            // For a "Manager", the first and last parts are shown, so "Ann Marie Lee" becomes "Ann
            // Lee" and "Ann" stays "Ann". Any other type shows only the first part. The type check
            // is case-sensitive.
            holder.mTvUserName.setText(separated.length > 1 ? separated[0] + " " + separated[separated.length - 1] : separated[0]);
        } else {
            holder.mTvUserName.setText(separated[0]);
        }

    }


    /**
     * Animates a card only when its position is beyond the highest already animated.
     */
    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            view.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Swaps in a new list and asks the RecyclerView to rebind every card from mList.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mIvProfileImage, mIvCrown;
        TextView mTvUserName, mTvLike, mTvshare;
        LinearLayout mllLike, mllShare;


        /**
         * Finds the picture, name, count, group and crown views once per inflated card.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvProfileImage = itemView.findViewById(R.id.ivProfileImage);
            mTvUserName = itemView.findViewById(R.id.tvUserName);
            mTvLike = itemView.findViewById(R.id.tvLike);
            mTvshare = itemView.findViewById(R.id.tvShare);
            mllLike = itemView.findViewById(R.id.llLike);
            mllShare = itemView.findViewById(R.id.llShare);
            mIvCrown = itemView.findViewById(R.id.ivCrown);

        }
    }
}
