/*
 * Lists flights as rows built from JSON objects, showing the airline icon, flight number,
 * duration, departure and arrival codes and times, and a badge for an origin ("org") or return
 * ("ret") leg. Tapping a row sends the whole object, as a JSON string under "all_data", to
 * MainActivity.selectView. Tapping the flight-status area opens a dialog with the departure date
 * and time, the gate and the delay. Rows animate in only the first time their position is reached
 * going down, which setAnimation tracks in lastPosition.
 */
package com.pririfen.tlakapp.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public class FlightsAdapter extends RecyclerView.Adapter<FlightsAdapter.MyViewHolder> {

    Context context;
    ArrayList<JSONObject> mList;
    private int lastPosition = -1;
    private MainActivity mActivity;
    JSONObject jsonObject;




    public FlightsAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        mList = list;
    }

    @NonNull
    @Override
    public FlightsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FlightsAdapter.MyViewHolder holder, final int position) {

        // The context must be a MainActivity, or this cast throws ClassCastException.
        mActivity = ((MainActivity) context);


        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);

        System.out.println("FlighAdap:"+mList.get(position).optString("type"));
        // optString returns "" for a missing key, never null, so only the empty check matters. Any
        // type other than "org" or "ret" (case-insensitive) leaves the label without a badge.
        holder.img_lebel.setBackgroundResource(0);
        if (mList.get(position).optString("type") != null && !mList.get((position)).optString("type").equals("")) {
            if (mList.get(position).optString("type").equalsIgnoreCase("org")) {
                holder.img_lebel.setBackgroundResource(R.drawable.orig);
            } else if (mList.get(position).optString("type").equalsIgnoreCase("ret")) {
                holder.img_lebel.setBackgroundResource(R.drawable.retn);
            }
        }


        Glide.with(context).load(mList.get(position).optString("airlineIcon"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvFlightIcon);

        holder.mTvFlightNo.setText(mList.get(position).optString("flightNumber"));
        holder.mTvDuration.setText(mList.get(position).optString("totalTime"));
        holder.mTvStartName.setText(mList.get(position).optString("departureIata"));
        holder.mTvStartTime.setText(mList.get(position).optString("departureTime"));
        holder.mTvEndName.setText(mList.get(position).optString("arrivalIata"));
        holder.mTvEndTime.setText(mList.get(position).optString("arrivalTime"));
        holder.tvStatus.setText(mList.get(position).optString(""));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                // Sends the full item as text, so the receiving screen has to parse it back into a
                // JSONObject.
                args.putString("all_data",mList.get(position).toString());
                mActivity.selectView(23, args);
            }
        });

        holder.mllFlightStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_flight_status);
                LinearLayout llGateNo = (LinearLayout) dialog.findViewById(R.id.llGateNo);
                TextView tvDepartDate = (TextView) dialog.findViewById(R.id.tvDepartDate);
                TextView tvDepartTime = (TextView) dialog.findViewById(R.id.tvDepartTime);
                TextView tvGateNo = (TextView) dialog.findViewById(R.id.tvGateNo);
                TextView tvDelayTime = (TextView) dialog.findViewById(R.id.tvDelayTime);
                View ivCloseDialog = dialog.findViewById(R.id.ivClose);
                ivCloseDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                tvDepartDate.setText(mList.get(position).optString("departureDate"));
                tvDepartTime.setText(mList.get(position).optString("departureTime"));

                // The gate line appears only when "gateNumber" is present and non-empty; a missing
                // key gives "" from optString and hides it.
                if (!mList.get(position).optString("gateNumber").isEmpty()) {
                    llGateNo.setVisibility(View.VISIBLE);
                    tvGateNo.setText(mList.get(position).optString("gateNumber"));
                } else {
                    llGateNo.setVisibility(View.GONE);
                }
                tvDelayTime.setText(mList.get(position).optString("delayTime"));

                // With cancelling turned off, back presses and outside touches do not close the
                // dialog; only the close icon does.
                dialog.setCancelable(false);
                dialog.show();

                // Swaps the dialog window's default background for a transparent one, so only the
                // layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            }
        });
    }

    /**
     * Animates a row only when its position is beyond any reached before. Scrolling down through 0
     * to 5 animates each row, and scrolling back to 3 does not. lastPosition is never reset, so
     * after UpdtaeList, positions up to the highest already seen stay still.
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

        ImageView mIvFlightIcon,img_lebel;
         LinearLayout mllFlightStatus;
         TextView mTvFlightNo,tvStatus,mTvDuration, mTvEndName, mTvStartName,mTvStartTime,mTvEndTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvFlightIcon = (ImageView) itemView.findViewById(R.id.ivFlightIcon);
            mTvFlightNo = (TextView) itemView.findViewById(R.id.tvFlightNo);
            mTvDuration = (TextView) itemView.findViewById(R.id.tvDuration);
            mTvStartName = (TextView) itemView.findViewById(R.id.tvStartName);
            mTvStartTime = (TextView) itemView.findViewById(R.id.tvStartTime);
            mTvEndName = (TextView) itemView.findViewById(R.id.tvEndName);
            mTvEndTime = (TextView) itemView.findViewById(R.id.tvEndTime);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            mllFlightStatus = (LinearLayout) itemView.findViewById(R.id.llFlightStatus);
            img_lebel = (ImageView) itemView.findViewById(R.id.img_lebel);




        }
    }

    /**
     * Keeps the caller's list itself as the new data source.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }



}
