package com.alrolio

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.Worker
import androidx.work.Data
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import backend.BackendServer
import com.alrolio.base.api.model.RemoveAdsResponse
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.BrowserBottomSheet
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.dmca.DMCAFragment
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.alrolio.mainapp.main.favorites.FavoritesFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.newspost.NewsPostFragment
import com.alrolio.mainapp.main.privacypolicy.PrivacyPolicyFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.reviews.ReviewsFragment
import com.alrolio.mainapp.main.splash.SplashFragment
import com.alrolio.mainapp.service.AniMessagingService
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import retrofit2.Response
import unnamed.AdLoadRetryListener
import unnamed.ConfigResultObserver
import unnamed.ProfileMenuClickListener
import unnamed.SystemNoticeDialog
import unnamed.TaggedDispatcher
import unnamed.UserNameDialog
import java.net.ConnectException
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The start, push, notice, ads, settings and link jobs (J01-J08, J17, J18), each from the app's
 * start against the backend replacement.
 */
@RunWith(AppRunner::class)
class StartJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = AppHost.stopContainer()

    /** J01 / issue 7: the splash gives way to Home with the backend's sections; each tab shows its screen. */
    @Test
    fun appStartsOnTheSplashThenHomeWithTheBackendsSectionsAndEveryTabSwitches() {
        BackendServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(AppHost.currentFragment(activity) is SplashFragment)
        AppHost.settle(5_000)
        assertTrue(AppHost.currentFragment(activity) is HomeFragment)
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Weekly ranking", "Top ranking", "Popular")))
        // The app config reached the shared view model.
        assertEquals("Log in to keep your favourites, play lists and history.", activity.homeViewModel.appConfig.value?.loginDesc)

        for ((tab, screen) in listOf("Favorites" to FavoritesFragment::class, "Downloads" to DownloadListFragment::class,
            "Reviews" to ReviewsFragment::class, "News" to NewsPostFragment::class, "Home" to HomeFragment::class, "Menu" to ProfileFragment::class)) {
            AppHost.tap(activity, tab)
            assertTrue(tab, screen.isInstance(AppHost.currentFragment(activity)))
        }
        // The menu tab's profile is a screen of its own, without the bottom bar.
        assertEquals(View.GONE, activity.binding.bottomNavigation.visibility)
    }

    /** J01 checks: a failed start (backend unreachable, 526 force update, 503 maintenance) shows the app's error dialog. */
    @Test
    fun aFailedStartShowsTheErrorForceUpdateOrMaintenanceDialog() {
        val activity = AppHost.launch().get()
        drainStartedActivities()
        // The user-info request of the start fails as each failure reaches the app's observer.
        val userInfo = ConfigResultObserver(activity.homeViewModel, 17)

        userInfo.onError(ConnectException("Failed to connect to /127.0.0.1:18080"))
        AppHost.settle(200)
        var dialog = activity.errorDialog!!
        assertEquals(listOf("Error", "Failed to connect to /127.0.0.1:18080", "OK"), AppHost.visibleTexts(dialog.window!!.decorView))
        dialog.binding!!.positiveButton.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        userInfo.onError(httpError(503, """{"error_code":503,"message":"Back in an hour.","title":"Maintenance"}"""))
        AppHost.settle(200)
        dialog = activity.errorDialog!!
        assertEquals(listOf("Maintenance", "Back in an hour.", "OK"), AppHost.visibleTexts(dialog.window!!.decorView))
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.binding!!.positiveButton.performClick()
        assertTrue(activity.isFinishing)

        val second = AppHost.launch().get()
        drainStartedActivities()
        ConfigResultObserver(second.homeViewModel, 17)
            .onError(httpError(526, """{"error_code":526,"message":"Please update.","update_url":"https://store.example/app"}"""))
        AppHost.settle(200)
        dialog = second.errorDialog!!
        assertEquals(listOf("Update required", "Please update.", "Update"), AppHost.visibleTexts(dialog.window!!.decorView))
        dialog.binding!!.positiveButton.performClick()
        assertEquals(Uri.parse("https://store.example/app"), shadowOf(app).nextStartedActivity.data)
        assertTrue(second.isFinishing)
    }

    /** J02: the FCM token reaches user/fcm-token for the signed-in user; the favourites' topics are subscribed. */
    @Test
    fun theFcmTokenReachesTheBackendAndTheFavouritesTopicsAreSubscribed() {
        BackendServer.start()
        val user = register()
        http("POST", "movie/3/favorite", """{"is_favorite":true}""", user)
        signIn(user)
        val before = topicQueue()
        val activity = AppHost.launch().get()

        // The listener MainActivity registers on FirebaseMessaging's token task, with the token the SDK would give.
        val token = "token-" + UUID.randomUUID()
        TaggedDispatcher(activity, 0).onComplete(Tasks.forResult<Any?>(token))
        assertTrue(AppHost.waitFor { http("GET", "user/fcm-token", null, user).optString("fcm_token") == token })

        // One topic a second: the favourite movie and its categories (Romance, Drama).
        val expected = listOf("S!movie-3", "S!category-Romance", "S!category-Drama")
        assertTrue(AppHost.waitFor { topicQueue().without(before).containsAll(expected) })
        val prefs = app.getSharedPreferences("aniland_pref", 0)
        assertTrue(prefs.getBoolean("user_subscribe_movie_topics_done", false))
        assertTrue(prefs.getBoolean("user_subscribe_category_topics_done", false))
    }

    /** J03: a push shows a notification on the app's channel (not with a blank title); a comment for the open movie arrives live. */
    @Test
    fun aPushShowsANotificationAndACommentForTheOpenMovieArrivesLive() {
        val controller = AppHost.launch()
        val activity = controller.get()
        val service = Robolectric.buildService(AniMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(push("New episode", "Episode 5 is out", "push_movie_id" to "3"))
        service.onMessageReceived(push(" ", "No title", "push_movie_id" to "4"))
        val posted = notifications.allNotifications.single()
        assertEquals("AniLand Channel W", posted.channelId)
        assertEquals("New episode", posted.extras.getString("android.title"))
        assertEquals("Episode 5 is out", posted.extras.getString("android.text"))

        // Tapping it brings MainActivity (single top) the movie's detail.
        controller.newIntent(shadowOf(posted.contentIntent).savedIntent)
        AppHost.settle(3_000)
        val detail = AppHost.currentFragment(activity) as DetailFragment
        assertEquals(DetailFragment.TAG + 3, detail.tag)

        // A comment on the movie now open is rebroadcast to its screen, with no notification.
        assertTrue(AppHost.waitFor { detail.commentAdapter != null })
        service.onMessageReceived(push("Mia", "What a twist!", "push_type" to "comment_type", "push_movie_id" to "3", "data_comment_id" to "777"))
        AppHost.settle(200)
        assertTrue(detail.commentAdapter!!.comments.any { it.id == 777L && it.comment == "What a twist!" })
        assertEquals(1, notifications.allNotifications.size)
    }

    /** J04: a notification extra or a movie link opens the movie; a non-numeric id is ignored. */
    @Test
    fun aNotificationExtraOrAMovieLinkOpensTheMovieButANonNumericIdIsIgnored() {
        val controller = AppHost.launch(Intent(Intent.ACTION_MAIN).putExtra("push_movie_id", "5"))
        val activity = controller.get()
        assertEquals(DetailFragment.TAG + 5, AppHost.currentFragment(activity)?.tag)

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://reviews.example/movie/abc")))
        controller.newIntent(Intent().putExtra("push_movie_id", "x7"))
        AppHost.settle(500)
        assertEquals(DetailFragment.TAG + 5, AppHost.currentFragment(activity)?.tag)

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://reviews.example/movie/2")))
        AppHost.settle(1_000)
        assertEquals(DetailFragment.TAG + 2, AppHost.currentFragment(activity)?.tag)
    }

    /** J05: leaving the app schedules the 96-hour reminder; when WorkManager runs it, it posts its notification. */
    @Test
    fun theComeBackReminderIsScheduledOnLeavingAndPostsItsNotification() {
        val controller = AppHost.launch()
        controller.pause().stop().destroy()
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val work = workManager.getWorkInfosByTag("remind_use_app").get().single()
        val workerClass = work.tags.single { it.endsWith("RemindUserService") }

        // WorkManager's own factory makes the worker the request names, with the request's id and tags.
        val params = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), workManager.workTaskExecutor, workManager.configuration.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor))
        val worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, workerClass, params) as Worker
        assertTrue(worker.doWork() is androidx.work.ListenableWorker.Result.Success)

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("AniLand Channel W", posted.channelId)
        assertEquals(app.getString(R.string.remind_title), posted.extras.getString("android.title"))
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }

    /** J06: the backend's notice shows on Home; after "don't show again" it does not show on the next start. */
    @Test
    fun theAppNoticeShowsUntilDontShowAgainIsChecked() {
        var activity = AppHost.launch().get()
        var notice = notices().single()
        assertTrue(notice.isShowing)
        assertEquals(listOf("Welcome", "New episodes arrive every week."), AppHost.visibleTexts(notice.window!!.decorView).take(2))
        notice.binding.closeButton.performClick()
        assertFalse(notice.isShowing)

        // Closed without the box: it shows again on the next start.
        activity.finish()
        activity = AppHost.launch().get()
        notice = notices().last()
        assertTrue(notice.isShowing)
        notice.binding.checkBox.isChecked = true
        notice.binding.closeButton.performClick()
        assertEquals(1, app.getSharedPreferences("aniland_pref", 0).getInt("system_notice_not_show_id", -1))

        activity.finish()
        AppHost.launch()
        assertEquals(2, notices().size)
    }

    /** J07: each start sets the trigger; the rate prompt shows on Home's return, two days after the first launch, once; its button opens the store. */
    @Test
    fun theRatePromptShowsOnceTwoDaysAfterTheFirstLaunch() {
        val prefs = app.getSharedPreferences("aniland_pref", 0)
        val day = 24 * 60 * 60 * 1000L
        prefs.edit().putLong("first_time_launch_app", System.currentTimeMillis() - day).apply()
        var activity = AppHost.launch().get()

        // One day after the first launch: no prompt, and the start's trigger is used up.
        returnHome(activity)
        assertEquals(0, ratePrompts().size)
        assertFalse(prefs.getBoolean("should_show_rate_app", true))

        // A new start three days after.
        activity.finish()
        prefs.edit().putLong("first_time_launch_app", System.currentTimeMillis() - 3 * day).apply()
        activity = AppHost.launch().get()
        returnHome(activity)
        val prompt = ratePrompts().single()
        drainStartedActivities()
        prompt.binding!!.positiveButton.performClick()
        assertEquals(Uri.parse("market://details?id=com.alrolio"), shadowOf(app).nextStartedActivity.data)

        // Asked once only, even after another start.
        activity.finish()
        activity = AppHost.launch().get()
        returnHome(activity)
        assertEquals(1, ratePrompts().size)
    }

    /** J08: with no ad ready a movie opens at once; a ready ad shows only after the interval; with ads removed no ad code runs. */
    @Test
    fun interstitialsWaitForTheIntervalAndStopWhenAdsAreRemoved() {
        val activity = AppHost.launch().get()
        val ads = activity.interstitialAd!!
        assertEquals("inter-test-1", ads.adData?.unityData?.interstitialId1)
        activity.openMovie(1, false, false)
        AppHost.settle(500)
        assertEquals(DetailFragment.TAG + 1, activity.currentFragmentTag)

        // Unity reports its interstitial loaded; within the interval the movie still opens at once.
        AdLoadRetryListener(ads).onUnityAdsAdLoaded("inter-test-1")
        activity.openMovie(2, false, false)
        AppHost.settle(500)
        assertEquals(DetailFragment.TAG + 2, activity.currentFragmentTag)
        assertTrue(ads.loaded)

        // Past the interval the ad is shown first and the movie waits until the ad closes.
        activity.startTime = System.currentTimeMillis() - activity.homeViewModel.refreshIntervalMs
        activity.openMovie(3, false, false)
        AppHost.settle(500)
        assertFalse(ads.loaded)
        assertEquals(DetailFragment.TAG + 2, activity.currentFragmentTag)
        // The ad closes: the networks' close callbacks resume the waiting action.
        ads.listener!!.onResumeAction()
        AppHost.settle(500)
        assertEquals(DetailFragment.TAG + 3, activity.currentFragmentTag)

        // The user's remove-ads check comes back true: the ads go, and a movie past the interval opens at once.
        ConfigResultObserver(activity.homeViewModel, 3).onSuccess(RemoveAdsResponse(true))
        AppHost.settle(200)
        assertNull(activity.interstitialAd)
        activity.startTime = 0
        activity.openMovie(4, false, false)
        AppHost.settle(500)
        assertEquals(DetailFragment.TAG + 4, activity.currentFragmentTag)
    }

    /** J17: the profile's switches hide the news, reviews and download tabs; the subtitle colour is picked and kept. */
    @Test
    fun settingsSwitchesHideTabsAndTheSubtitleColourIsKept() {
        val activity = AppHost.launch().get()
        AppHost.tap(activity, "Menu")
        val nav = activity.binding.bottomNavigation
        for ((switch, tab) in listOf("sw_news_post" to nav.news, "sw_my_reviews" to nav.reviews, "sw_downloads" to nav.download)) {
            assertEquals(View.VISIBLE, tab.visibility)
            AppHost.find(activity.window.decorView, switch)!!.performClick()
            AppHost.settle(200)
            assertEquals(switch, View.GONE, tab.visibility)
        }
        val prefs = app.getSharedPreferences("aniland_pref", 0)
        assertFalse(prefs.getBoolean("show_menu_news_post", true) || prefs.getBoolean("show_menu_reviews", true) || prefs.getBoolean("show_menu_download", true))
        AppHost.find(activity.window.decorView, "sw_downloads")!!.performClick()
        assertEquals(View.VISIBLE, nav.download.visibility)

        AppHost.tap(activity, "vg_background_color")
        val profile = AppHost.currentFragment(activity) as ProfileFragment
        val picker = profile.preferences!!
        picker.binding.colorPickerView.setInitialColor(0xFF336699.toInt())
        AppHost.settle(200)
        val picked = picker.binding.colorPickerView.colorEnvelope.color
        picker.binding.confirmButton.performClick()
        assertFalse(picker.isShowing)
        assertEquals(picked, prefs.getInt("subtitle_bg_color_key", 0))
        assertEquals(picked, (profile.binding!!.vBackgroundColor.background as android.graphics.drawable.ColorDrawable).color)
    }

    /** J18: help and partner rows open their links, the legal rows their pages, the premium row the browser sheet. */
    @Test
    fun helpLegalAndPartnerRowsOpenTheirLinksPagesAndSheet() {
        val activity = AppHost.launch().get()
        AppHost.tap(activity, "Menu")
        val profile = AppHost.currentFragment(activity) as ProfileFragment
        drainStartedActivities()
        fun row(code: Int) = ProfileMenuClickListener(profile, code).onClick(null).also { AppHost.settle(500) }

        row(4)
        assertEquals(Uri.parse("http://m.me/example.page"), shadowOf(app).nextStartedActivity.data)
        row(5)
        assertEquals(Uri.parse("https://www.facebook.com/groups/examplegroup"), shadowOf(app).nextStartedActivity.data)
        // The backend's restriction gives no buy or cinema link: those rows do nothing.
        row(8)
        row(10)
        assertNull(shadowOf(app).nextStartedActivity)

        row(6)
        val dmca = AppHost.currentFragment(activity) as DMCAFragment
        assertEquals("https://app-site.example/policy/digital-millennium-copyright.html", shadowOf(webViewIn(dmca.requireView())!!).lastLoadedUrl)
        activity.onBackPressed()
        AppHost.settle(500)
        row(7)
        val privacy = AppHost.currentFragment(activity) as PrivacyPolicyFragment
        assertEquals("https://policies.example/privacy-policy.html", shadowOf(webViewIn(privacy.requireView())!!).lastLoadedUrl)

        row(9)
        val sheet = activity.browserBottomSheet as BrowserBottomSheet
        assertTrue(sheet.isVisible)
        assertEquals("https://store.example/subscription", shadowOf(sheet.binding!!.webView).lastLoadedUrl)
    }

    private fun returnHome(activity: MainActivity) {
        AppHost.tap(activity, "Favorites")
        AppHost.tap(activity, "Home")
    }

    private fun notices() = ShadowDialog.getShownDialogs().filterIsInstance<SystemNoticeDialog>()

    private fun ratePrompts() = ShadowDialog.getShownDialogs().filterIsInstance<UserNameDialog>()
        .filter { it.binding?.titleText?.text == app.getString(R.string.rate_title) }

    private fun drainStartedActivities() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * The topic operations FirebaseMessaging keeps until it can send them ("S!topic" subscribes), read
     * from its store (its members are not public). Firebase keeps one instance for the JVM.
     */
    private fun topicQueue(): List<String> {
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        fun Any.call(name: String) = javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)
        val subscriber = (FirebaseMessaging.getInstance().field("topicsSubscriberTask") as Task<*>).result!!
        return (subscriber.field("store")!!.call("getOperations") as List<*>).map { it!!.call("serialize") as String }
    }

    private fun List<String>.without(other: List<String>) = toMutableList().apply { other.forEach { remove(it) } }

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    /** A notification message as FCM hands it to the service, with its data pairs. */
    private fun push(title: String, body: String, vararg data: Pair<String, String>): RemoteMessage {
        val bundle = Bundle()
        bundle.putString("gcm.n.e", "1")
        bundle.putString("gcm.n.title", title)
        bundle.putString("gcm.n.body", body)
        data.forEach { bundle.putString(it.first, it.second) }
        return RemoteMessage(bundle)
    }

    private fun webViewIn(root: View): android.webkit.WebView? {
        if (root is android.webkit.WebView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) webViewIn(root.getChildAt(i))?.let { return it }
        return null
    }

    /** Registers a new account on the backend; its user id. */
    private fun register(): Int {
        val name = "start-" + UUID.randomUUID().toString().take(8)
        return http("POST", "user/register", """{"account_name":"$name","password":"pw-$name"}""", null).getInt("user_id")
    }

    /** What a login leaves behind: the user's id and the signed-in flag. */
    private fun signIn(userId: Int) {
        app.getSharedPreferences("aniland_pref", 0).edit().putInt("user_id_key", userId).putBoolean("is_login", true).apply()
    }

    private fun http(method: String, path: String, body: String?, userId: Int?): JSONObject =
        JSONObject(AppHost.askBackend(method, path, body, userId))
}
