/*
 * Runs one of several activity tasks, chosen by the kind given at construction, so one Runnable
 * class can be posted for each. Kinds 1 and 2 each subscribe the pending topic, drop it from its
 * set and call the subscribe method again. After the last one they clear the pending value and
 * store a done flag in shared preferences.
 */
package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.google.firebase.messaging.FirebaseMessaging

class MainActivityTask(
    private val activity: MainActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.handleServerCallback()
            }
            1 -> {
                // Nothing happens when no category is pending or it is blank.
                val currentCategoryTopic = activity.pendingCategoryChannel
                if (!currentCategoryTopic.isNullOrBlank()) {
                    FirebaseMessaging.getInstance().subscribeToTopic("category-$currentCategoryTopic")
                    activity.categoryChannels.remove(currentCategoryTopic)
                    if (activity.categoryChannels.isEmpty()) {
                        activity.pendingCategoryChannel = null
                        activity.homeViewModel.appPreferences.sharedPreferences.edit().putBoolean("user_subscribe_category_topics_done", true).apply()
                    }
                    // Called again even after the set empties and the pending value is cleared.
                    activity.subscribeCategoryTopics()
                }
            }
            2 -> {
                val currentMovieTopicId = activity.pendingMovieId
                if (currentMovieTopicId != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic("movie-$currentMovieTopicId")
                    // Records the movie id being subscribed. It is reset to 0 once movieChannels
                    // is empty.
                    activity.homeViewModel.appPreferences.sharedPreferences.edit().putInt("user_subscribe_running_movie_topic", activity.pendingMovieId ?: 0).apply()
                    activity.movieChannels.remove(currentMovieTopicId)
                    if (activity.movieChannels.isEmpty()) {
                        activity.pendingMovieId = null
                        activity.homeViewModel.appPreferences.sharedPreferences.edit().putInt("user_subscribe_running_movie_topic", 0).apply()
                        activity.homeViewModel.appPreferences.sharedPreferences.edit().putBoolean("user_subscribe_movie_topics_done", true).apply()
                    }
                    activity.subscribeMovieTopics()
                }
            }
            3 -> {
                // The ad shows only when it is ready and adConfig is not true, so a null config
                // still allows it. Kind 3 then schedules the reminder 600000 ms, or ten minutes,
                // later.
                activity.interstitialAd?.takeIf { it.isReady() && activity.homeViewModel.adConfig.value != true }?.show()
                activity.mainHandle.postDelayed(activity.remindUseAppRunnable, 600000)
            }
            4 -> {
                activity.binding.webView?.loadUrl("about:blank")
            }
            5 -> {
                // The intent is not handled once the activity is finishing or destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.handleIntent(activity.intent)
                }
            }
            6 -> {
                activity.interstitialAd?.takeIf { it.isReady() && activity.homeViewModel.adConfig.value != true }?.show()
            }
            else -> {
                activity.loadAppData()
            }
        }
    }
}
