/*
 * Shows emergency contacts grouped by country as nested lists. Each outer row displays a
 * "countryName" and holds an inner RecyclerView driven by ContactDeatilAdapter, which is filled
 * from that country's "emergencyContacts" array. The inner adapter shows each contact's "name" and
 * its "value" parsed as HTML. Tapping the number opens the phone dialer prefilled with the
 * displayed text. Only the outer rows use the fall-down entry animation.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmergencyContactAdapter extends RecyclerView.Adapter<EmergencyContactAdapter.MyViewHolder> {

    /**
     * Highest outer position animated so far; -1 lets the first bind animate.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;

    public EmergencyContactAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emergency_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        setAnimation(holder.itemView, position);

        jsonObject = mList.get(position);

        // A new list is built on every bind, so a recycled row never keeps the contacts of the
        // country it showed before.
        ArrayList<JSONObject> valueList = new ArrayList<>();

        // optJSONArray returns null when the key is absent or is not an array, and the loop below
        // calls length() on it, so each country object needs this array.
        JSONArray mValueArray = jsonObject.optJSONArray("emergencyContacts");

        holder.mTvCountryName.setText(jsonObject.optString("countryName"));

        // Value Adapter
        holder.mRecycleContactDetails.setHasFixedSize(true);
        // The layout manager and a new, empty inner adapter are set on every bind, replacing
        // whatever a recycled holder had; rows reach the adapter through UpdateList after the
        // loop.
        holder.mRecycleContactDetails.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ContactDeatilAdapter mValueAdapter = new ContactDeatilAdapter(context, new ArrayList<JSONObject>());
        holder.mRecycleContactDetails.setAdapter(mValueAdapter);
        // Copies the JSON array into the list in order, e.g. an array with 3 entries gives 3 inner
        // rows.
        for (int i=0; i<mValueArray.length(); i++){
            valueList.add(mValueArray.optJSONObject(i));
        }
        mValueAdapter.UpdateList(valueList);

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

        TextView mTvCountryName;
        RecyclerView mRecycleContactDetails;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTvCountryName = itemView.findViewById(R.id.tvCountryName);
            mRecycleContactDetails = itemView.findViewById(R.id.recycleContactDetails);
        }
    }

    public void UpdateList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }

    /**
     * Adapter for one country's contacts. It is a non-static inner class, so each instance holds a
     * reference to the enclosing adapter. It has its own fields, which hide the outer ones of the
     * same names.
     */
    public class ContactDeatilAdapter extends RecyclerView.Adapter<ContactDeatilAdapter.MyViewHolder> {

        private int lastPosition = -1;
        Context context;
        ArrayList<JSONObject> mList;
        JSONObject jsonObject;

        public ContactDeatilAdapter(Context context, ArrayList<JSONObject> mList) {
            this.context = context;
            this.mList = mList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_detail_recycle_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            jsonObject = mList.get(position);

            holder.mTvContactName.setText(jsonObject.optString("name"));
            // The overload that takes FROM_HTML_MODE_COMPACT exists from API 24 (N) on; older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.mTvContactNumber.setText(Html.fromHtml(jsonObject.optString("value"), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.mTvContactNumber.setText(Html.fromHtml(jsonObject.optString("value")));
            }

            // The number to dial comes from the displayed text after HTML parsing, so tags in
            // "value" are stripped, e.g. "<b>112</b>" dials "112". ACTION_DIAL only opens the
            // dialer and does not place the call.
            holder.mTvContactNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + holder.mTvContactNumber.getText().toString()));
                    context.startActivity(callIntent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView mTvContactName, mTvContactNumber;

            public MyViewHolder(View itemView) {
                super(itemView);

                mTvContactName = itemView.findViewById(R.id.tvContactName);
                mTvContactNumber = itemView.findViewById(R.id.tvContactNumber);

            }
        }

        /**
         * Replaces the inner rows; the outer adapter calls it once per outer bind.
         */
        public void UpdateList(ArrayList<JSONObject> mList) {
            notifyDataSetChanged();
            this.mList = mList;
        }
    }
}
