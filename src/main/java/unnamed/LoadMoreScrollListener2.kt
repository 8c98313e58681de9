/*
 * Asks a HistoryAdapter's scrollHelper for the next page whenever the scroll state changes while
 * the list can't scroll further. The layout manager decides which axis is checked.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener2(val state: HistoryAdapter) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first. Otherwise
        // grids would fall into the horizontal check below.
        if (layoutManager is GridLayoutManager) {
            // Not loading, not at the last page, and the list can't scroll further: request the next page
            if (!recyclerView.canScrollVertically(1) && !state.endReached && !state.loading){
                state.scrollHelper?.loadPage(state.page+1)
                // Setting loading right after the request makes the guard above reject further
                // requests until loading is reset. For example, on page 3 only one loadPage(4) is
                // sent.
                state.loading=true
            }

        } else if (layoutManager is LinearLayoutManager) {
            if (!recyclerView.canScrollHorizontally(1) && !state.endReached && !state.loading) {
                state.scrollHelper?.loadPage(state.page + 1)
                state.loading = true
            }
        }
    }
}
