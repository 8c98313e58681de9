/*
 * Wraps a key-value map, an empty ConcurrentHashMap by default, with data-class equality.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

data class Properties(val data: Map<Any, Any> = ConcurrentHashMap())
