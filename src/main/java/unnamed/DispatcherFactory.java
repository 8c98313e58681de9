package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DispatcherFactory extends ValueFlow {

  /**
   * Builds a derived flow for the given context, capacity and overflow mode.
   */
  ValueFlow createSubDispatcher(CoroutineContext context, int capacity, int overflow);
}
