/*
 * Binds transport JSON objects to the map item layout, showing each item's image, name and
 * "city,country". onCreateViewHolder inflates map_transport_item, MyViewHolder caches three of its
 * views, and onBindViewHolder fills them. The bind also reads the session's common API data and
 * sizes the card when one exists. The list and the highest animated position are kept across
 * binds, so an item falls in only the first time it is reached.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class TransportAdapterMap extends RecyclerView.Adapter<TransportAdapterMap.MyViewHolder> {

    /**
     * Highest position already animated; -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;
    private AppSession mSession;

    /**
     * The list is kept by reference, so changes to that same list show up in later binds and
     * counts.
     */
    public TransportAdapterMap(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_transport_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The whole bind sits in one try block that only prints the stack trace. Because the
        // common API data is parsed first, a bad value there leaves the image and texts unset for
        // this position. A startDate that does not parse as yyyy-MM-dd fails after the texts are
        // already set.
        try {
            mSession = AppSession.getInstance(context);
            String commonAPIdata = mSession.getCommonAPIdata();
            JSONObject jsonObject1 = new JSONObject(commonAPIdata);

            String mStartDate = jsonObject1.optString("startDate");


            mActivity = (MainActivity) context;
            setAnimation(holder.itemView, position);
            jsonObject = mList.get(position);

            DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
            int width = displaymetrics.widthPixels;

            // The card view is not looked up for this item layout
            if (holder.mCardView != null) {
                // With more than one item, a card takes 80% of the screen width; otherwise it
                // takes the full width. A 1440-pixel screen gives 1440 * 80 / 100 = 1152.
                if (mList.size() > 1) {
                    holder.mCardView.getLayoutParams().width = width * 80 / 100;
                } else {
                    holder.mCardView.getLayoutParams().width = width * 100 / 100;
                }
            }
            Glide.with(context).load(jsonObject.optString("image")).into(holder.mIvTransportImage);

            holder.mTvName.setText(jsonObject.optString("name"));
            // A missing city or country comes back from optString as an empty string, so the comma
            // is still shown.
            holder.mTvLocation.setText(jsonObject.optString("city") + "," + jsonObject.optString("country"));


            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date today = new Date();

            Date strStartDate = myFormat.parse(myFormat.format(today));
            Date strEndDate = myFormat.parse(mStartDate);

            long difference = strStartDate.getTime() - strEndDate.getTime();
            long noOFDays = (difference / (1000 * 60 * 60 * 24));



        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Starts the fall-down animation only for a position beyond the highest one already animated,
     * then records it.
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
     * Swaps in a new list and asks the RecyclerView to rebind all items from mList.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }

    /**
     * Only the image, name and location views are looked up. mTvPackage, mTvDay and mCardView stay
     * null, so a bind must not write to them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvTransportImage;
        TextView mTvName, mTvLocation, mTvPackage, mTvDay;
        CardView mCardView;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvTransportImage = itemView.findViewById(R.id.ivTransportImage);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvLocation = itemView.findViewById(R.id.tvLocation);



        }
    }
}
