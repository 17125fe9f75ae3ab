/*
 * Backs a grid of points of interest with a list of JSON objects, one cell per object. The grid
 * asks getCount for the size, then calls getView for each position. getView reuses a recycled cell
 * when one is given, fills it from that object's fields and loads the picture through Glide.
 * UpdtaeList swaps in a new list and makes the grid redraw.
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

public class PoiListGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<JSONObject> mList;

    public PoiListGridViewAdapter(Context context, ArrayList<JSONObject> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mList.size();
    }

    public void UpdtaeList(ArrayList<JSONObject> mlist) {
        // The list must be replaced before notifying, as the grid reads the count right away
        this.mList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        JSONObject object = mList.get(position);
        // A layout is inflated only when the grid has no recycled cell to hand over. A reused cell
        // keeps its layout and just gets new values below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.poi_grid_item, parent, false);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.ivPoi);
        TextView tvPoiName = (TextView) convertView.findViewById(R.id.tvPoiName);
        TextView tvLocation = (TextView) convertView.findViewById(R.id.tvLocation);
        TextView mTvMap = (TextView) convertView.findViewById(R.id.tvMap);
        TextView tvPoiType = (TextView) convertView.findViewById(R.id.tvPoiType);

        // optString gives an empty string for a missing key instead of throwing. An object without
        // poiName or locationName still binds, with blank text in those views.
        Glide.with(mContext).load(object.optString("poiImage")).into(iv);
        tvPoiName.setText(object.optString("poiName"));
        tvLocation.setText(object.optString("locationName"));
        tvPoiType.setText(object.optString(""));

        return convertView;
    }
}
