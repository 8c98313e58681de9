/*
 * Works like catch: collectCatching yields the thrown exception or null, and only a non-null
 * exception reaches transform, with downstream as its receiver.
 */
package unnamed

// 업스트림 수집 중 발생한 예외를 잡아 transform으로 넘긴다
class TransformingFlow(
    val upstream: Flow<Any?>,
    val transform: suspend FlowCollector<Any?>.(Throwable) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) {
        val result = Exceptions.collectCatching(
            upstream,
            downstream,
        ) as Throwable?
        if (result != null) {
            transform.invoke(downstream, result)
        }
    }
}
