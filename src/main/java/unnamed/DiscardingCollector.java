/*
 * A flow collector that takes each emitted value and drops it, returning at once; every user
 * shares the one static instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DiscardingCollector implements FlowCollector {

    public static final DiscardingCollector INSTANCE = new DiscardingCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
