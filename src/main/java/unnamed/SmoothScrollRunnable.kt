/*
 * Runnable that smooth-scrolls owner's recyclerView to position when run. Every kind value takes
 * the same action.
 */
package unnamed

class SmoothScrollRunnable(
    val owner: EpisodeAdapter,
    val position: Int,
    val kind: Int,
) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.recyclerView.smoothScrollToPosition(position)
            else -> owner.recyclerView.smoothScrollToPosition(position)
        }
    }

}
