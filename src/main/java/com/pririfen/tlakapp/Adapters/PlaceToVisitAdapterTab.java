/*
 * Binds place JSON objects to card rows inflated from the tab item layout. Each card shows an
 * image collage chosen by the number of "placesImages", the location and country, a nights/days
 * duration line and a row of traveller icons. onBindViewHolder sizes the card from mComingFrom,
 * fills the views and sets a click that hands the row to MainActivity.selectView. It then stores
 * the row's traveller list in mTravllerRecycle for handleTrvellerView to fill from AppSession
 * data. The Context must be a MainActivity, because binding casts it.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Fragments.Home.FragmentDestination;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlaceToVisitAdapterTab extends RecyclerView.Adapter<PlaceToVisitAdapterTab.MyViewHolder> {
    Context context;
    /**
     * Backing rows; getItemCount reports its size, and each entry must carry a "placesImages"
     * array for the collage step.
     */
    ArrayList<JSONObject> mList;
    /**
     * jsonObject and jsonArray are per-bind scratch values overwritten for every row, which is why
     * the click listener looks the row up in mList when clicked.
     */
    JSONObject jsonObject, mJsonObject;
    JSONArray jsonArray;
    String mComingfrom;
    /**
     * Shared between onBindViewHolder and handleTrvellerView: binding assigns the current row's
     * list here, and the helper then configures whatever it holds.
     */
    private RecyclerView mTravllerRecycle;
    private AppSession mSession;
    private MainActivity mActivity;
    /**
     * Read on every bind to choose margins ("placetovisit") and screen-based width ("Dash"),
     * matched ignoring case; a null value fails at the first equalsIgnoreCase.
     */
    private String mComingFrom;

    public PlaceToVisitAdapterTab(Context context, ArrayList<JSONObject> mList, String mComingFrom) {
        this.context = context;
        this.mList = mList;
        this.mComingFrom = mComingFrom;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("TAG", "onCreateViewHolder called");
        // Uses the tab-specific item layout, whose placeCard is a CardView, unlike the phone
        // adapter's LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.place_to_visit_recycle_item_tab, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A Context that is not a MainActivity makes this cast throw ClassCastException.
        mActivity = (MainActivity) context;//needed for navigation
        mSession = AppSession.getInstance(context);
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        jsonArray = jsonObject.optJSONArray("placesImages");
        // Two fresh margin sets per bind, so adjusting the width below never leaks into other
        // cards: 20/8/0/15 px, or 15/8/15/15 px when mComingFrom is "placetovisit".
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams params2 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 8, 0, 15); // left, top, right, bottom
        params2.setMargins(15, 8, 15, 15); // left, top, right, bottom
        if (mComingFrom.equalsIgnoreCase("placetovisit"))
            holder.mPlaceCard.setLayoutParams(params2);
        else
            holder.mPlaceCard.setLayoutParams(params);

        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // Comes after setLayoutParams so the width is written into the params just set. For a 1440
        // px screen with several rows, 90 × 1440 = 129600, and dividing by 100 gives 1296 px; a
        // single row gets the full 1440.
        if (mComingFrom.equalsIgnoreCase("Dash")) {
            if (mList.size() > 1) {
                int val = 90;
                int cardWidth = val * screenWidth;
                holder.mPlaceCard.getLayoutParams().width = cardWidth / 100;
            } else {
                int val = 100;
                int cardWidth = val * screenWidth;
                holder.mPlaceCard.getLayoutParams().width = cardWidth / 100;
            }

        }

        // Clears any collage left from the row this recycled holder showed before. Image counts
        // outside 1 to 4 then leave it empty.
        holder.mllImageView.removeAllViews();
        // One layout per image count; image 0 goes to the first slot, and Glide keeps the
        // placeholder in each slot until that URL loads.
        if (jsonArray.length() == 1) {
            // With a null root the XML root's layout attributes are not applied, so addView gives
            // the view the LinearLayout's default params.
            View view = LayoutInflater.from(this.context).inflate(R.layout.placetovisit_one, null);
            holder.mllImageView.addView(view);
            ImageView imageView = view.findViewById(R.id.img_large);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(0).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
        } else if (jsonArray.length() == 2) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.placetovisit_two, null);
            holder.mllImageView.addView(view);
            ImageView imageView = view.findViewById(R.id.img_mideum1);
            ImageView imageView2 = view.findViewById(R.id.img_mideum2);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(0).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(1).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView2);
        } else if (jsonArray.length() == 3) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.placetovisit_three, null);
            holder.mllImageView.addView(view);
            ImageView imageView = view.findViewById(R.id.img_large);
            ImageView imageView2 = view.findViewById(R.id.img_mideum);
            ImageView imageView3 = view.findViewById(R.id.img_mideum2);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(0).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(1).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView2);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(2).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView3);

        } else if (jsonArray.length() == 4) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.placetovisit_four, null);
            holder.mllImageView.addView(view);
            ImageView imageView = view.findViewById(R.id.img_large);
            ImageView imageView2 = view.findViewById(R.id.img_mideum);
            ImageView imageView3 = view.findViewById(R.id.img_small1);
            ImageView imageView4 = view.findViewById(R.id.img_small2);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(0).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(1).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView2);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(2).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView3);
            Glide.with(this.context)
                    .load(jsonArray.optJSONObject(3).optString("image"))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView4);
        }
        holder.txt_city.setText(mList.get(position).optString("locationName"));
        holder.mTvCountryName.setText(jsonObject.optString("countryName"));

        // Compares the raw strings first for "0", then parses them for 1. For example, nights "0"
        // and days "2" gives "2" plus the day string, and nights "1" and days "1" gives the
        // one-night text, "1" and the day string. Nights "4" and days "1" gives the night string,
        // "1" and the day string, and nights "4" and days "5" uses both plural strings.
        if (jsonObject.optString("totalNights").equals("0")) {
            holder.mTvDuration.setText(jsonObject.optString("totalDays") + " " + this.context.getString(R.string.day));
        } else if (jsonObject.optString("totalDays").equals("0")) {
            holder.mTvDuration.setText(jsonObject.optString("totalNights") + " " + this.context.getString(jsonObject.optString("totalNights").equals("1") ? R.string.one_night_txt : R.string.night_txt));
        } else if(Integer.parseInt(jsonObject.optString("totalNights")) == 1) {
            holder.mTvDuration.setText(jsonObject.optString("totalNights") + " " + this.context.getString(R.string.one_night_txt) + " " + jsonObject.optString("totalDays") + " " + this.context.getString(jsonObject.optString("totalDays").equals("1") ? R.string.day : R.string.days));
        } else if(Integer.parseInt(jsonObject.optString("totalDays")) == 1) {
            holder.mTvDuration.setText(jsonObject.optString("totalNights") + " " + this.context.getString(R.string.night_txt) + " " + jsonObject.optString("totalDays") + " " + this.context.getString(R.string.day));
        } else {
            holder.mTvDuration.setText(jsonObject.optString("totalNights") + " " + this.context.getString(R.string.night_txt) + " " + jsonObject.optString("totalDays") + " " + this.context.getString(R.string.days));
        }

        // Replaced on each bind so a recycled holder never opens its previous row. The bundle
        // carries the serialized object as "all_data" and its pkgName as "package_name".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("all_data", mList.get(position).toString());
                bundle.putString("package_name", mList.get(position).optString("pkgName"));
                mActivity.selectView(5, bundle);
            }
        });

        // fill the traveller icons only while the list is still empty
        mTravllerRecycle = holder.itemView.findViewById(R.id.travllerRecycle);
        // Skips setup when the recycled holder's icon list already has child views, avoiding a new
        // adapter and a fresh parse of the session data.
        if (mTravllerRecycle.getChildCount() < 1) {
            handleTrvellerView();
        }
    }

    /**
     * Sets up mTravllerRecycle as a horizontal list with an empty TravllerIconListAdapter, then
     * parses the session's traveller JSON and passes the "travelerList" entries to it. Any
     * exception during parsing is caught and printed, and the row keeps an empty icon list.
     */
    private void handleTrvellerView() {
        ArrayList<JSONObject> mTravlerList = new ArrayList<>();
        TravllerIconListAdapter mAdapter = new TravllerIconListAdapter(context, new ArrayList<JSONObject>());
        mTravllerRecycle.setHasFixedSize(true);
        mTravllerRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Adding the decorator only when none exists stops recycled lists from stacking offsets.
        if (mTravllerRecycle.getItemDecorationCount() == 0)
            mTravllerRecycle.addItemDecoration(new FragmentDestination.ItemDecorator(-15));
        mTravllerRecycle.setAdapter(mAdapter);
        try {
            JSONObject obj = new JSONObject(mSession.getTravlerListAPIdata());
            JSONArray array = obj.optJSONArray("travelerList");
            for (int i = 0; i < array.length(); i++) {
                mTravlerList.add(array.optJSONObject(i));
            }
            mAdapter.UpdtaeList(mTravlerList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tracks the highest animated position; -1 ensures position 0 animates the first time it is
     * bound.
     */
    private int lastPosition = -1;

    /**
     * A row animates only when its position exceeds every earlier one, so scrolling back is still.
     * Binding 3 after 5 shows no animation, and because lastPosition is never reset, a refreshed
     * list animates only past the old maximum.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation slideIn = AnimationUtils.loadAnimation(this.context, R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(slideIn);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the row's views once when the item is inflated. The traveller list found here goes
     * into the adapter field, which binding later reassigns per row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_city, mTvCountryName, mTvDuration;
        private TextView mTvPoiName;
        LinearLayout mllImageView;
        CardView mPlaceCard;

        public MyViewHolder(View itemView) {
            super(itemView);

            mllImageView = itemView.findViewById(R.id.llImageView);
            txt_city = (TextView) itemView.findViewById(R.id.txt_city);
            mTvCountryName = (TextView) itemView.findViewById(R.id.txt_country);
            mTvDuration = (TextView) itemView.findViewById(R.id.tvDuration);
            mPlaceCard = itemView.findViewById(R.id.placeCard);
            mTravllerRecycle = itemView.findViewById(R.id.travllerRecycle);
        }
    }

    /**
     * Swaps the backing list and asks RecyclerView to rebind all visible rows.
     */
    public void UpdtaeList(ArrayList<JSONObject> mlist, JSONObject jsonObject, String comingfrom) {
        this.mList = mlist;
        mJsonObject = jsonObject;
        mComingfrom = comingfrom;
        notifyDataSetChanged();
    }

}
