/*
 * Lists shops from JSON objects, filling the name, address and rating text of the shopping row
 * layout. Each field is read with optString, so a missing key shows as empty text. Rows play the
 * shared fall-down animation the first time their position is reached. UpdtaeList replaces the
 * backing list.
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

import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.MyViewHolder> {

    /**
     * Highest position animated so far; -1 lets the first row animate.
     */
    private int lastPosition = -1;

    Context context;
    ArrayList<JSONObject> mList;
    private MainActivity mActivity;
    String mtag;
    JSONObject jsonObject;


    public ShoppingAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_recycle_items, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * The context must be a MainActivity, or the cast throws on the first bind.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);

        if (!mList.get(position).optString("image").isEmpty() && mList.get(position) != null) {
            holder.mIvImage.setVisibility(View.VISIBLE);
        }

        // Name, address and rating come straight from the row object, each read with optString.
        holder.mTvName.setText(mList.get(position).optString("name"));
        holder.mTvAddress.setText(mList.get(position).optString("address"));
        // The rating is shown as the raw JSON string, with no number formatting.
        holder.mTvRating.setText(mList.get(position).optString("rating"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Animates only positions above lastPosition, so a row animates once as the list first scrolls
     * down.
     */
    private void setAnimation(View itemView, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * The row count follows the list size; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Swaps the list that later binds and getItemCount read.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }

    /**
     * Caches the row's text and image views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvAddress;
        ImageView mIvImage;
        private TextView mTvRating;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tvName);
            mTvAddress = (TextView) itemView.findViewById(R.id.tvAddress);
            mIvImage = (ImageView) itemView.findViewById(R.id.ivImage);
            mTvRating = (TextView) itemView.findViewById(R.id.tvRating);
        }
    }
}
