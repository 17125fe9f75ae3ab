// Stand-in for ScrollGalleryView's Picasso loader DSL (com.veinhorn.scrollgalleryview.loader.picasso.dsl),
// which no registry here serves: gallery items whose pictures the real Picasso loads from a URL.
package com.veinhorn.scrollgalleryview.loader.picasso.dsl;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.veinhorn.scrollgalleryview.MediaInfo;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public final class DSL {
    private DSL() {
    }

    public static MediaInfo image(final String url) {
        return new MediaInfo(new MediaLoader() {
            @Override
            public void loadMedia(ImageView imageView) {
                Picasso.get().load(url).into(imageView);
            }

            @Override
            public void loadThumbnail(ImageView imageView, int sizePx) {
                Picasso.get().load(url).resize(sizePx, sizePx).centerCrop().into(imageView);
            }
        });
    }
}
