package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.CommentData
import com.alrolio.base.api.model.EpisodeData
import com.alrolio.base.api.model.LikeCommentRequest
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.mainapp.main.detail.DetailFragment

/**
 * The detail screen's listener for its episode lists, range blocks, server lists, streaming and
 * download sources and comments.
 */
class DetailListener(val fragment: DetailFragment) : ServerSelectListener {

    /**
     * position is the episode's number; nextEpisode is the one after it on the loaded page, kept
     * so the next episode can be prepared.
     */
    override fun onEpisodeSelected(episode: EpisodeData, position: Int, nextEpisode: EpisodeData?) {
        fragment.currentEpisodeIndex = position
        fragment.viewModel.selectedEpisode = nextEpisode
        fragment.setCurrentEpisode(episode)
    }

    /**
     * An episode picked in the download list waits in pendingEpisode for its download sheet.
     */
    override fun onEpisodeSelected(episode: EpisodeData) {
        fragment.pendingEpisode = episode
        fragment.onNextChapterClick()
    }

    /**
     * A server picked for downloading the pending episode.
     */
    override fun onSelect(source: Any?) {
        val server = source as? PlayingServerData ?: return
        val episode = fragment.pendingEpisode ?: return
        val detail = fragment.viewModel.movieDetail.value
        fragment.mainActivity?.startDownload(
            detail?.movieName ?: "", detail?.thumbnail ?: "", episode, server, fragment.viewModel.parsedHeaders
        )
    }

    /**
     * A download page link picked in the download source sheet opens in the browser.
     */
    fun onValidDownloadLinkObtained(downloadUrl: Any?) {
        (downloadUrl as? String)?.let { fragment.mainActivity?.openExternalUrl(it) }
    }

    override fun onLikeComment(comment: CommentData) {
        val commentId = comment.id ?: return
        val liked = comment.isLike != true
        comment.isLike = liked
        comment.totalLike = (comment.totalLike ?: 0) + if (liked) 1 else -1
        fragment.commentAdapter?.notifyDataSetChanged()
        val userId = fragment.repository.appPreferences.getUserId()
        val movieId = fragment.viewModel.movieDetail.value?.id?.toInt() ?: fragment.viewModel.movieId
        fragment.viewModel.postLikeComment(commentId, LikeCommentRequest(userId, movieId, liked))
    }

    /**
     * Reporting asks first; the confirmed report goes through SwitchedDialogAction kind 2.
     */
    override fun onReportComment(comment: CommentData) {
        val dialog = ConfirmDialog(fragment.requireContext())
        fragment.confirmDialog = dialog
        dialog.setTitleText(fragment.getString(R.string.report_comment_title))
        dialog.setMessageText(fragment.getString(R.string.report_comment_message))
        dialog.onPositiveClick = SwitchedDialogAction(fragment, comment, 2)
        dialog.show()
    }
}
