package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Runs one MainActivity step chosen by kind. Any kind above 6 reloads content.
 */
class MainActivityTask(
    private val activity: MainActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.loadInitialData()
            }
            1 -> {
                val currentCategoryTopic = activity.categoryTopic
                // Each run handles one category topic, removes it, then calls
                // subscribeCategoryTopics to go on. A null or blank topic ends the chain.
                if (!currentCategoryTopic.isNullOrBlank()) {
                    FirebaseMessaging.getInstance().subscribeToTopic("category-$currentCategoryTopic")
                    activity.categoryTopics.remove(currentCategoryTopic)
                    if (activity.categoryTopics.isEmpty()) {
                        activity.categoryTopic = null
                        // The done flag is written only after the last topic is removed.
                        activity.viewModel.appPreferences.sharedPreferences.edit().putBoolean("user_subscribe_category_topics_done", true).apply()
                    }
                    activity.subscribeCategoryTopics()
                }
            }
            2 -> {
                val currentMovieTopicId = activity.movieTopicId
                if (currentMovieTopicId != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic("movie-$currentMovieTopicId")
                    // The running movie id is saved before removal, then reset to 0 once the list
                    // is empty.
                    activity.viewModel.appPreferences.sharedPreferences.edit().putInt("user_subscribe_running_movie_topic", activity.movieTopicId ?: 0).apply()
                    activity.movieTopics.remove(activity.movieTopicId)
                    if (activity.movieTopics.isEmpty()) {
                        activity.movieTopicId = null
                        activity.viewModel.appPreferences.sharedPreferences.edit().putInt("user_subscribe_running_movie_topic", 0).apply()
                        activity.viewModel.appPreferences.sharedPreferences.edit().putBoolean("user_subscribe_movie_topics_done", true).apply()
                    }
                    activity.subscribeMovieTopics()
                }
            }
            3 -> {
                activity.viewModel.showAdDialog()
                // Schedules loadInitialDataTask again after 600000 ms, which is 10 minutes.
                activity.mainHandler.postDelayed(activity.loadInitialDataTask, 600000)
            }
            4 -> {
                activity.binding.webView?.loadUrl("about:blank")
            }
            5 -> {
                // A delayed post can arrive after the activity is finishing or destroyed, so the
                // intent is skipped then.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.handleIntent(activity.intent)
                }
            }
            6 -> {
                activity.viewModel.checkAndShowAd()
            }
            else -> {
                activity.reloadContent()
            }
        }
    }
}
