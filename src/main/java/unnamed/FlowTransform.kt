package unnamed

class FlowTransform(private val function: Function<*>, private val arity: Int) {

    // Mode 0 maps a single value; any other mode maps the first two entries of an array of values
    @Suppress("UNCHECKED_CAST")
    suspend fun transform(collector: ValueCollector, value: Any?) {
        if (arity == 0) {
            val mapper = function as suspend (Any?) -> Any?
            collector.emit(mapper(value))
        } else {
            // The value must be an array with at least two entries; entries beyond the second are
            // ignored.
            val values = value as Array<Any?>
            val mapper = function as suspend (Any?, Any?) -> Any?
            collector.emit(mapper(values[0], values[1]))
        }
    }
}
