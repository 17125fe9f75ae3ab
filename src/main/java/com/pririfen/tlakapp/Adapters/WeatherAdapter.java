/*
 * Lists weather entries in a RecyclerView, one row per JSON object, with an icon, location, date
 * and temperatures. onCreateViewHolder inflates weather_recycle_item and MyViewHolder caches the
 * six views. onBindViewHolder fills them from the item's fields and calls setAnimation.
 * setAnimation plays a fall-down animation only for positions beyond the highest one animated so
 * far, tracked in lastPosition.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.MyViewHolder> {

    ArrayList<JSONObject> mList;
    /**
     * Starts at -1 so the first row, position 0, animates.
     */
    private int lastPosition = -1;
    Context context;
    private MainActivity mActivity;
    JSONObject jsonObject;
    String mtag;

    public WeatherAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public WeatherAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weather_recycle_item, parent, false);
        return new WeatherAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final WeatherAdapter.MyViewHolder holder, final int position) {
        // The cast requires that the adapter was created with a MainActivity context; any other
        // context throws ClassCastException here.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);

        // Prints the full item JSON to standard output on every bind.
        System.out.println("wheaterData:" + jsonObject.toString());

        Glide.with(context)
                .load(jsonObject.optString("icon"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvWeatherIcon);

        holder.mTvLocation.setText(jsonObject.optString("locationName"));
        holder.mTvDate.setText(jsonObject.optString("date"));
        // The raw string gets a degree sign appended: "31" shows as "31°", and a missing field
        // shows only "°". The large temperature and the max field both use celsiusTempMax.
        holder.mTvTemperature.setText(jsonObject.optString("celsiusTempMax") + "°");

        holder.mTvMinTemp.setText(jsonObject.optString("celsiusTempMin") + "°");
        holder.mTvMaxTemp.setText(jsonObject.optString("celsiusTempMax") + "°");

    }

    /**
     * Here is the key method to apply the animation
     */
    private void setAnimation(View viewToAnimate, int position) {
        // Rows already passed do not animate again when scrolled back into view, because their
        // position is not above lastPosition.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Unlike a capped list, every entry is shown.
        return mList.size();
    }


    /**
     * Replaces the list that getItemCount and onBindViewHolder read.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList1) {
        notifyDataSetChanged();
        mList = mList1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvWeatherIcon;
        private TextView mTvLocation;
        private TextView mTvDate;
        private TextView mTvTemperature;
        private TextView mTvMinTemp;
        private TextView mTvMaxTemp;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are found once per holder, so binds reuse these references instead of
            // searching the layout again.
            mIvWeatherIcon = itemView.findViewById(R.id.ivWeatherIcon);
            mTvLocation = itemView.findViewById(R.id.tvLocation);
            mTvDate = itemView.findViewById(R.id.tvDate);
            mTvTemperature = itemView.findViewById(R.id.tvTemperature);
            mTvMinTemp = itemView.findViewById(R.id.tvMinTemp);
            mTvMaxTemp = itemView.findViewById(R.id.tvMaxTemp);

        }
    }


}
