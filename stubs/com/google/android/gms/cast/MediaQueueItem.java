// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast;

/** Plain holder of a queue entry; with no receiver it never gets an id. */
public class MediaQueueItem {

    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private final boolean autoplay;
    private final double preloadTime;

    MediaQueueItem(MediaInfo media, boolean autoplay, double preloadTime) {
        this.media = media;
        this.autoplay = autoplay;
        this.preloadTime = preloadTime;
    }

    public int getItemId() {
        return INVALID_ITEM_ID;
    }

    public static class Builder {
        private final MediaInfo media;
        private boolean autoplay = true;
        private double preloadTime;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media, autoplay, preloadTime);
        }
    }
}
