package unnamed

import android.view.View
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieCategory
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.mainapp.main.bottomsheet.MovieDetailBottomSheet
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.search.SearchFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment

// One listener for several adapters; `$kind` selects which click handler runs.
class SwitchClickListener(
    val `$target`: Any,
    val `$argument`: Any,
    val `$index`: Int,
    val `$kind`: Int
) : View.OnClickListener {

    /**
     * Episode-range clicks always use kind 1. The argument order here differs from the primary
     * constructor.
     */
    constructor(`$target`: EpisodeRangeAdapter, `$index`: Int, `$argument`: EpisodeBlock) :
        this(`$target`, `$argument`, `$index`, 1)

    /**
     * Each branch casts `$target` and `$argument` to fixed types, so a `$kind` built with other
     * objects throws ClassCastException on click.
     */
    override fun onClick(v: View) {
        when(this.`$kind`){
            0x00000000 -> {
                var category = this.`$target` as MovieCategory
                var rm = this.`$argument` as MovieCategoryAdapter
                // Categories with a null or blank title are ignored.
                if (!category.title.isNullOrBlank()) {
                    rm.categoryCallback?.onCategoryClick(category)
                }
            }
            0x00000001 -> {
                var df = this.`$target` as EpisodeRangeAdapter
                var bf = this.`$argument` as EpisodeBlock
                val l = df.selectedIndex
                val b = this.`$index`
                // Only a different earlier selection is cleared. -1 means nothing was selected,
                // and re-clicking the same block keeps it selected.
                if (l != -1 && l != b) {
                    df.items[l].isSelected = false
                }

                df.selectedIndex = b
                bf!!.isSelected = true
                df!!.footer?.let { listener ->
                    val a1 = listener.fragment
                    // The reload is skipped once the detail fragment is detached or released, but
                    // the range list is still redrawn below.
                    if (!a1.isDetached && !a1.viewDestroyed) {
                        a1.viewModel.movieDetail.value?.id?.let { id ->
                            val intValue = id.toInt()
                            val k1 = a1.episodeAdapter
                            val a2 = bf.startPosition
                            if (k1 != null) {
                                // The range start is set before the fetch, so the new page begins
                                // at this block's startPosition.
                                k1.currentPage = a2
                            }
                            if (k1 != null) {
                                // Both episode lists are emptied and their selection reset, so the
                                // previous range's episodes are gone before the new ones arrive.
                                k1.episodes = ArrayList()
                                k1.pageIndex = 0
                                k1.selectedPosition = -1
                                k1.notifyDataSetChanged()
                            }
                            val z0 = a1.episodeAdapter2
                            if (z0 != null) {
                                z0.episodes = ArrayList()
                                z0.currentPage = 0
                                z0.selectedPosition = -1
                                z0.notifyDataSetChanged()
                            }
                            a1.viewModel.fetchEpisodeList(intValue, a1.viewModel.pageSize, a2)
                            val x = a1.viewModel
                            // The episode cache and its index are reset after the new range is
                            // requested.
                            x.episodeResponse = null
                            x.episodeIndex = 0
                        }
                    }
                }
                // Redraws so both the old and the new selected block refresh.
                df.notifyDataSetChanged()
            }
            0x00000002 -> {
                var bl = this.`$target` as ServerAdapter
                var data = this.`$argument` as PlayingServerData
                var j = bl.listener
                if (j != null) {
                    var a1 = j.fragment
                    // The dialog closes even when the server has no url. Then nothing plays.
                    a1.chooseServerDialog?.dismiss()
                    data.url?.let { a1.savePlaybackState()
                        a1.playVideo(it,false,false) }
                }
            }
            0x00000003 -> {
                var ej = this.`$target` as AnimeGridAdapter
                var data = this.`$argument` as ItemMovieData
                var n = ej.listener
                if (n != null) {
                    val a1 = n.fragment
                    if (a1.movieDetailBottomSheet == null) {
                        a1.movieDetailBottomSheet = MovieDetailBottomSheet(
                            a1.viewModel.loadingState.value ?: true,
                            a1.bottomSheetListener
                        )
                    }
                    val n1 = a1.movieDetailBottomSheet
                    // isShowing is set before show(), so a second tap while the sheet is up does
                    // nothing.
                    if (n1 == null || !n1.dismissed) {
                        n1?.dismissed = true
                        n1?.movie = data
                        try {
                            // The tag joins the sheet tag, the id (0 if null) and "Favorite". For
                            // example, a null tag and id 42 give "42Favorite".
                            a1.movieDetailBottomSheet?.show(
                                a1.childFragmentManager,
                                (a1.movieDetailBottomSheet?.tag ?: "") + (data.id ?: 0) + "Favorite"
                            )
                        } catch (e: IllegalStateException) {
                            // show() throws IllegalStateException after the fragment state is
                            // saved. The click is then logged and the flag cleared.
                            n1?.dismissed = false
                            e.printStackTrace()
                        }
                    }
                }
            }
            0x00000004 -> {
                var an = this.`$target` as HistoryAdapter
                var data = this.`$argument` as ItemMovieData
                val n = an.scrollHelper
                if (n != null) {
                    // kind 0 means the owner is a HomeFragment. Any other kind means a
                    // ShowAllFragment.
                    val ty = n
                    val kind = ty.kind
                    val b = ty.fragment
                    when (kind) {
                        0x00000000 -> {

                            // History items without an id are ignored.
                            data.id?.let {
                                var fragment = b as HomeFragment
                                fragment.mainActivity?.openMovie(
                                    it.toInt(),
                                    false,
                                    false
                                )
                            }
                        }
                        else -> {
                            data.id?.let {
                                var fragment = b as ShowAllFragment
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
            0x00000005 -> {
                var jn = this.`$target` as FeaturedMovieAdapter
                var data = this.`$argument` as ItemMovieData
                jn?.listener?.onMovieSelected(data)
            }
            else -> {
                // Every kind above 5 is treated as a ranking click.
                var dj = this.`$target` as MovieRankingAdapter
                var data = this.`$argument` as ItemMovieData
                dj.clickListener?.let {
                    it.fragment.showMovieDetail(data) }
            }
        }
    }
}
