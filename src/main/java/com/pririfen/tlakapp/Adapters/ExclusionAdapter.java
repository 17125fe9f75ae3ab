/*
 * Shows expandable cards from JSON objects. Each card has a heading from "exclusionName" and an
 * HTML "description" in a collapsible section, which an arrow button shows or hides with an
 * AutoTransition on the card. Rows are filled only when the mode string given to UpdtaeList equals
 * "exclusions", ignoring case. In any other mode the row keeps its layout defaults or whatever a
 * recycled view last showed.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.text.Html;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class ExclusionAdapter extends RecyclerView.Adapter<ExclusionAdapter.MyViewHolder> {

    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    /**
     * Set only by UpdtaeList, and onBindViewHolder reads it on every bind, so UpdtaeList has to
     * run before any row binds.
     */
    private String mComingFrom;

    public ExclusionAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exclusion_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        setAnimation(holder.itemView, position);

        // Ignoring case means "Exclusions" or "EXCLUSIONS" also match.
        if (mComingFrom.equalsIgnoreCase("exclusions")) {

            holder.textExclusion.setText(mList.get(position).optString("exclusionName"));
            holder.desc.setText(Html.fromHtml(mList.get(position).optString("description")));
            // Each bind resets the card to collapsed with the expand-more arrow, so a recycled
            // card never opens already expanded.
            holder.hidden_view.setVisibility(View.GONE);
            holder.arrow_button.setImageResource(R.drawable.ic_baseline_expand_more_24);

            holder.arrow_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Expanded state is read from the view's own visibility and is not stored per
                    // item. beginDelayedTransition must run before the visibility change so the
                    // card animates the resulting layout change.
                    if (holder.hidden_view.getVisibility() == View.VISIBLE) {
                        // use TransitionManager to start the transition
                        TransitionManager.beginDelayedTransition(holder.cardView,
                                new AutoTransition());
                        holder.hidden_view.setVisibility(View.GONE);
                        holder.arrow_button.setImageResource(R.drawable.ic_baseline_expand_more_24);
                    } else {
                        TransitionManager.beginDelayedTransition(holder.cardView,
                                new AutoTransition());
                        holder.hidden_view.setVisibility(View.VISIBLE);
                        holder.arrow_button.setImageResource(R.drawable.ic_baseline_expand_less_24);
                    }

                }
            });
        }
    }

    /**
     * Example: positions 0 to 3 animate as they first appear, and later rebinding of position 2
     * does not.
     */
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

    /**
     * Caches the heading, description, arrow button, card and collapsible section of one inflated
     * row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textExclusion, desc;
        ImageView tvImage, arrow_button;
        CardView cardView;
        LinearLayout hidden_view;

        public MyViewHolder(View itemView) {
            super(itemView);

            textExclusion = itemView.findViewById(R.id.heading);
            desc = itemView.findViewById(R.id.desc);
            arrow_button = itemView.findViewById(R.id.arrow_button);
            cardView = itemView.findViewById(R.id.base_cardview);
            hidden_view = itemView.findViewById(R.id.hidden_view);
        }
    }

    /**
     * Sets the list and the mode together, then asks RecyclerView to rebind all rows.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList, String mComingFrom) {
        notifyDataSetChanged();
        this.mList = mList;
        this.mComingFrom = mComingFrom;
    }
}
