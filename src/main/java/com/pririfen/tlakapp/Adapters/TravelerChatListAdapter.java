/*
 * Lists travelers for chat, each row showing a round profile picture and the traveler's name taken
 * from the JSON object at that position. onCreateViewHolder inflates traveler_chatlist_items and
 * MyViewHolder finds the picture and name views. onBindViewHolder fills them, with a placeholder
 * drawable shown while Glide loads the picture.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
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

public class TravelerChatListAdapter extends RecyclerView.Adapter<TravelerChatListAdapter.MyViewHolder> {

    /**
     * Highest position already animated; -1 means no row has animated yet.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;

    /**
     * The list is kept by reference, so changes to that same list are seen by later binds.
     */
    public TravelerChatListAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        this.mList = list;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.traveler_chatlist_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The context must be a MainActivity, or this cast throws, and nothing here catches it.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        // Setting the placeholder on each bind replaces a picture left from a recycled row until
        // the new one loads.
        Glide.with(context).load(jsonObject.optString("profilePicture")).placeholder(R.drawable.placeholder).into(holder.ivProfileImage_chat);

        holder.tvUserName_chat.setText(jsonObject.optString("travelerName"));

    }


    /**
     * Animates only positions beyond the highest one already animated, so a row falls in once.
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
     * Swaps in a new list and asks the RecyclerView to rebind every row from mList.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvLike, mTvshare,tvUserName_chat;
        LinearLayout mllLike, mllShare;
        CircleImageView ivProfileImage_chat;


        /**
         * Only the picture and name views are looked up. The like and share fields stay null, so a
         * bind must not use them.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivProfileImage_chat = itemView.findViewById(R.id.ivProfileImage_chat);
            tvUserName_chat = itemView.findViewById(R.id.tvUserName_chat);

        }
    }
}
