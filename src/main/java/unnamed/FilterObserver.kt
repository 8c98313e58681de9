/*
 * Routes LiveData emissions to FilterFragment's screen, with the index fixed at construction
 * deciding which value type is expected and which part of the screen changes. invoke casts the
 * value and handles ad data, user info and playlist items inline, or passes it to onToggle,
 * onMovieData or onError, which switch on index again to pick the ad controller, banner, ranking
 * list or category slot. All state lives on the fragment: autoPlayController and playListSheet are
 * created lazily on the first matching emission and then reused. The category adapters are shared
 * by the data path, which appends pages, and the error path, which clears their loading flag.
 */
package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.UserInfo
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.filter.FilterFragment
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.Observer

/**
 * Works both as a plain function and as a LiveData Observer. The index must match the type the
 * observed source emits, since each branch's as cast throws ClassCastException when the value has
 * another type.
 */
class FilterObserver(val fragment: FilterFragment, val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit>, Observer<Any?> {
    /**
     * Observer callbacks reuse the function path, so both entry points behave the same.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        // Indices 1–3 and 12 carry Boolean toggles, 4–11 carry MovieData, and 15 and above carry
        // Error; 0, 13 and 14 are handled inline. Any index above 19 or below 0 falls into the
        // else branch and is treated as an Error for slot 6.
        when (index) {
            0 -> {
                val adData = value as AdData?
                if (adData != null && fragment.autoPlayController == null) {
                    fragment.mainActivity?.let { activity ->
                        fragment.autoPlayController = AdController(
                            activity = activity,
                            isAdEnabled = fragment.userViewModel.wasLoggedIn
                        )
                        fragment.autoPlayController?.setListener(fragment.fragmentCallback)
                        fragment.autoPlayController?.loadAd(adData)
                    }
                }
            }
            1 -> onToggle(value as Boolean?)
            2 -> onToggle(value as Boolean?)
            3 -> onToggle(value as Boolean?)
            4 -> onMovieData(value as MovieData?)
            5 -> onMovieData(value as MovieData?)
            6 -> onMovieData(value as MovieData?)
            7 -> onMovieData(value as MovieData?)
            8 -> onMovieData(value as MovieData?)
            9 -> onMovieData(value as MovieData?)
            10 -> onMovieData(value as MovieData?)
            11 -> onMovieData(value as MovieData?)
            12 -> onToggle(value as Boolean?)
            // Avatar and frame load independently, and each is skipped when its URL or view is
            // null. requireContext throws if the fragment is detached when the emission arrives.
            13 -> {
                val userInfo = value as UserInfo?
                userInfo?.avatarUrl?.let { url ->
                    fragment.binding?.avatarImage?.let { imageView ->
                        Glide.with(fragment.requireContext()).load(url).into(imageView)
                    }
                }
                userInfo?.avatarFrameUrl?.let { url ->
                    fragment.binding?.avatarFrameImage?.let { imageView ->
                        Glide.with(fragment.requireContext()).load(url).into(imageView)
                    }
                }
            }
            14 -> {
                val items = value as List<ItemMovieData>?
                if (items != null) {
                    // The sheet is created and wired to filterListener only once; later lists just
                    // replace the items in the existing sheet.
                    if (fragment.playListSheet == null) {
                        val headerTitle = fragment.getString(R.string.play_list_bottom_sheet_header_title_select)
                        fragment.playListSheet = PlayListBottomSheetFragment(headerTitle)
                        fragment.playListSheet?.playListHelper = fragment.filterListener
                    }
                    // toMutableList hands the sheet a new list rather than the emitted one.
                    fragment.playListSheet?.setPlayListItems(items.toMutableList<Any>())
                }
            }
            // In onError, indices 15–19 map to category adapters 1–5, and its else branch covers
            // slot 6.
            15 -> onError(value as Error?)
            16 -> onError(value as Error?)
            17 -> onError(value as Error?)
            18 -> onError(value as Error?)
            19 -> onError(value as Error?)
            else -> onError(value as Error?)
        }
    }

    /**
     * Clears the loading flag of the adapter chosen by index even when error is null. Only index
     * 15, the first category slot, also shows an error dialog, and only for a non-null error.
     */
    fun onError(error: Error?) {
        when (index) {
            15 -> {
                fragment.categoryAdapter1?.loading = false
                error?.let { fragment.mainActivity?.showErrorDialog(it) }
            }
            16 -> fragment.categoryAdapter2?.loading = false
            17 -> fragment.categoryAdapter3?.loading = false
            18 -> fragment.categoryAdapter4?.loading = false
            19 -> fragment.categoryAdapter5?.loading = false
            else -> fragment.categoryAdapter6?.loading = false
        }
    }

    /**
     * Indices 1 and 2 act only on true and ignore false and null. Index 3 uses both values. Every
     * other index (12 from invoke) passes a non-null value to the play button's setGone.
     */
    fun onToggle(visible: Boolean?) {
        when (index) {
            1 -> {
                if (visible == true) {
                    fragment.autoPlayController?.resumeAd()
                }
            }
            2 -> {
                if (visible == true) {
                    fragment.autoPlayController?.pauseAd()
                }
            }
            // When true, the banner container is hidden and the ad controller released. Otherwise
            // the container is shown, the controller is marked inactive, and it is then paused or
            // resumed depending on two user view-model flags.
            3 -> {
                if (visible == true) {
                    fragment.binding?.bannerAdContainer?.hide()
                    fragment.autoPlayController?.release()
                } else {
                    fragment.binding?.bannerAdContainer?.show()
                    fragment.autoPlayController?.isActive = false
                    // The checks run in this order, so when both flags are true pauseAd is called
                    // first and resumeAd last.
                    if (fragment.userViewModel.movieHistoryDelete.value == true) {
                        fragment.autoPlayController?.pauseAd()
                    }
                    if (fragment.userViewModel.userPlayListsState.value == true) {
                        fragment.autoPlayController?.resumeAd()
                    }
                }
            }
            else -> {
                if (visible != null) {
                    fragment.binding?.bannerPlayButton?.setGone(visible)
                }
            }
        }
    }

    /**
     * Indices 4 and 5 replace the whole list of the two ranking adapters, while 6–10 and the else
     * branch (11) append a page to category slots 1–6. Each case does nothing when movieData is
     * null.
     */
    fun onMovieData(movieData: MovieData?) {
        when (index) {
            4 -> {
                movieData?.let { data ->
                    fragment.topRankingAllName = data.label ?: fragment.getString(R.string.top_ranking_all_default)
                    fragment.binding?.topRankingAllTitle?.text = fragment.topRankingAllName
                    val items = data.data ?: ArrayList()
                    fragment.topRankingAdapter?.let {
                        it.movies = items
                        it.notifyDataSetChanged()
                    }
                    // True when the adapter or its list is null or the list is empty: for an empty
                    // list isNotEmpty gives false, and false != true is true.
                    val visible = fragment.topRankingAdapter?.movies?.isNotEmpty() != true
                    fragment.binding?.topRankingAllContainer?.setGone(visible)
                    // The banner is bound even when the list is empty.
                    fragment.bindBanner(adsBannerId = fragment.topRankingAllId, data)
                }
            }
            5 -> {
                movieData?.let { data ->
                    fragment.topRankingCountryName = data.label ?: fragment.getString(
                        R.string.top_ranking_country_all_default,
                        fragment.userViewModel.appPreferences.getUserCountry()
                    )
                    fragment.binding?.topRankingCountryTitle?.text = fragment.topRankingCountryName
                    val items = data.data ?: ArrayList()
                    fragment.topCountryRankingAdapter?.let {
                        it.movies = items
                        it.notifyDataSetChanged()
                    }
                    val visible = fragment.topCountryRankingAdapter?.movies?.isNotEmpty() != true
                    fragment.binding?.topRankingCountryContainer?.setGone(visible)
                    fragment.bindBanner(adsBannerId = fragment.topRankingCountryId, data)
                }
            }
            6 -> {
                movieData?.let { data ->
                    fragment.slotName1 = data.label ?: fragment.getCategoryTitle(fragment.slotId1)
                    fragment.binding?.slot1Title?.text = fragment.slotName1
                    // hasMore comes from a fragment flag, not from this response.
                    fragment.categoryAdapter1?.hasMore = fragment.rankingFlag1
                    val items = data.data ?: ArrayList()
                    // A null currentPage is passed as 0.
                    fragment.categoryAdapter1?.addMovies(items, data.currentPage ?: 0)
                    val visible = fragment.categoryAdapter1?.movies?.isNotEmpty() != true
                    fragment.binding?.slot1Container?.setGone(visible)
                    // The show-all button's setGone takes slotHasMore1, a fragment field this
                    // response does not change.
                    fragment.binding?.slot1ShowAll?.setGone(fragment.slotHasMore1)
                    fragment.bindBanner(adsBannerId = fragment.slotId1, data)
                }
            }
            7 -> {
                movieData?.let { data ->
                    fragment.slotName2 = data.label ?: fragment.getCategoryTitle(fragment.slotId2)
                    fragment.binding?.slot2Title?.text = fragment.slotName2
                    fragment.categoryAdapter2?.hasMore = fragment.rankingFlag2
                    val items = data.data ?: ArrayList()
                    fragment.categoryAdapter2?.addMovies(items, data.currentPage ?: 0)
                    val visible = fragment.categoryAdapter2?.movies?.isNotEmpty() != true
                    fragment.binding?.slot2Container?.setGone(visible)
                    fragment.binding?.slot2ShowAll?.setGone(fragment.slotHasMore2)
                    fragment.bindBanner(adsBannerId = fragment.slotId2, data)
                }
            }
            8 -> {
                movieData?.let { data ->
                    fragment.slotName3 = data.label ?: fragment.getCategoryTitle(fragment.slotId3)
                    fragment.binding?.slot3Title?.text = fragment.slotName3
                    fragment.categoryAdapter3?.hasMore = fragment.rankingFlag3
                    val items = data.data ?: ArrayList()
                    fragment.categoryAdapter3?.addMovies(items, data.currentPage ?: 0)
                    val visible = fragment.categoryAdapter3?.movies?.isNotEmpty() != true
                    fragment.binding?.slot3Container?.setGone(visible)
                    fragment.binding?.slot3ShowAll?.setGone(fragment.slotHasMore3)
                    fragment.bindBanner(adsBannerId = fragment.slotId3, data)
                }
            }
            9 -> {
                movieData?.let { data ->
                    fragment.slotName4 = data.label ?: fragment.getCategoryTitle(fragment.slotId4)
                    fragment.binding?.slot4Title?.text = fragment.slotName4
                    fragment.categoryAdapter4?.hasMore = fragment.rankingFlag4
                    val items = data.data ?: ArrayList()
                    fragment.categoryAdapter4?.addMovies(items, data.currentPage ?: 0)
                    val visible = fragment.categoryAdapter4?.movies?.isNotEmpty() != true
                    fragment.binding?.slot4Container?.setGone(visible)
                    fragment.binding?.slot4ShowAll?.setGone(fragment.slotHasMore4)
                    fragment.bindBanner(adsBannerId = fragment.slotId4, data)
                }
            }
            10 -> {
                movieData?.let { data ->
                    fragment.slotName5 = data.label ?: fragment.getCategoryTitle(fragment.slotId5)
                    fragment.binding?.slot5Title?.text = fragment.slotName5
                    fragment.categoryAdapter5?.hasMore = fragment.rankingFlag5
                    val items = data.data ?: ArrayList()
                    fragment.categoryAdapter5?.addMovies(items, data.currentPage ?: 0)
                    val visible = fragment.categoryAdapter5?.movies?.isNotEmpty() != true
                    fragment.binding?.slot5Container?.setGone(visible)
                    fragment.binding?.slot5ShowAll?.setGone(fragment.slotHasMore5)
                    fragment.bindBanner(adsBannerId = fragment.slotId5, data)
                }
            }
            else -> {
                // Index 11, and any other index routed here, fills category slot 6.
                movieData?.let { data ->
                    fragment.slotName6 = data.label ?: fragment.getCategoryTitle(fragment.slotId6)
                    fragment.binding?.slot6Title?.text = fragment.slotName6
                    fragment.categoryAdapter6?.hasMore = fragment.rankingFlag6
                    val items = data.data ?: ArrayList()
                    fragment.categoryAdapter6?.addMovies(items, data.currentPage ?: 0)
                    val visible = fragment.categoryAdapter6?.movies?.isNotEmpty() != true
                    fragment.binding?.slot6Container?.setGone(visible)
                    fragment.binding?.slot6ShowAll?.setGone(fragment.slotHasMore6)
                    fragment.bindBanner(adsBannerId = fragment.slotId6, data)
                }
            }
        }
    }
}
