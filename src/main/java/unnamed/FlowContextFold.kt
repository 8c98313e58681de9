/*
 * A two-argument function whose behaviour is chosen by kind. Kind 0 is a fold step over a
 * coroutine context: it takes the running count and one element, and compares that element with
 * the entry under the same key in the holder's collect context. Kinds 1 and 2 ignore their Koin
 * scope and parameters and return the source cast to Application or Context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.app.Application
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class FlowContextFold(val source: Serializable, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(first: Any?, second: Any?): Any? {
    when (kind) {
      0 -> {
        // Counts context elements shared with the collecting context; for the job element it
        // also checks that the emitting coroutine descends from the collecting one
        var count = (first as Number).toInt()
        val element = second as CoroutineContext.Element
        val key = element.key
        val holder = source as ContextHolder
        val existing = holder.collectContext[key]
        // The job counts as shared only when the emitting job reaches the collecting job by
        // walking up its parents.
        if (key === kotlinx.coroutines.Job) {
          val expectedParent = existing as CoroutineJob?
          var current: CoroutineJob? = element as CoroutineJob?
          while (true) {
            if (current != null) {
              // The walk stops at the expected parent, or at the first job that is not a
              // ResumableCoroutine, which then stays as the result.
              if (current === expectedParent || current !is ResumableCoroutine) break
              val childJob = (current as kotlinx.coroutines.JobSupport).parentHandle
              if (childJob != null) {
                current = childJob.parent
                continue
              }
              // A job with no parent handle ends the walk at null, so the check passes only when
              // the collect context has no job.
              current = null
              break
            }
            current = null
            break
          }
          if (current !== expectedParent) {
            error("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $current, expected child of $expectedParent.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
          }
          // The job adds one only when the collect context holds a job; otherwise the count is
          // unchanged.
          if (expectedParent != null) {
            return Integer.valueOf(count + 1)
          }
          return Integer.valueOf(count)
        }
        if (element !== existing) {
          // A differing element pins the count to Int.MIN_VALUE, so later increments keep it
          // negative, e.g. MIN_VALUE plus 3.
          count = Integer.MIN_VALUE
        } else {
          count += 1
        }
        return Integer.valueOf(count)
      }
      1 -> {
        val scope = first as org.koin.core.scope.Scope
        val extras = second as org.koin.core.parameter.ParametersHolder
        return source as Application
      }
      else -> {
        val scope = first as org.koin.core.scope.Scope
        val extras = second as org.koin.core.parameter.ParametersHolder
        return source as android.content.Context
      }
    }
  }
}
