package unnamed

import com.alrolio.base.api.model.CommentData
import com.alrolio.base.api.model.EpisodeData

/**
 * What the detail screen's lists and dialogs report back: an episode to play, an episode to
 * download, a server to download from, a comment to like or report.
 */
interface ServerSelectListener {
    fun onEpisodeSelected(episode: EpisodeData, position: Int, nextEpisode: EpisodeData?)
    fun onEpisodeSelected(episode: EpisodeData)
    fun onSelect(source: Any?)
    fun onLikeComment(comment: CommentData)
    fun onReportComment(comment: CommentData)
}
