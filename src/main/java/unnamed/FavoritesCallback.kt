/*
 * One callback class serves the favorites screen, and the integer type fixed at construction picks
 * how the untyped argument is cast and handled. Code 0 creates and starts the ad controller while
 * none exists. Codes 1-4 and 7 react to a nullable Boolean by showing ads, toggling the loading
 * layout or resetting the list. Code 5 loads avatar images, code 6 feeds playlist items to a
 * lazily created bottom sheet, and code 8 appends a page of favorites to the adapter. All state it
 * touches lives on the fragment, its view model and its adapter.
 */
package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieFavoriteData
import com.alrolio.base.api.model.UserInfo
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.favorites.FavoritesFragment
import com.bumptech.glide.Glide

class FavoritesCallback(
    private val fragment: FavoritesFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A controller is built only when refreshHelper is still null and an activity is
                // attached, so a later ad payload never replaces an existing helper.
                val adData = p1 as AdData?
                if (adData != null && fragment.refreshHelper == null) {
                    val activity = fragment.mainActivity
                    if (activity != null) {
                        // The view model's wasLoggedIn value is passed as the controller's second
                        // constructor argument.
                        val adsEnabled = fragment.viewModel.wasLoggedIn
                        val controller = AdController(activity, adsEnabled)
                        fragment.refreshHelper = controller
                        // The fragment's listener is set before loadAd is called, so it is already
                        // in place when loading starts.
                        controller.setListener(fragment.refreshListener)
                        fragment.refreshHelper?.loadAd(adData)
                    }
                }
            }
            // Codes 1, 2, 3, 4 and 7 all carry a nullable Boolean, and the inner when splits them,
            // with 7 landing in its else branch.
            1, 2, 4, 3, 7 -> {
                val isVisible = p1 as Boolean?
                when (type) {
                    // For codes 1 and 2, a null or false flag does nothing.
                    1 -> if (isVisible == true) {
                        fragment.refreshHelper?.showBottomAd()
                    }
                    2 -> if (isVisible == true) {
                        fragment.refreshHelper?.showTopAd()
                    }
                    // True shows the loading layout and destroys the ad helper. False hides it,
                    // marks the playlist closed and re-shows ads according to two view-model
                    // flags.
                    3 -> {
                        if (isVisible == true) {
                            fragment.binding?.loadingLayout?.let { ViewUtils.show(it) }
                            fragment.refreshHelper?.destroy()
                        } else {
                            fragment.binding?.loadingLayout?.let { ViewUtils.hide(it) }
                            fragment.isPlaylistOpen = false
                            // The top ad returns only when movieHistoryDelete currently holds
                            // true; null counts as false. The same rule applies to
                            // userPlayListsState and the bottom ad.
                            if (fragment.viewModel.movieHistoryDelete.value == true) {
                                fragment.refreshHelper?.showTopAd()
                            }
                            if (fragment.viewModel.userPlayListsState.value == true) {
                                fragment.refreshHelper?.showBottomAd()
                            }
                        }
                    }
                    4 -> {
                        // A null flag leaves overlayVisible unchanged.
                        isVisible?.let { fragment.movieDetailBottomSheet?.overlayVisible = it }
                    }
                    else -> {
                        // Code 7 with true resets the screen to the all-playlists view. It clears
                        // the title count, the selected playlist and the adapter, and sets
                        // scrollState, the last page appended, back to 0.
                        if (isVisible == true) {
                            // postValue is used rather than setValue, so the value reaches
                            // observers asynchronously on the main thread.
                            fragment.viewModel.refreshCompleted.postValue(false)
                            fragment.binding?.playListTitle?.setText(fragment.getString(R.string.play_list_all))
                            fragment.binding?.totalCountText?.setText("")
                            fragment.playList = null
                            fragment.adapter?.run {
                                items.clear()
                                scrollState = 0
                                loading = false
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            5 -> {
                // The avatar and its frame load independently; a null URL or missing view skips
                // only that image.
                val userInfo = p1 as UserInfo?
                userInfo?.avatarUrl?.let { avatarUrl ->
                    fragment.binding?.avatar?.let { avatarView ->
                        Glide.with(fragment.requireContext()).load(avatarUrl).into(avatarView)
                    }
                }
                userInfo?.avatarFrameUrl?.let { avatarFrameUrl ->
                    fragment.binding?.avatarFrame?.let { avatarFrameView ->
                        Glide.with(fragment.requireContext()).load(avatarFrameUrl).into(avatarFrameView)
                    }
                }
            }
            6 -> {
                val items = p1 as List<ItemMovieData>?
                if (items != null) {
                    // The sheet is created once, with the select header and the fragment's
                    // bottom-sheet listener, and is then reused for every later item list.
                    if (fragment.playListSheet == null) {
                        val title = fragment.getString(R.string.play_list_bottom_sheet_header_title_select)
                        fragment.playListSheet =
                            PlayListBottomSheetFragment(title).apply {
                                playListHelper = fragment.bottomSheetListener
                            }
                    }
                    fragment.playListSheet?.setPlayListItems(items as MutableList<Any>)
                }
            }
            8 -> {
                val favoriteData = p1 as MovieFavoriteData?
                val data = favoriteData?.data ?: arrayListOf()
                val currentPage = favoriteData?.currentPage ?: 0
                val totalItems = favoriteData?.totalItems ?: 0
                fragment.currentPage = currentPage
                fragment.binding?.totalCountText?.setText(
                    fragment.getString(R.string.total_anime_label, totalItems)
                )
                // shouldReload is a one-shot flag: it is cleared, then the adapter is emptied so
                // the incoming page replaces the list instead of extending it.
                if (fragment.shouldReload) {
                    fragment.shouldReload = false
                    fragment.adapter?.run {
                        items.clear()
                        scrollState = 0
                        loading = false
                        notifyDataSetChanged()
                    }
                }
                fragment.adapter?.run {
                    // For example, with scrollState 1 and currentPage 2, non-empty data is
                    // appended and scrollState becomes 2, so a repeat of page 2 is then ignored.
                    // Empty data with a non-zero scrollState only sets loading. Empty data at
                    // scrollState 0 still takes the append branch and records the page.
                    if (scrollState != currentPage) {
                        if (data.isEmpty() && scrollState != 0) {
                            loading = true
                        } else {
                            items.addAll(data)
                            scrollState = currentPage
                            hasMore = false
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                // Any other code ignores the argument and only clears hasMore.
                fragment.adapter?.hasMore = false
            }
        }
    }
}
