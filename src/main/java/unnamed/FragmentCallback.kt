package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrolio.mainapp.main.showall.ShowAllFragment

/**
 * A screen's callback: target is the screen, kind its role. As the search screen's preview sheet
 * owner it is a MovieDetailActions; as the show-all grid's pull to refresh it empties the list and
 * loads page 1 again (the history grid with its own adapter).
 */
class FragmentCallback(val target: Any, val kind: Int) : MovieDetailActions, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val fragment = target as ShowAllFragment
        fragment.adapter?.clear()
        fragment.movieHistoryAdapter?.let { adapter ->
            adapter.items.clear()
            adapter.page = 0
            adapter.endReached = false
            adapter.notifyDataSetChanged()
        }
        fragment.viewModel.loadMovies(fragment.movieType, fragment.categoryLogicValue, fragment.category, 1, fragment.pageSize)
    }
}
