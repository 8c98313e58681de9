/*
 * Static entry points that mirror the MediaSourceEventListener callbacks. Each takes the listener
 * plus the window index, media period id and media load data of the event, and the load methods
 * also take a LoadEventInfo. Every body is empty: none reads its arguments or calls the listener,
 * so calling any of them has no effect on the listener.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public abstract class MediaSourceEventNotifier {
    /**
     * The format-change and upstream-discard variants carry only media load data, with no
     * LoadEventInfo.
     */
    public static void notifyDownstreamFormatChanged(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData loadData) {
    }

    public static void notifyLoadCanceled(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData loadData) {
    }

    public static void notifyLoadCompleted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData loadData) {
    }

    /**
     * Besides the load info and data, the error variant carries the IOException and a flag saying
     * whether the load was canceled.
     */
    public static void notifyLoadError(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
    }

    public static void notifyLoadStarted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData loadData) {
    }

    public static void notifyUpstreamDiscarded(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData loadData) {
    }
}
