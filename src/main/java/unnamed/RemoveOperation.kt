/*
 * An abstract lock-free operation whose unlink swings an Item's updater field away from this
 * operation: to target when next is null, and to previous otherwise.
 */
package unnamed

abstract class RemoveOperation(
    @JvmField val target: Item
) : LockFreeOperation<Any?>() {
    var previous: Item? = null

    final override fun unlink(op: Any?, next: Any?) {
        val affected = op as Item
        val isDecided = next === null
        val other = if (isDecided) target else previous
        if (other !== null) {
            val updater = Item.updater
            // The compare-and-set is retried only while the field still points at this operation;
            // if another thread has changed it, unlink returns without writing.
            do {
                if (updater.compareAndSet(affected, this, other)) {
                    if (isDecided) {
                        // previous must be set before an unlink with null next reaches here, or
                        // the !! throws.
                        target.completeAdd(previous!!)
                    }
                    return
                }
            } while (updater.get(affected) === this)
        }
    }
}
