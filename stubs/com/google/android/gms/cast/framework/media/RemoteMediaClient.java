// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

/** Control of a receiver's playback: with no receiver nothing is sent and nothing is playing. */
public class RemoteMediaClient {

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    private final MediaQueue mediaQueue = new MediaQueue();

    RemoteMediaClient() {
    }

    public void registerCallback(Callback callback) {
    }

    public void load(MediaLoadRequestData loadRequestData) {
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueRemoveItems(int[] itemIdsToRemove, JSONObject customData) {
    }

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    public MediaQueueItem getCurrentItem() {
        return null;
    }

    public MediaQueueItem getPreloadedItem() {
        return null;
    }
}
