/*
 * Holds a single value and notifies collectors when it changes. Writers go through updateState,
 * which swaps the value under the lock and then, outside the lock, wakes the SuspendingLock slot
 * of each collector. Each collector takes a slot, emits the current value when it differs from the
 * last one it emitted, and suspends on its slot until an update flags or resumes it. A null value
 * is stored as the NULL marker.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class StateFlowImpl(
    initialState : Any?
) : LockOp(), ValueSink, Flow2, DispatcherFactory{

    @Volatile private var _state : Any? = initialState
    /**
     * Odd while some thread is notifying slots, even when no notification is running.
     */
    private var sequence = 0

    override val value : Any?
        get() {
            val state = _state
            return if(state === NULL) null else state
        }

    override fun tryEmit(value: Any?): Boolean{
        setValue(value)
        return true
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    fun setValue(value: Any?){
        updateState(expectedState = null, value ?: NULL)
    }

    fun compareAndSet(expect: Any?, update: Any?) : Boolean {
        return updateState(expect ?: NULL, update ?: NULL)
    }

    fun updateState(expectedState: Any?, newState: Any): Boolean{
        var curSequence : Int
        var curSlots : Array<LockBase?>? = null
        synchronized(this){
            val oldState = _state

            // A null expectedState means an unconditional set; compareAndSet passes NULL for a
            // null expect, so its check stays conditional.
            if(expectedState != null && oldState != expectedState){
                return false
            }
            // An equal value changes nothing and wakes no collector.
            if(oldState == newState) return true

            _state = newState
            curSequence = sequence
            // Another thread is already notifying; adding 2 keeps the counter odd but different,
            // for example 3 becomes 5, so that thread sees the change and scans again.
            if(curSequence and 1 != 0){
                sequence = curSequence + 2
                return true
            }

            curSequence += 1
            sequence = curSequence
            curSlots = slots
        }

        while (true){
            // resume every suspended collector, or mark its slot as pending
            @Suppress("UNCHECKED_CAST")
            (curSlots as Array<SuspendingLock?>?)?.forEach { slot ->
                if (slot != null) {
                    while (true) {
                        val state = slot._state
                        // A null slot state means the slot is free and PENDING means it is already
                        // flagged; NONE becomes PENDING, and any other state is a waiting
                        // continuation, swapped to NONE and then resumed.
                        if (state == null || state === PENDING) break
                        if (state === NONE) {
                            if (SuspendingLock.stateUpdater.compareAndSet(slot, state, PENDING)) break
                        } else if (SuspendingLock.stateUpdater.compareAndSet(slot, state, NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as ResumableContinuation<Unit>).resumeWith(Result.success(Unit))
                            break
                        }
                    }
                }
            }

            synchronized(this){
                val curSequence2 = sequence
                // If no writer arrived during the pass, the counter is made even and the update
                // ends; otherwise the loop repeats with the newer slots.
                if(curSequence2 == curSequence){
                    sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = curSequence2
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {

        val slot = blockCollector() as SuspendingLock
        try{
            if(collector is FlowBlockCollector)collector.runBlock()

            var oldState : Any? = null
            val job = coroutineContext[Job]

            while (true){
                if(job != null && !job.isActive) throw job.cancellationException

                val newState = _state

                // oldState starts null, so the first pass always emits; later values are emitted
                // only when not equal to the last one emitted.
                if((oldState == null || oldState != newState)){
                    collector.emit(if(newState === NULL) null else newState)
                    oldState = newState
                }

                // a pending update skips the wait, otherwise suspend until the next one
                val previous = SuspendingLock.stateUpdater.getAndSet(slot, NONE)!!
                if(previous !== PENDING) slot.await()
            }
        }
        finally {
            releaseSlot(slot)
        }
    }

    override fun createSubDispatcher(context: CoroutineContext, capacity: Int, overflowMode: Int): Flow2 {
        // Only capacities 0, 1 and -2 combined with overflowMode 2 return this flow unchanged; any
        // other setting goes through fuseFlow.
        if((capacity < 0 || capacity > 1) && capacity != -2 || overflowMode != 2)
            return fuseFlow(this, context, capacity, overflowMode)

        return this
    }

    override fun createSlot(): LockBase {
        val slot = SuspendingLock()
        slot._state = null
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray() : Array<LockBase?> {
        return arrayOfNulls<SuspendingLock>(2) as Array<LockBase?>
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }
}
