package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the last scroll state of an episode list.
 */
class ScrollListener : RecyclerView.OnScrollListener() {
    var scrollState = RecyclerView.SCROLL_STATE_IDLE

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollState = newState
    }
}
