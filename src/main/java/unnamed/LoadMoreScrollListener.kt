package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val owner: NewsPostAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager
        val isGrid = layoutManager is GridLayoutManager
        val adapter = owner
        // canScrollVertically(1) is false only at the bottom. hasReachedEnd and isLoading stop extra
        // requests past the last page or while one is pending.
        val canLoadMore = !recyclerView.canScrollVertically(1) && !adapter.hasReachedEnd && !adapter.isLoading
        if ((isGrid || layoutManager is LinearLayoutManager) && canLoadMore) {
            adapter.loader?.apply {
                fragment.newsListViewModel.loadNewsPosts(adapter.currentPage + 1)
            }
            // Marked after requesting page + 1, so later scroll events do not request the same
            // page again.
            adapter.isLoading = true
        }
    }
}
