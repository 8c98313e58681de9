/*
 * A coroutine whose completion unparks thread c; it subclasses internal kotlinx-coroutines API,
 * which the file-level suppressions and opt-in permit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

internal class BlockingCoroutine(
    context: CoroutineContext,
    @JvmField val c: Thread,
    @JvmField val d: kotlinx.coroutines.EventLoop
) : kotlinx.coroutines.AbstractCoroutine<Any?>(context, true, true) {

    public override fun afterCompletion(state: Any?) {
        // Wakes thread c unless completion runs on c itself.
        if (Thread.currentThread() !== c) {
            // If c is not parked yet, the permit makes its next park return at once.
            LockSupport.unpark(c)
        }
    }
}
