/*
 * A Flow that can create another Flow from a coroutine context, a capacity and an overflow value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public interface DispatcherFactory extends Flow {

  Flow createSubDispatcher(CoroutineContext context, int capacity, int overflow);
}
