/*
 * Wraps either an analytics event time or a string together with a boolean. It acts as a listener
 * event or as a lazily computed value, depending on which constructor built it. invoke sends the
 * time and the flag to one of four collector methods picked by the kind. get passes the string and
 * the flag to a static method and returns its result.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import io.bidmachine.BidMachine;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyEventInvoker implements ListenerSet.Event, LazyValue
{
    public final int kind;
    public final Object value;
    public final boolean flag;

    public LazyEventInvoker(final AnalyticsListener.EventTime value, final int kind, final boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Valid only for instances from the flag and string constructor. On an instance built with an
     * event time, the String cast throws ClassCastException.
     */
    @Override
    public final Object get() {
        return BidMachine.i((String)this.value, this.flag);
    }

    /**
     * Valid only for instances built with an event time. The cast below runs before the switch, so
     * an instance from the string constructor, with kind 4, throws ClassCastException here.
     */
    @Override
    public final void invoke(final Object o) {
        final int kind = this.kind;
        final boolean flag = this.flag;
        final AnalyticsListener.EventTime value = (AnalyticsListener.EventTime)this.value;
        final AnalyticsListener analyticsListener = (AnalyticsListener)o;
        // Kinds 0, 1 and 2 have their own methods, and any other kind takes the default branch.
        switch (kind) {
            case 0: {
                DefaultAnalyticsCollector.L(value, flag, analyticsListener);
                return;
            }
            case 1: {
                DefaultAnalyticsCollector.q0(value, flag, analyticsListener);
                return;
            }
            case 2: {
                DefaultAnalyticsCollector.G(value, flag, analyticsListener);
                return;
            }
            default: {
                DefaultAnalyticsCollector.x(value, flag, analyticsListener);
                return;
            }
        }
    }

    /**
     * Fixes the kind at 4, outside the 0 to 2 range that invoke names, and stores the string where
     * the other constructor stores the event time.
     */
    public LazyEventInvoker(final boolean flag, final String value) {
        this.kind = 4;
        this.flag = flag;
        this.value = value;
    }
}
