/*
 * Converts a batch of events into a0 entries that all carry this sender's session id, then hands
 * the whole list and that id to m.a.a in one call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnalyticsEventBatchSender implements io.bidmachine.analytics.internal.h {
    private final String sessionId;

    public AnalyticsEventBatchSender(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override // io.bidmachine.analytics.internal.h
    public void a(List events) {
        // Presizes the list to the batch size; collectionSizeOrDefault uses 10 only when the
        // argument is not a Collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(events, 10);
        ArrayList arrayList = new ArrayList(capacity);
        for (io.bidmachine.analytics.internal.h.a event : (List<io.bidmachine.analytics.internal.h.a>) events) {
            String value = event.a();
            // A null from event.a() becomes the empty string, so no entry is built with null in
            // that slot.
            if (value == null) {
                value = "";
            }
            // Only the value, the tag and path from event.c(), and event.b() vary per event; the
            // null, 0L and false arguments are the same for every entry.
            io.bidmachine.analytics.internal.a0 entry = new io.bidmachine.analytics.internal.a0(null, this.sessionId, 0L, value,
                    new io.bidmachine.analytics.internal.a0.a(event.c().getTag(), event.c().getPath()), event.b(), false);
            arrayList.add(entry);
        }
        io.bidmachine.analytics.internal.m.a.a(this.sessionId, arrayList);
    }
}
