/*
 * Packages one format-related analytics event as a ListenerSet.Event, capturing the event time,
 * the media Format and the DecoderReuseEvaluation. Each time the ListenerSet invokes it for a
 * registered listener, the listener is cast to AnalyticsListener. The listener and the captured
 * data are then handed to a static DefaultAnalyticsCollector method.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuseEvaluation;

    /**
     * The event selector is the last parameter, while the three event values come first.
     */
    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int event) {
        this.eventType = event;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuseEvaluation = decoderReuseEvaluation; }

    // eventType selects which collector callback is forwarded to the listener
    @Override
    public void invoke(Object listener) {
        // Event 0 routes to d0; every other value, including negative ones, falls into default and
        // routes to e0.
        switch (eventType) {
            default:
                // The cast throws ClassCastException if a listener in the set is not an
                // AnalyticsListener.
                DefaultAnalyticsCollector.e0(eventTime, format, decoderReuseEvaluation, (AnalyticsListener) listener);
                break;
            case 0:
                DefaultAnalyticsCollector.d0(eventTime, format, decoderReuseEvaluation, (AnalyticsListener) listener);
        }

    }
}
