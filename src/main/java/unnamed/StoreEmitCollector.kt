/*
 * Keeps the emitted value in ref, then throws CollectionAbortException to stop the flow's
 * collection.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class StoreEmitCollector(private val ref: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        throw CollectionAbortException(this)
    }
}
