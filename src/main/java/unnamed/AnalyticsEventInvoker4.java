/*
 * Packages one video analytics callback as a ListenerSet event. The constructor used sets kind:
 * the (int, long) form gives kind 0 and the (long, int) form gives kind 1. invoke casts each
 * listener to AnalyticsListener and calls the matching method with the stored event time and
 * values.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker4
        implements ListenerSet.Event {
    /**
     * Set only by the constructors and read by invoke to pick the callback; only 0 and 1 are ever
     * assigned.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long longValue;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, int intValue, long longValue) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    /**
     * The swapped parameter order is what tells the two constructors apart. For example, new
     * AnalyticsEventInvoker4(t, 5L, 3) makes kind 1, and invoke then reports offset 5 over 3
     * frames.
     */
    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, long longValue, int intValue) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        long longValue = this.longValue;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int intValue = this.intValue;
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        // Kind 0 reports dropped frames and every other kind the frame processing offset.
        switch (kind) {
            default: {
                analyticsListener.onVideoFrameProcessingOffset(eventTime, longValue, intValue);
                return;
            }
            // Case 0 leaves the switch and reaches the dropped-frames call below, which passes
            // intValue as the frame count and longValue as the elapsed time.
            case 0: 
        }
        analyticsListener.onDroppedVideoFrames(eventTime, intValue, longValue);
    }
}
