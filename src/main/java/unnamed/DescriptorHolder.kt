/*
 * Keeps a ready flag beside an ElementTracker whose callback references this holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal class DescriptorHolder(descriptor: StructDescriptor) {

    var ready = false

    val store = ElementTracker(descriptor, MarkerCallback(this))
}
