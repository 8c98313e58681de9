/*
 * Forwards each emitted value downstream; if downstream throws, it stores the exception in the
 * shared holder before rethrowing it.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class SafeCollector2<T>(val downstream: FlowCollector<T>, val exceptionHolder: Ref.ObjectRef<Throwable>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            exceptionHolder.element = e
            throw e
        }
    }
}
