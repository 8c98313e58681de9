/*
 * Coroutine body that, when resumed, stores the captured key-set id on the activity and then
 * passes the prepared download helper to it. create copies the three captured values into a new
 * instance bound to the given completion. invoke builds that instance and runs its body at once
 * with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.google.android.exoplayer2.offline.DownloadHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DownloadHelperSuspendLambda(
    val activity: MainActivity,
    val downloadHelper: DownloadHelper,
    val keySetId: ByteArray,
    continuation: Continuation<Any?>?
) :

    SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return DownloadHelperSuspendLambda(
            activity,
            downloadHelper,
            keySetId,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DownloadHelperSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, so neither activity call is made.
        result.getOrThrow()
        activity.drmKeySetId = keySetId
        activity.onDownloadPrepared(downloadHelper)
        return Unit
    }
}
