/*
 * A dispatcher that counts its users so it can shut down once none remain. Tasks pushed with
 * enqueue go into a growable ring buffer, and processNextTask pulls and runs them one at a time on
 * the caller's thread. Delayed resumes go to MainLoop by default.
 */
package unnamed

abstract class EventLoop : Dispatcher() {

    abstract fun getThread(): Thread

    var useCount = 0L

    var shutdownRequested = false

    var queue: ArrayQueue<ResumableTask>? = null

    /**
     * Unconfined users weigh 2^32, so their count lives in the high bits and other uses in the low
     * bits; only a non-unconfined increment sets shutdownRequested.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) threadCount else 1L
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) threadCount else 1L
        if (useCount <= 0) {
            if (shutdownRequested) {
                shutdown()
            }
        }
    }

    /**
     * This is true only while at least one unconfined use is counted; for example, 3 ordinary uses
     * give 3, which is far below 2^32.
     */
    val isUseCountPositive: Boolean
        get() = useCount >= threadCount


    final override fun limitedParallelism(parallelism: Int): Dispatcher {
        parallelism.checkParallelism()
        return this
    }

    fun enqueue(task: ResumableTask) {
        var queue = this.queue
        if (queue == null) {
            queue = ArrayQueue()
            queue.elements = arrayOfNulls(16)
            this.queue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Capacity is always a power of two, so masking with size-1 wraps the index: with 16
        // slots, tail 15 moves to 0.
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        // Buffer is full: double it and move the elements to the front
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any?>(size shl 1)
            // Example with 16 slots and head 5: slots 5..15 land at 0..10, then slots 0..4 at
            // 11..15, and tail becomes 16.
            elements.copyInto(destination = grown, startIndex = head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(
                destination = grown,
                destinationOffset = current.size - currentHead,
                endIndex = currentHead
            )
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }



    fun processNextTask(): Boolean {
        val queue = this.queue ?: return false
        val head = queue.head
        val tail = queue.tail
        var next: Any? = null
        if (head != tail) {
            val elements = queue.elements
            next = elements[head]
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            if (next == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        val task = next as ResumableTask? ?: return false
        task.run()
        return true
    }
    abstract fun shutdown()


    open fun scheduleResume(now: Long, task: DelayedResume) {
        MainLoop.instance.schedule(now, task)
    }

    abstract fun processNextDelay(): Long

    companion object {
        private const val threadCount = 4294967296L
    }
}
