/*
 * Fills a grid with three copies of the attraction cell layout and binds no data, so each cell
 * shows the layout as inflated. getCount fixes the size at three, and getItem and getItemId return
 * 3 for any position.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pririfen.tlakapp.R;

public class SampleGridViewAdapter extends BaseAdapter {
    private Context mContext;


    public SampleGridViewAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return 3;
    }

    @Override
    public long getItemId(int position) {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);


        // A recycled cell is returned unchanged, which works here because nothing in a cell
        // depends on its position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.attraction_grid_item, parent, false);


        }
        return convertView;
    }
}
