package unnamed

/**
 * One cached lookup of ClassCache; a null serializer is cached too.
 */
class ClassCacheEntry(@JvmField val serializer: KSerializer<*>?)
