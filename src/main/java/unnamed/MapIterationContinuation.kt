/*
 * Holds the suspended state of SessionRepository.processEntries; its fields keep the maps,
 * iterator, entry objects and key across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MapIterationContinuation(@JvmField val owner: SessionRepository, continuation: Continuation<kotlin.Any?>): ContinuationImpl(continuation) {
    @JvmField var outerMap: Map<*, *>? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var entryState: EntryState? = null
    @JvmField var entryHandler: EntryHandler? = null
    @JvmField var innerMap: Map<*, *>? = null
    @JvmField var savedKey: kotlin.Any? = null
    @JvmField var savedResult: kotlin.Any? = null
    @JvmField var label: Int = 0
    public override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {
        this.savedResult = result
        // Setting the sign bit marks this call as a resumption while the lower bits keep the state
        // number; processEntries then gets this object back.
        this.label = Int.MIN_VALUE or this.label
        return owner.processEntries(this)
    }
}
