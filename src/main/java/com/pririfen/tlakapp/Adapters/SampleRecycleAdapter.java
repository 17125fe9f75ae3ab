/*
 * Supplies a RecyclerView with exactly three rows, all using one item layout picked by the mode
 * string given to the constructor, matched ignoring case. onCreateViewHolder maps that mode to one
 * of many layouts, and several modes share a layout. onBindViewHolder binds no data. It only plays
 * a fall-down animation the first time a position is reached. In the "Dash_itineary" mode it also
 * makes a tap ask the hosting MainActivity to show view 6. The constructor's context is later cast
 * to MainActivity, so it has to be that activity.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

public class SampleRecycleAdapter extends RecyclerView.Adapter<SampleRecycleAdapter.MyViewHolder> {

    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    /**
     * Most recently inflated row view, handed to the new holder at the end of onCreateViewHolder.
     */
    View v;
    private MainActivity mActivity;
    Context context;
    /**
     * Mode that chooses both the row layout and whether taps do anything. It is compared
     * case-insensitively throughout.
     */
    String mValue;


    public SampleRecycleAdapter(Context context, String mValue) {
        this.context = context;
        this.mValue = mValue;
    }

    /**
     * viewType is ignored, so every row of one adapter gets the same layout. For example,
     * "experience" reuses the things-to-see item and "wheretostay" reuses the restaurant item.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mValue.equalsIgnoreCase("weather")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_recycle_item, parent, false);
        } else if (mValue.equalsIgnoreCase("hotel")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_recycle_item, parent, false);

        } else if (mValue.equalsIgnoreCase("shopping")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_recycle_items, parent, false);
        } else if (mValue.equalsIgnoreCase("restaurant")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.restaurants_recycle_item, parent, false);

        } else if (mValue.equalsIgnoreCase("transport")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_recycle_item, parent, false);

        } else if (mValue.equalsIgnoreCase("events")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_recycle_item, parent, false);
        } else if (mValue.equalsIgnoreCase("thingstosee")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thingstosee_recycle_item, parent, false);
        } else if (mValue.equalsIgnoreCase("topattraction")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.attraction_show_recycle_item, parent, false);
        } else if (mValue.equalsIgnoreCase("experience")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thingstosee_recycle_item, parent, false);
        } else if (mValue.equalsIgnoreCase("wheretostay")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.restaurants_recycle_item, parent, false);
        } else if (mValue.equalsIgnoreCase("Dash_itineary")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itinearys_items, parent, false);
        } else if (mValue.equalsIgnoreCase("Dash_FellowTravelers")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.travles_stories_items, parent, false);
        } else if (mValue.equalsIgnoreCase("Dash_PlacetoVisit")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.placetovisit_four, parent, false);
        } else if (mValue.equalsIgnoreCase("Dash_TopAttract")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.topattraction_items, parent, false);
        } else if (mValue.equalsIgnoreCase("Dash_MoretoExp")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.moretoexper_items, parent, false);
        } else if (mValue.equalsIgnoreCase("Dash_Hotels")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotels_items, parent, false);
        } else if (mValue.equalsIgnoreCase("Dash_Trans")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_transf_items, parent, false);
        } else if (mValue.equalsIgnoreCase("profile_PlacetoVisit")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_placetovisit, parent, false);
        } else if (mValue.equalsIgnoreCase("imagefeed")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_video_recycle_item, parent, false);
        }
        return new MyViewHolder(v);
    }


    /**
     * Binds no content. The cast throws ClassCastException if the constructor was given a context
     * that is not a MainActivity.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);

        // A listener is attached on every bind, but it only acts in the Dash_itineary mode. In
        // every other mode a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mValue.equalsIgnoreCase("Dash_itineary")){
                    // Passes view index 6 with no bundle to MainActivity.selectView.
                    mActivity.selectView(6, null);
                }
            }
        });
    }


    /**
     * Animates a row only when its position is beyond any reached before, so scrolling back does
     * not replay it. Binding 0, 1 and 2 animates each one; binding 1 again afterwards does
     * nothing, because 1 is not above 2.
     */
    private void setAnimation(View itemView, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * The count is fixed at three whatever the mode, since no list backs this adapter.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Holds only the item view; no child views are looked up, because nothing is bound into them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
