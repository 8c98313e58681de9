/*
 * Caches each KClass's JVM class name, computing it once per class even under concurrent lookups.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    @JvmField
    val classNameCache = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    fun getClassName(kc: KClass<*>): String {
        return classNameCache.computeIfAbsent(kc) { it.java.name!! }
    }
}
