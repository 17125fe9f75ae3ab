/*
 * Shows a list of transport places in the transport_list_item layout, each with an image loaded
 * through Glide, a name and an address. onCreateViewHolder inflates the row and MyViewHolder keeps
 * its views. onBindViewHolder fills them from the JSON object at the bound position and runs the
 * fall-down animation for rows not yet shown.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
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

public class TransportListAdapter extends RecyclerView.Adapter<TransportListAdapter.MyViewHolder> {

    /**
     * Highest position already animated; starting at -1 lets the first row animate.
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
    public TransportListAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        this.mList = list;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The context must be a MainActivity. Otherwise the cast throws a ClassCastException,
        // which nothing here catches.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        // The object goes into the shared jsonObject field, which every bind overwrites, so it
        // only holds the most recently bound row.
        jsonObject = mList.get(position);
        Glide.with(context).load(jsonObject.optString("image")).into(holder.mIvPlaceImage);
        holder.mTvName.setText(jsonObject.optString("name"));
        // optString returns an empty string for a missing address, which still replaces any text
        // left from a recycled row.
        holder.mTvLocation.setText(jsonObject.optString("address"));

        holder.mllMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    /**
     * Animates a row only when its position is beyond any already animated, so scrolling back
     * shows rows without animation.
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

    /**
     * Looks up the image, name, location and map views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvPlaceImage;
        TextView mTvName, mTvLocation;
        LinearLayout mllMap;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvPlaceImage = itemView.findViewById(R.id.ivPlaceImage);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvLocation = itemView.findViewById(R.id.tvLocation);
            mllMap = itemView.findViewById(R.id.llMap);

        }
    }
}
