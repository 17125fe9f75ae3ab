/*
 * Shows inclusion entries as cards with a name and an optional icon tinted white. Each bind checks
 * inclusionName. A non-empty name fills the text, loads or clears the icon, and wires a card click
 * that opens a dialog holding the full name when the name is longer than 20 characters. An empty
 * name blanks the text, the icon and the click listener. This blanking is needed because
 * RecyclerView reuses holders, and a reused holder would otherwise keep the previous row's
 * content. setAnimation shares the lastPosition field across binds, so only rows beyond the
 * furthest one shown so far animate.
 */
package com.pririfen.tlakapp.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class InclusionAdapter extends RecyclerView.Adapter<InclusionAdapter.MyViewHolder> {
    ArrayList<JSONObject> mList;
    Context context;
    private int lastPosition = -1;
    private String mComingFrom;
    private String url;

    public InclusionAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.inclusion_items, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder mholder, final int position) {
        setAnimation(mholder.itemView, position);
        // optString returns an empty string for a missing key, so the equals check is what routes
        // rows without a name to the blanking branch.
        if (mList.get(position).optString("inclusionName") != null && !mList.get(position).optString("inclusionName").equals("")) {
            mholder.mTvInclusions.setText(mList.get(position).optString("inclusionName"));

            if (mList.get(position).optString("image") != null && !mList.get(position).optString("image").equals("")) {
                String imgURL = mList.get(position).optString("image");
                System.out.println("imgURL:" + imgURL);


                Glide.with(context).load(imgURL).placeholder(R.drawable.placeholder).into(mholder.tvImage);

                // SRC_IN keeps the icon's alpha shape and paints it solid white, whatever colours
                // the loaded image has.
                mholder.tvImage.setColorFilter(
                        context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

            } else {
                // Cancels any pending Glide load for this reused view, so an earlier row's image
                // cannot land after the view has been cleared.
                Glide.with(context).clear(mholder.tvImage);
                mholder.tvImage.setImageDrawable(null);
            }

            mholder.card_inclusion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String letters = mList.get(position).optString("inclusionName");
                    int lent;
                    // The loop only advances lent, which ends equal to letters.length(); for
                    // example, a 16-character name gives 16 and shows no dialog, while a
                    // 25-character name gives 25 and opens one.
                    for (lent = 0; lent < letters.length(); lent++) {
                        letters.charAt(lent);
                    }
                    System.out.println("len: " + lent);
                    // Long names are shown in full in a dialog
                    if (lent > 20) {
                        dialogText(mList.get(position).optString("inclusionName"));
                    }
                }
            });
        } else {
            mholder.mTvInclusions.setText("");
            Glide.with(context).clear(mholder.tvImage);
            mholder.tvImage.setImageDrawable(null);
            // Removes the click so a reused card with no name does nothing when tapped.
            mholder.card_inclusion.setOnClickListener(null);
        }
    }

    // Animates only items appearing below the furthest position shown so far.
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

    /**
     * Replaces the list and stores the two extra values, then a full rebind follows; lastPosition
     * keeps its value.
     */
    public void UpdtaeList(ArrayList<JSONObject> Mlist, String mComingfrom, String url) {
        notifyDataSetChanged();
        this.mList = Mlist;
        this.mComingFrom = mComingfrom;
        this.url = url;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvInclusions;
        CardView card_inclusion;
        ImageView tvImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvInclusions = itemView.findViewById(R.id.txt);
            tvImage = (ImageView) itemView.findViewById(R.id.img);
            card_inclusion = itemView.findViewById(R.id.card_inclusion);
        }
    }

    /**
     * Builds a titleless dialog that cannot be cancelled, so the back button and taps outside it
     * are ignored and only the txt_close view dismisses it.
     */
    private void dialogText(String data) {
        System.out.println("In postFeed");
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.text_dialog);

        final TextView txtClose = (TextView) dialog.findViewById(R.id.txt_close);
        final TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);
        ImageView closeImage = (ImageView) dialog.findViewById(R.id.close);

        // When data is null or empty, tv_desc keeps whatever text the layout gives it.
        if(data !=null && !data.isEmpty()){
            tvDesc.setText(data);
        }

        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
