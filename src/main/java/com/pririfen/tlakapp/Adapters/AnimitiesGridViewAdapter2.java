/*
 * Binds amenity entries into a RecyclerView, using the same grid item layout as the BaseAdapter
 * version. Each row gets an icon that Glide loads from "amenityIcon" and a name from
 * "amenityName". Rows play a one-time fall-down animation as new positions appear, and every bound
 * entry is printed to standard output.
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

public class AnimitiesGridViewAdapter2 extends RecyclerView.Adapter<AnimitiesGridViewAdapter2.MyViewHolder> {

    Context context;
    String mtag;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    private MainActivity mActivity;
    private String mLocation;
    /**
     * Highest position already animated; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;

    public AnimitiesGridViewAdapter2(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public AnimitiesGridViewAdapter2.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.aminities_grid_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AnimitiesGridViewAdapter2.MyViewHolder holder, int position) {
        // Glide below is tied to this activity's lifecycle, so the context must be a MainActivity
        // or this cast throws ClassCastException.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        System.out.println("AllData:" + jsonObject.toString());
        Glide.with(mActivity)
                .load(jsonObject.optString("amenityIcon"))
                .into(holder.ivAminitiesImage);
        holder.tvAminitiesName.setText(jsonObject.optString("amenityName"));
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions past the highest seen animate: after rows 0 to 5 have shown, rebinding
        // row 3 plays nothing, while row 6 plays and raises the mark to 6.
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
        private ImageView ivAminitiesImage;
        private TextView tvAminitiesName;

        public MyViewHolder(View v) {
            super(v);
            ivAminitiesImage = (ImageView) v.findViewById(R.id.ivAminitiesImage);
            tvAminitiesName = (TextView) v.findViewById(R.id.tvAminitiesName);
        }
    }
}
