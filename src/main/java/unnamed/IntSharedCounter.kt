/*
 * Keeps an integer in a shared buffer whose newest slot, at index o() + k - 1, is read through
 * InternalUtils.g. addToLast adds to that value and passes the sum to a, and both run under the
 * object's lock.
 */
package unnamed

 class IntSharedCounter (bufferCapacity0: Int, minTakeCount: Int, bufferExtraCapacity: Int) : SharedFlowSlots(bufferCapacity0,minTakeCount,bufferExtraCapacity), ValueHolder {
    // newest buffered value
    override val value:Int
        @Synchronized
        get() = (InternalUtils.g(h!!, i + (o() + k - i).toInt() - 1L) as Number).toInt()

    @Synchronized
    fun addToLast(i: Int) {
        val lastValue = (InternalUtils.g(h!!, this.i + (o() + k - this.i).toInt() - 1L) as Number).toInt()
        a(lastValue + i)
    }
}
