/*
 * Holds shared screen state as LiveData and starts the network requests that fill it. Each request
 * method calls the repository's API, turns the Retrofit response into a result, runs it on the io
 * scheduler and delivers it on the main thread to a ConfigResultObserver, whose integer kind
 * selects the handling. Every subscription is added to disposables. The companion's refreshAll
 * clears the refreshing flag and a stored preference, then starts six of these requests at once.
 * toggleFavorite also keeps Firebase Messaging topic subscriptions in step with a movie's
 * favourite flag before it posts the change.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.AppConfigData
import com.alrolio.base.api.model.AppNoticeData
import com.alrolio.base.api.model.CategoryData
import com.alrolio.base.api.model.CoinConfigData
import com.alrolio.base.api.model.CountryRestrictionData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.FavoriteRequest
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.LoginRequest
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.PlayList
import com.alrolio.base.api.model.PlayListDeleteRequest
import com.alrolio.base.api.model.PlayListRequest
import com.alrolio.base.api.model.UserInfo
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale

class MovieViewModel(
    val context: Context,
    val movieRepository: MovieRemoteRepository,
    db: AppDatabase2,
    val appPreferences: UserPreferences,
    val requestHeaderProvider: RequestHeaderProvider
) : BaseViewModel() {
    /**
     * Declared without a value; this and the other uninitialised fields are assigned in init,
     * which runs after the inline initialisers placed above it.
     */
    var refreshIntervalMs: Long
    val userAgent: String
    /**
     * Read by DownloadListLambda when an ad loading flag turns true, to check which network's data
     * is present.
     */
    var adDataState: MutableLiveData<AdData?>
    val adConfig: MutableLiveData<Any?>
    val loadingState: MutableLiveData<Boolean?>
    val appConfig: MutableLiveData<AppConfigData?>
    val countryRestriction: MutableLiveData<CountryRestrictionData?>
    val userFavoriteCategories: MutableLiveData<Any?>
    val userFavoriteMovies: MutableLiveData<Any?>
    val userPlayLists: MutableLiveData<PlayList?>
    val errorState: MutableLiveData<Boolean?>
    val userPlayListsState: MutableLiveData<Any?>
    val userPlayListCreate: MutableLiveData<Any?>
    var playListDelete: MutableLiveData<Any?>
    val userInfoState: MutableLiveData<Any?>
    val userInfo: MutableLiveData<UserInfo?>
    val refreshDone: MutableLiveData<Boolean?>
    val removeAdsStatus: MutableLiveData<Any?>
    var removeAdsCheck: MutableLiveData<Error?>
    val refreshCompleted: MutableLiveData<Boolean?>
    val countryRestrictionState: MutableLiveData<Any?>
    val userFavoriteCategoriesState: MutableLiveData<Any?>
    val userFavoriteMoviesState: MutableLiveData<CategoryData?>
    val movieFavorite: MutableLiveData<CoinConfigData?>
    var historyDeleteState: MutableLiveData<Any?>
    /**
     * Passed to AdController when the download list builds its ad controller.
     */
    var wasLoggedIn: Boolean = false
    val playListDeleteState: MutableLiveData<Any?>
    val playListCreateState: MutableLiveData<MovieData?>
    /**
     * Cleared by refreshAll before it restarts the requests.
     */
    var refreshing: Boolean = false
    val movieFavoriteState: MutableLiveData<Boolean?>
    val movieHistoryDelete: MutableLiveData<Boolean?>
    val movieHistory: MutableLiveData<Any?>
    var categoriesLoaded: Boolean = false
    var showRemoveAds: Boolean = false
    val appNotice = MutableLiveData<AppNoticeData?>()
    val isKeyboardHidden = MutableLiveData<Boolean>()
    val hasDisplayCutout = MutableLiveData<Boolean>()
    val openedFromNotification = MutableLiveData<Boolean>()
    val imageLoading = MutableLiveData<Boolean>()
    val profileSheetOpened = MutableLiveData<Unit?>()
    val isAppLovinInitialized = MutableLiveData<Boolean>()
    val isIronSourceInitialized = MutableLiveData<Boolean>()
    val isUnityInitialized = MutableLiveData<Boolean>()
    val isVungleInitialized = MutableLiveData<Boolean>()
    /** The movie a play-list sheet opened for adds to the list picked in it (addToPlayList). */
    var playListMovie: ItemMovieData? = null

    companion object {
        @JvmStatic
        fun refreshAll(movieViewModel: MovieViewModel) {
            movieViewModel.refreshing = false

            // apply() writes the preference in the background, so the call returns before the
            // write reaches disk.
            movieViewModel.appPreferences
                .sharedPreferences
                .edit()
                .putString("user_favorite_categories_showed", "")
                .apply()

            // The six requests run in parallel on the io scheduler; none waits for another, and
            // their results can arrive in any order.
            movieViewModel.fetchAppConfig()
            movieViewModel.fetchAdConfig()
            movieViewModel.fetchCountryRestriction()
            movieViewModel.fetchUserPlayLists()
            movieViewModel.fetchUserFavoriteCategories()
            movieViewModel.fetchUserFavoriteMovies()
            // Both flags are posted as soon as the requests are subscribed, before any of their
            // results arrive; postValue may be called from any thread.
            movieViewModel.refreshDone.postValue(true)
            movieViewModel.refreshCompleted.postValue(true)
        }
    }

    init {
        // Long arithmetic: 5 × 60 × 1000 = 300000 ms, five minutes.
        refreshIntervalMs = 5 * 60 * 1000L
        userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Safari/537.36"
        adDataState = MutableLiveData<AdData?>()
        adConfig = MutableLiveData<Any?>()
        loadingState = MutableLiveData<Boolean?>()
        appConfig = MutableLiveData<AppConfigData?>()
        countryRestriction = MutableLiveData<CountryRestrictionData?>()
        userFavoriteCategories = MutableLiveData<Any?>()
        userFavoriteMovies = MutableLiveData<Any?>()
        userPlayLists = MutableLiveData<PlayList?>()
        errorState = MutableLiveData<Boolean?>()
        // setValue, unlike postValue, must run on the main thread, so the view model has to be
        // built there; observers first see loading true and error false.
        loadingState.value = true
        errorState.value = false
        userPlayListsState = MutableLiveData<Any?>()
        userPlayListCreate = MutableLiveData<Any?>()
        playListDelete = MutableLiveData<Any?>()
        userInfoState = MutableLiveData<Any?>()
        userInfo = MutableLiveData<UserInfo?>()
        refreshDone = MutableLiveData<Boolean?>()
        removeAdsStatus = MutableLiveData<Any?>()
        removeAdsCheck = MutableLiveData<Error?>()
        refreshCompleted = MutableLiveData<Boolean?>()
        countryRestrictionState = MutableLiveData<Any?>()
        userFavoriteCategoriesState = MutableLiveData<Any?>()
        userFavoriteMoviesState = MutableLiveData<CategoryData?>()
        movieFavorite = MutableLiveData<CoinConfigData?>()
        historyDeleteState = MutableLiveData<Any?>()
        playListDeleteState = MutableLiveData<Any?>()
        playListCreateState = MutableLiveData<MovieData?>()
        movieFavoriteState = MutableLiveData<Boolean?>()
        movieHistoryDelete = MutableLiveData<Boolean?>()
        movieHistory = MutableLiveData<Any?>()
    }

    /**
     * Kind 0 of ConfigResultObserver receives the ad config; like every request here, the
     * subscription is kept in disposables.
     */
    fun fetchAdConfig() {
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .fetchAdConfig()
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 0))
        )
    }

    /**
     * Kind 1 receives the app config.
     */
    fun fetchAppConfig() {
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .fetchAppConfig()
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 1))
        )
    }

    /**
     * Kind 5 receives the country restriction data.
     */
    fun fetchCountryRestriction() {
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .fetchCountryRestriction()
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 5))
        )
    }

    /**
     * Kind 15 receives the favourite categories; loadNotificationTopics reuses this request.
     */
    fun fetchUserFavoriteCategories() {
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .fetchUserFavoriteCategory()
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 15))
        )
    }

    /**
     * Kind 16 receives the favourite movies.
     */
    fun fetchUserFavoriteMovies() {
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .fetchUserFavoriteMovies()
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 16))
        )
    }

    /**
     * Kind 17 receives the user info. The request carries the stored user id when there is one,
     * the given device id and a device label.
     */
    fun fetchUserInfo(
        deviceId: String
    ) {
        val userId = appPreferences.getUserId()
        // -1 means no stored user id
        val userId1: Int? = if (userId == -1) null else userId

        // Example: manufacturer acme, model x1 and SDK 33 give ACME-X1: Android 33.
        val deviceName =
            "${Build.MANUFACTURER.uppercase(Locale.getDefault())}-${Build.MODEL.uppercase(Locale.getDefault())}: Android ${Build.VERSION.SDK_INT}"
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .getUserInfo(
                    userId1,
                    deviceId,
                    deviceName
                )
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 17))
        )
    }

    /**
     * Kind 18 receives the play lists; deleteUserPlayList and createPlayList use the same kind, so
     * their results go through the same handling.
     */
    fun fetchUserPlayLists() {
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .fetchUserPlayLists()
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 18))
        )
    }

    /**
     * False until an is_login entry has been stored.
     */
    fun isLoggedIn(): Boolean = appPreferences.sharedPreferences.getBoolean("is_login", false)

    /**
     * Kind 3 receives the remove-ads check.
     */
    fun checkRemoveAds() {
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .checkRemoveAds()
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 3))
        )
    }

    fun deleteMovieHistory(
        dataMovieHistoriesData: ItemMovieData
    ) {
        // A movie without an id sends no delete request; kind 6 receives the result.
        val historyId = dataMovieHistoriesData.id
        if (historyId != null) {
            val remoteDataSource = movieRepository.remoteDataSource
            disposables.add(
                remoteDataSource.movieApi
                    .deleteMovieHistory(historyId.toInt())
                    .retrofitResponseToResult()
                    .subscribeOn(remoteDataSource.schedulers.io())
                    .observeOn(remoteDataSource.schedulers.androidMainThread())
                    .subscribeWith(ConfigResultObserver(this, 6))
            )
        }
    }

    /**
     * Flips the movie's favourite flag locally, updates Firebase topic subscriptions to match,
     * then posts the new state, which kind 12 receives.
     */
    fun toggleFavorite(movie: ItemMovieData, userFavoriteMovieId: Int?) {
        val isFavorite = movie.isFavorite
        var value = true

        // Null counts as not favourite: null or false becomes true, and true becomes false.
        if (isFavorite != true) {
            value = false
        }

        val favorite = !value
        movie.isFavorite = favorite

        if (favorite) {
            val movieId = movie.id
            if (movieId != null) {
                val movieTopic = "movie-${movieId.toInt()}"
                FirebaseMessaging.getInstance().subscribeToTopic(movieTopic)
            }

            // Each category id gets its own category-<id> topic; unfavouriting below leaves these
            // subscriptions in place and drops only the movie topic.
            val categories = movie.categories
            if (categories != null) {
                for (categoryId in categories) {
                    val categoryTopic = "category-$categoryId"
                    FirebaseMessaging.getInstance().subscribeToTopic(categoryTopic)
                }
            }
        } else {
            val movieId = movie.id
            if (movieId != null) {
                val messaging = FirebaseMessaging.getInstance()
                val movieTopic = "movie-${movieId.toInt()}"
                // leave the movie topic once the topics task is ready
                messaging.unsubscribeFromTopic(movieTopic)
            }
        }

        // The flag has been flipped even when the id is null, but then no request is posted.
        val movieId = movie.id

        if (movieId != null) {
            // This chain adds no schedulers of its own, unlike the direct API calls in this class.
            disposables.add(
                movieRepository
                    .postMovieFavorite(
                        movieId.toInt(),
                        FavoriteRequest(
                            favorite,
                            userFavoriteMovieId
                        )
                    ).subscribeWith(ConfigResultObserver(this, 12))
            )
        }
    }

    fun deleteUserPlayList(
        playList: PlayList
    ) {
        // A play list without an id sends nothing.
        val listId = playList.id
        if (listId != null) {
            val remoteDataSource = movieRepository.remoteDataSource
            disposables.add(
                remoteDataSource.movieApi
                    .deleteUserPlayList(
                        PlayListDeleteRequest(listId.toInt())
                    )
                    .retrofitResponseToResult()
                    .subscribeOn(remoteDataSource.schedulers.io())
                    .observeOn(remoteDataSource.schedulers.androidMainThread())
                    .subscribeWith(ConfigResultObserver(this, 18))
            )
        }
    }

    /** Saves [playListMovie] as a favourite in [playList]; with no such movie nothing is sent. */
    fun addToPlayList(playList: PlayList) {
        val movie = playListMovie ?: return
        // The play list id goes in as the favourite-movie id. If the movie is already a favourite,
        // the toggle turns it off: isFavorite true sends FavoriteRequest(false, playList.id).
        toggleFavorite(movie, playList.id)
    }

    /**
     * The name is sent as given; kind 18 receives the result.
     */
    fun createPlayList(playListName: String) {
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .postUserPlayLists(
                    PlayListRequest(playListName)
                )
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 18))
        )
    }

    /**
     * Signs in with the account name and password; the user info comes back through
     * ConfigResultObserver's login kind, a failure through removeAdsCheck.
     */
    fun login(accountName: String, password: String) {
        // Kind 10 receives the login result.
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .userLogin(LoginRequest(accountName, password))
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 10))
        )
    }

    /**
     * The episode server config, which ConfigResultObserver's kind 7 receives.
     */
    fun loadServerConfig() {
        val remoteDataSource = movieRepository.remoteDataSource
        disposables.add(
            remoteDataSource.movieApi
                .fetchEpisodeConfig()
                .retrofitResponseToResult()
                .subscribeOn(remoteDataSource.schedulers.io())
                .observeOn(remoteDataSource.schedulers.androidMainThread())
                .subscribeWith(ConfigResultObserver(this, 7))
        )
    }

    /**
     * The user's favourite categories and movies, whose ids name the notification topics.
     */
    fun loadNotificationTopics() {
        // Both requests start at once and finish independently of each other.
        fetchUserFavoriteCategories()
        fetchUserFavoriteMovies()
    }
}
