package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrolio.mainapp.main.reviews.ReviewsFragment

/**
 * A screen's pull-to-refresh: kind 4 reloads the reviews list from its first page.
 */
class DispatchAdapter(val target: Any, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            else -> (target as ReviewsFragment).loadReviews(false)
        }
    }
}
