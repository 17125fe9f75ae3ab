/*
 * Lists comments in a RecyclerView, each row showing the traveler's name, the comment text and a
 * line that joins its date and time. Rows play a fall-down animation the first time a higher
 * position is bound.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.MyViewHolder> {

    Context context;
    ArrayList<JSONObject> mList;
    /**
     * Highest position animated so far; -1 lets row 0 animate.
     */
    private int lastPosition = -1;

    public CommentAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;

    }

    @Override
    public CommentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_recycle_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override

    public void onBindViewHolder(final CommentAdapter.MyViewHolder holder, int position) {

        setAnimation(holder.itemView, position);
        holder.mTvTravllerName.setText(mList.get(position).optString("travelerName"));
        holder.mTvComment.setText(mList.get(position).optString("comment"));
        // Joins the two fields with " , ": date "D" and time "T" show as "D , T", and a missing
        // key adds an empty string from optString.
        holder.mTvTime.setText(mList.get(position).optString("date") + " , " + mList.get(position).optString("time"));

    }

    private void setAnimation(View viewToAnimate, int position) {
        // Scrolling back to an earlier row never replays the animation, since its position is at
        // or below lastPosition.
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

    public void UpdtaeList(ArrayList<JSONObject> mlist) {
        notifyDataSetChanged();
        this.mList = mlist;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three text views are found once per inflated row, so each bind only sets text.
         */
        private TextView mTvTravllerName, mTvComment, mTvTime;

        public MyViewHolder(View v) {
            super(v);
            mTvTravllerName = (TextView) v.findViewById(R.id.tvTravllerName);
            mTvComment = (TextView) v.findViewById(R.id.tvComment);
            mTvTime = (TextView) v.findViewById(R.id.tvTime);
        }
    }
}
