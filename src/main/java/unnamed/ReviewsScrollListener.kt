/*
 * Pages reviews on scroll. Whenever scrolling settles and the list cannot move further down, it
 * asks the reviews fragment's view model for the next page. The request uses the fragment's
 * current query, filters and order. The adapter's isLoading and hasMore flags gate these requests.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// 목록 끝에 닿으면 다음 리뷰 페이지를 요청한다
class ReviewsScrollListener(
    val adapter: ReviewAdapter,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager
        when (layoutManager) {
            is GridLayoutManager, is LinearLayoutManager -> {
                // canScrollVertically(1) is false only at the bottom edge, so a request fires only
                // once the last item is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!adapter.isLoading && !adapter.hasMore) {
                        val listener = adapter.adPresenter
                        if (listener != null) {
                            // The page number comes from adsPosition; for example, adsPosition 2
                            // requests page 3.
                            val nextPage = adapter.adsPosition + 1
                            val fragment = listener.reviewsFragment
                            fragment.listViewModel.fetchReviews(
                                fragment.query,
                                fragment.recommendFilter,
                                fragment.spoilerFilter,
                                fragment.reviewerFilter,
                                fragment.orderBy,
                                nextPage,
                            )
                        }
                        // Once hasMore is true the check above fails, so no further request is
                        // made until it is set back to false. This happens even when adPresenter
                        // is null.
                        adapter.hasMore = true
                    }
                }
            }
        }
    }
}
