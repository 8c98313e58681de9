/*
 * One collector class serves two flow operators, chosen by constructor. Mode 0 filters values by
 * key against a reference shared with the caller. Mode 1 re-emits each value inside a given
 * coroutine context. The four fields mean different things in each mode, so emit casts them
 * according to mode. The Suppress annotation lets the file reach coroutine-library internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * 두 가지 용도로 쓰이는 수집기.
 *
 * - mode 0: 키 선택 함수로 얻은 키가 이전 키와 같지 않을 때만 값을 다운스트림으로 전달한다.
 * - mode 1: 지정된 코루틴 컨텍스트에서 다운스트림으로 값을 전달한다.
 */
class DistinctUntilChangedCollector : FlowCollector<Any?> {
    /**
     * In mode 0, owner, state and target hold the DistinctConfig, the Ref and the downstream
     * collector. In mode 1 they hold the context, its thread-context elements and an
     * EmitToDownstream wrapper.
     */
    val mode: Int
    val owner: Any?
    val state: Any?
    val target: Any?

    constructor(
        config: DistinctConfig,
        ref: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>,
    ) {
        mode = 0
        owner = config
        state = ref
        target = downstream
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 1
        owner = context
        state = threadContextElements(context)
        target = EmitToDownstream(downstream, null)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val config = owner as DistinctConfig
                val key = config.keySelector.invoke(value)
                val ref = state as Ref.ObjectRef<Any?>
                // If the Ref starts at the NULL sentinel, keys 1, 1, 2 with plain equality emit
                // the first and third values.
                val previous = ref.element
                // 이전 키가 없거나 새 키와 다를 때만 전달한다
                if (previous === kotlinx.coroutines.flow.internal.NULL || !(config.areEquivalent.invoke(previous, key) as Boolean)) {
                    // The key is stored before emitting, so it stays recorded even if downstream
                    // suspends or throws.
                    ref.element = key
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // state was computed once in the constructor, so each emit reuses it.
                withContextUndispatched(
                    owner as CoroutineContext,
                    value,
                    state,
                    target as suspend (Any?) -> Unit,
                )
            }
        }
    }
}
