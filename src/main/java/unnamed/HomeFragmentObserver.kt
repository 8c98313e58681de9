/*
 * Routes values from the home screen's observed data into HomeFragment's views and list adapters.
 * One class handles every stream, and the selector given to the constructor picks which branch
 * runs. invoke is the entry point: it casts the incoming value to the type that selector expects,
 * then either handles it inline (ad setup, watch history, notices, user images) or passes it to
 * onFlag, onMovieData or onError. Those helpers switch on the same selector again, so a selector
 * such as 27 or 28 that has no case of its own there falls to their else branch. All state lives
 * on the fragment; this class keeps only its two constructor values.
 */
package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.AppNoticeData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.MovieHistoriesData
import com.alrolio.base.api.model.UserInfo
import com.alrolio.mainapp.main.home.HomeFragment
import com.bumptech.glide.Glide

/**
 * Observer for the data shown on [HomeFragment]; [selector] picks the section or state
 * that this instance updates.
 */
class HomeFragmentObserver(val fragment: HomeFragment, val selector: Int) : Function1<Any?, Unit> {

    /**
     * Clears the loading flag of the adapter tied to the selector so that row stops showing a
     * pending load. invoke reaches this for selectors 6, 8, 10, 12, 15, 17, 19, 21, 23, 26 and 28,
     * and only selector 6 also reports the error. Selector 28 has no case of its own and lands in
     * the else branch, which clears favoriteAdapter3.
     */
    fun onError(error: Error?) {
        val f = fragment
        when (selector) {
            6 -> {
                f.section1Adapter?.loading = false
                // A null error still ends loading but opens no dialog, and nothing is shown when
                // the fragment has no mainActivity.
                if (error != null) {
                    f.mainActivity?.showErrorDialog(error)
                }
            }
            8 -> {
                f.movieHistoryAdapter?.loading = false
            }
            10 -> {
                f.section2Adapter?.loading = false
            }
            12 -> {
                f.section3Adapter?.loading = false
            }
            15 -> {
                f.section4Adapter?.loading = false
            }
            17 -> {
                f.section5Adapter?.loading = false
            }
            19 -> {
                f.section6Adapter?.loading = false
            }
            21 -> {
                f.section7Adapter?.loading = false
            }
            23 -> {
                f.favoriteAdapter1?.loading = false
            }
            26 -> {
                f.favoriteAdapter2?.loading = false
            }
            else -> {
                f.favoriteAdapter3?.loading = false
            }
        }
    }

    /**
     * Fills one titled movie row from a MovieData page, and ignores a null value entirely, leaving
     * the row as it was. The title uses the label when present and otherwise a fallback kept on
     * the fragment. Missing data becomes an empty list and a missing page number becomes 0.
     */
    fun onMovieData(md: MovieData?) {
        val f = fragment
        when (selector) {
            4 -> {
                if (md != null) {
                    // The fallback title is a format string filled with the user's country read
                    // from preferences.
                    f.binding?.itemTitle3?.text = md.label ?: f.getString(f.topRankingCountryTitle, f.homeViewModel.appPreferences.getUserCountry())
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    // Unlike the paged rows below, this row replaces its whole list and redraws it
                    // with notifyDataSetChanged, so earlier results are dropped rather than
                    // appended.
                    f.movieCountryTopRankingAdapter?.let { adapter ->
                        adapter.movies = movies
                        adapter.notifyDataSetChanged()
                    }
                    // Emptiness is read back from the adapter rather than from md.data, so a
                    // missing adapter also counts as empty. For example, md.data null gives an
                    // empty list, size 0, and itemContainer3 is hidden.
                    val isEmpty = (f.movieCountryTopRankingAdapter?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer3?.setGone(isEmpty)
                }
            }
            5 -> {
                if (md != null) {
                    f.binding?.itemTitle5?.text = md.label ?: f.featuredTitle
                    // hasMore is set before addMovies, so the adapter already holds the current
                    // flag when the new page is added.
                    f.section1Adapter?.hasMore = f.isFeaturedHasMore
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    // After the page is added, the row is hidden only if the adapter's whole list
                    // is empty. For example, a later page with no items keeps the row visible when
                    // an earlier page filled it.
                    f.section1Adapter?.addMovies(movies, currentPage)
                    val isEmpty = (f.section1Adapter?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer4?.setGone(isEmpty)
                    // The corner image follows a fragment flag, regardless of whether any movies
                    // arrived.
                    f.binding?.itemImage4?.setGone(f.isFeaturedRanking)
                }
            }
            9 -> {
                if (md != null) {
                    f.binding?.itemTitle7?.text = md.label ?: f.section1Title
                    // This and each following branch repeat the featured-row sequence for another
                    // row, pairing one fragment title fallback and two fragment flags with one
                    // adapter and one container/image pair in the binding.
                    f.section2Adapter?.hasMore = f.isSection1Ranking
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    f.section2Adapter?.addMovies(movies, currentPage)
                    val isEmpty = (f.section2Adapter?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer6?.setGone(isEmpty)
                    f.binding?.itemImage6?.setGone(f.isSection1HasMore)
                }
            }
            11 -> {
                if (md != null) {
                    f.binding?.itemTitle8?.text = md.label ?: f.section2Title
                    f.section3Adapter?.hasMore = f.isSection2Ranking
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    f.section3Adapter?.addMovies(movies, currentPage)
                    val isEmpty = (f.section3Adapter?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer7?.setGone(isEmpty)
                    f.binding?.itemImage7?.setGone(f.isSection2HasMore)
                }
            }
            13 -> {
                if (md != null) {
                    f.binding?.itemTitle9?.text = md.label ?: f.section3Title
                    f.section4Adapter?.hasMore = f.isSection3Ranking
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    f.section4Adapter?.addMovies(movies, currentPage)
                    val isEmpty = (f.section4Adapter?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer8?.setGone(isEmpty)
                    f.binding?.itemImage8?.setGone(f.isSection3HasMore)
                }
            }
            16 -> {
                if (md != null) {
                    f.binding?.itemTitle10?.text = md.label ?: f.section4Title
                    f.section5Adapter?.hasMore = f.isSection4Ranking
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    f.section5Adapter?.addMovies(movies, currentPage)
                    val isEmpty = (f.section5Adapter?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer9?.setGone(isEmpty)
                    f.binding?.itemImage9?.setGone(f.isSection4HasMore)
                }
            }
            18 -> {
                if (md != null) {
                    f.binding?.itemTitle1?.text = md.label ?: f.section5Title
                    f.section6Adapter?.hasMore = f.isSection5Ranking
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    f.section6Adapter?.addMovies(movies, currentPage)
                    val isEmpty = (f.section6Adapter?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer1?.setGone(isEmpty)
                    f.binding?.itemImage1?.setGone(f.isSection5HasMore)
                }
            }
            20 -> {
                if (md != null) {
                    f.binding?.itemTitle2?.text = md.label ?: f.section6Title
                    f.section7Adapter?.hasMore = f.isSection6Ranking
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    f.section7Adapter?.addMovies(movies, currentPage)
                    val isEmpty = (f.section7Adapter?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer2?.setGone(isEmpty)
                    f.binding?.itemImage2?.setGone(f.isSection6HasMore)
                }
            }
            22 -> {
                if (md != null) {
                    f.binding?.itemTitle11?.text = md.label ?: f.section7Title
                    f.favoriteAdapter1?.hasMore = f.isSection7Ranking
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    f.favoriteAdapter1?.addMovies(movies, currentPage)
                    val isEmpty = (f.favoriteAdapter1?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer10?.setGone(isEmpty)
                    f.binding?.itemImage10?.setGone(f.isSection7HasMore)
                }
            }
            24 -> {
                if (md != null) {
                    f.binding?.itemTitle12?.text = md.label ?: f.section8Title
                    f.favoriteAdapter2?.hasMore = f.isSection8Ranking
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    f.favoriteAdapter2?.addMovies(movies, currentPage)
                    val isEmpty = (f.favoriteAdapter2?.movies?.size ?: 0) == 0
                    f.binding?.itemContainer11?.setGone(isEmpty)
                    f.binding?.itemImage11?.setGone(f.isSection8HasMore)
                }
            }
            else -> {
                if (md != null) {
                    // Fallback branch: invoke reaches it with selector 27, and any other selector
                    // not listed above lands here if onMovieData is called directly.
                    f.binding?.contentTitle?.text = md.label ?: f.section9Title
                    f.favoriteAdapter3?.hasMore = f.isSection9Ranking
                    val movies = md.data ?: ArrayList<ItemMovieData>()
                    val currentPage = md.currentPage ?: 0
                    f.favoriteAdapter3?.addMovies(movies, currentPage)
                    val isEmpty = (f.favoriteAdapter3?.movies?.size ?: 0) == 0
                    f.binding?.contentContainer?.setGone(isEmpty)
                    f.binding?.contentImage?.setGone(f.isSection9HasMore)
                }
            }
        }
    }

    /**
     * Reacts to Boolean signals. Selectors 1 and 2 act only on true, so false and null do nothing.
     * Selector 3 treats null like false, and the else branch, reached by selector 14, ignores
     * null.
     */
    fun onFlag(flag: Boolean?) {
        val f = fragment
        when (selector) {
            1 -> {
                if (flag == true) {
                    // Either controller may still be null if invoke has not yet built it from
                    // AdData; the safe call then skips it.
                    f.slideshowTimer1?.showBannerAd()
                    f.slideshowTimer2?.showBannerAd()
                }
            }
            2 -> {
                if (flag == true) {
                    f.slideshowTimer1?.pause()
                    f.slideshowTimer2?.pause()
                }
            }
            3 -> {
                // The subtitle is hidden whenever the flag is not exactly true, before either
                // branch runs.
                f.binding?.subtitleText?.setGone(flag != true)
                if (flag == true) {
                    f.binding?.let {
                        it.topLayout?.show()
                        it.bottomLayout?.show()
                    }
                    f.slideshowTimer1?.start()
                    f.slideshowTimer2?.start()
                } else {
                    f.binding?.let {
                        it.topLayout?.hide()
                        it.bottomLayout?.hide()
                    }
                    // On this path both controllers are marked inactive first. Then the view
                    // model's current movieHistoryDelete and userPlayListsState values decide
                    // whether pause and showBannerAd also run, and both can run in the same call.
                    f.slideshowTimer1?.isActive = false
                    f.slideshowTimer2?.isActive = false
                    if (f.homeViewModel.movieHistoryDelete.value == true) {
                        f.slideshowTimer1?.pause()
                        f.slideshowTimer2?.pause()
                    }
                    if (f.homeViewModel.userPlayListsState.value == true) {
                        f.slideshowTimer1?.showBannerAd()
                        f.slideshowTimer2?.showBannerAd()
                    }
                }
            }
            else -> {
                if (flag != null) {
                    // setGone(flag) hides the side panel when the flag is true and shows it when
                    // false.
                    f.binding?.sidePanel?.setGone(flag)
                }
            }
        }
    }

    /**
     * Entry point for every emitted value. Each branch uses a nullable cast, so null passes
     * through to the null checks further on, while a non-null value of another type throws
     * ClassCastException.
     */
    override fun invoke(p: Any?) {
        val f = fragment
        when (selector) {
            0 -> {
                val adData = p as AdData?
                if (adData != null) {
                    // Each controller is created only while its field is null, so later AdData
                    // emissions are ignored once it exists. If mainActivity is null the field
                    // stays null and the next emission tries again. Both controllers load the same
                    // AdData but get different listeners.
                    if (f.slideshowTimer1 == null) {
                        f.mainActivity?.let {
                            f.slideshowTimer1 = AdController(it, f.homeViewModel.wasLoggedIn).also { t ->
                                t.setListener(f.pageClickListener)
                                t.loadAd(adData)
                            }
                        }
                    }
                    if (f.slideshowTimer2 == null) {
                        f.mainActivity?.let {
                            f.slideshowTimer2 = AdController(it, f.homeViewModel.wasLoggedIn).also { t ->
                                t.setListener(f.pageScrollListener)
                                t.loadAd(adData)
                            }
                        }
                    }
                }
            }
            1 -> onFlag(p as Boolean?)
            2 -> onFlag(p as Boolean?)
            3 -> onFlag(p as Boolean?)
            4 -> onMovieData(p as MovieData?)
            5 -> onMovieData(p as MovieData?)
            6 -> onError(p as Error?)
            7 -> {
                val histories = p as MovieHistoriesData?
                if (histories != null) {
                    // Watch-history row: the title falls back to a string resource when no label
                    // is given.
                    f.binding?.itemTitle6?.text = histories.label ?: f.getString(R.string.movie_histories_default)
                    val movies = histories.data ?: ArrayList<ItemMovieData>()
                    val currentPage = histories.currentPage ?: 0
                    // When the fragment's isTopRankingLoaded flag is set, the history list is
                    // emptied, its page reset to 0 and endReached cleared before the new items are
                    // added. The flag is cleared as well, so only the first history value after it
                    // starts fresh and later ones append.
                    if (f.isTopRankingLoaded) {
                        f.isTopRankingLoaded = false
                        f.movieHistoryAdapter?.let { adapter ->
                            adapter.items.clear()
                            adapter.page = 0
                            adapter.endReached = false
                            adapter.notifyDataSetChanged()
                        }
                    }
                    f.movieHistoryAdapter?.addMovies(movies, currentPage)
                    // Unlike the other rows, the container and its image are both hidden when the
                    // adapter ends up with no items.
                    val isEmpty = (f.movieHistoryAdapter?.items?.size ?: 0) == 0
                    f.binding?.itemContainer5?.setGone(isEmpty)
                    f.binding?.itemImage5?.setGone(isEmpty)
                }
            }
            8 -> onError(p as Error?)
            9 -> onMovieData(p as MovieData?)
            10 -> onError(p as Error?)
            11 -> onMovieData(p as MovieData?)
            12 -> onError(p as Error?)
            13 -> onMovieData(p as MovieData?)
            14 -> onFlag(p as Boolean?)
            15 -> onError(p as Error?)
            16 -> onMovieData(p as MovieData?)
            17 -> onError(p as Error?)
            18 -> onMovieData(p as MovieData?)
            19 -> onError(p as Error?)
            20 -> onMovieData(p as MovieData?)
            21 -> onError(p as Error?)
            22 -> onMovieData(p as MovieData?)
            23 -> onError(p as Error?)
            24 -> onMovieData(p as MovieData?)
            25 -> {
                val notice = p as AppNoticeData?
                if (notice != null) {
                    f.mainActivity?.let { activity ->
                        val message = notice.message
                        // A notice is shown only when its message has non-blank text and its id
                        // differs from the id stored under system_notice_not_show_id; a missing
                        // stored value reads as -1. For example, stored 5 with notice id 5
                        // suppresses the dialog, id 6 shows it, and a notice with no id always
                        // shows.
                        if (!message.isNullOrBlank()) {
                            val noticeId = notice.id
                            val storedId = activity.homeViewModel.appPreferences.sharedPreferences.getInt("system_notice_not_show_id", -1)
                            val shouldShow = noticeId == null || noticeId != storedId
                            if (shouldShow) {
                                // The dialog receives the notice and a NoticeListener built from
                                // the same activity and notice, and is shown at once.
                                SystemNoticeDialog(activity).apply {
                                    this.notice = notice
                                    callback = NoticeListener(activity, notice)
                                    show()
                                }
                            }
                        }
                    }
                }
            }
            26 -> onError(p as Error?)
            27 -> onMovieData(p as MovieData?)
            28 -> onError(p as Error?)
            else -> {
                // Any selector above 28, or below 0, is treated as user info, and a value of
                // another type throws on this cast too.
                val userInfo = p as UserInfo?
                if (userInfo != null) {
                    userInfo.avatarUrl?.let { url ->
                        f.binding?.avatarImage?.let {
                            // The avatar and frame images load independently, so one can be set
                            // while the other url is null. requireContext throws
                            // IllegalStateException if the fragment is not attached when the value
                            // arrives.
                            Glide.with(f.requireContext())
                                .load(url)
                                .into(it)
                        }
                    }
                    userInfo.avatarFrameUrl?.let { url ->
                        f.binding?.menuImage?.let {
                            Glide.with(f.requireContext())
                                .load(url)
                                .into(it)
                        }
                    }
                }
            }
        }
    }
}
