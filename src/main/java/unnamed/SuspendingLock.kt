package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Slot with a single waiter. States:
 *   `null` -- free
 *   [EntityBook.sentinel] -- taken, nobody waiting
 *   a continuation -- taken, a coroutine suspended in [await]
 */
class SuspendingLock : LockBase() {
    /**
     * The field is volatile because stateUpdater compares and sets it directly.
     */
    @Volatile
    private var _state: Any? = null

    override fun tryAcquire(op: LockOp): Boolean {
        // This fails whenever the slot is not free, including when a waiter is stored.
        if (_state != null) return false
        _state = EntityBook.sentinel
        return true
    }

    override fun release(op: LockOp): Array<Continuation<*>?> {
        _state = null
        return EMPTY_CONTINUATIONS
    }

    /**
     * Suspends until the slot is resumed; returns at once if its state has already changed.
     */
    suspend fun await() = suspendCancellableCoroutine<Unit> { cont ->
        // store the waiter only while the slot is still plainly taken
        if (stateUpdater.compareAndSet(this, EntityBook.sentinel, cont)) return@suspendCancellableCoroutine
        // If the state was not the sentinel (free, or already holding a waiter), the caller
        // resumes at once.
        cont.resume(Unit)
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SuspendingLock::class.java,
            Any::class.java,
            "_state"
        )
    }
}
