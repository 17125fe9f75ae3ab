/*
 * Lists travel documents from JSON objects, each row showing the "travelDocName" text and an icon
 * loaded from the "typeIcon" value. Tapping a row fires an ACTION_VIEW intent on the item's
 * "documentPath", so the system chooses which app opens it. Rows play the fall-down animation the
 * first time their position passes the highest one animated so far.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.MyViewHolder> {

    /**
     * Highest animated position; -1 means none yet, so the first row animates.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    private MainActivity mActivity;

    public DocumentAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_name_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The context must be a MainActivity, or this cast throws ClassCastException when binding.
        mActivity = (MainActivity) context;

        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);

        holder.mTvDocumentName.setText(jsonObject.optString("travelDocName"));
        // Here the "typeIcon" value is loaded as a complete address, with no base string joined in
        // front.
        Glide.with(context)
                .load(jsonObject.optString("typeIcon"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvlogo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the item at the captured position; startActivity throws
                // ActivityNotFoundException when no installed app handles the parsed URI.
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(mList.get(position).optString("documentPath")));
                context.startActivity(webIntent);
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

        TextView mTvDocumentName;
        ImageView mIvlogo;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTvDocumentName = itemView.findViewById(R.id.tvDocumentName);
            mIvlogo = itemView.findViewById(R.id.ivlogo);
        }
    }

    /**
     * Swaps in a new list and asks RecyclerView to rebind all rows.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }
}
