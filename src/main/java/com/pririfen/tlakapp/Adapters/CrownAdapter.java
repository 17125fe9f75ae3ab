/*
 * Shows one circular image per entry of an int array of drawable ids, in array order. The item
 * count is the array length, and binding only swaps the image, so rows hold no other state.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The row of crowns in the drawer header, one image resource each (the earned crown bright, the
 * others dim).
 */
public class CrownAdapter extends RecyclerView.Adapter<CrownAdapter.MyViewHolder> {

    Context context;
    /**
     * Drawable resource ids; each must name a real resource for setImageResource.
     */
    int[] mCrownImages;

    public CrownAdapter(Context context, int[] mCrownImages) {
        this.context = context;
        this.mCrownImages = mCrownImages;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crown_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position indexes the array directly, so it runs from 0 to length minus 1.
        holder.mIvCrownImage.setImageResource(mCrownImages[position]);
    }

    @Override
    public int getItemCount() {
        return mCrownImages.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView mIvCrownImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvCrownImage = itemView.findViewById(R.id.ivCrownImage);
        }
    }
}
