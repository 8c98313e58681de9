/*
 * Iterable over one of three source shapes, chosen by kind. Kind 0 materializes a reactive
 * publisher into a LatestValueIterator, and kind 1 wraps the publisher in a NextValueIterator with
 * a fresh observer. Any other kind treats the source as a List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SourceIterable implements Iterable {

    public final Object source;
    public int kind;

    public SourceIterable() {
        // The default instance is an empty list with kind 2, so it takes the List branch.
        this(new ArrayList(2), 2);
    }

    @Override
    public final Iterator iterator() {
        // kind is mutable, so it is read once per call. Each call builds a new iterator, and for
        // kind 0 also a new subscription.
        int kind = this.kind;
        Object source = this.source;
        // kind selects how the source is iterated
        switch (kind) {
            case 0: {
                LatestValueIterator latestIterator = new LatestValueIterator();
                ReactiveStream.wrap((ReactivePublisher) source).materialize().subscribe(latestIterator);
                return latestIterator;
            }
            case 1: {
                NextValueObserver observer = new NextValueObserver();
                return new NextValueIterator((ReactivePublisher) source, observer);
            }
            default:
                return ((List) source).iterator();
        }
    }

    public SourceIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
