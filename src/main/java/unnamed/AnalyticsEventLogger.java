/*
 * Reports analytics for one fixed event name and category. Each callback wraps its payload, either
 * a parameter map or an error, into an M record and passes that record to m.a.a.
 */
package unnamed;

import io.bidmachine.analytics.internal.M;

import java.util.Map;

public final class AnalyticsEventLogger implements io.bidmachine.analytics.internal.f {

    private final String eventName;
    private final String eventCategory;

    public AnalyticsEventLogger(String eventName, String eventCategory) {
        this.eventName = eventName;
        this.eventCategory = eventCategory;
    }

    /**
     * The map fills the slot that the error overload leaves null, and the reverse holds for
     * errors. The third slot is always 0L.
     */
    @Override public void a(Map params) {
        io.bidmachine.analytics.internal.m.a.a(new M(null, eventName, eventCategory, 0L, params, null));
    }

    @Override public void a(io.bidmachine.analytics.internal.j0 error) {
        io.bidmachine.analytics.internal.m.a.a(new M(null, eventName, eventCategory, 0L, null, error));
    }

}
