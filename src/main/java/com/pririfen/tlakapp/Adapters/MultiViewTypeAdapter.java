/*
 * Gives each JSON object in its list one row inflated from the viewpager layout. On bind, it reads
 * the object's "placesImages" array and a count len, and logs both to standard output. len starts
 * at 0 and changes only through UpdtaeList, so the len-dependent branch in onBindViewHolder stays
 * skipped until that call. Each row animates in once, the first time its position goes above the
 * highest position bound so far.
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

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MultiViewTypeAdapter extends RecyclerView.Adapter<MultiViewTypeAdapter.MyViewHolder> {

    Context context;

    private int lastPosition = -1;
    private MainActivity mActivity;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
/**
 * Count supplied through UpdtaeList together with the list; 0 until then.
 */
int len=0;

    public MultiViewTypeAdapter(Context context, ArrayList<JSONObject> mList1) {
        this.context = context;
        this.mList=mList1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);
        // An object may lack a "placesImages" array: optJSONArray returns null when the key
        // is missing or not an array, and the log line below prints that null as it is.
        JSONArray mjsonArray =  jsonObject.optJSONArray("placesImages");
        System.out.println("Adapterr:"+mjsonArray);
        System.out.println("lenTot:"+len);

        // The loop runs only for a positive len and counts from 1 to len-1, so len 3 gives two
        // passes and len 1 gives none.
        if(jsonObject!=null&&len>0){
            for(int a =1;a<len;a++){
                View v=LayoutInflater.from (context).inflate (R.layout.placetovisit_one,null);

            }
        }
        // JSONObject.length() counts keys, so this logs only for objects holding at least one key.
        if(jsonObject!=null &&jsonObject.length()>0){
            System.out.println("lenth:"+len);
        }

    }

    private void setAnimation(View viewToAnimate, int position) {

        // Rows at or below the highest position already bound are shown without the fall-down
        // animation.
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
     * Sets the list and len in one call, and the next binds read both new values.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList,int len) {
        notifyDataSetChanged();
        this.mList = mList;
        this.len=len;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvHotelImage;
        TextView mTvHotelName, mTvHotelLocation, mTvStayingDays;

        AppCompatRatingBar mRatingbar;
        ViewPager vp_slider;
        public MyViewHolder(View view) {
            super(view);

            // Only the ViewPager is looked up here; the image, text and rating bar fields are
            // never assigned in this holder.
            vp_slider = (ViewPager) view.findViewById(R.id.vp_slider);

        }
    }
}
