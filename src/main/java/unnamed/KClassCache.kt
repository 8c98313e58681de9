/*
 * Caches one entry per Class, wrapping the factory's result for its KClass.
 */
package unnamed

class KClassCache(private val factory: ClassCache) : ClassValue<ClassCacheEntry>() {
    override fun computeValue(type: Class<*>): ClassCacheEntry {
        return ClassCacheEntry(factory.compute(type.kotlin))
    }

}
