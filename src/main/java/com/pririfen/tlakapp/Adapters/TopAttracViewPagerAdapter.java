/*
 * Feeds a ViewPager with one image page per string in the list, loading the base path plus that
 * string with Glide. instantiateItem inflates each page, adds it to the container and returns the
 * view itself as the page key. destroyItem removes that same view. updateList swaps the list and
 * notifies the pager.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

public class TopAttracViewPagerAdapter extends PagerAdapter {
    Context context;
    ArrayList<String> mList;
    String path;
    ArrayList<Integer> pager;

    public TopAttracViewPagerAdapter(Context context, ArrayList<String> mList, String path) {
        this.context = context;
        this.mList = mList;
        this.path=path;
    }

    public void updateList(ArrayList<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.top_attrac_view_pager_items, container, false);
        ImageView mImageView = (ImageView) view.findViewById(R.id.imageView_pager);

        // The URL is the base path followed by the list entry. For example, path ".../img/" and
        // entry "a.jpg" give ".../img/a.jpg".
        String imagePath=path+ mList.get(position);
        Log.d("------URL------", imagePath);

        Glide.with(context)
                .load(imagePath)
                .placeholder(R.drawable.placeholder)
                .into(mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // PagerAdapter does not attach pages itself, so the view has to be added to the container
        // here.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Delegates to the default, which reports POSITION_UNCHANGED. notifyDataSetChanged alone
     * therefore does not rebuild pages that already exist.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
