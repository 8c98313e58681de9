/*
 * Routes LiveData-style updates for the detail screen to the right reaction according to kind:
 * invoke casts the value to the type each kind expects, handles ads, comments, episodes, servers
 * and related movies inline, and hands Boolean, error and list values to onToggle, onError and
 * onList, which switch on kind again. Every branch works on state held by the fragment (ad
 * controllers, adapters, dialogs, flags such as pendingFlag and closeCallbackCalled) rather than
 * on fields of its own. The ad toggles in kinds 1 to 5 act only on an AdController or
 * InterstitialAdManager that kind 0 has already created, so they do nothing until AdData has
 * arrived with an attached activity.
 */
package unnamed

import android.widget.ImageView
import android.widget.Toast
import com.alrolio.R
import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.AppConfigData
import com.alrolio.base.api.model.CommentData
import com.alrolio.base.api.model.GetCommentResponse
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.base.api.model.PostCommentResponse
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.detail.DetailFragment
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource

// Shared callback for the observers of DetailFragment; kind selects which behaviour runs.
class DetailObserver(val fragment: DetailFragment, val kind: Int) : (Any?) -> Unit {

  /**
   * Kinds 1 to 5, 10, 12 and 13 go to onToggle, kinds 8, 9, 17 and 20 to onError, and kind 18 plus
   * any kind not listed here to onList; a value of the wrong type for its kind fails at the cast.
   */
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // A null AdData ends kind 0 without creating either ad object.
        val data = value as AdData? ?: return
        // The controller is built only while the field is null, so later AdData values on the same
        // fragment neither rebuild nor reload it; the listener is set before loadAd so events from
        // that load reach adRequestTracking.
        if (fragment.adController == null) {
          // With no activity attached nothing is created and the field stays null, so the next
          // AdData emission tries again.
          fragment.mainActivity?.let { ma ->
            val controller = AdController(ma, fragment.repository.wasLoggedIn)
            fragment.adController = controller
            controller.setListener(fragment.adRequestTracking)
            fragment.adController?.loadAd(data)
          }
        }
        // Built once like the controller, so the interstitial manager keeps the AdData it was
        // first given.
        if (fragment.interstitialAdManager == null) {
          fragment.mainActivity?.let { ma ->
            val manager = InterstitialAdManager(ma)
            fragment.interstitialAdManager = manager
            manager.listener = fragment.castCallback
            fragment.interstitialAdManager?.adData = data
          }
        }
      }
      1 -> onToggle(value as Boolean?)
      2 -> onToggle(value as Boolean?)
      3 -> onToggle(value as Boolean?)
      4 -> onToggle(value as Boolean?)
      5 -> onToggle(value as Boolean?)
      6 -> {
        val response = value as GetCommentResponse?
        fragment.binding?.skeletonLayout?.hide()
        fragment.binding?.commentShimmer?.hide()
        fragment.binding?.commentScrollView?.show()
        // Loading views are hidden and pendingRefresh is cleared even when the response is null.
        fragment.pendingRefresh = false
        if (response != null) {
          // listMode takes the current page, and the load-more button is hidden once currentPage
          // reaches totalPage: page 3 of 3 hides it, page 2 of 3 keeps it shown.
          if (response.currentPage != null && response.totalPage != null) {
            fragment.listMode = response.currentPage
            val isLastPage = response.currentPage >= response.totalPage
            fragment.binding?.btnLoadMoreComment?.setGone(isLastPage)
          }
          val comments = response.comments
          if (comments != null) {
            // Page 1 replaces the list with the response as is. commentsById is cleared here and
            // rebuilt from this page.
            if (fragment.listMode == 1) {
              fragment.commentAdapter?.let { adapter ->
                adapter.comments = comments.toMutableList()
                adapter.commentsById.clear()
                for (comment in comments) {
                  // Duplicate ids inside page 1 stay twice in comments but are kept once, first
                  // occurrence, in commentsById.
                  if (!adapter.commentsById.containsKey(comment.id)) {
                    adapter.commentsById[comment.id] = comment
                  }
                }
                adapter.notifyDataSetChanged()
              }
            } else {
              // Later pages append only comments whose id is not yet in commentsById, so a comment
              // repeated across pages shows once.
              fragment.commentAdapter?.let { adapter ->
                for (comment in comments) {
                  if (!adapter.commentsById.containsKey(comment.id)) {
                    adapter.commentsById[comment.id] = comment
                    adapter.comments.add(comment)
                  }
                }
                adapter.notifyDataSetChanged()
              }
            }
          }
        }
        // The empty-state action stays visible only while the adapter holds no comments; this runs
        // for a null response too.
        fragment.commentAdapter?.let { adapter ->
          fragment.binding?.clCommentAction?.setVisible(adapter.comments.size == 0)
        }
      }
      7 -> {
        val response = value as PostCommentResponse?
        fragment.setCommentInputEnabled(true)
        fragment.binding?.commentInput?.setText("")
        if (response != null) {
          val userInfo = fragment.repository.userInfo.value
          val currentUserInfo = fragment.repository.userInfo.value
          // The new comment is built locally from the response, the user name from shared
          // preferences (an empty string when absent) and avatar fields from the current user
          // info, then inserted without reloading the list.
          val commentData =
              CommentData(
                  response.id,
                  fragment.repository.appPreferences.sharedPreferences.getString(
                      "user_name_key", ""),
                  userInfo?.avatarUrl,
                  currentUserInfo?.avatarFrameUrl,
                  response.comment,
                  response.createdAt,
                  response.totalLike,
                  0,
                  response.isLike,
                  false)
          fragment.commentAdapter?.insertComment(commentData)
          fragment.commentAdapter?.let { adapter ->
            fragment.binding?.clCommentAction?.setVisible(adapter.comments.size == 0)
          }
        }
      }
      8 -> onError(value as com.alrolio.base.api.model.Error?)
      9 -> onError(value as com.alrolio.base.api.model.Error?)
      10 -> onToggle(value as Boolean?)
      11 -> {
        // Any non-null value triggers server selection; its contents are not read.
        if (value != null) {
          fragment.selectServer()
        }
      }
      12 -> onToggle(value as Boolean?)
      13 -> onToggle(value as Boolean?)
      14 -> {
        // Only the view model is touched; the restriction data itself is not used here.
        fragment.viewModel
      }
      15 -> {
        val config = value as AppConfigData?
        if (config != null) {
          val expireTime = config.videoCacheExpireTime
          if (expireTime != null && expireTime.toLong() > 0) {
            fragment.viewModel
          }
        }
      }
      16 -> {
        // Nothing runs while the repository is loading or while the episode list, playback state
        // or movie type is still missing.
        if (fragment.repository.loadingState.value == true) return
        val episodes = fragment.viewModel.episodeList.value ?: return
        val movieHistory = fragment.viewModel.playbackState.value ?: return
        val movieType = movieHistory.movieType ?: return
        val totalEpisodes = episodes.totalItems
        // Only a case-insensitive "Movie" with exactly one item takes the single-movie layout; a
        // "Movie" with 12 items, or a null total, takes the series branch.
        if (movieType.equals("Movie", ignoreCase = true) && totalEpisodes != null &&
            totalEpisodes == 1) {
          fragment.binding?.btnWatch?.show()
          fragment.binding?.rlDownloadMovie?.show()
          val epData1 = episodes.data
          // The movie branch reports history only for non-empty data, while the series branch
          // below also reports an empty list.
          if (epData1 != null && !epData1.isEmpty()) {
            fragment.onMovieHistoryLoaded(movieHistory, epData1)
          }
          fragment.binding?.rcvEpisode?.setVisible(false)
          fragment.binding?.rcvDownloadEpisode?.setVisible(false)
          fragment.binding?.rlSwitchEpisodeMode?.setVisible(false)
          fragment.binding?.rlControlEpisode?.setVisible(false)
          fragment.binding?.playerView?.findViewById<ImageView>(R.id.btn_next_episode)?.hide()
        } else {
          fragment.binding?.btnWatch?.setVisible(true)
          fragment.binding?.rlDownloadMovie?.setVisible(true)
          fragment.binding?.rcvEpisode?.setVisible(!fragment.isOpenDownloadTab)
          fragment.binding?.rcvDownloadEpisode?.setVisible(fragment.isOpenDownloadTab)
          fragment.binding?.rlSwitchEpisodeMode?.setVisible(false)
          fragment.binding?.lineTopEpisode?.setVisible(false)
          fragment.binding?.lineBottomEpisode?.setVisible(false)
          fragment.binding?.rlControlEpisode?.setVisible(false)
          fragment.binding?.playerView?.findViewById<ImageView>(R.id.btn_next_episode)?.show()
          val epData = episodes.data
          if (epData != null) {
            fragment.episodeAdapter2?.let { adapter ->
              val page = episodes.currentPage ?: 0
              // An empty page replaces the adapter's episodes only when that adapter is still at
              // page 0, so an empty later page does not wipe what is shown.
              if (!epData.isEmpty() || adapter.currentPage == 0) {
                adapter.episodes = epData
                adapter.currentPage = page
                adapter.notifyDataSetChanged()
              }
            }
            fragment.episodeAdapter?.let { adapter ->
              val page = episodes.currentPage ?: 0
              if (!epData.isEmpty() || adapter.pageIndex == 0) {
                adapter.episodes = epData
                adapter.pageIndex = page
                adapter.notifyDataSetChanged()
              }
            }
            fragment.onMovieHistoryLoaded(movieHistory, epData)
          }
          val totalCount = episodes.totalItems
          if (totalCount != null) {
            val total = totalCount.toInt()
            fragment.episodeNumberAdapter?.let { numAdapter ->
              val currentItems = numAdapter.items
              // Blocks are built only while the number adapter is empty, so repeated emissions do
              // not add them twice; for 120 episodes 120 % 50 = 20 gives 3 blocks, 1-50, 51-100
              // and 101-120, while 100 gives 2 and 0 gives none.
              if (currentItems.isEmpty()) {
                // Split the episodes into blocks of 50
                val pageCount = if (total % 50 > 0) total / 50 + 1 else total / 50
                for (i in 0 until pageCount) {
                  val start = i * 50 + 1
                  var end = (i + 1) * 50
                  if (end > total) end = total
                  currentItems.add(EpisodeBlock(start, end))
                }
                numAdapter.notifyDataSetChanged()
              }
            }
          }
          // The download-tab flag is consumed here, so the list animation runs once per opening.
          if (fragment.isOpenDownloadTab) {
            fragment.isOpenDownloadTab = false
            fragment.animateEpisodeList()
          }
          // The initial episode selection happens only on the first series emission, using the
          // watched episode from history or episode 1.
          if (!fragment.closeCallbackCalled) {
            fragment.closeCallbackCalled = true
            val episodeToSelect = movieHistory.historyData?.currentEpisode ?: 1
            fragment.episodeNumberAdapter?.selectByPosition(episodeToSelect)
          }
        }
      }
      17 -> onError(value as com.alrolio.base.api.model.Error?)
      18 -> onList(value as List<*>?)
      19 -> {
        val movieData = value as MovieData? ?: return
        if (fragment.repository.loadingState.value == true) return
        // endReached is set before adding, and a null data list adds nothing while a missing page
        // counts as 1.
        fragment.relatedAdapter?.endReached = true
        val newItems = movieData.data ?: ArrayList()
        val page = movieData.currentPage ?: 1
        fragment.relatedAdapter?.addMovies(newItems, page)
        // Both related views are hidden when the adapter is absent or holds no movies.
        val isEmpty = fragment.relatedAdapter.let { it == null || it.movies.size == 0 }
        fragment.binding?.tvSuggest?.setGone(isEmpty)
        fragment.binding?.relatedRecyclerView?.setGone(isEmpty)
      }
      20 -> onError(value as com.alrolio.base.api.model.Error?)
      else -> onList(value as List<*>?)
    }
  }

  /**
   * Most kinds act only on true and ignore null and false; kind 10 maps true to spinner position 0
   * and false to 1.
   */
  fun onToggle(enabled: Boolean?) {
    when (kind) {
      1 -> {
        if (enabled == true) {
          // Kind 1 needs AppLovin data in the repository's ad state before showing or loading
          // anything.
          val adDataWrapper = fragment.repository.adDataState.value ?: return
          if (adDataWrapper.applovinData == null) return
          if (fragment.adController != null) fragment.adController?.showApplovinAd()
          if (fragment.interstitialAdManager != null) fragment.interstitialAdManager?.loadAd()
        }
      }
      2 -> {
        if (enabled == true) {
          val adDataWrapper = fragment.repository.adDataState.value ?: return
          if (adDataWrapper.ironSourceData == null) return
          val controller = fragment.adController
          // Create and load the IronSource banner only once
          if (controller != null && controller.isAdEnabled &&
              controller.bannerLayout == null && !controller.destroyed) {
            val controllerAdData = controller.adData
            if (controllerAdData != null) {
              val ironSourceData = controllerAdData.ironSourceData
              if (ironSourceData != null && ironSourceData.ironSourceBannerId != null) {
                val layout = IronSource.createBanner(controller.activity, ISBannerSize.SMART)
                controller.bannerLayout = layout
                layout?.setLevelPlayBannerListener(BannerLoadListener(controller))
                IronSource.loadBanner(controller.bannerLayout)
              }
            }
          }
          // The interstitial manager is told about IronSource even when no banner was created.
          if (fragment.interstitialAdManager != null) fragment.interstitialAdManager?.onIronSourceInitialized()
        }
      }
      3 -> {
        if (enabled == true) {
          if (fragment.adController != null) fragment.adController?.showBannerAd()
          if (fragment.interstitialAdManager != null) fragment.interstitialAdManager?.performPopupAdLoad()
        }
      }
      4 -> {
        if (enabled == true) {
          val adDataWrapper = fragment.repository.adDataState.value
          val vungleData = adDataWrapper?.vungleData
          // Kind 4 shows the popup only when a Vungle interstitial id is configured.
          if (vungleData != null && vungleData.vungleInterstitialId != null) {
            if (fragment.interstitialAdManager != null) fragment.interstitialAdManager?.displayPopupAd()
          }
        }
      }
      5 -> {
        if (enabled == true) {
          // Both ad objects are destroyed but their fragment fields are left set here, so kind 0
          // will not build new ones.
          fragment.binding?.adContainer?.hide()
          if (fragment.adController != null) fragment.adController?.destroy()
          if (fragment.interstitialAdManager != null) fragment.interstitialAdManager?.destroy()
        }
      }
      10 -> {
        if (enabled == null) return
        if (enabled) {
          fragment.binding?.filterSpinner?.setSelection(0)
        } else {
          fragment.binding?.filterSpinner?.setSelection(1)
        }
      }
      12 -> {
        if (enabled == true) {
          // Leaving full screen also clears the opened-from-notification state.
          fragment.exitFullScreen()
          fragment.repository.openedFromNotification.value = false
        }
      }
      else -> {
        // Kind 13 and any unlisted kind reveal all episode and related views when true and a
        // binding exists.
        if (enabled == null || !enabled) return
        val binding = fragment.binding ?: return
        binding.btnWatch?.setVisible(true)
        binding.rlDownloadMovie?.setVisible(true)
        binding.rcvEpisode?.setVisible(true)
        binding.rcvDownloadEpisode?.setVisible(true)
        binding.rlSwitchEpisodeMode?.setVisible(true)
        binding.rlControlEpisode?.setVisible(true)
        binding.tvSuggest?.setVisible(true)
        binding.relatedRecyclerView?.setVisible(true)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun onList(items: List<*>?) {
    when (kind) {
      18 -> {
        val allServers = items ?: return
        // pendingFlag marks a list requested for download rather than playback; it is cleared
        // first so each download request consumes one list.
        if (fragment.pendingFlag) {
          fragment.pendingFlag = false
          // One server starts the download directly, none shows a notice, and several let the user
          // pick one in a dialog.
          when (allServers.size) {
            1 -> {
              val episode =
                  fragment.pendingEpisode
                      ?: return
              val mainActivity = fragment.mainActivity ?: return
              val movieDetail = fragment.viewModel.movieDetail.value
              val movieName = movieDetail?.movieName ?: ""
              val poster = movieDetail?.thumbnail ?: ""
              mainActivity.startDownload(movieName, poster, episode, allServers[0] as PlayingServerData, fragment.viewModel.parsedHeaders)
            }
            0 -> {
              fragment.mainActivity?.dismissLoadingDialog()
              Toast.makeText(fragment.context, fragment.getString(R.string.can_not_download_episode_by_source_notice), Toast.LENGTH_SHORT).show()
            }
            else -> {
              val serverInfo2 = fragment.viewModel.currentServer
              val currentServer = serverInfo2?.sourceDomain ?: "Streaming Source"
              // The dialog title comes from the current server's domain, or the "Streaming Source"
              // fallback, passed through sourceDisplayName.
              val title = MediaUtils.sourceDisplayName(currentServer)
              val sds = allServers
              fragment.mainActivity?.dismissLoadingDialog()
              // The dialog is created once and reused; its listener is set only at creation, while
              // the title and server list are refreshed on every use.
              if (fragment.streamingSourceDialog == null) {
                fragment.streamingSourceDialog = StreamingSourceDialog(fragment.requireContext())
                fragment.streamingSourceDialog?.dialogHelper = fragment.serverListener
              }
              fragment.streamingSourceDialog?.let { dialog ->
                dialog.sourceName = title
                dialog.playingServerData = sds as List<PlayingServerData>
              }
              fragment.streamingSourceDialog?.show()
            }
          }
        } else {
          // For playback the list is stored on the view model before a playable server is chosen
          // and history is saved.
          fragment.viewModel.playingServers = allServers as MutableList<PlayingServerData>
          fragment.selectPlayableServer(allServers, true)
          fragment.saveWatchHistory()
        }
      }
      else -> {
        if (items == null) return
        val fragment2 = fragment
        // The playlist sheet is created lazily with the add header title and its helper, then
        // reused for later lists.
        if (fragment2.playListSheet == null) {
          fragment2.playListSheet =
              PlayListBottomSheetFragment(
                  fragment2.getString(R.string.play_list_bottom_sheet_header_title_add)
              )
          fragment2.playListSheet?.playListHelper = fragment.extraDispatcher
        }
        // The cast is unchecked, so elements of another type fail only when they are used as
        // PlayList.
        fragment.playListSheet?.setPlayListItems(items as MutableList<Any>)
      }
    }
  }

  /**
   * A null error never opens a dialog; kind 8 clears comment loading views as a successful load
   * would but leaves the list unchanged.
   */
  fun onError(error: com.alrolio.base.api.model.Error?) {
    when (kind) {
      8 -> {
        fragment.binding?.skeletonLayout?.hide()
        fragment.binding?.commentShimmer?.hide()
        fragment.binding?.commentScrollView?.show()
        fragment.pendingRefresh = false
      }
      9 -> {
        // A failed post re-enables comment input so the user can retry.
        fragment.setCommentInputEnabled(true)
        error?.let { fragment.mainActivity?.showErrorDialog(it) }
      }
      17 -> {
        // Errors of this source are ignored.
      }
      else -> {
        // Kind 20 and any unlisted kind show the error dialog when an activity is attached.
        error?.let { fragment.mainActivity?.showErrorDialog(it) }
      }
    }
  }
}
