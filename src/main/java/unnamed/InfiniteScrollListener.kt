/*
 * Requests the next page of favorites when the list is scrolled to its end. It reads and updates
 * the paging flags kept on AnimeGridAdapter.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(
    val state: AnimeGridAdapter,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // GridLayoutManager is tested first because it extends LinearLayoutManager, so a grid
        // would otherwise match the horizontal branch. Any other layout manager does nothing.
        when (recyclerView.layoutManager) {
            is GridLayoutManager -> {
                // The request fires only when the list cannot scroll further down, nothing is
                // loading and hasMore is false. Here hasMore works as a guard that blocks repeat
                // requests.
                if (!recyclerView.canScrollVertically(1) && !state.loading && !state.hasMore) {
                    // User has reached the end of the RecyclerView
                    val listener = state.listener
                    if (listener != null) {
                        // The next page is one past scrollState. For example, with a scrollState
                        // of 2, page 3 is requested with the playlist id (null when there is no
                        // playList) and pageSize.
                        val page = state.scrollState + 1
                        val fragment = listener.fragment
                        val viewModel = fragment.listViewModel
                        viewModel.loadFavorites(fragment.playList?.id, page, fragment.pageSize)
                    }

                    // The flag is set even when listener is null, so no further request fires
                    // until hasMore is set back to false.
                    state.hasMore = true
                }
            }
            is LinearLayoutManager -> {
                // For a linear list the end is checked horizontally instead of vertically. The
                // guards are the same as in the grid case.
                if (!recyclerView.canScrollHorizontally(1) && !state.loading && !state.hasMore) {
                    // User has reached the end of the RecyclerView
                    val listener = state.listener
                    if (listener != null) {
                        val page = state.scrollState + 1
                        val fragment = listener.fragment
                        val viewModel = fragment.listViewModel
                        viewModel.loadFavorites(fragment.playList?.id, page, fragment.pageSize)
                    }

                    state.hasMore = true
                }
            }
        }
    }
}
