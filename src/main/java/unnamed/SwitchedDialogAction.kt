/*
 * Confirm-dialog callbacks for six screens, where kind picks both the cast of target and the type
 * of payload. dismissDialog only closes the screen's dialog. runAction closes it and then carries
 * out the confirmed step: unfollowing a reviewer, adding to a playlist, reporting a comment,
 * deleting a download, deleting the account or buying a frame. The network steps all chain a
 * Retrofit call through retrofitResponseToResult, the data source's schedulers and
 * RxUtils.checkResult, then subscribe an observer and add the disposable to the view model. If a
 * target or payload does not match its kind, the cast throws ClassCastException.
 */
package unnamed

import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.IntentSenderRequest
import com.alrolio.base.api.model.CommentData
import com.alrolio.base.api.model.FrameData
import com.alrolio.base.api.model.PlayList
import com.alrolio.base.api.model.ReportCommentRequest
import com.alrolio.base.api.model.ReviewerProfile
import com.alrolio.base.api.model.SelectFrameRequest
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.ReviewerProfileBottomSheet
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.alrolio.mainapp.main.editprofile.EditProfileFragment
import com.alrolio.mainapp.main.favorites.FavoritesFragment
import com.alrolio.mainapp.main.filter.FilterFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.search.SearchFragment
import com.alrolio.mainapp.main.store.StoreFragment
import com.alrolio.mainapp.service.ExoPlayerDownloadService
import com.google.android.exoplayer2.offline.DownloadService
import java.io.File

/**
 * Payload per kind: 0 ReviewerProfile, 1 PlayList, 2 CommentData, 3 DownloadVideoData, 4 the
 * EditProfileFragment (with target being the ConfirmDialog itself), and any other kind a
 * FrameData.
 */
class SwitchedDialogAction(val target: View.OnCreateContextMenuListener, val payload: Any?, val kind: Int) : ReviewPostCallback {
  /**
   * The safe calls make this a no-op when the screen's dialog field is null; only kind 4 dismisses
   * target directly.
   */
  override fun dismissDialog() {
    when (kind) {
      0 -> (target as ReviewerProfileBottomSheet).sheetCallbacks?.dismiss()
      1 -> (target as PlayListBottomSheetFragment).playListPresenter?.dismiss()
      2 -> (target as DetailFragment).confirmDialog?.dismiss()
      3 -> (target as DownloadListFragment).downloadTracker?.dismiss()
      4 -> (target as ConfirmDialog).dismiss()
      else -> (target as StoreFragment).contentProvider?.dismiss()
    }
  }

  override fun runAction() {
    when (kind) {
      0 -> {
        val sheet = target as ReviewerProfileBottomSheet
        sheet.sheetCallbacks?.dismiss()
        // The sheet and the profile object switch to unfollowed before the request is sent, so
        // they stay that way even if reviewsActions is null and nothing is sent.
        sheet.setUnfollowState()
        val reviewer = payload as ReviewerProfile
        reviewer.isFollowing = false
        // A reviewer without an id is sent as 0.
        sheet.reviewsActions?.followReviewer(reviewer.id ?: 0, false)
      }
      1 -> {
        val fragment = target as PlayListBottomSheetFragment
        fragment.playListPresenter?.dismiss()
        val helper = fragment.playListHelper
        // With no helper the sheet still closes, but nothing is added.
        if (helper != null) {
          val list = payload as PlayList
          // The helper's target is the screen that opened the sheet, and mode records which screen
          // type that is.
          val handler = helper as ActionDispatcher
          val owner = handler.target
          // handler.mode picks the owner type the same way; the else branch takes any value above
          // 4.
          when (handler.mode) {
            0 -> (owner as MainActivity).homeViewModel.addToPlayList(list)
            // The detail screen adds its own movie, the way its favourite button removes it.
            1 -> (owner as DetailFragment).run { viewModel.toggleFavorite(true, list.id); binding?.favoriteButton?.setImageResource(com.alrolio.R.drawable.icon_favorite_36) }
            2 -> (owner as FavoritesFragment).viewModel.addToPlayList(list)
            3 -> (owner as FilterFragment).userViewModel.addToPlayList(list)
            4 -> (owner as HomeFragment).homeViewModel.addToPlayList(list)
            else -> (owner as SearchFragment).movieViewModel.addToPlayList(list)
          }
        }
      }
      2 -> {
        val fragment = target as DetailFragment
        fragment.confirmDialog?.dismiss()
        val comment = payload as CommentData
        // The comment is marked and the list redrawn before any request, and a comment without an
        // id is only marked locally.
        comment.isReport = true
        fragment.commentAdapter?.notifyDataSetChanged()
        val commentId = comment.id
        if (commentId != null) {
          // The movie detail id is narrowed to Int, and -1 is sent when no movie detail is loaded
          // yet.
          val request = ReportCommentRequest(fragment.repository.appPreferences.getUserId(), fragment.viewModel.movieDetail.value?.id?.toInt() ?: -1)
          val detailViewModel = fragment.viewModel
          val dataSource = detailViewModel.movieRepository.remoteDataSource
          val result = dataSource.movieApi.postReportComment(commentId.toLong(), request).retrofitResponseToResult()
          val disposable = RxUtils.checkResult(RxUtils.applySchedulers(dataSource.schedulers, result), "movieApi.postReportComme\u2026lers.androidMainThread())")
            .subscribeWith(DetailResultObserver(detailViewModel, 3))
          detailViewModel.disposables.add(disposable)
        }
      }
      3 -> {
        val fragment = target as DownloadListFragment
        val videoItem = payload as DownloadVideoData
        // This is true only when binding and toggle exist and the toggle is off; a null binding
        // falls through to the external-file branch.
        if (fragment.binding?.localVideosToggle?.isChecked == false) {
          val internal = videoItem.internalData
          if (internal != null) {
            // Removal is skipped entirely for items without internalData, though the tracker
            // dialog still closes below.
            fragment.combinedList.remove(videoItem)
            val adapter = fragment.adapter
            if (null != adapter) {
              adapter.videos.remove(videoItem)
              adapter.notifyDataSetChanged()
            }
            // The file name keys both DownloadStorage.items and the subtitles folder, so both are
            // cleared together.
            val fileName = internal.fileName
            DownloadStorage.items.remove(fileName)
            val ctx = fragment.requireContext()
            // Removes the download by its request id without starting the service in the
            // foreground.
            DownloadService.sendRemoveDownload(ctx, ExoPlayerDownloadService::class.java, internal.download.request.id, false)
            val subtitlesDir = DownloadStorage.getSubtitlesDir(fragment.requireContext())
            DownloadListFragment.deleteRecursively(File(subtitlesDir, fileName))
          }
        } else {
          val externalData = videoItem.externalData
          if (externalData != null) {
            val uri = externalData.contentURI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
              // The user has to confirm the deletion through MediaStore
              val context = fragment.context
              if (context != null) {
                // On this path no list is changed here; the item is only recorded in pendingItem
                // before the system prompt opens.
                fragment.pendingItem = videoItem
                val uris = arrayListOf(uri)
                val intent = MediaStore.createDeleteRequest(context.contentResolver, uris)
                val request = IntentSenderRequest.Builder(intent).build()
                fragment.intentSenderLauncher.launch(request)
              }
            } else {
              try {
                // If delete throws, the removal lines below are skipped and the item stays listed.
                // A null context skips the delete but still removes the item from the lists.
                val selectionArgs = arrayOf(externalData.thumbnail.toString())
                fragment.context?.contentResolver?.delete(uri, "_id = ?", selectionArgs)
                fragment.localVideos.remove(videoItem)
                val adapter = fragment.adapter
                if (null != adapter) {
                  adapter.videos.remove(videoItem)
                  adapter.notifyDataSetChanged()
                }
              } catch (e: Exception) {
                e.printStackTrace()
              }
            }
          }
        }
        // Kind 3 closes its dialog only after the work, on every path, unlike the other kinds,
        // which close first.
        fragment.downloadTracker?.dismiss()
      }
      4 -> {
        (target as ConfirmDialog).dismiss()
        // Here the payload is the screen and target is the dialog, so the account request goes
        // through that screen's editViewModel.
        val fragment = payload as EditProfileFragment
        val editViewModel = fragment.editViewModel
        val dataSource = editViewModel.movieRepository.remoteDataSource
        val result = dataSource.movieApi.requestDeleteAccount().retrofitResponseToResult()
        val disposable = RxUtils.checkResult(RxUtils.applySchedulers(dataSource.schedulers, result), "movieApi.requestDeleteAc\u2026lers.androidMainThread())")
          .subscribeWith(ViewModelObserver(editViewModel, 1))
        editViewModel.disposables.add(disposable)
      }
      else -> {
        val fragment = target as StoreFragment
        fragment.contentProvider?.dismiss()
        val storeViewModel = fragment.viewModel
        val frame = payload as FrameData
        // The frame is stored as selected even when it has no id, and in that case no purchase
        // request is sent.
        storeViewModel.selectedFrame = frame
        val frameId = frame.id
        if (frameId != null) {
          val request = SelectFrameRequest(frameId.toInt())
          val dataSource = storeViewModel.movieRepository.remoteDataSource
          val result = dataSource.movieApi.postUserBuyFrame(request).retrofitResponseToResult()
          val disposable = RxUtils.checkResult(RxUtils.applySchedulers(dataSource.schedulers, result), "movieApi.postUserBuyFram\u2026lers.androidMainThread())")
            .subscribeWith(StoreResultObserver(storeViewModel, 0))
          storeViewModel.disposables.add(disposable)
        }
      }
    }
  }
}
