/*
 * Packs two objects, an index and a type code into one callback that serves two roles. As a value
 * provider, execute schedules an event item on a holder's scheduler at the next index. As a
 * listener event, invoke forwards an event time, a media item and the index to one of two
 * collector methods, chosen by the type code.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventInvoker implements ValueProvider, ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event
{
    public final int eventType;
    public final Object arg0;
    public final Object arg1;
    public final int index;

    /**
     * The type code comes last, after the index, unlike the field order.
     */
    public EventInvoker(Object arg0, Object arg1, final int index, final int eventType) {
        this.eventType = eventType;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.index = index;
    }

    /**
     * This applies only to instances whose arg0 is a ServiceHolder with an EventSink scheduler and
     * whose arg1 is an EventItem. For example, index 2 schedules the item at 3 with the flag
     * false, and the method always returns null.
     */
    @Override
    public final Object execute() {
        final ServiceHolder serviceHolder = (ServiceHolder)this.arg0;
        final EventItem eventItem = (EventItem)this.arg1;
        ((EventSink)serviceHolder.scheduler).schedule(eventItem, this.index + 1, false);
        return null;
    }

    @Override
    public final void invoke(final Object o) {
        final int eventType = this.eventType;
        final int index = this.index;
        final Object arg1 = this.arg1;
        final Object arg2 = this.arg0;
        // Type 1 goes to the com.google collector, and every other code goes to the media3
        // collector. The listener, time and item must therefore belong to the matching library, or
        // a cast fails.
        switch (eventType) {
            case 1: {
                DefaultAnalyticsCollector.J((AnalyticsListener.EventTime)arg2, (MediaItem)arg1, index, (AnalyticsListener)o);
                return;
            }
            default: {
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.M((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime)arg2, (io.bidmachine.media3.common.MediaItem)arg1, index, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)o);
                return;
            }
        }
    }
}
