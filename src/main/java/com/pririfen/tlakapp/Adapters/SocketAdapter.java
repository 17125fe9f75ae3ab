/*
 * Lists electric socket types. Each row shows an image, whose URL is the base given at
 * construction followed by the row's electricSocketImage value, and the socket name underlined
 * through HTML. Tapping a row opens a cancelable dialog that loads the same URL into a larger
 * image. Glide shows a placeholder drawable while images load. The context must be a MainActivity
 * for binding to succeed.
 */
package com.pririfen.tlakapp.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class SocketAdapter extends RecyclerView.Adapter<SocketAdapter.MyViewHolder> {

    private int lastPosition = -1;

    Context context;
    ArrayList<JSONObject> mList;
    private MainActivity mActivity;
    /**
     * Base prefix for socket images. For example, base ".../sockets/" and electricSocketImage
     * "typeC.png" give ".../sockets/typeC.png".
     */
    String mElectricSocketImageUrl;
    JSONObject jsonObject;


    public SocketAdapter(Context context, ArrayList<JSONObject> mList, String electricSocketImageUrl) {
        this.context = context;
        this.mList = mList;
        this.mElectricSocketImageUrl = electricSocketImageUrl;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.socket_recycle_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);

        // Scratch reference to the row being bound, replaced on each bind.
        jsonObject = mList.get(position);

        // The row image and the dialog image use the same URL rule, so both show the same picture.
        Glide.with(context)
                .load(mElectricSocketImageUrl + mList.get(position).optString("electricSocketImage"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvSocketImage);

        // Wraps the name in <u> tags and parses it with Html.fromHtml so the TextView draws it
        // underlined. Any markup already inside the name is interpreted as well.
        holder.mTvSocketName.setText(Html.fromHtml("<u>" + mList.get(position).optString("electricSocketName") + "</u>"));

        // Each tap builds a new Dialog; nothing is kept between taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the socket image in a dialog
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_socket);
                ImageView mIvSocket = (ImageView) dialog.findViewById(R.id.ivSocket);

                Glide.with(context)
                        .load(mElectricSocketImageUrl + mList.get(position).optString("electricSocketImage"))
                        .placeholder(R.drawable.placeholder)
                        .into(mIvSocket);

                // A cancelable dialog can be dismissed with the back key.
                dialog.setCancelable(true);
                dialog.show();
            }
        });
    }

    /**
     * Plays the fall-down animation once per newly reached position and records it in
     * lastPosition.
     */
    private void setAnimation(View itemView, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Row count follows the current list size.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Replaces the list that binding and getItemCount use.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }

    /**
     * Finds the image and name views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvSocketImage;
        private TextView mTvSocketName;

        public MyViewHolder(View itemView) {
            super(itemView);

            mIvSocketImage = (ImageView) itemView.findViewById(R.id.ivSocketImage);
            mTvSocketName = (TextView) itemView.findViewById(R.id.tvSocketName);
        }
    }
}
