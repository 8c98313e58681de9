package unnamed

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrolio.R
import com.alrolio.mainapp.main.filter.FilterFragment
import com.alrolio.mainapp.main.reviews.ReviewsFragment

/**
 * A screen's listener; target is the screen, kind its role. Kind 1 is the filter screen's page
 * scroll, handled as HomeFragmentCallbacks handles Home's: the filter bar goes away while the page
 * scrolls down, and the header darkens in steps from 400 px of scroll. Kind 4 is the reviews
 * list's pull-to-refresh: it reloads the list from its first page.
 */
class DispatchAdapter(val target: Any, val kind: Int) : NestedScrollView.OnScrollChangeListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = target as FilterFragment
        fragment.binding?.movieTypeButton?.setGone((scrollY - oldScrollY) > 0)
        val color = when {
            scrollY >= 700 -> R.color.home_header_gradient_70
            scrollY >= 600 -> R.color.home_header_gradient_60
            scrollY >= 500 -> R.color.home_header_gradient_50
            scrollY >= 400 -> R.color.home_header_gradient_40
            scrollY >= 0 -> R.color.home_header_bg
            else -> return
        }
        fragment.binding?.headerOverlay?.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), color))
    }

    override fun onRefresh() {
        when (kind) {
            else -> (target as ReviewsFragment).loadReviews(false)
        }
    }
}
