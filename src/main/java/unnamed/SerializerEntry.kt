package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The serializers that SerializerCache computed for one class, one Result per list of type
 * arguments (a failure is kept as well, so it is not computed again).
 */
class SerializerEntry {
    @JvmField
    val serializers = ConcurrentHashMap<List<*>, Result<Any?>>()
}

/**
 * SerializerCache's per-class store on a ClassValue: the entry of each class is made on its
 * first lookup and lives as long as the class. The kind is the one SerializerCache passes.
 */
class ClassEntryValue(val kind: Int) : ClassValue<SerializerEntry>() {
    override fun computeValue(type: Class<*>): SerializerEntry = SerializerEntry()
}
