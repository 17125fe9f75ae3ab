// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview), which no registry here serves:
// a swipeable pager of pictures above a scrolling strip of thumbnails (a tap on one shows it).
// Items added through from(view)...build() are added to the ones the view already shows. Zoomable
// pages are the PhotoView stand-in.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.veinhorn.scrollgalleryview.builder.GallerySettings;

import java.util.ArrayList;
import java.util.List;

public class ScrollGalleryView extends LinearLayout {
    private final List<MediaInfo> media = new ArrayList<>();
    private final ViewPager pager;
    private final LinearLayout thumbnails;
    private int thumbnailSize = 100;
    private boolean zoomEnabled;

    /**
     * Each page is an ImageView, or a PhotoView when zoom is on, built for its position and
     * removed again in destroyItem, whereas the library pages through fragments, which is why its
     * settings ask for a FragmentManager.
     */
    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = zoomEnabled ? new PhotoView(getContext()) : new ImageView(getContext());
            if (!zoomEnabled) {
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            media.get(position).getLoader().loadMedia(page);
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        HorizontalScrollView strip = new HorizontalScrollView(context);
        thumbnails = new LinearLayout(context);
        strip.addView(thumbnails);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static Builder from(ScrollGalleryView galleryView) {
        return new Builder(galleryView);
    }

    /** Shows the item at this position (0 is the first added). */
    public void setCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }

    private void addMedia(MediaInfo info) {
        media.add(info);
        adapter.notifyDataSetChanged();
        final int position = media.size() - 1;
        ImageView thumbnail = new ImageView(getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setOnClickListener(v -> setCurrentItem(position));
        LayoutParams params = new LayoutParams(thumbnailSize, thumbnailSize);
        params.setMargins(4, 4, 4, 4);
        thumbnails.addView(thumbnail, params);
        info.getLoader().loadThumbnail(thumbnail, thumbnailSize);
    }

    public static final class Builder {
        private final ScrollGalleryView view;
        private GallerySettings settings;
        private final List<MediaInfo> added = new ArrayList<>();

        private Builder(ScrollGalleryView view) {
            this.view = view;
        }

        public Builder settings(GallerySettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder add(MediaInfo info) {
            added.add(info);
            return this;
        }

        public ScrollGalleryView build() {
            if (settings != null) {
                view.thumbnailSize = settings.getThumbnailSize();
                view.zoomEnabled = settings.isZoomEnabled();
            }
            for (MediaInfo info : added) {
                view.addMedia(info);
            }
            return view;
        }
    }
}
