/*
 * Carries one analytics event as an event time, an int payload and a selector, and replays it to
 * each listener that a ListenerSet hands to invoke. The selector picks which one of six static
 * collector methods receives the time, the payload and the listener, so one class serves several
 * int-valued event kinds.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event
{
    public final int eventId;
    public final AnalyticsListener.EventTime eventTime;
    public final int eventData;

    /**
     * The argument order differs from the field order: the selector comes last, after the time and
     * the payload.
     */
    public AnalyticsEventInvoker2(final AnalyticsListener.EventTime eventTime, final int eventData, final int eventId) {
        this.eventId = eventId;
        this.eventTime = eventTime;
        this.eventData = eventData;
    }

    /**
     * The object passed in must be an AnalyticsListener, or the cast throws ClassCastException
     * before any dispatch.
     */
    @Override
    public final void invoke(final Object o) {
        final int eventId = this.eventId;
        final AnalyticsListener.EventTime eventTime = this.eventTime;
        final int eventData = this.eventData;
        final AnalyticsListener analyticsListener = (AnalyticsListener)o;
        switch (eventId) {
            case 0: {
                DefaultAnalyticsCollector.o(eventTime, eventData, analyticsListener);
                return;
            }
            case 1: {
                DefaultAnalyticsCollector.f(eventTime, eventData, analyticsListener);
                return;
            }
            case 2: {
                DefaultAnalyticsCollector.r(eventTime, eventData, analyticsListener);
                return;
            }
            case 3: {
                DefaultAnalyticsCollector.V(eventTime, eventData, analyticsListener);
                return;
            }
            case 4: {
                DefaultAnalyticsCollector.m(eventTime, eventData, analyticsListener);
                return;
            }
            // Any selector outside 0 to 4, negative or 5 and above, lands here.
            default: {
                DefaultAnalyticsCollector.A(eventTime, eventData, analyticsListener);
                return;
            }
        }
    }
}
