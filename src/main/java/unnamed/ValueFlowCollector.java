/*
 * A SharedFlow that can also be emitted into as a FlowCollector, with extra accepts and clear
 * operations.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public interface ValueFlowCollector extends SharedFlow, FlowCollector {

  boolean accepts(Object value);

  void clear();

  @Override
  Object emit(Object value, Continuation continuation);
}
