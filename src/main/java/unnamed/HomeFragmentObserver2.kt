/*
 * Reacts to values pushed from the home screen's view model, with kind choosing which stream it
 * handles: playlist items, a refresh flag, favorite categories, category data, the highlight
 * banner movies, or the top-ranking list. Each branch casts the value to the type that stream
 * carries and writes into the fragment's views, adapters and fields. Branches 2, 3 and 4 also read
 * the current value of another view-model state. As a result, favorite rows are rebuilt from
 * whichever input just changed, combined with the latest value of the other.
 */
package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.CategoryData
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.UserFavoriteCategory
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Lambda

/**
 * Extends the Kotlin Lambda base with arity 1, so it can be passed wherever a one-argument
 * function observer is expected.
 */
class HomeFragmentObserver2(private val fragment: HomeFragment, private val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as List<Any>?)?.let { playlistItems ->
                    if (fragment.playListSheet == null) {
                        // The sheet is built only once and then reused. Later updates just replace
                        // its items with a mutable copy of the list.
                        fragment.playListSheet = PlayListBottomSheetFragment(fragment.getString(R.string.play_list_bottom_sheet_header_title_select)).also {
                            it.playListHelper = fragment.playListAction
                        }
                    }
                    fragment.playListSheet?.setPlayListItems(playlistItems.toMutableList())
                }
            }
            1 -> {
                // A null or false value does nothing.
                if (value as Boolean? == true) {
                    fragment.refreshData(false)
                }
            }
            2 -> {
                (value as List<UserFavoriteCategory>?)?.let { playlistItems ->
                    fragment.loadCategoryRows(playlistItems)
                    // When favorite movies have not loaded yet, an empty list is used, so rows
                    // still build from the categories alone.
                    val categories = fragment.homeViewModel.userFavoriteMoviesState.value?.data ?: arrayListOf()
                    fragment.setupFavoriteRows(playlistItems, categories)
                }
            }
            3 -> {
                (value as CategoryData).data?.let { categories ->
                    val favorites = fragment.homeViewModel.playListDeleteState.value as List<UserFavoriteCategory>? ?: arrayListOf()
                    fragment.setupFavoriteRows(favorites, categories)
                }
            }
            4 -> {
                (value as MovieData?)?.let { movieData ->
                    val movies = movieData.data ?: arrayListOf()
                    // With no movies, the banner is left as it was and category rows are loaded
                    // from the stored favorites instead.
                    if (movies.isEmpty()) {
                        val list = fragment.homeViewModel.playListDeleteState.value as List<UserFavoriteCategory>?
                        list?.let { fragment.loadCategoryRows(it) }
                    } else {
                        // A random movie becomes both the banner and selectedMovie, and
                        // section1TypeRandom decides how its side title is built.
                        movies.random().apply {
                            fragment.selectedMovie = this
                            fragment.binding?.footerTitle?.text = this@apply.movieName ?: ""
                            val type = fragment.section1TypeRandom
                            // Ranking sections show the position and ranking name, others the categories
                            val title = if (type == 1 ||
                                type == 12 ||
                                type == 2 ||
                                type == 22
                            ) {
                                // Types 1 and 12 are top rankings and types 2 and 22 are weekly
                                // ones, with 12 and 22 naming the user's country. A label from the
                                // data overrides the default text.
                                val label = movieData.label ?: when (type) {
                                    1 -> fragment.getString(R.string.top_ranking_all_default)
                                    12 -> fragment.getString(
                                        R.string.top_ranking_country_all_default,
                                        fragment.homeViewModel.appPreferences.getUserCountry()
                                    )
                                    2 -> fragment.getString(R.string.weekly_ranking_all_default)
                                    22 -> fragment.getString(R.string.weekly_ranking_country_all_default, fragment.homeViewModel.appPreferences.getUserCountry())
                                    else -> fragment.getString(R.string.top_ranking_all_default)
                                }
                                fragment.binding?.iconImage?.setImageResource(
                                    if (type ==
                                        1 || type == 12
                                    ) R.drawable.ic_top_10 else R.drawable.top_weekly_tag
                                )
                                fragment.binding?.iconImage?.showView()
                                // The rank is the movie's first position in the list plus one, so
                                // the third movie shows rank 3.
                                fragment.getString(
                                    R.string.highlight_banner_ranking_desc,
                                    movies.indexOf(this)+1,
                                    label
                                )
                            } else {
                                fragment.binding?.iconImage?.hideView()
                                // Categories are joined with a middle dot, so [A, B, C] gives
                                // A・B・C, and no categories gives an empty title.
                                var text = ""
                                val dataList = this@apply.categories ?: arrayListOf()
                                if (dataList.isNotEmpty()) {
                                    if (dataList.size == 1) {
                                        text = dataList[0]
                                    } else {
                                        text = dataList[0]
                                        for (i in 1..dataList.lastIndex) {
                                            text += "・${dataList[i]}"
                                        }
                                    }
                                }
                                text
                            }
                            fragment.binding?.sideTitle?.text = title
                            this@apply.thumbnail?.let { thumb ->
                                fragment.binding?.footerImage?.let { footerImage -> Glide.with(fragment.requireContext()).load(thumb)
                                    .placeholder(R.drawable.placeholder_vertical)
                                    .into(footerImage)
                                }
                            }
                            // The close image shows whether the movie is already a favorite.
                            val listResource = if (this@apply.isFavorite == true) {
                                R.drawable.icon_favorite_36
                            } else {
                                R.drawable.ic_add
                            }
                            fragment.binding?.closeImage?.setImageResource(listResource)
                            // Each banner area gets its own listener, told apart by the codes 0 to
                            // 3.
                            fragment.binding?.footerImage?.setOnClickListener(HomeHighlightClickListener(fragment, this@apply, 0))
                            fragment.binding?.leftPanel?.setOnClickListener(HomeHighlightClickListener(this@apply, fragment, 1))
                            fragment.binding?.sidePanel?.setOnClickListener(HomeHighlightClickListener(this@apply, fragment, 2))
                            fragment.binding?.rightPanel?.setOnClickListener(HomeHighlightClickListener(fragment, this@apply, 3))
                            // Posts section1Listener to run after 60000 ms, which is one minute,
                            // each time a banner is shown.
                            fragment.handler.postDelayed(fragment.section1Listener, 60000)
                        }
                    }
                }
            }
            else -> {
                // Any other kind handles the top-ranking list. The refresh time is recorded even
                // when the value is null.
                fragment.lastRefreshTime = System.currentTimeMillis()
                (value as MovieData?)?.let { movieData ->
                    fragment.binding?.itemTitle4?.text = movieData.label ?: fragment.getString(fragment.topRankingAllTitle)
                    val movies = movieData.data ?: arrayListOf()
                    fragment.movieTopRankingAdapter?.apply {
                        this.movies = movies
                        notifyDataSetChanged()
                    }
                    // The header row is hidden when the adapter has no movies, including when the
                    // adapter is null.
                    fragment.binding?.headerContainer?.setGone((fragment.movieTopRankingAdapter?.movies?.size ?: 0) == 0)
                }
            }
        }
    }
}
