// Stand-in for ScrollGalleryView's MediaLoader (com.veinhorn.scrollgalleryview.loader), which no
// registry here serves: puts one gallery item's picture into a view.
package com.veinhorn.scrollgalleryview.loader;

import android.widget.ImageView;

public interface MediaLoader {
    void loadMedia(ImageView imageView);

    /** A square thumbnail, sizePx on each side. */
    void loadThumbnail(ImageView imageView, int sizePx);
}
