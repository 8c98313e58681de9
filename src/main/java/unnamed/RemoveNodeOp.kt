/*
 * Describes the removal of one list node in an atomic list operation. decide returns
 * EntityBook.EMPTY_MARKER only when the affected node is this op's node, and null otherwise.
 * perform records the affected node and its original next from a PrepareOp in two volatile fields,
 * through field updaters, so that the first stored values stay in place.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class RemoveNodeOp(
    node: ListHead
) : AtomicNodeDesc() {

    @JvmField
    val node: Item = node

    @Volatile
    private var _affectedNode: Any? = null

    @Volatile
    private var _originalNext: Any? = null

    final override fun affectedNode(): Item? = _affectedNode as Item?
    final override fun originalNext(): Item? = _originalNext as Item?

    fun requireAffectedNode(): Item = (_affectedNode as Item?)!!

    override fun decide(affected: Item): Any? =
        if (affected === node) EntityBook.EMPTY_MARKER
        else null

    final override fun perform(prepareOp: PrepareOp) {
        val affected = prepareOp.affected
        // Each field is stored only once: the first value set wins
        while (!affectedNodeUpdater.compareAndSet(this, null, affected) && affectedNodeUpdater.get(this) == null) {
        }
        while (!originalNextUpdater.compareAndSet(this, null, prepareOp.next) && originalNextUpdater.get(this) == null) {
        }
    }

    companion object {
        /**
         * The updaters find the private fields by name, so renaming _affectedNode or _originalNext
         * makes newUpdater throw when the class initializes.
         */
        @JvmField
        val affectedNodeUpdater = AtomicReferenceFieldUpdater.newUpdater<RemoveNodeOp, Any>(RemoveNodeOp::class.java, Any::class.java, "_affectedNode")

        @JvmField
        val originalNextUpdater = AtomicReferenceFieldUpdater.newUpdater<RemoveNodeOp, Any>(RemoveNodeOp::class.java, Any::class.java, "_originalNext")
    }
}
