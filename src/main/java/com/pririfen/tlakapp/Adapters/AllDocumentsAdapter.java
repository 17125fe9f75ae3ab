/*
 * Shows a list of travel-document groups, each row holding a name, an arrow and a nested vertical
 * list of that group's files. Every bind builds a fresh DocumentAdapter for the row's inner
 * RecyclerView and fills it from the row's "filename" array. It also wires the arrow to show or
 * hide that inner list. Rows fall into place with an animation the first time each new position
 * appears.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllDocumentsAdapter extends RecyclerView.Adapter<AllDocumentsAdapter.MyViewHolder> {

    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    private MainActivity mActivity;
    /**
     * Highest position that has played the entry animation; starting at -1 lets row 0 animate.
     */
    private int lastPosition = -1;
    DocumentAdapter documentAdapter;

    public AllDocumentsAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public AllDocumentsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alldocuments_recycle_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AllDocumentsAdapter.MyViewHolder holder, int position) {
        // The context given to the constructor must be a MainActivity, or this cast throws
        // ClassCastException.
        mActivity = (MainActivity) context;

        holder.mDocumentRecycle.setHasFixedSize(true);
        holder.mDocumentRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Starts empty and is filled by UpdtaeList at the end of the bind; each row keeps its own
        // adapter through its inner RecyclerView, while this field holds only the latest one.
        documentAdapter = new DocumentAdapter(context, new ArrayList<JSONObject>());
        holder.mDocumentRecycle.setAdapter(documentAdapter);

        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        holder.mTvDocumentName.setText(jsonObject.optString("travelDocName"));
        holder.mIvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inner list's visibility is the only record of whether a row is open, so a
                // tap on a visible list hides it with the down arrow, and any other state opens it
                // with the up arrow.
                if (holder.mDocumentRecycle.getVisibility() == View.VISIBLE) {
                    holder.mDocumentRecycle.setVisibility(View.GONE);
                    holder.mIvArrow.setBackgroundResource(R.drawable.down_arrow);
                } else {
                    holder.mDocumentRecycle.setVisibility(View.VISIBLE);
                    holder.mIvArrow.setBackgroundResource(R.drawable.up_arrow);
                }

            }
        });
        JSONArray array = jsonObject.optJSONArray("filename");
        ArrayList<JSONObject> mdata = new ArrayList<>();
        // Copies the entries in order; optJSONObject yields null for an entry that is not an
        // object, so an array of three mixed entries still gives three items.
        for (int j = 0; j < array.length(); j++) {
            JSONObject object = array.optJSONObject(j);
            mdata.add(object);
        }
        documentAdapter.UpdtaeList(mdata);
    }

    /**
     * Scrolling down through rows 0 to 4 animates each one, while scrolling back to row 2 plays
     * nothing because 2 is not above lastPosition.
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

    public void UpdtaeList(ArrayList<JSONObject> mlist) {
        notifyDataSetChanged();
        this.mList = mlist;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvArrow;
        TextView mTvDocumentName;
        RecyclerView mDocumentRecycle;

        public MyViewHolder(View v) {
            super(v);

            mIvArrow = (ImageView) v.findViewById(R.id.ivArrow);
            mTvDocumentName = (TextView) v.findViewById(R.id.tvDocumentName);
            mDocumentRecycle = (RecyclerView) v.findViewById(R.id.documentRecycle);
        }
    }
}
