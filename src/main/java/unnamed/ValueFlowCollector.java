package unnamed;

import kotlin.coroutines.Continuation;

/**
 * emit takes a Continuation, so callers use it as a suspending function.
 */
public interface ValueFlowCollector extends SharedValueFlow, ValueSink {

  boolean accepts(Object value);

  void clear();

  @Override
  Object emit(Object value, Continuation continuation);
}
