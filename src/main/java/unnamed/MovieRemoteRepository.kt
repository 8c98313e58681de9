/*
 * Exposes endpoints of remoteDataSource.movieApi as methods that each return a ResultWrapper
 * around a Result, with one method per endpoint and no state of its own. Each method reads only
 * remoteDataSource, taking movieApi for the call and schedulers for the scheduling step. None of
 * them writes to it, so the methods may be called in any order and independently of one another.
 * Arguments are forwarded in the order they are received, apart from the fixed extra argument in
 * fetchListEpisodes.
 */
package unnamed

import com.alrolio.base.api.model.FavoriteRequest
import com.alrolio.base.api.model.ListEpisodeResponse
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.MovieHistoriesData
import com.alrolio.base.api.model.RawJsonOrHtmlServerDataRequest
import com.alrolio.base.api.model.RawPlayingServerResponse
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.datahandling.Result
import com.alrolio.base.datahandling.retrofitResponseToResult

/**
 * Every method follows the same three steps: convert the Retrofit response with
 * retrofitResponseToResult, apply remoteDataSource.schedulers through RxUtils.applySchedulers,
 * then pass the scheduled result and a label string to RxUtils.checkResult.
 */
class MovieRemoteRepository(val remoteDataSource: MovieRepository) {

  /**
   * rawData is forwarded unchanged, and the result type is RawPlayingServerResponse, the same one
   * fetchRawPlaying yields, so callers can handle both outcomes with one code path.
   */
  fun decryptRawJsonOrHtml(rawData: RawJsonOrHtmlServerDataRequest): ResultWrapper<Result<RawPlayingServerResponse>> {
    val result = remoteDataSource.movieApi.decryptRawJsonOrHtml(rawData).retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.decryptRawJsonO\u2026lers.androidMainThread())"
    )
  }

  fun fetchListEpisodes(serverId: Int, page: Int, movieId: Int?): ResultWrapper<Result<ListEpisodeResponse>> {
    // The third argument is always the literal 1; callers choose only serverId, page and movieId,
    // and a null movieId is passed through as it is.
    val result = remoteDataSource.movieApi.fetchListEpisodes(serverId, page, 1, movieId)
        .retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchListEpisod\u2026lers.androidMainThread())"
    )
  }

  /**
   * type, category, page and limit reach the API in this same order; no range check is made here,
   * so a zero or negative page or limit goes to the server unchanged.
   */
  fun fetchMovieHaveNoPlay(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper<Result<MovieData>> {
    val result = remoteDataSource.movieApi.fetchMovieHaveNoPlay(type, category, page, limit)
        .retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchMovieHaveN\u2026lers.androidMainThread())"
    )
  }

  /**
   * Unlike the other list fetches, this one takes no type or category and yields
   * MovieHistoriesData rather than MovieData.
   */
  fun fetchMovieHistory(page: Int, limit: Int): ResultWrapper<Result<MovieHistoriesData>> {
    val result = remoteDataSource.movieApi.fetchMovieHistory(page, limit)
        .retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchMovieHisto\u2026lers.androidMainThread())"
    )
  }

  fun fetchMoviePopular(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper<Result<MovieData>> {
    // fetchMoviePopular, fetchMovieRecentPage, fetchMovieRecentFeed, fetchMovieTopRated,
    // fetchMovieTopRatedPage, fetchMovieWeekly and fetchMovieWeeklyPage share one signature and
    // result type, so a caller can switch between them without changing how the result is handled.
    val result = remoteDataSource.movieApi.fetchMoviePopular(type, category, page, limit)
        .retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchMoviePopul\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieRecentPage(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper<Result<MovieData>> {
    val result = remoteDataSource.movieApi.fetchMovieRecentPage(type, category, page, limit)
        .retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchMovieRecen\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieRecentFeed(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper<Result<MovieData>> {
    val result = remoteDataSource.movieApi.fetchMovieRecentFeed(type, category, page, limit)
        .retrofitResponseToResult()
    // This label string is identical to the one in fetchMovieRecentPage, so the label alone does
    // not show which of the two endpoints produced a result.
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchMovieRecen\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieTopRated(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper<Result<MovieData>> {
    val result = remoteDataSource.movieApi.fetchMovieTopRated(type, category, page, limit)
        .retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchMovieTopRa\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieTopRatedPage(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper<Result<MovieData>> {
    val result = remoteDataSource.movieApi.fetchMovieTopRatedPage(type, category, page, limit)
        .retrofitResponseToResult()
    // This label matches fetchMovieTopRated's exactly, so results from the two endpoints carry the
    // same label.
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchMovieTopRa\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieWeekly(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper<Result<MovieData>> {
    val result = remoteDataSource.movieApi.fetchMovieWeekly(type, category, page, limit)
        .retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchMovieWeekl\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieWeeklyPage(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper<Result<MovieData>> {
    val result = remoteDataSource.movieApi.fetchMovieWeeklyPage(type, category, page, limit)
        .retrofitResponseToResult()
    // This label matches fetchMovieWeekly's exactly, so results from the two endpoints carry the
    // same label.
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchMovieWeekl\u2026lers.androidMainThread())"
    )
  }

  /**
   * url is handed to the API untouched; any encoding or validation must happen before this call.
   */
  fun fetchRawPlaying(url: String): ResultWrapper<Result<RawPlayingServerResponse>> {
    val result = remoteDataSource.movieApi.fetchRawPlaying(url).retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.fetchRawPlaying\u2026lers.androidMainThread())"
    )
  }

  fun postMovieFavorite(
    id: Int,
    favoriteRequest: FavoriteRequest
  ): ResultWrapper<Result<SuccessResponse>> {
    // Both id and favoriteRequest are forwarded as they are, and success is reported only through
    // the SuccessResponse inside the Result.
    val result = remoteDataSource.movieApi.postMovieFavorite(id, favoriteRequest)
        .retrofitResponseToResult()
    return RxUtils.checkResult(
        RxUtils.applySchedulers(remoteDataSource.schedulers, result),
        "movieApi.postMovieFavori\u2026lers.androidMainThread())"
    )
  }

}
