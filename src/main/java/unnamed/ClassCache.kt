package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

class ClassCache(
    val kind: Int,
    val compute: vk2,
) {
    /**
     * Kind 1 uses a ConcurrentHashMap, and every other kind uses wo.
     */
    val cache: Any =
        if (kind != 1) wo(this) else (ConcurrentHashMap<Class<*>, Any>())

    fun get(type: KClass<*>): f81? {
        return when (kind) {
            0 -> {
                ((cache as wo).get(type.java) as yk).a
            }
            else -> {
                val map = cache as ConcurrentHashMap<Class<*>, Any>
                val javaClass = type.java
                var entry = map[javaClass]
                if (entry == null) {
                    // A null result from compute is still wrapped and stored, so it is not
                    // computed again.
                    entry = yk(compute.invoke(type) as f81?)
                    // If two threads race, both may compute, but every caller ends up with the
                    // first entry stored.
                    val previous = map.putIfAbsent(javaClass, entry)
                    if (previous != null) {
                        entry = previous
                    }
                }
                (entry as yk).a
            }
        }

    }
}
