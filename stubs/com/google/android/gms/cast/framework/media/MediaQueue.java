// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

/** The receiver's queue as the sender sees it; with no receiver it stays empty. */
public class MediaQueue {

    private int cacheCapacity;

    MediaQueue() {
    }

    public void setCacheCapacity(int cacheCapacity) {
        this.cacheCapacity = cacheCapacity;
    }

    public int getItemCount() {
        return 0;
    }

    public int[] getItemIds() {
        return new int[0];
    }

    public MediaQueueItem getItemAtIndex(int index, boolean fetchIfNeeded) {
        return null;
    }
}
