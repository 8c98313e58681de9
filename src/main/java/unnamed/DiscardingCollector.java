package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shared stateless instance that ignores every emitted value and returns without suspending.
 */
public final class DiscardingCollector implements km0 {

    public static final DiscardingCollector INSTANCE = new DiscardingCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
