/*
 * Routes clicks from several list adapters through one View.OnClickListener; kind chooses the
 * branch and fixes how target and argument are cast. Each branch reads a callback or listener held
 * by the adapter and forwards the click to it or to the fragment it wraps, so most branches do
 * nothing when that holder is null. Branch 1 also keeps the adapter's single selection in step,
 * then resets and refetches the episode lists of the owning fragment.
 */
package unnamed

import android.view.View
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieCategory
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.mainapp.main.bottomsheet.MovieDetailBottomSheet
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.search.SearchFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment

// One listener for several adapters; kind selects which click handler runs.
class SwitchClickListener(
    val target: Any,
    val argument: Any,
    val index: Int,
    val kind: Int
) : View.OnClickListener {

    /**
     * Fixes kind 1, with the range adapter as target and the block as argument, matching the casts
     * in branch 1.
     */
    constructor(target: EpisodeRangeAdapter, index: Int, argument: EpisodeBlock) :
        this(target, argument, index, 1)

    /**
     * Each branch casts target and argument to fixed types, so a kind built with other
     * objects throws ClassCastException on click.
     */
    override fun onClick(v: View) {
        when(this.kind){
            // Here target is the category and argument is the adapter, the reverse of the other
            // branches; a null or blank title drops the click.
            0 -> {
                var category = this.target as MovieCategory
                var adapter = this.argument as MovieCategoryAdapter
                if (!category.title.isNullOrBlank()) {
                    adapter.categoryCallback?.onCategoryClick(category)
                }
            }
            1 -> {
                var adapter = this.target as EpisodeRangeAdapter
                var block = this.argument as EpisodeBlock
                // A selectedIndex of -1 means nothing is selected. Example: with selectedIndex 2
                // and index 5, items[2] is cleared and 5 becomes selected; clicking 5 again leaves
                // its flag set.
                val previousIndex = adapter.selectedIndex
                if (previousIndex != -1 && previousIndex != index) {
                    adapter.items[previousIndex].isSelected = false
                }

                adapter.selectedIndex = index
                block!!.isSelected = true
                adapter!!.footer?.let { listener ->
                    val fragment = listener.fragment
                    // Skips the episode reload when the fragment is detached or its view is gone,
                    // but the range adapter below still refreshes.
                    if (!fragment.isDetached && !fragment.viewDestroyed) {
                        // Nothing reloads until the movie detail holds an id, which is narrowed to
                        // Int for the fetch.
                        fragment.viewModel.movieDetail.value?.id?.let { id ->
                            val intValue = id.toInt()
                            val episodeAdapter = fragment.episodeAdapter
                            val startPosition = block.startPosition
                            if (episodeAdapter != null) {
                                // The block's startPosition becomes the first adapter's current
                                // page. Both episode adapters are then emptied and their selection
                                // reset to -1 before the new fetch.
                                episodeAdapter.currentPage = startPosition
                            }
                            if (episodeAdapter != null) {
                                episodeAdapter.episodes = ArrayList()
                                episodeAdapter.pageIndex = 0
                                episodeAdapter.selectedPosition = -1
                                episodeAdapter.notifyDataSetChanged()
                            }
                            val episodeAdapter2 = fragment.episodeAdapter2
                            if (episodeAdapter2 != null) {
                                episodeAdapter2.episodes = ArrayList()
                                episodeAdapter2.currentPage = 0
                                episodeAdapter2.selectedPosition = -1
                                episodeAdapter2.notifyDataSetChanged()
                            }
                            // The fetch asks for pageSize episodes from startPosition; the cached
                            // response and episode index are cleared right after the request is
                            // issued.
                            fragment.viewModel.fetchEpisodeList(intValue, fragment.viewModel.pageSize, startPosition)
                            val viewModel = fragment.viewModel
                            viewModel.episodeResponse = null
                            viewModel.episodeIndex = 0
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
            2 -> {
                var adapter = this.target as ServerAdapter
                var data = this.argument as PlayingServerData
                var listener = adapter.listener
                if (listener != null) {
                    var fragment = listener.fragment
                    // The server dialog closes even when the entry has no url; only a non-null url
                    // saves the current playback state and starts the new video.
                    fragment.chooseServerDialog?.dismiss()
                    data.url?.let { fragment.savePlaybackState()
                        fragment.playVideo(it,false,false) }
                }
            }
            3 -> {
                var adapter = this.target as AnimeGridAdapter
                var data = this.argument as ItemMovieData
                var listener = adapter.listener
                if (listener != null) {
                    val fragment = listener.fragment
                    // The bottom sheet is built lazily once per fragment, taking the current
                    // loading state, or true when there is none.
                    if (fragment.movieDetailBottomSheet == null) {
                        fragment.movieDetailBottomSheet = MovieDetailBottomSheet(
                            fragment.viewModel.loadingState.value ?: true,
                            fragment.bottomSheetListener
                        )
                    }
                    val sheet = fragment.movieDetailBottomSheet
                    // dismissed works as a busy flag: it is set before show, so further clicks are
                    // ignored while it stays true, and a failed show clears it again. The show tag
                    // joins the sheet tag, the id and a fixed suffix; for example, a null tag and
                    // id 42 give "42Favorite".
                    if (sheet == null || !sheet.dismissed) {
                        sheet?.dismissed = true
                        sheet?.movie = data
                        try {
                            fragment.movieDetailBottomSheet?.show(
                                fragment.childFragmentManager,
                                (fragment.movieDetailBottomSheet?.tag ?: "") + (data.id ?: 0) + "Favorite"
                            )
                        } catch (e: IllegalStateException) {
                            // show() throws IllegalStateException after the fragment state is
                            // saved. The click is then logged and the flag cleared.
                            sheet?.dismissed = false
                            e.printStackTrace()
                        }
                    }
                }
            }
            4 -> {
                var adapter = this.target as HistoryAdapter
                var data = this.argument as ItemMovieData
                val helper = adapter.scrollHelper
                if (helper != null) {
                    val owner = helper.fragment
                    // helper.kind picks the fragment type the owner is cast to: 0 means
                    // HomeFragment and any other value ShowAllFragment. A null id or main activity
                    // opens nothing.
                    when (helper.kind) {
                        0 -> {

                            data.id?.let {
                                var fragment = owner as HomeFragment
                                fragment.mainActivity?.openMovie(
                                    it.toInt(),
                                    false,
                                    false
                                )
                            }
                        }
                        else -> {
                            data.id?.let {
                                var fragment = owner as ShowAllFragment
                                fragment.mainActivity?.openMovie(
                                    it.toInt(),
                                    false,
                                    false
                                )
                            }
                        }
                    }
                }
            }
            5 -> {
                var adapter = this.target as FeaturedMovieAdapter
                var data = this.argument as ItemMovieData
                // The safe calls make a missing listener a silent no-op.
                adapter?.listener?.onMovieSelected(data)
            }
            else -> {
                // Every kind outside 0 to 5, negative ones included, lands here.
                var adapter = this.target as MovieRankingAdapter
                var data = this.argument as ItemMovieData
                adapter.clickListener?.let {
                    it.fragment.showMovieDetail(data) }
            }
        }
    }
}
