/*
 * Shows a list of people as plain rows, each with the "peopleName" value of its JSON object. Rows
 * have no click action. setAnimation plays a fall-down animation only the first time a position
 * beyond lastPosition is bound, and UpdtaeList swaps in a new list.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class HotelDetailPeopleAdapter  extends RecyclerView.Adapter<HotelDetailPeopleAdapter.MyViewHolder> {

    Context context;
    ArrayList<JSONObject> mList;
    private int lastPosition = -1;
    private MainActivity mActivity;
    JSONObject jsonObject;
    String mtag;


    public HotelDetailPeopleAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        mList = list;
    }

    @NonNull
    @Override
    public HotelDetailPeopleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_detail_people_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotelDetailPeopleAdapter.MyViewHolder holder, final int position) {

        // The context must be a MainActivity, or this cast throws ClassCastException.
        mActivity = ((MainActivity) context);

        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);

        // A missing "peopleName" key gives an empty row, since optString returns "" rather than
        // null.
        holder.mTvPeople.setText(jsonObject.optString("peopleName"));
    }

    /**
     * Only positions past the highest one bound so far animate: after rows 0 to 4 have shown,
     * scrolling back to row 2 plays nothing. UpdtaeList does not reset the counter.
     */
    private void setAnimation(View viewToAnimate, int position) {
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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvPeople;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvPeople = (TextView)itemView. findViewById(R.id.tvPeople);
        }
    }
    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }
}
