/*
 * Caches a nullable KSerializer for each Java class behind a KClass, computing it once through
 * compute. The kind given at construction picks the store: kind 1 uses a ConcurrentHashMap filled
 * lazily by get, and other kinds use a KClassCache built with this object.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

class ClassCache(
    val kind: Int,
    val compute: (KClass<*>) -> KSerializer<*>?,
) {
    val cache: Any =
        if (kind != 1) KClassCache(this) else (ConcurrentHashMap<Class<*>, Any>())

    fun get(type: KClass<*>): KSerializer<*>? {
        return when (kind) {
            0 -> {
                ((cache as KClassCache).get(type.java) as ClassCacheEntry).serializer
            }
            else -> {
                val map = cache as ConcurrentHashMap<Class<*>, Any>
                val javaClass = type.java
                var entry = map[javaClass]
                if (entry == null) {
                    // Wrapping the result in ClassCacheEntry lets a null serializer be cached,
                    // since ConcurrentHashMap rejects null values.
                    entry = ClassCacheEntry(compute.invoke(type))
                    // Two threads can miss together and both call compute. putIfAbsent keeps the
                    // first stored entry, so every caller returns that one.
                    val previous = map.putIfAbsent(javaClass, entry)
                    if (previous != null) {
                        entry = previous
                    }
                }
                (entry as ClassCacheEntry).serializer
            }
        }

    }
}
