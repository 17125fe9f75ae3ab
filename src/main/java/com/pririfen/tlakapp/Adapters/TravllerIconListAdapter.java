/*
 * Shows at most three traveller profile pictures as round images in a RecyclerView, each loaded
 * with Glide from the "profilePicture" field of one JSON object in the backing list.
 * onCreateViewHolder inflates a row and MyViewHolder looks up its image view once.
 * onBindViewHolder then loads the picture and plays a fall-down animation. setAnimation keeps
 * lastPosition across binds, so a row animates only when it is further down than any row animated
 * before.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class TravllerIconListAdapter extends RecyclerView.Adapter<TravllerIconListAdapter.MyViewHolder> {

    ArrayList<JSONObject> mList;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    Context context;
    private MainActivity mActivity;
    JSONObject jsonObject;
    String mtag;

    public TravllerIconListAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public TravllerIconListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.travles_list_icon_items, parent, false);
        return new TravllerIconListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TravllerIconListAdapter.MyViewHolder holder, final int position) {
        // context is cast on every bind, so the adapter must be built with a MainActivity or this
        // throws ClassCastException.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        // jsonObject is a shared field overwritten by each bind, so it only ever holds the item
        // bound last.
        jsonObject = mList.get(position);

        System.out.println("tl-profilePicture:" + jsonObject.optString("profilePicture"));

        // optString yields an empty string when "profilePicture" is absent; the placeholder
        // drawable is shown while the image loads.
        Glide.with(context)
                .load(jsonObject.optString("profilePicture"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvProfileImage);

    }

    /**
     * Here is the key method to apply the animation
     */
    private void setAnimation(View viewToAnimate, int position) {
        // Scrolling back up never re-animates: after reaching 5, rebinding position 2 skips this
        // block because 2 is not above 5.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at three, so a list of 7 binds positions 0 to 2 and a list of 2 binds
        // both.
        if (mList.size() > 3) {
            return 3;
        } else {
            return mList.size();
        }
    }


    /**
     * Swaps in the list that getItemCount and onBindViewHolder read from.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList1) {
        notifyDataSetChanged();
        mList = mList1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mIvProfileImage;
        private LinearLayout mllMain;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both ids must exist in travles_list_icon_items, or the fields stay null.
            mIvProfileImage = itemView.findViewById(R.id.ivProfileImage);
            mllMain = itemView.findViewById(R.id.llMain);


        }
    }


}
