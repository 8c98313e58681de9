/*
 * Static notify methods, each taking a DRM session listener, a window index and a media period id,
 * with a state or an exception added for two of them. Every body is empty, so a call returns
 * without reading its arguments or touching the listener.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaSource;

public abstract class DrmSessionEventHelper {

    public static void notifyKeysLoaded(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void notifyKeysRestored(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void notifyKeysRemoved(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void notifySessionReleased(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * The extra state argument is accepted but not read.
     */
    public static void notifySessionAcquired(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    public static void notifyDrmError(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception e) {
    }

    public static void notifyKeysChanged(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }
}
