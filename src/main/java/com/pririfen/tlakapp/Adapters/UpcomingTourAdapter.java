/*
 * Pages through upcoming optional departures in a ViewPager, one page per JSON object in the list.
 * instantiateItem inflates a page and fills its banner, name, email and description. It also wires
 * a contact button that opens the dialler and a read-more button that expands or collapses the
 * description. It then attaches the page and returns the view itself as the page key.
 * isViewFromObject compares against that key, and destroyItem removes the same view.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class UpcomingTourAdapter extends PagerAdapter {

    ArrayList<JSONObject> mList;
    Context context;

    public UpcomingTourAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;


    }

    @Override
    public int getCount() {
        // One page per list entry; an empty list gives no pages.
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating with attachToRoot false leaves the page detached, so the explicit addView
        // below attaches it exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.upcoming_tour_recycle_item,
                container, false);

        ImageView ivBanner = view.findViewById(R.id.ivBanner);
        TextView mTvName = view.findViewById(R.id.tvName);
        TextView mTvEmail = view.findViewById(R.id.tvEmail);
        final TextView mTvDescription = view.findViewById(R.id.tvDescription);
        TextView mTvReadMore = view.findViewById(R.id.tvReadMore);
        TextView mTvContact = view.findViewById(R.id.tvContact);

        Glide.with(context)
                .load(mList.get(position).optString("optionalDepartureImage"))
                .placeholder(R.drawable.placeholder)
                .into(ivBanner);

        mTvName.setText(mList.get(position).optString("optionalDepartureName"));
        mTvEmail.setText(mList.get(position).optString("email"));
        mTvDescription.setText(mList.get(position).optString("description"));

        // A missing "phone" also reads as empty through optString, so the contact button is hidden
        // in both cases.
        if (mList.get(position).optString("phone").isEmpty()) {
            mTvContact.setVisibility(View.GONE);
        } else {
            mTvContact.setVisibility(View.VISIBLE);
        }

        mTvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // The phone is read again at click time from the same list entry; ACTION_DIAL only
                // opens the dialler with the number filled in and places no call.
                callIntent.setData(Uri.parse("tel:" + mList.get(position).optString("phone")));
                context.startActivity(callIntent);
            }
        });


        mTvReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle state lives in the button text: if it shows the read-less string, the
                // description collapses to 3 lines and the button switches to read more; otherwise
                // it expands to 100 lines.
                if (mTvReadMore.getText().toString().equalsIgnoreCase(context.getString(R.string.read_less_text))) {
                    mTvDescription.setMaxLines(3);
                    mTvReadMore.setText(context.getString(R.string.read_more_text));
                } else {
                    mTvDescription.setMaxLines(100);
                    mTvReadMore.setText(context.getString(R.string.read_less_text));

                }
            }
        });

        // The ViewPager expects instantiateItem to have added the page to the container before
        // returning it.
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The default PagerAdapter result is POSITION_UNCHANGED, so notifyDataSetChanged keeps
        // existing pages rather than rebuilding them.
        return super.getItemPosition(object);
    }


}
