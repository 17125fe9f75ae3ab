package com.pririfen.tlakapp.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.MyViewHolder> {

    /**
     * Highest position animated so far; -1 lets the first row animate.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    /**
     * Holds the rewritten address of the row being bound; it is overwritten on every bind.
     */
    String url;

    public EventAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);

        // optString reports a missing key as an empty string, so rows without an image also take
        // the else branch.
        if (!jsonObject.optString("image").isEmpty()) {

            url = jsonObject.optString("image").replace("http://", "https://");

            // This test runs on the raw value and is case-sensitive, so a value ending in
            // upper-case "GIF" goes through the still-image branch.
            if (jsonObject.optString("image").endsWith("gif")) {
                Glide.with(context).asGif().load(url).into(holder.mIvEventImage);
            } else {
                Glide.with(context)
                        .load(url)
                        .into(holder.mIvEventImage);
            }
        } else {
            // Clearing cancels any pending load for this recycled view and blanks it, so an
            // earlier event's picture cannot show, or arrive late, on a row without an image.
            Glide.with(context).clear(holder.mIvEventImage);
            holder.mIvEventImage.setImageDrawable(null);
        }
        holder.mTvEventName.setText(jsonObject.optString("title"));
        holder.mTvEventPlace.setText(jsonObject.optString("venue_name"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.event_dialog);
                ImageView mIvCloseIcon = (ImageView) dialog.findViewById(R.id.ivCloseIcon);
                ImageView mIvEvent = (ImageView) dialog.findViewById(R.id.ivEvent);
                TextView mTvEventName = (TextView) dialog.findViewById(R.id.tvEventName);
                TextView mTvEventVenu = (TextView) dialog.findViewById(R.id.tvEventVenu);

                mIvCloseIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Reads the item again at the captured position and applies the same https
                // rewrite; the dialog image stays empty when the value is empty.
                if (!mList.get(position).optString("image").isEmpty()) {
                    Glide.with(context)
                            .load(mList.get(position).optString("image").replace("http://", "https://"))
                            .into(mIvEvent);
                }

                mTvEventName.setText(mList.get(position).optString("title"));
                mTvEventVenu.setText(mList.get(position).optString("venue_name"));

                // Not cancelable, so the back key does nothing and the close icon is the only way
                // to dismiss the dialog.
                dialog.setCancelable(false);
                dialog.show();
            }
        });

    }

    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down));
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvEventImage;
        TextView mTvEventName, mTvEventPlace;

        public MyViewHolder(View itemView) {
            super(itemView);

            mIvEventImage = itemView.findViewById(R.id.ivEventImage);
            mTvEventName = itemView.findViewById(R.id.tvEventName);
            mTvEventPlace = itemView.findViewById(R.id.tvEventPlace);

        }
    }

    /**
     * Swaps in a new list and asks RecyclerView to rebind all rows.
     */
    public void UpdateList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }
}
