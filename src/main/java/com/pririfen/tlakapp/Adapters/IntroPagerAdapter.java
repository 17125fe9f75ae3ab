/*
 * Feeds a ViewPager with intro pages built from three parallel lists: image resource ids, headings
 * and body texts, read at the same index. The page count comes from the image list alone, so the
 * other two lists must be at least as long, or instantiateItem throws. instantiateItem inflates a
 * page, fills it, attaches it to the container and returns the view itself as the page key.
 * isViewFromObject then matches that key by identity, and destroyItem detaches it.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pririfen.tlakapp.R;

import java.util.ArrayList;

public class IntroPagerAdapter extends PagerAdapter {


    Context context;
    ArrayList<Integer> pager;
    ArrayList<String> heading, content;

    public IntroPagerAdapter(Context context, ArrayList<Integer> pager,ArrayList<String> heading, ArrayList<String> content) {
        this.context = context;
        this.pager = pager;
        this.heading = heading;
        this.content = content;
    }

    @Override
    public int getCount() {
        return pager.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.intro_pager_item, container, false);

        ImageView imageView = v.findViewById(R.id.image);
        TextView tvHeading = v.findViewById(R.id.tvDestination);
        TextView tvContent = v.findViewById(R.id.tvContent);

        // The drawable is set as the view's background, so it is stretched to the view's bounds
        // rather than scaled like an image source.
        imageView.setBackgroundResource(pager.get(position));
        tvHeading.setText(heading.get(position));
        tvContent.setText(content.get(position));
        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild
        // pages that already exist.
        return super.getItemPosition(object);
    }
}
