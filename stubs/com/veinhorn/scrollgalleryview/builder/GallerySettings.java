// Stand-in for ScrollGalleryView's GallerySettings (com.veinhorn.scrollgalleryview.builder), which
// no registry here serves: the thumbnail size and whether pictures zoom.
package com.veinhorn.scrollgalleryview.builder;

import androidx.fragment.app.FragmentManager;

public final class GallerySettings {
    private final int thumbnailSize;
    private final boolean zoomEnabled;

    private GallerySettings(int thumbnailSize, boolean zoomEnabled) {
        this.thumbnailSize = thumbnailSize;
        this.zoomEnabled = zoomEnabled;
    }

    /** The stand-in's pages are plain views, so it needs nothing of the fragment manager. */
    public static Builder from(FragmentManager fragmentManager) {
        return new Builder();
    }

    /** In pixels. */
    public int getThumbnailSize() {
        return thumbnailSize;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public static final class Builder {
        private int thumbnailSize = 100;
        private boolean zoomEnabled;

        public Builder thumbnailSize(int sizePx) {
            thumbnailSize = sizePx;
            return this;
        }

        public Builder enableZoom(boolean enable) {
            zoomEnabled = enable;
            return this;
        }

        public GallerySettings build() {
            return new GallerySettings(thumbnailSize, zoomEnabled);
        }
    }
}
