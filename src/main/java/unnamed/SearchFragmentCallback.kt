/*
 * One callback class serves several SearchFragment observers, with caseIndex choosing which
 * payload type it expects and which part of the fragment it updates. Each branch casts obj to its
 * own type and does nothing on null, except where noted. The fragment's views, adapters and bottom
 * sheets are all reached through nullable properties, so a branch skips any piece that is absent.
 * Indexes 0 to 6 are named cases, and any other index is treated as a search-history list.
 */
package unnamed

import android.view.View
import com.alrolio.R
import com.alrolio.base.api.model.CategoryData
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieData
import com.alrolio.mainapp.main.bottomsheet.filter.FilterBottomSheetDialogFragment
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.search.SearchFragment
import kotlin.jvm.internal.Lambda

class SearchFragmentCallback (
    val fragment: SearchFragment,
    val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> {
                (obj as Boolean?)?.let { visible ->
                    fragment.movieDetailBottomSheet?.overlayVisible = visible
                }
            }
            1 -> {
                // Any value other than exactly true, null included, grows the header by the status
                // bar height; for example, 100 plus 24 gives 124, and a second such call adds 24
                // again.
                if (obj != true) {
                    fragment.mainActivity?.statusBarHeight?.let { height ->
                        if (height > 0) {
                            fragment.binding?.headerView?.layoutParams?.apply {
                                this.height += height
                            }
                        }
                    }
                }
            }
            2 -> {
                (obj as CategoryData?)?.data?.let { categories ->
                    val filterItems = categories.map { category ->
                        FilterData(category.title ?: "")
                    }.toMutableList()

                    // The filter sheet is built from the first category list only; later lists are
                    // mapped but then dropped, and null titles become empty strings.
                    if (fragment.filterBottomSheet == null) {
                        fragment.filterBottomSheet = FilterBottomSheetDialogFragment(
                            filterItems,
                            fragment.dataListener,
                            true
                        )
                    }
                }
            }
            3 -> {
                (obj as List<String>?)?.let { items ->
                    if (fragment.playListBottomSheet == null) {
                        fragment.playListBottomSheet = PlayListBottomSheetFragment(
                            fragment.getString(R.string.play_list_bottom_sheet_header_title_select)
                        ).apply {
                            playListHelper = fragment.favoriteListener
                        }
                    }
                    // Unlike the sheet itself, which is built once, the items are replaced on
                    // every call.
                    fragment.playListBottomSheet?.setPlayListItems(items.toMutableList<Any>())
                }
            }
            4 -> {
                (obj as MovieData?)?.let { response ->
                    // Leave the ranking list untouched while the empty view is shown
                    if (fragment.binding?.emptyView?.visibility == View.VISIBLE) {
                        // This return leaves invoke itself because let is inline, so neither the
                        // list nor any view visibility changes.
                        return
                    }

                    // --- This is for "Most Popular" section ---
                    val results: List<ItemMovieData> = response.data ?: ArrayList()
                    fragment.rankingAdapter?.let { adapter ->
                        adapter.movies = results
                        adapter.notifyDataSetChanged()
                    }
                    // This counts as empty when there is no adapter, so both views also get
                    // setGone(true) in that case.
                    val noRankingData = fragment.rankingAdapter?.movies?.isEmpty() ?: true
                    fragment.binding?.recyclerView?.setGone(noRankingData)
                    fragment.binding?.emptyText?.setGone(noRankingData)
                }
            }
            5 -> {
                // The progress bar is hidden even when obj is null.
                fragment.binding?.progressBar?.hide()
                (obj as MovieData?)?.let { response ->
                    // --- Handle like a general search result for 'keywords' ---
                    val results: List<ItemMovieData> = response.data ?: ArrayList()
                    // A missing page number is passed as 0.
                    fragment.movieAdapter?.addMovies(results, response.currentPage ?: 0)
                    // Update UI based on results for the 'keywords' search
                    val adapter = fragment.movieAdapter
                    val noKeywordResults = adapter == null || adapter.movies.isEmpty()
                    // resultText gets setGone(true) once the adapter holds movies, and false when
                    // the adapter is missing or empty.
                    fragment.binding?.resultText?.setGone(!noKeywordResults)
                }
            }
            // This branch ignores obj: it hides progress, sets resultText the same way index 5
            // does, and clears the adapter's loading flag.
            6 -> {
                fragment.binding?.progressBar?.hide() // Hide progress bar
                val adapter = fragment.movieAdapter
                val noItems = adapter == null || adapter.movies.isEmpty()
                fragment.binding?.resultText?.setGone(!noItems)
                fragment.movieAdapter?.loading = false
            }
            else -> {
                (obj as List<SearchHistory>?)?.let { keywords ->
                    fragment.searchHistoryAdapter?.let { adapter ->
                        adapter.keywords = keywords
                        // The whole list is redrawn because keywords is replaced as a whole.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
