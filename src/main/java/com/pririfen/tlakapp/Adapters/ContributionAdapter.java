/*
 * Shows a list of images held as Base64 strings, decoding each one to a Bitmap when its row binds,
 * and lets the user drop an image by tapping its remove icon. Removals edit the list object last
 * handed in, so whoever holds that list sees them.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.R;

import java.util.ArrayList;

public class ContributionAdapter extends RecyclerView.Adapter<ContributionAdapter.MyViewHolder>
{
    Context context;
    ArrayList<String>mList;

    public ContributionAdapter(Context context, ArrayList<String> mList)
    {
        this.context=context;
        this.mList=mList;

    }
    @Override
    public ContributionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contribution_recycle_item, parent, false);
        return new  MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ContributionAdapter.MyViewHolder holder, final int position)
    {
        // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
        // returns null when the bytes are not an image, which leaves the view empty.
        byte[] imageBytes= Base64.decode(mList.get(position), Base64.DEFAULT);
        Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        holder.mIvConti.setImageBitmap(decodedImage);
        holder.mIvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Removes the entry at the position bound to this row and redraws every row, which
                // rebinds each remove icon with its new position.
                mList.remove(position);
                notifyDataSetChanged();
            }
        });
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    public void UpdtaeList(ArrayList<String> mlist)
    {
        notifyDataSetChanged();
        this.mList=mlist;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        ImageView mIvConti,mIvRemove;

        public MyViewHolder(View v) {
            super(v);
            mIvConti=(ImageView)v.findViewById(R.id.ivConti);
            mIvRemove=(ImageView)v.findViewById(R.id.ivRemove);

        }
    }
}
