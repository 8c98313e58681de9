/*
 * Marker interface extending Kotlin's Continuation that adds no members of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineCallback extends Continuation {
}
