package unnamed

import com.alrolio.base.api.model.FavoriteRequest
import com.alrolio.base.api.model.RawJsonOrHtmlServerDataRequest
import com.alrolio.base.datahandling.retrofitResponseToResult

/**
 * Every method follows the same three steps: convert the Retrofit response with
 * retrofitResponseToResult, apply movieRemoteDataSource.scheduler through
 * SchedulerHelper.applySchedulers, then pass the scheduled result and a label string to
 * SchedulerHelper.checkResult.
 */
class MovieRemoteRepository(val movieRemoteDataSource: MovieRepository) {

  fun decryptRawJson(rawData: RawJsonOrHtmlServerDataRequest): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.decryptRawJson(rawData).retrofitResponseToResult()
    // checkResult receives the already scheduled result, so scheduling must be applied before the
    // check and not after it.
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.decryptRawJsonO\u2026lers.androidMainThread())"
    )
  }

  fun fetchListEpisodes(serverId: Int, page: Int, movieId: Int?): ResultWrapper {
    // The third argument is fixed at 1 for every call, so callers cannot change it. A null movieId
    // is passed through unchanged.
    val result = movieRemoteDataSource.movieApi.fetchListEpisodes(serverId, page, 1, movieId)
        .retrofitResponseToResult()
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchListEpisod\u2026lers.androidMainThread())"
    )
  }

  /**
   * The type, category, page and limit arguments are forwarded in this order, with no range checks
   * here. The same holds for the other list fetchers below.
   */
  fun fetchMovieHaveNoPlay(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.fetchMovieHaveNoPlay(type, category, page, limit)
        .retrofitResponseToResult()
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchMovieHaveN\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieHistory(page: Int, limit: Int): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.fetchMovieHistory(page, limit)
        .retrofitResponseToResult()
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchMovieHisto\u2026lers.androidMainThread())"
    )
  }

  fun fetchMoviePopular(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.fetchMoviePopular(type, category, page, limit)
        .retrofitResponseToResult()
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchMoviePopul\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieRecentPage(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.fetchMovieRecentPage(type, category, page, limit)
        .retrofitResponseToResult()
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchMovieRecen\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieRecentFeed(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.fetchMovieRecentFeed(type, category, page, limit)
        .retrofitResponseToResult()
    // This label is the same one fetchMovieRecentPage uses, so the label alone does not tell these
    // two calls apart.
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchMovieRecen\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieTopRated(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.fetchMovieTopRated(type, category, page, limit)
        .retrofitResponseToResult()
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchMovieTopRa\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieTopRatedPage(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.fetchMovieTopRatedPage(type, category, page, limit)
        .retrofitResponseToResult()
    // This label is the same one fetchMovieTopRated uses.
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchMovieTopRa\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieWeekly(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.fetchMovieWeekly(type, category, page, limit)
        .retrofitResponseToResult()
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchMovieWeekl\u2026lers.androidMainThread())"
    )
  }

  fun fetchMovieWeeklyPage(
    type: String,
    category: String,
    page: Int,
    limit: Int,
  ): ResultWrapper {
    val result = movieRemoteDataSource.movieApi.fetchMovieWeeklyPage(type, category, page, limit)
        .retrofitResponseToResult()
    // This label is the same one fetchMovieWeekly uses.
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchMovieWeekl\u2026lers.androidMainThread())"
    )
  }

  fun fetchRawPlaying(url: String): ResultWrapper {
    // The url is forwarded as given, with no validation in this method.
    val result = movieRemoteDataSource.movieApi.fetchRawPlaying(url).retrofitResponseToResult()
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.fetchRawPlaying\u2026lers.androidMainThread())"
    )
  }

  fun postMovieFavorite(
    id: Int,
    favoriteRequest: FavoriteRequest
  ): ResultWrapper {
    // The id and favoriteRequest are passed unchanged. This is the only method here that sends a
    // request body other than rawData.
    val result = movieRemoteDataSource.movieApi.postMovieFavorite(id, favoriteRequest)
        .retrofitResponseToResult()
    return SchedulerHelper.checkResult(
        SchedulerHelper.applySchedulers(movieRemoteDataSource.scheduler, result),
        "movieApi.postMovieFavori\u2026lers.androidMainThread())"
    )
  }

}
