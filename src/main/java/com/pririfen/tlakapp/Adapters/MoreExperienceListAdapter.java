/*
 * Lists attractions from JSON objects, showing each one's name, a "location, name" caption and an
 * image, with a map area on every row. Tapping the map area builds a Google Maps directions URL
 * from that row's latitude, longitude and URL-encoded name, then opens it in the Maps app. The
 * list comes from the constructor or from UpdtaeList, and getItemCount follows whichever list is
 * current. A row animates in only the first time a position higher than any bound before it
 * appears.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MoreExperienceListAdapter extends RecyclerView.Adapter<MoreExperienceListAdapter.MyViewHolder> {

    String mtag;
    private String mLocation;
    Context context;
    /**
     * Furthest position that has played the fall-down animation; -1 means no row has been bound
     * yet.
     */
    private int lastPosition = -1;
    private MainActivity mActivity;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;

    public MoreExperienceListAdapter(Context context, ArrayList<JSONObject> mList1) {
        this.context = context;
        this.mList=mList1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_attraction_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binding needs the Context to be a MainActivity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);

        holder.tv_pacename.setText(jsonObject.optString("poiName"));
        // The caption puts the location before the POI name, so "Paris" and "Louvre" give "Paris,
        // Louvre". A missing location key leaves ", Louvre".
        holder.tv_cityname.setText(jsonObject.optString("locationName")+", "+ jsonObject.optString("poiName"));

        Glide.with(context)
                .load(jsonObject.optString("poiImage"))
                .into(holder.grid_poi);

        /* For start the location of that POI*/
        holder.mllMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap reads mList at the bound position rather than the shared jsonObject
                // field. For example, latitude 48.86, longitude 2.33 and name "Eiffel Tower" give
                // daddr=48.86,2.33 (Eiffel%20Tower). Uri.encode escapes the name so its spaces and
                // symbols cannot break the query.
                String uri = "http://maps.google.com/maps?daddr=" + mList.get(position).optString("latitude") + "," + mList.get(position).optString("longitude") + " (" + Uri.encode(mList.get(position).optString("poiName")) + ")";
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                // Pinning the package means only the Google Maps app may take the intent; if that
                // app is absent, startActivity throws ActivityNotFoundException.
                intent.setPackage("com.google.android.apps.maps");
                context.startActivity(intent);
            }
        });

        holder.mllPoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



    }

    private void setAnimation(View viewToAnimate, int position) {

        // A row animates only when its position is above lastPosition; for example, after rows up
        // to 8 have been bound, rebinding row 5 skips the animation.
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

    public void UpdtaeList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView grid_poi;
        private TextView tv_pacename;
        private TextView tv_cityname;
        private LinearLayout mllMap,mllPoi;

        public MyViewHolder(View view) {
            super(view);
            grid_poi = view.findViewById(R.id.grid_poi);
            tv_pacename = view.findViewById(R.id.tv_pacename);
            tv_cityname = view.findViewById(R.id.tv_cityname);
            // llMap and llPoi are the two areas of the row that onBindViewHolder attaches click
            // listeners to.
            mllMap = view.findViewById(R.id.llMap);
            mllPoi = view.findViewById(R.id.llPoi);
        }
    }
}
