package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class oi(
    context: CoroutineContext,
    @JvmField val c: Thread,
    @JvmField val d: rf0
) : n(context, true) {

    public override fun s(state: Any?) {
        // Wakes thread c unless completion runs on c itself.
        if (Thread.currentThread() !== c) {
            LockSupport.unpark(c)
        }
    }
}
