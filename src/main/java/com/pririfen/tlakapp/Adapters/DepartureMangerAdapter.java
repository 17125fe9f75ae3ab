/*
 * Binds JSON contact objects into leave_layout rows, with a fall-down animation the first time
 * each position comes into view. The call and WhatsApp icons are hidden when their number is
 * empty. Their click handlers capture the number of the row being bound, so a recycled view acts
 * on its current contact. UpdtaeList swaps in a new list and redraws every row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One contact list of the support screen: the tour managers ("manager"), the tour guides ("guide")
 * or the company's contacts ("comanyContact"). Each row shows "name", "designation", "phone",
 * "city" and the "image" URL, with a call action on "phone" and a WhatsApp action on "whatsapp".
 */
public class DepartureMangerAdapter extends RecyclerView.Adapter<DepartureMangerAdapter.MyViewHolder> {

    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates too.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    String mType;

    public DepartureMangerAdapter(Context context, ArrayList<JSONObject> mList, String mType) {
        this.context = context;
        this.mList = mList;
        this.mType = mType;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        setAnimation(holder.itemView, position);

        JSONObject jsonObject = mList.get(position);
        // optString gives "" for a missing key, which the visibility checks below treat as no
        // number.
        final String phone = jsonObject.optString("phone");
        final String whatsapp = jsonObject.optString("whatsapp");

        holder.mTvName.setText(jsonObject.optString("name"));
        holder.mTvDesignation.setText(jsonObject.optString("designation"));
        holder.mTvPhone.setText(phone);
        holder.mTvCity.setText(jsonObject.optString("city"));

        // Unlike the country guide, "image" is loaded as a full URL with no prefix.
        Glide.with(context)
                .load(jsonObject.optString("image"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvImage);

        // Without a number there is nobody to call or message.
        holder.mIvCall.setVisibility(phone.isEmpty() ? View.GONE : View.VISIBLE);
        // Visibility is set on every bind because the view may be recycled from a row that had the
        // other state.
        holder.mIvWhatsapp.setVisibility(whatsapp.isEmpty() ? View.GONE : View.VISIBLE);

        holder.mIvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL fills in the dialer; the user places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // The number goes into the tel: URI as given, e.g. "tel:" followed by the row's
                // phone text.
                callIntent.setData(Uri.parse("tel:" + phone));
                context.startActivity(callIntent);
            }
        });

        holder.mIvWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WhatsApp takes the number in international form, digits only.
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                // Every non-digit is stripped, e.g. "+1 (555) 010-2030" becomes "15550102030".
                whatsappIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsapp.replaceAll("[^0-9]", "")));
                context.startActivity(whatsappIntent);
            }
        });
    }

    private void setAnimation(View view, int position) {
        // Only positions past the highest seen animate, so scrolling back does not replay it;
        // after rows 0 to 5 have appeared, binding row 3 again does nothing.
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
     * lastPosition is not reset, so in a new list only positions past the old highest animate.
     */
    public void UpdtaeList(ArrayList<JSONObject> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName, mTvDesignation, mTvPhone, mTvCity;
        ImageView mIvImage, mIvCall, mIvWhatsapp;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.nameTV);
            mTvDesignation = itemView.findViewById(R.id.designationTV);
            mTvPhone = itemView.findViewById(R.id.empIDTV);
            mTvCity = itemView.findViewById(R.id.cityTV);
            mIvImage = itemView.findViewById(R.id.employeeIV);
            mIvCall = itemView.findViewById(R.id.callIB);
            mIvWhatsapp = itemView.findViewById(R.id.whatsappIV);
        }
    }
}
