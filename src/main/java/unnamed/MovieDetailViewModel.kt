/*
 * Keeps a movie detail screen's state in LiveData fields and starts network calls for comments,
 * episode lists, favorites, comment likes and raw streaming data. Each call is an Rx stream
 * subscribed with an observer that gets this view model and an integer code, or with a streaming
 * observer, and every subscription is added to disposables. Comment fetching reads the id from
 * movieDetail, while the favorite request and the topic unsubscribe use the movieId field. It also
 * turns flat JSON objects into string maps and labels streaming sources.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.EpisodeData
import com.alrolio.base.api.model.FavoriteRequest
import com.alrolio.base.api.model.LikeCommentRequest
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.ListEpisodeResponse
import com.alrolio.base.api.model.MovieDetailData
import com.alrolio.base.api.model.MovieHistoryDetailData
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.base.api.model.ServerHandleData
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject

class MovieDetailViewModel(
    val movieRepository: MovieRemoteRepository,
    val db: AppDatabase2,
    val appPreferences: UserPreferences
) : BaseViewModel() {

    val movieDetail: MutableLiveData<MovieDetailData> = MutableLiveData()
    val episodeList: MutableLiveData<ListEpisodeResponse?> = MutableLiveData()
    val favoriteState: MutableLiveData<Any?> = MutableLiveData()
    val ratingState: MutableLiveData<Any?> = MutableLiveData()
    val likeState: MutableLiveData<Any?> = MutableLiveData()
    val reportState: MutableLiveData<Any?> = MutableLiveData()
    val serverState: MutableLiveData<Any?> = MutableLiveData()
    val commentState: MutableLiveData<Any?> = MutableLiveData()
    val playbackState: MutableLiveData<MovieHistoryDetailData?> = MutableLiveData()
    val downloadState: MutableLiveData<Any?> = MutableLiveData()
    val subtitleState: MutableLiveData<Any?> = MutableLiveData()
    val loadingState: MutableLiveData<Any?> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val movieSuggestions: MutableLiveData<MovieData?> = MutableLiveData()
    val suggestionErrorState: MutableLiveData<Any?> = MutableLiveData()
    val subscribeEvent: MutableLiveData<Boolean?> = MutableLiveData()
    val playingServerEvent: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Starts at -1; toggleFavorite sends this value and builds the unsubscribe topic from it, not
     * from movieDetail.
     */
    var movieId: Int = -1
    var episodeResponse: ListEpisodeResponse? = null
    var currentEpisode: EpisodeData? = null
    var selectedEpisode: EpisodeData? = null
    var episodeIndex: Int = 0

    val pageSize = 50
    var currentServer: ServerHandleData? = null
    var parsedHeaders: MutableMap<String, String> = LinkedHashMap()
    var subtitleMode = "Off"
    var nextServers: MutableList<PlayingServerData> = ArrayList()
    var nextHeaders: MutableMap<String, String> = LinkedHashMap()
    var entityNote: FollowData? = null
    var playingServers: MutableList<PlayingServerData>? = null

    /**
     * Does nothing when movieDetail has no value or no id. Otherwise the Retrofit response becomes
     * a result stream, gets schedulers applied, is checked, and is delivered to the observer with
     * code 1.
     */
    fun fetchComments(page: Int, perPage: Int, nested: Int) {
        val movieId = movieDetail.value?.id?.toInt()
        if (movieId != null) {
            val remoteDataSource = movieRepository.remoteDataSource
            val result = remoteDataSource.movieApi.fetchMovieComments(movieId, page, perPage, nested)
                .retrofitResponseToResult()
            RxUtils.checkResult(
                RxUtils.applySchedulers(remoteDataSource.schedulers, result),
                "movieApi.fetchMovieComme\u2026lers.androidMainThread())"
            )
                .subscribeWith(DetailResultObserver(this, 1))
                .also { disposables.add(it) }
        }
    }

    /**
     * The repository builds the stream, and results reach the observer with code 4.
     */
    fun fetchEpisodeList(tmdb: Int, page: Int, season: Int?) {
        movieRepository.fetchListEpisodes(tmdb, page, season)
            .subscribeWith(DetailResultObserver(this, 4))
            .also { disposables.add(it) }
    }

    /**
     * Subscribing uses movieDetail's id plus each non-null category, giving topics such as
     * movie-12 and category-3. Unsubscribing removes only the movie topic, named from the movieId
     * field.
     */
    fun toggleFavorite(isFavorite: Boolean, episodeId: Int?) {
        if (isFavorite) {
            movieDetail.value?.let { detail ->
                detail.id?.toInt()?.let { id ->
                    FirebaseMessaging.getInstance().subscribeToTopic("movie-$id")
                }
                detail.categories?.forEach { category ->
                    category?.let { FirebaseMessaging.getInstance().subscribeToTopic("category-$it") }
                }
            }
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("movie-${movieId}")
        }

        // Changes the held object in place before the request finishes; LiveData observers are not
        // notified, because value itself is not reassigned.
        movieDetail.value?.isFavorite = isFavorite

        // The request result goes to the observer with code 6.
        movieRepository.postMovieFavorite(movieId, FavoriteRequest(isFavorite, episodeId))
            .subscribeWith(DetailResultObserver(this, 6))
            .also { disposables.add(it) }
    }

    /**
     * Built like fetchComments, but with no id check; results go to the observer with code 3.
     */
    fun postLikeComment(commentId: Long, likeRequest: LikeCommentRequest) {
        val remoteDataSource = movieRepository.remoteDataSource
        val result = remoteDataSource.movieApi.postLikeComment(commentId, likeRequest)
            .retrofitResponseToResult()
        RxUtils.checkResult(
            RxUtils.applySchedulers(remoteDataSource.schedulers, result),
            "movieApi.postLikeComment\u2026lers.androidMainThread())"
        )
            .subscribeWith(DetailResultObserver(this, 3))
            .also { disposables.add(it) }
    }

    /**
     * Skips a source without a url; results go to StreamingServerObserver.
     */
    fun fetchRawStreamingServer(streamingSource: ServerHandleData) {
        val url = streamingSource.url ?: return
        movieRepository.fetchRawPlaying(url)
            .subscribeWith(StreamingServerObserver(this))
            .also { disposables.add(it) }
    }

    /**
     * Same request as fetchRawStreamingServer, with results sent to PlayingServerObserver instead.
     */
    fun fetchRawStreamingServerFallback(streamingSource: ServerHandleData) {
        val url = streamingSource.url ?: return
        movieRepository.fetchRawPlaying(url)
            .subscribeWith(PlayingServerObserver(this))
            .also { disposables.add(it) }
    }

    /**
     * Reads every top-level key with getString into a LinkedHashMap, so entries keep the order in
     * which keys were iterated. For example, {"a":"1","b":"2"} gives a then b. Malformed input
     * prints the error and returns what was collected before it, which may be empty.
     */
    fun parseJsonObject(json: String): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        try {
            val jsonObject = JSONObject(json)
            jsonObject.keys().forEach { key ->
                key?.let { k ->
                    jsonObject.getString(k)?.let { v ->
                        result[k] = v
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * A url ending in .m3u8 gives HLS Streaming whatever the provider. Otherwise a null provider
     * becomes empty, so (null, "a.mp4") gives " MP4 Streaming" with a leading space.
     */
    fun streamingLabel(provider: String?, url: String?): String {
        return if (url != null && url.endsWith(".m3u8")) {
            "HLS Streaming"
        } else {
            "${provider.orEmpty()} MP4 Streaming"
        }
    }
}
