// Stand-in for ScrollGalleryView's Picasso loader DSL (com.veinhorn.scrollgalleryview.loader.picasso.dsl),
// which no registry here serves: gallery items whose pictures the real Picasso loads from a URL.
package com.veinhorn.scrollgalleryview.loader.picasso.dsl;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.veinhorn.scrollgalleryview.MediaInfo;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public final class DSL {
    private static Picasso picasso;

    private DSL() {
    }

    public static MediaInfo image(final String url) {
        return new MediaInfo(new MediaLoader() {
            @Override
            public void loadMedia(ImageView imageView) {
                picasso(imageView.getContext()).load(url).into(imageView);
            }

            @Override
            public void loadThumbnail(ImageView imageView, int sizePx) {
                picasso(imageView.getContext()).load(url).resize(sizePx, sizePx).centerCrop().into(imageView);
            }
        });
    }

    /** The gallery's own Picasso (Picasso.Builder works the same in every Picasso 2 release). */
    private static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }
}
