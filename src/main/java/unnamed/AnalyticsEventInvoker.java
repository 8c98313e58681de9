/*
 * Forwards one timed analytics callback to a listener: kind selects which static collector helper
 * receives the stored event time and long value, and every branch passes both unchanged with the
 * listener cast to AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {

        public final int kind;
        public final AnalyticsListener.EventTime eventTime;
        /**
         * Passed through untouched to each helper; this class never reads or changes it.
         */
        public final long timestamp;

        public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, long timestamp, int kind) {
            this.kind = kind;
            this.eventTime = eventTime;
            this.timestamp = timestamp;
        }

        @Override
        public final void invoke(Object listener) {
            // Kinds 0 to 2 have their own targets; 3 and any other value, including negatives, go
            // to U.
            switch (kind) {
                case 0:
                    DefaultAnalyticsCollector.S(eventTime, timestamp, (AnalyticsListener) listener);
                    return;
                case 1:
                    DefaultAnalyticsCollector.C(eventTime, timestamp, (AnalyticsListener) listener);
                    return;
                case 2:
                    DefaultAnalyticsCollector.H(eventTime, timestamp, (AnalyticsListener) listener);
                    return;
                default:
                    DefaultAnalyticsCollector.U(eventTime, timestamp, (AnalyticsListener) listener);
            }
        }
    }
