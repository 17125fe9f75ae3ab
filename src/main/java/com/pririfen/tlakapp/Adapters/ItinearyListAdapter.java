/*
 * Shows day-by-day itinerary cards: a day image, a weather icon, a "Day N" label, a heading, a
 * temperature and an HTML description. The description starts at three lines and has a read-more
 * control that toggles between three and 100 lines. A card tap packs that day's fields into a
 * Bundle and hands it to MainActivity.selectView with code 6. The Context must be a MainActivity,
 * because each bind casts it. The lastPosition field persists across binds, so only rows further
 * down than any reached before animate.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItinearyListAdapter extends RecyclerView.Adapter<ItinearyListAdapter.MyViewHolder> {
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;
    private int lastPosition = -1;

    public ItinearyListAdapter(Context context, ArrayList<JSONObject> Mlist) {
        this.context = context;
        this.mList = Mlist;
    }

    @NonNull
    @Override
    public ItinearyListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.itineary_list_daywish_items, viewGroup, false);
        return new ItinearyListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItinearyListAdapter.MyViewHolder holder, final int position) {
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        // This field holds the last bound row; the click handler reads the row again through
        // mList.get(position).
        jsonObject = mList.get(position);
        Glide.with(context).load(jsonObject.optString("itinearyImage"))
                .placeholder(R.drawable.placeholder)
                .into(holder.img_itinearylist);

        // No placeholder is set for the icon, so the view stays empty until the load completes.
        Glide.with(context).load(jsonObject.optString("icon")).into(holder.img_cloud);

        holder.txt_itinearylist_day.setText(context.getString(R.string.day_txt)
                + " " + jsonObject.optString("dayNumber"));
        holder.txt_city.setText(jsonObject.optString("dayHeading"));
        // optDouble returns NaN when the key is missing or not numeric, and the format below then
        // prints "NaN°".
        double tmp = jsonObject.optDouble("currentTemp");
        // Example: 21.456 becomes "21.46"; String.format uses the default locale, so some locales
        // print "21,46".
        String tEmp = String.format("%.2f", tmp);
        holder.txt_degree.setText(tEmp + "°");

        // Html.FROM_HTML_MODE_LEGACY exists only from API 24; older devices fall back to the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.txt_itinearyList_desc.setText(Html.fromHtml(jsonObject.optString("description"), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.txt_itinearyList_desc.setText(Html.fromHtml(jsonObject.optString("description")));
        }

        // Both the line limit and the label are reset on every bind, because a reused holder may
        // still be expanded from a previous row.
        holder.txt_itinearyList_desc.setMaxLines(3);
        holder.txt_read_more.setText(context.getString(R.string.read_more_text));

        // The test counts characters of the rendered text (tags removed), not lines, so a
        // 120-character description that fits in three lines still shows the control.
        if (holder.txt_itinearyList_desc.getText().toString().length() > 100) {
            holder.txt_read_more.setVisibility(View.VISIBLE);
        } else {
            holder.txt_read_more.setVisibility(View.GONE);
        }


        // Toggles the description between collapsed and expanded
        holder.txt_read_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The expanded or collapsed state lives only in the control's label text, compared
                // against read_less_text.
                if (holder.txt_read_more.getText().toString().equalsIgnoreCase(context.getString(R.string.read_less_text))) {
                    holder.txt_itinearyList_desc.setMaxLines(3);
                    holder.txt_read_more.setText(context.getString(R.string.read_more_text));
                } else {
                    // Expanding means a limit of 100 lines, not an unlimited height.
                    holder.txt_itinearyList_desc.setMaxLines(100);
                    holder.txt_read_more.setText(context.getString(R.string.read_less_text));
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                System.out.println("######" + String.valueOf(mList.get(position)));
                Bundle bundle = new Bundle();

                // Each value is read with optString, so missing keys are put into the Bundle as
                // empty strings.
                bundle.putString("itinearyId", mList.get(position).optString("itinearyId"));
                bundle.putString("countryName", mList.get(position).optString("countryName"));
                bundle.putString("poiName", mList.get(position).optString("poiName"));
                bundle.putString("poiDescription", mList.get(position).optString("poiDescription"));
                bundle.putString("poiImage", mList.get(position).optString("poiImage"));
                bundle.putString("typeIcon", mList.get(position).optString("typeIcon"));

                bundle.putString("itinearyImage", mList.get(position).optString("itinearyImage"));
                bundle.putString("locationName", mList.get(position).optString("locationName"));
                bundle.putString("latitude", mList.get(position).optString("latitude"));
                bundle.putString("longitude", mList.get(position).optString("longitude"));

                // optJSONArray returns null when the key is absent or holds no array, so the next
                // two lines substitute "[]" and the receiver always gets an array string.
                JSONArray location = mList.get(position).optJSONArray("location");
                JSONArray attractions = mList.get(position).optJSONArray("attractions");
                bundle.putString("location", location != null ? location.toString() : "[]");
                bundle.putString("attractions", attractions != null ? attractions.toString() : "[]");
                bundle.putString("image_url", mList.get(position).optString("image_url"));
                bundle.putString("poi_type_url", mList.get(position).optString("poi_type_url"));

                // Code 6 and the bundle go to MainActivity.selectView, the same call the day-list
                // adapter makes.
                mActivity.selectView(6, bundle);

                JSONArray jsonarray = jsonObject.optJSONArray("locationObj");

            }
        });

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
     * Replaces the backing list and requests a full rebind; lastPosition keeps its value.
     */
    public void UpdtaeList(ArrayList<JSONObject> Mlist) {
        notifyDataSetChanged();
        this.mList = Mlist;
    }

    /**
     * Caches the card's two images and five text views once when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_itinearylist, img_cloud;
        private TextView txt_itinearylist_day, txt_city, txt_degree, txt_itinearyList_desc;
        private TextView txt_read_more;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            img_itinearylist = (ImageView) itemView.findViewById(R.id.img_itinearylist);
            img_cloud = (ImageView) itemView.findViewById(R.id.img_cloud);
            txt_itinearylist_day = (TextView) itemView.findViewById(R.id.txt_itinearylist_day);
            txt_city = (TextView) itemView.findViewById(R.id.txt_city);
            txt_degree = (TextView) itemView.findViewById(R.id.txt_degree);
            txt_itinearyList_desc = (TextView) itemView.findViewById(R.id.txt_itinearyList_desc);
            txt_read_more = (TextView) itemView.findViewById(R.id.txt_read_more);
        }
    }
}
