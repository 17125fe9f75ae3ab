/*
 * Feeds an adapter-backed grid of amenities, turning each JSON entry into an icon that Glide loads
 * from its "amenityIcon" URL and a label taken from "amenityName".
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class AnimitiesGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<JSONObject> mList;

    public AnimitiesGridViewAdapter(Context mContext, ArrayList<JSONObject> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // The cell count follows the list size, so an empty list shows an empty grid.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return mList.size();
    }

    /**
     * Swaps in the new list before notifying, so the redraw reads the new entries.
     */
    public void UpdtaeList(ArrayList<JSONObject> mlist) {
        this.mList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final JSONObject jsonObject = mList.get(position);
        if (convertView == null) {// if it's not recycled, inflate a new item
            convertView = inflater.inflate(R.layout.aminities_grid_item, parent, false);
        }
        // No holder is stored on the row, so both views are looked up on every call, and a
        // recycled row has its icon and text overwritten.
        ImageView mIvImage = (ImageView) convertView.findViewById(R.id.ivAminitiesImage);
        TextView mTvName = (TextView) convertView.findViewById(R.id.tvAminitiesName);

        Glide.with(mContext)
                .load(jsonObject.optString("amenityIcon"))
                .into(mIvImage);
        mTvName.setText(jsonObject.optString("amenityName"));

        return convertView;
    }
}
