package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.GetCommentResponse
import com.alrolio.base.api.model.ListEpisodeResponse
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.MovieDetailData
import com.alrolio.base.api.model.MovieHistoryDetailData
import com.alrolio.base.api.model.PostCommentResponse
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.datahandling.ResultObserver

/**
 * Delivers the detail screen's request results to MovieDetailViewModel. kind names the request:
 * 1 a page of comments, 3 liking a comment, 4 and 9 a page of episodes, 5 the movie's detail, 6
 * the favourite flag, 7 the user's watch history of the movie (then its first page of episodes), 8 the suggested movies, 10 posting
 * a comment, 14 a vote. Errors of loading comments, posting a comment and loading the suggestions
 * have their own LiveData; every other error goes to loadingState.
 */
class DetailResultObserver(val viewModel: MovieDetailViewModel, val kind: Int) : ResultObserver<Any?>() {

    override fun onSuccess(data: Any?) {
        when (kind) {
            1 -> viewModel.commentState.postValue(data as GetCommentResponse?)
            3 -> viewModel.likeState.postValue(data as SuccessResponse?)
            4, 9 -> viewModel.episodeList.postValue(data as ListEpisodeResponse?)
            5 -> viewModel.movieDetail.postValue(data as MovieDetailData?)
            6 -> viewModel.favoriteState.postValue(data as SuccessResponse?)
            7 -> {
                viewModel.playbackState.postValue(data as MovieHistoryDetailData?)
                // The history tells which page of episodes to load first: the one holding the
                // episode last watched, else the first.
                val history = data?.historyData
                val page = MediaUtils.pageForEpisode(history?.totalEpisode ?: 0, history?.currentEpisode ?: 1)
                viewModel.fetchEpisodeList(viewModel.movieId, viewModel.pageSize, page.startPosition)
            }
            8 -> viewModel.movieSuggestions.postValue(data as MovieData?)
            10 -> viewModel.reportState.postValue(data as PostCommentResponse?)
            else -> viewModel.ratingState.postValue(data as SuccessResponse?)
        }
    }

    override fun onError(error: Error) {
        when (kind) {
            1 -> viewModel.downloadState.postValue(error)
            8 -> viewModel.suggestionErrorState.postValue(error)
            10 -> viewModel.subtitleState.postValue(error)
            else -> viewModel.loadingState.postValue(error)
        }
    }
}
