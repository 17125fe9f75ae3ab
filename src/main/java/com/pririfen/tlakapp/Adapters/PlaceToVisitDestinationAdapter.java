/*
 * Shows each JSON object in a list as a single image loaded by Glide from its "image" field, with
 * a placeholder until it loads. Rows fall in with an animation the first time each position is
 * bound. The Context must be a MainActivity, as binding casts it.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class PlaceToVisitDestinationAdapter extends RecyclerView.Adapter<PlaceToVisitDestinationAdapter.MyViewHolder> {
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;


    public PlaceToVisitDestinationAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // Inflates with the parent's context; attachToRoot is false because RecyclerView attaches
        // the item itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.destination_placetovisit_items,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Throws ClassCastException unless the Context given to the constructor is a MainActivity.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        Glide.with(context)
                .load(jsonObject.optString("image"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvItinearyImage);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private int lastPosition = -1;

    /**
     * A position animates only when it is higher than any animated before: 0, 1 and 2 each
     * animate, and a later rebind of 1 does not.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation slideIn = AnimationUtils.loadAnimation(this.context, R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(slideIn);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only the image view is looked up, once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvLocation,mTvDay;
        private ImageView mIvItinearyImage;

        public MyViewHolder(View itemView) {
            super(itemView);

            mIvItinearyImage=itemView.findViewById(R.id.img_destination_items);



        }
    }
    public void UpdtaeList(ArrayList<JSONObject> mlist){
        notifyDataSetChanged();
        mList=mlist;
    }

}
