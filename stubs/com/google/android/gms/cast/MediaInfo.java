// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast;

/** Plain holder of what would be sent to a receiver. */
public class MediaInfo {

    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final int streamType;
    private final String contentType;
    private final MediaMetadata metadata;
    private final long streamDuration;

    MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
    }

    public static class Builder {
        private final String contentId;
        private int streamType;
        private String contentType;
        private MediaMetadata metadata;
        private long streamDuration = -1L;

        /**
         * The Cast SDK throws IllegalArgumentException on a null or empty content ID and offers
         * getters such as getContentId; this stub checks nothing and never reads the value back.
         */
        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setStreamDuration(long streamDuration) {
            this.streamDuration = streamDuration;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, streamType, contentType, metadata, streamDuration);
        }
    }
}
