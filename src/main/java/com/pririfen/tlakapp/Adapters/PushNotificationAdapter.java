/*
 * Lists push notifications from JSON objects, each row showing the body text, an optional image
 * and a time stamp. onBindViewHolder hides the image view when the "image" value is empty.
 * Otherwise it shows the view and loads that value through Glide. The time stamp comes from the
 * device clock at the moment of binding, not from the notification data. UpdtaeList swaps in a new
 * list and asks the view to rebind.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class PushNotificationAdapter extends RecyclerView.Adapter<PushNotificationAdapter.MyViewHolder> {
    ArrayList<JSONObject> mList;
    Context context;
    private int lastPosition = -1;


    JSONObject jsonObject;

    public PushNotificationAdapter(Context context, ArrayList<JSONObject> mList) {

        this.context = context;
        this.mList = mList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.push_notication_items2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        jsonObject = mList.get(position);
        // optString falls back to an empty string when "image" is absent, so a missing key and an
        // empty value both take the GONE branch.
        if (jsonObject.optString("image").isEmpty()) {
            holder.img_notification.setVisibility(View.GONE);
        } else {
            holder.img_notification.setVisibility(View.VISIBLE);
        }

        // optString(String) never returns null, so only the emptiness test decides whether ll_imgV
        // is shown and Glide runs.
        if (jsonObject.optString("image") != null && !jsonObject.optString("image").isEmpty()) {
            holder.ll_imgV.setVisibility(View.VISIBLE);
            Glide.with(context).load(jsonObject.optString("image")).into(holder.img_notification);

        }
        System.out.println("image:" + jsonObject.optString("image"));


        holder.text_desc.setText(jsonObject.optString("body"));

        Calendar cal = Calendar.getInstance();
        System.out.println("Current time => " + cal.getTime());


        // The pattern gives a four-digit year, two-digit month and day, then 24-hour hours,
        // minutes and seconds. It is applied to the Calendar taken just above, which is read again
        // on each bind. A row scrolled back into view therefore shows a newer time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = dateFormat.format(cal.getTime());
        holder.datetime.setText(formattedDate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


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

        ImageView img_notification;
        TextView text_desc, datetime;
        LinearLayout ll_imgV;
        TextView title;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img_notification = (ImageView) itemView.findViewById(R.id.img_notification);
            text_desc = (TextView) itemView.findViewById(R.id.text_desc);
            // The time stamp is written into the view whose id is tvStayingDays in the inflated
            // notification layout.
            datetime = (TextView) itemView.findViewById(R.id.tvStayingDays);
            ll_imgV = (LinearLayout) itemView.findViewById(R.id.ll_imgV);
        }
    }


}
