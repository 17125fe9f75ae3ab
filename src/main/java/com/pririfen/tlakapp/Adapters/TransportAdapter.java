/*
 * Binds a list of transport JSON objects to cards in a RecyclerView, showing an image, a name,
 * "city,country", the session package name and a day counter. onCreateViewHolder inflates the
 * transport card layout and MyViewHolder caches its views. onBindViewHolder fills them and reads
 * the stored common API data from AppSession to count the days since its "startDate". The list and
 * the highest animated position are kept across binds, so each item plays the fall-down animation
 * only the first time it is reached while scrolling down.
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

public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.MyViewHolder> {

    /**
     * Highest position that has already played the fall-down animation; -1 means none yet, so
     * position 0 animates on its first bind.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;
    private AppSession mSession;

    /**
     * The list is kept by reference, so getItemCount and later binds see changes made to that same
     * list.
     */
    public TransportAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The whole bind sits in one try block. An unparsable common API string, a context that is
        // not a MainActivity, or a startDate not in yyyy-MM-dd form stops the bind where it fails
        // and only prints the stack trace. The holder's remaining views are then left without this
        // position's values.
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

            // With more than one item, each card takes 80% of the screen width; a lone card spans
            // the full width. For example, a 1080-pixel-wide screen gives 1080 * 80 / 100 = 864.
            // The width is set on every bind, so a recycled card is always resized.
            if (mList.size() > 1) {
                holder.mCardView.getLayoutParams().width = width * 80 / 100;
            } else {
                holder.mCardView.getLayoutParams().width = width * 100 / 100;
            }
            Glide.with(context).load(jsonObject.optString("image")).into(holder.mIvTransportImage);

            holder.mTvName.setText(jsonObject.optString("name"));
            // optString returns an empty string for a missing key, so an item without a city or
            // country still shows the comma.
            holder.mTvLocation.setText(jsonObject.optString("city") + "," + jsonObject.optString("country"));
            holder.mTvPackage.setText(" - " + mSession.getPackageName());


            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date today = new Date();

            // Formatting today and parsing it back drops the time of day. This matches the
            // midnight that parsing startDate yields, and both use the default time zone.
            Date strStartDate = myFormat.parse(myFormat.format(today));
            Date strEndDate = myFormat.parse(mStartDate);

            long difference = strStartDate.getTime() - strEndDate.getTime();
            // Whole days by rounded division: a start three days ago gives 259,200,000 ms /
            // 86,400,000 = 3. A future start gives zero or a negative count.
            long noOFDays = Math.round(difference / (double) (1000 * 60 * 60 * 24));


            String value = String.valueOf(noOFDays);
            // The day_txt label and the count are joined with one space.
            holder.mTvDay.setText(context.getString(R.string.day_txt) + " " + value);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Animates only positions beyond any already animated, so scrolling back up or rebinding a
     * seen item shows it without animation.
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
     * Swaps in a new list and asks the RecyclerView to rebind every item from mList.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }

    /**
     * Finds the card's views once per inflated item, so binds reuse them instead of searching the
     * layout again.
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
            mTvDay = itemView.findViewById(R.id.tvDay);
            mTvPackage = itemView.findViewById(R.id.tvPackage);
            mCardView = itemView.findViewById(R.id.cardView);
        }
    }
}
