package unnamed

import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.AppConfigData
import com.alrolio.base.api.model.CategoryData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.UserFavoriteCategory
import com.alrolio.mainapp.main.MainActivity

/**
 * MainActivity's reactions to the shared view model's start data; [kind] names the LiveData:
 * 0 app config, 1 ad data, 2 ads removed, 3 user-info failure, 4 in review, 5 movie categories,
 * 6 user info, 7 coin config, 8 favourite movies or categories (notification topics).
 */
class MainObserverAction(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The app config decides which tabs show.
                if (value as AppConfigData? != null) activity.updateBottomNavigationVisibility()
            }
            1 -> {
                val adData = value as AdData? ?: return
                // No ad code runs once the ads are removed.
                if (activity.homeViewModel.adConfig.value == true) return
                if (activity.interstitialAd == null) {
                    val manager = InterstitialAdManager(activity)
                    manager.listener = activity.movieOpenCallback
                    activity.interstitialAd = manager
                }
                activity.interstitialAd?.adData = adData
                if (adData.applovinData != null) activity.initAppLovinSdk()
                if (adData.ironSourceData != null) activity.initIronSource()
                if (adData.unityData != null) activity.initUnityAds()
                if (adData.vungleData != null) activity.initVungleAds()
            }
            2 -> {
                if (value == true) {
                    activity.interstitialAd?.destroy()
                    activity.interstitialAd = null
                }
            }
            3 -> {
                // The user info could not be loaded (e.g. the backend is unreachable).
                val error = value as Error? ?: return
                activity.dismissLoadingDialog()
                activity.showErrorDialog(error)
            }
            4 -> activity.binding.bottomNavigation.setInReview(value as Boolean? ?: true)
            5 -> {
                val categories = (value as CategoryData?)?.data ?: return
                activity.movieCategoryAdapter?.setItems(categories)
            }
            6 -> activity.dismissLoadingDialog()
            8 -> {
                // The user's favourite movies (ids) or categories (titles) name the notification
                // topics, subscribed one a second.
                val favourites = value as List<*>? ?: return
                if (favourites.firstOrNull() is Int) {
                    favourites.forEach { if (it !in activity.movieChannels) activity.movieChannels.add(it as Int) }
                    activity.subscribeMovieTopics()
                } else {
                    favourites.forEach { (it as UserFavoriteCategory).title?.let { title -> if (title !in activity.categoryChannels) activity.categoryChannels.add(title) } }
                    activity.subscribeCategoryTopics()
                }
            }
            // The coin config is read by the screens that use it.
            else -> {
            }
        }
    }
}
