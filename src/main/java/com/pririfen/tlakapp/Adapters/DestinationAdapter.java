/*
 * Fills a RecyclerView of destination cards from a list of JSON objects. Each row loads an image
 * built by joining a base string with the item's "destinationImage" value, and shows the
 * "destinationName" text together with one country name shared by all rows. Tapping a row opens a
 * dialog that loads the same image at a larger size and closes from its cancel icon. UpdtaeList
 * swaps the list, base string and country name together. setAnimation plays a fall-down animation
 * only for positions beyond the highest one already animated.
 */
package com.pririfen.tlakapp.Adapters;

import android.animation.Animator;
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
import com.github.chrisbanes.photoview.PhotoView;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DestinationAdapter extends RecyclerView.Adapter<DestinationAdapter.MyViewHolder> {

    /**
     * Highest position that has already run the entry animation; starting at -1 lets position 0
     * animate on its first bind.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    /**
     * Put in front of each item's "destinationImage" value by plain concatenation, e.g. base "B/"
     * and value "a.jpg" give "B/a.jpg", so any separator has to be in one of the two parts.
     */
    String mUrl;
    private Animator currentAnimator;
    private int shortAnimationDuration;
    private MainActivity mActivity;
    String mCountryName;

    public DestinationAdapter(Context context, ArrayList<JSONObject> mList, String mUrl,String mCountryName) {
        this.context = context;
        this.mList = mList;
        this.mUrl = mUrl;
        this.mCountryName = mCountryName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moretoexper_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The context given to the constructor must be a MainActivity, or this cast throws
        // ClassCastException on the first bind.
        mActivity = (MainActivity) context;

        setAnimation(holder.itemView, position);

        // This field is overwritten on every bind; the click handler below reads
        // mList.get(position) again instead, because by click time the field may hold another row.
        jsonObject = mList.get(position);

        // Glide shows the placeholder drawable until the remote image arrives, and binds the
        // request to this image view so a rebind replaces it.
        Glide.with(context)
                .load(mUrl+jsonObject.optString("destinationImage"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvPoi);

        holder.mTvPoiName.setText(jsonObject.optString("destinationName"));
        holder.mTvLocation.setText(mCountryName);

        // The listener captures this bind's position; each rebind of the holder installs a fresh
        // listener with the new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_custom_layout);

                ImageView imageView = (ImageView) dialog.findViewById(R.id.ImageView);
                ImageView ic_cancel = (ImageView) dialog.findViewById(R.id.ic_cancel);

                Glide.with(context)
                        .load(mUrl+mList.get(position).optString("destinationImage"))
                        .placeholder(R.drawable.placeholder)
                        .into(imageView);

                // Cancelable, so the back key also closes the dialog in addition to the cancel
                // icon.
                dialog.setCancelable(true);
                dialog.show();

                ic_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void setAnimation(View view, int position) {
        // Example: binding positions 0, 1, 2 animates each one; scrolling back up to 1 does not
        // animate, since 1 is not above 2.
        if (position > lastPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down));
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the image view and the two text views once per inflated row, so binding never
     * searches the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private PhotoView photoView;
        private ImageView mIvPoi;
        private TextView mTvPoiName;
        private TextView mTvLocation;

        public MyViewHolder(View itemView) {
            super(itemView);

            mIvPoi = itemView.findViewById(R.id.ivPoi);
            mTvPoiName = itemView.findViewById(R.id.tvPoiName);
            mTvLocation = itemView.findViewById(R.id.tvLocation);

        }
    }

    /**
     * Replaces the list, base string and country name in one call, and asks RecyclerView to rebind
     * every row.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList,String mUrl,String mCountryName) {
        notifyDataSetChanged();
        this.mList = mList;
        this.mUrl = mUrl;
        this.mCountryName = mCountryName;
    }
}
