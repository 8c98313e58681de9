/*
 * One class fills two roles, chosen by constructor and recorded in mode. Built with no arguments
 * (mode 1), filters and indices form a stack of entries and element indices with depth as the top
 * slot, and toString renders a path such as $.items[2] from it. Built with a filter array (mode
 * 0), depth is a length limit of 1024. In that mode filterStackTrace applies the filters and then
 * a StackTraceTrimmer to traces longer than the limit. The untyped fields are cast according to
 * the mode.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

/**
 * Traces the path of the serial descriptor.
 */
class PathTracker : StackTraceFilter {

    /**
     * In mode 1 this is the index of the top stack slot, -1 when empty; in mode 0 it is the trace
     * length at which filtering stops.
     */
    var depth: Int
    var filters: Any
    var indices: Any
    val mode: Int

    constructor() {
        mode = 1
        val initialCapacity = 8
        this.depth = -1
        filters = arrayOfNulls<Any>(initialCapacity)
        indices = IntArray(initialCapacity) { -1 }
    }

    constructor(stackTraceFilters: Array<StackTraceFilter>) {
        mode = 0
        val defaultDepth = 1024
        this.depth = defaultDepth
        filters = stackTraceFilters as Any
        indices = StackTraceTrimmer(defaultDepth, 0)
    }

    override fun filterStackTrace(stackTraceElement: Array<StackTraceElement>): Array<StackTraceElement> {
        // A trace at or under depth is returned unchanged, as the same array instance.
        if (stackTraceElement.size <= depth) {
            return stackTraceElement
        }
        var result: Array<StackTraceElement> = stackTraceElement
        for (filter: StackTraceFilter in (filters as Array<StackTraceFilter>)) {
            if (result.size <= depth) {
                break
            }
            // Every filter receives the original trace, and the loop stops as soon as the latest
            // result fits within depth.
            result = filter.filterStackTrace(stackTraceElement)
        }

        if (result.size > depth) {
            // If no filter brought the trace down to depth, the StackTraceTrimmer built with 1024
            // is applied to the last result.
            result = (indices as StackTraceTrimmer).filterStackTrace(result)
        }

        return result
    }

    fun buildPath(): String {
        val stringBuilder = StringBuilder("$")
        // Slots 0 through depth are walked inclusively, so with depth -1 the result is just $.
        for (i in 0..depth) {
            val filter = (filters as Array<*>)[i]
            when (filter) {
                is SerialDescriptor -> {
                    // A list entry appends [index] once its index is not -1, and any other
                    // descriptor appends .name only for a non-negative index. For example, a list
                    // at index 2 followed by a class at element 0 named id yields $[2].id.
                    if (filter.kind == StructureKind.LIST) {
                        if ((indices as IntArray)[i] != -1) {
                            stringBuilder.append("[").append((indices as IntArray)[i]).append("]")
                        }
                    } else {
                        if ((indices as IntArray)[i] >= 0) {
                            stringBuilder.append(".")
                            stringBuilder.append(filter.getElementName((indices as IntArray)[i]))
                        }
                    }
                }
                else -> {
                    // Any other entry except pathPlaceholder is printed through its toString
                    // inside ['...'].
                    if (filter !== pathPlaceholder) {
                        stringBuilder.append("['")
                        stringBuilder.append(filter)
                        stringBuilder.append("']")
                    }
                }
            }
        }

        return stringBuilder.toString()
    }

    fun grow() {
        // Capacity becomes twice depth and both arrays keep their prefix. New slots are null in
        // filters and 0, not -1, in indices.
        val newDepth = depth * 2
        filters = (filters as Array<*>).copyOf(newDepth)
        indices = (indices as IntArray).copyOf(newDepth)
    }

    override fun toString(): String {
        // Only mode 1 renders a path; mode 0 falls back to the inherited toString.
        return if (mode == 1) {
            buildPath()
        } else {
            super.toString()
        }
    }

    companion object {
        /**
         * Marks a slot that adds nothing to the path (kotlinx's JsonPath tombstone).
         */
        val pathPlaceholder = Any()
    }
}
