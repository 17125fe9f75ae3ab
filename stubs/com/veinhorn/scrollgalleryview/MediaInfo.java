// Stand-in for ScrollGalleryView's MediaInfo (com.veinhorn.scrollgalleryview), which no registry
// here serves: one item of a gallery, with the loader that shows it.
package com.veinhorn.scrollgalleryview;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public final class MediaInfo {
    private final MediaLoader loader;

    public MediaInfo(MediaLoader loader) {
        this.loader = loader;
    }

    public MediaLoader getLoader() {
        return loader;
    }
}
