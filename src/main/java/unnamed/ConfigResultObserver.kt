/*
 * Routes one request's result into MovieViewModel according to responseKind, an integer fixed at
 * construction. onSuccess casts the payload to the model that kind expects and hands it to
 * view-model LiveData, fields or shared preferences, while onError maps failures for the same
 * kinds. Kinds 10 and 17 go through handleUserInfo, and every kind not named in onSuccess, such as
 * 15 and 16, goes through handleList; both branch on responseKind again. A kind paired with a
 * payload of another type throws ClassCastException at the cast.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrolio.base.api.model.AdConfigData
import com.alrolio.base.api.model.AppConfigData
import com.alrolio.base.api.model.AppNoticeData
import com.alrolio.base.api.model.CategoryData
import com.alrolio.base.api.model.CoinConfigData
import com.alrolio.base.api.model.CountryRestrictionData
import com.alrolio.base.api.model.EpisodeConfig
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.IPGeolocationData
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.PlayList
import com.alrolio.base.api.model.RemoveAdsResponse
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.api.model.UserFavoriteCategory
import com.alrolio.base.api.model.UserInfo
import com.alrolio.base.datahandling.ResultObserver

class ConfigResultObserver(
    val viewModel: MovieViewModel,
    val responseKind: Int
) : ResultObserver<Any>() {
    override fun onSuccess(o: Any) {
        when (responseKind) {
            0 -> {
                val data = o as AdConfigData
                data.adData?.let {
                    viewModel.adDataState.postValue(it)
                }
                // Posts true exactly when the config carries no ad data; when adData is present,
                // it posts that data first and then false.
                viewModel.adConfig.postValue(data.adData == null)
                // Success signal for kind 0; onError posts false to the same LiveData.
                viewModel.userFavoriteMovies.postValue(true)
            }
            1 -> {
                val data = o as AppConfigData
                // Each optional field is applied only when present, so a null leaves the earlier
                // view-model value or stored preference unchanged.
                data.inReview?.let { isInReview ->
                    viewModel.loadingState.value = isInReview
                }
                data.showAdsInPlayer?.let { showAdsInPlayer ->
                    viewModel.appPreferences.sharedPreferences.edit().putBoolean("show_ads_id_player", showAdsInPlayer).apply()
                }
                data.timeShowAdsDetail?.let { time ->
                    viewModel.refreshIntervalMs = time.toLong()
                }
                data.castAppId?.let { castAppId ->
                    viewModel.appPreferences.sharedPreferences.edit().putString("google_cast_app_id", castAppId).apply()
                }
                // A blank URL is skipped rather than stored, keeping any earlier value under
                // url_make_cookie_key.
                data.urlMakeCookie?.let { urlMakeCookie ->
                    if (urlMakeCookie.isNotBlank()) {
                        viewModel.appPreferences.sharedPreferences.edit().putString("url_make_cookie_key", urlMakeCookie).apply()
                    }
                }
                data.requestHeader?.let { requestHeader ->
                    viewModel.requestHeaderProvider.headers = requestHeader
                }
                // Unlike the fields above, these two are always written, so a missing flag resets
                // them to false.
                viewModel.wasLoggedIn = data.isShowNormalBanner ?: false
                viewModel.showRemoveAds = data.isShowRateApp ?: false
                viewModel.appConfig.value = data
                // Success signal for kind 1, mirrored by false in onError.
                viewModel.userFavoriteCategories.postValue(true)
            }
            2 -> {
                val data = o as AppNoticeData
                viewModel.appNotice.postValue(data)
            }
            3 -> {
                val data = o as RemoveAdsResponse
                data.isRemove?.let {
                    // The equality check avoids setting an unchanged value, which would notify
                    // observers again.
                    if (viewModel.adConfig.value != it) {
                        viewModel.adConfig.value = it
                    }
                    // A true flag swaps in a new, empty MutableLiveData, so the ad data posted
                    // earlier is dropped and observers of the old instance get nothing more from
                    // here.
                    if (it) viewModel.adDataState = MutableLiveData()
                }
            }
            4 -> {
                val data = o as CoinConfigData
                viewModel.movieFavorite.postValue(data)
            }
            5 -> {
                val data = o as CountryRestrictionData
                viewModel.countryRestriction.postValue(data)
            }
            6, 8, 12, 13 -> {
                val data = o as SuccessResponse
                // handleSuccess has an empty body, so these kinds do nothing beyond the type cast.
                handleSuccess(data)
            }
            7 -> {
                val data = o as EpisodeConfig
                data.switchEpisodeServer?.let { }
            }
            9 -> {
                val data = o as IPGeolocationData
                val country = data.country ?: ""
                // Overwrites user_country even when the response carries no country.
                viewModel.appPreferences.sharedPreferences.edit().putString("user_country", country).apply()
            }
            10, 17 -> {
                val data = o as UserInfo
                handleUserInfo(data)
            }
            11 -> {
                val data = o as CategoryData
                viewModel.userFavoriteMoviesState.postValue(data)
            }
            14 -> {
                val data = o as MovieData
                viewModel.playListCreateState.postValue(data)
            }
            else -> {
                // Kinds 15, 16 and any other deliver a list
                val data = o as MutableList<Any>
                // handleList branches on responseKind again, and list elements are cast to their
                // model types only there.
                handleList(data)
            }
        }
    }

    /**
     * Failures of kinds 10 and 17 forward the Error object itself, and kind 15 posts an empty list
     * so its consumer still receives a result.
     */
    override fun onError(exception: Error) {
        when (responseKind) {
            0 -> viewModel.userFavoriteMovies.postValue(false)
            1 -> viewModel.userFavoriteCategories.postValue(false)
            10 -> viewModel.removeAdsCheck.postValue(exception)
            15 -> viewModel.playListDeleteState.postValue(arrayListOf<Any>())
            17 -> viewModel.removeAdsStatus.value = exception
            2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 16 -> {
                // Errors of these requests are ignored
            }
            else -> {
                // Kinds without a case of their own still post a list holding only the ALL entry,
                // the same leading entry that handleList adds on success.
                val list = mutableListOf<Any>(PlayList(null, "ALL"))
                viewModel.countryRestrictionState.postValue(list)
            }
        }
    }

    /**
     * Kind 10 stores the user, marks the login and resets the topic flags before posting and
     * refreshing. Every other kind, 17 in practice, sets userInfo synchronously and refreshes only
     * when categories were already loaded.
     */
    fun handleUserInfo(data: UserInfo) {
        when (responseKind) {
            10 -> {
                data.userId?.let {
                    viewModel.appPreferences.setUserId(it.toInt())
                }
                viewModel.appPreferences.setUserName(data.username.orEmpty())
                val preferences = viewModel.appPreferences.sharedPreferences
                preferences.edit().putBoolean("is_login", true).apply()
                // Both topic-subscription flags are reset to false, so they read as not done after
                // this login.
                preferences.edit().putBoolean("user_subscribe_category_topics_done", false).apply()
                preferences.edit().putBoolean("user_subscribe_movie_topics_done", false).apply()
                viewModel.userInfo.postValue(data)

                viewModel.playListDelete.postValue(true)
                MovieViewModel.refreshAll(viewModel)
            }
            else -> {
                viewModel.userInfo.value = data
                data.userId?.let {
                    viewModel.appPreferences.setUserId(it.toInt())
                }
                viewModel.appPreferences.setUserName(data.username.orEmpty())
                // The flag is cleared before refreshing, so repeated calls refresh only after
                // something sets categoriesLoaded back to true.
                if (viewModel.categoriesLoaded) {
                    viewModel.categoriesLoaded = false
                    MovieViewModel.refreshAll(viewModel)
                }
            }
        }
    }

    fun handleSuccess(data: SuccessResponse) {
        // Nothing to do on success
    }

    /**
     * Kind 15 drops categories whose titles appear in the comma-separated
     * user_favorite_categories_showed preference. Kind 16 posts the list unchanged, and every
     * other kind gets an ALL entry in front.
     */
    fun handleList(data: MutableList<Any>) {
        when (responseKind) {
            15 -> {
                val newDataSet = data.toMutableList()
                val showed = viewModel.appPreferences.sharedPreferences.getString("user_favorite_categories_showed", "")
                val localCategories = (showed ?: "").split(",")
                localCategories.toString()

                // Filter out any categories that were already shown
                for (localCategory in localCategories) {
                    // Only the first item matching each stored title is removed, and data itself
                    // is mutated; any element that is not a UserFavoriteCategory makes the cast
                    // throw.
                    val itemToRemove = data.find { (it as UserFavoriteCategory).title == localCategory }
                    if (itemToRemove != null) {
                        data.remove(itemToRemove)
                    }
                }

                // Once everything has been shown, the cycle restarts. For example, received [A, B]
                // with stored "A,B" empties data, so the untouched copy [A, B] is posted and the
                // preference is cleared, while stored "A" would post [B].
                if (data.isEmpty()) {
                    viewModel.playListDeleteState.postValue(newDataSet)
                    viewModel.appPreferences.sharedPreferences.edit().putString("user_favorite_categories_showed", "").apply()
                } else {
                    viewModel.playListDeleteState.postValue(data)
                }
            }
            16 -> {
                viewModel.historyDeleteState.postValue(data)
            }
            else -> {
                // Prepend an "ALL" entry to the received list
                val listWithAll = mutableListOf<Any>(PlayList(null, "ALL"))
                // For example, a received [X, Y] is posted as [ALL, X, Y].
                listWithAll.addAll(data)
                viewModel.countryRestrictionState.postValue(listWithAll)
            }
        }
    }
}
