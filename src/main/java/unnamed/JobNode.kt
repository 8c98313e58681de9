/*
 * Base for a handler node attached to a StatefulJob: it always reports itself active, has no
 * scope, and is invoked with a failure cause. Disposing detaches it from the job's state, either
 * by removing itself from a node list or by swapping itself for the empty state with
 * compare-and-set.
 */
package unnamed

public abstract class JobNode : InlineClassHelper(), DisposableHandle, ActiveStateHolder, Function1<Throwable?, kotlin.Unit> {
    public lateinit var job: StatefulJob

    final override val scope: AlwaysActiveJob?
    get() = null

    final override fun dispose() {
        val node = job
        while (true) {
            val current = node.currentState()
            if (current !is JobNode) {
                // the job still holds a node list: unlink this node from it
                if (current is ActiveStateHolder && current.scope != null) {
                    remove()
                }
                return
            }
            if (current !== this@JobNode) {
                return
            }
            // this node is the job's only state: replace it with the empty state
            val emptyState = CoroutineDelay.EMPTY_STATE
            // The compare-and-set is retried while the state is still this node; if another thread
            // changed it, the outer loop reads the new state and decides again.
            do {
                if (StatefulJob.stateUpdater.compareAndSet(node, current, emptyState)) {
                    return
                }
            } while (StatefulJob.stateUpdater.get(node) === current)
        }
    }
    public abstract fun onCancelled(cause: Throwable?)

    public open val parent: Job
        get() = job

    final override val isActive: Boolean
        get() = true

    public final override fun toString(): String {
        return "${javaClass.simpleName}@${Preconditions.hexAddress(this)}[job@${Preconditions.hexAddress(job)}]"
    }
}
