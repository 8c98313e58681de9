/*
 * Asks for the next page from CategoryAdapter once the list reaches its end. On each scroll-state
 * change it checks whether the list can still scroll forward. If not, and this is not the last
 * page and no load is running, it notifies the listener with currentPage + 1 and sets loading.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(val state: CategoryAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager

        // GridLayoutManager extends LinearLayoutManager, so it must be tested first. Otherwise a
        // grid would take the horizontal branch.
        if (layoutManager is GridLayoutManager) {
            if (!recyclerView.canScrollVertically(1) && !state.isLastPage && !state.loading) {
                state.listener?.onStatusChanged(state.currentPage + 1)
                // Setting loading stops further requests until it is reset. For example, with
                // currentPage 2, page 3 is requested only once.
                state.loading = true
            }

        } else if (layoutManager is LinearLayoutManager) {
            if (!recyclerView.canScrollHorizontally(1) && !state.isLastPage && !state.loading) {
                state.listener?.onStatusChanged(state.currentPage + 1)
                state.loading = true
            }
        }

    }
}
