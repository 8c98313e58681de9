/*
 * Wraps compute, a TypeFactory, with a two-level memo keyed first by class, then by type-argument
 * list. cacheType picks the first level: 1 uses a ConcurrentHashMap that creates entries on
 * demand, and 0 uses a ClassEntryValue whose get supplies the entry.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass

class SerializerCache(val compute: TypeFactory, val cacheType: Int) {

    val cache: Any = when (cacheType) {
        1 -> ConcurrentHashMap<Class<*>, SerializerEntry>()
        else -> ClassEntryValue(1)
    }

    // Results, including failures, are cached per class and per list of type arguments
    fun getSerializer(kc: KClass<*>, types: ArrayList<*>): Result<Any?> {
        return when (cacheType) {
            0 -> {
                (cache as ClassEntryValue).get(kc.java).serializers.getOrPut(types) { runCatching {
                    compute.invoke(kc, types)
                } }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (cache as ConcurrentHashMap<Class<*>, SerializerEntry>).getOrPut(kc.java) {
                    SerializerEntry()
                }.serializers.getOrPut(types) { runCatching {
                    compute.invoke(kc, types)
                } }
            }
        }
    }
}
