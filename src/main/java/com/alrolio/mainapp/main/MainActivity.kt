/*
 * Hosts the app's fragments in one container and swaps them by tag through switchFragment, while
 * also running shared dialogs, ad SDK startup, deep links, streaming-source lookup and episode
 * downloads. A server's page is loaded in a hidden WebView: requestStreamingSource stores the
 * server, callback and a 60-second timeout, and handleServerCallback later passes the captured
 * response and headers to the callback's fragment and clears that shared state. startDownload
 * prepares an ExoPlayer DownloadHelper; onDownloadPrepared, after onDownloadLicenseComplete for
 * DRM, either asks for a track or goes to handleEpisodeDownload, which queues the media and its
 * subtitles. openMovie and openUrl can hold their target in pending fields while an interstitial
 * ad shows. onCreate loads config, registers observers and starts on the splash screen, and
 * onDestroy drops queued handler tasks and schedules a periodic reminder.
 */
package com.alrolio.mainapp.main

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.alrolio.R
import com.alrolio.base.api.model.EpisodeData
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieCategory
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.base.api.model.RawJsonOrHtmlServerDataRequest
import com.alrolio.base.api.model.ServerHandleData
import com.alrolio.base.api.model.SubtitleData
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.bottomsheet.BrowserBottomSheet
import com.alrolio.mainapp.main.bottomsheet.MovieDetailBottomSheet
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.changepassword.ChangePasswordFragment
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.dmca.DMCAFragment
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.alrolio.mainapp.main.editprofile.EditProfileFragment
import com.alrolio.mainapp.main.favorites.FavoritesFragment
import com.alrolio.mainapp.main.forgotpassword.ForgotPasswordFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.newspost.NewsPostFragment
import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment
import com.alrolio.mainapp.main.privacypolicy.PrivacyPolicyFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.reviews.ReviewsFragment
import com.alrolio.mainapp.main.search.SearchFragment
import com.alrolio.mainapp.main.splash.SplashFragment
import com.alrolio.mainapp.main.store.StoreFragment
import com.alrolio.mainapp.service.ExoPlayerDownloadService
import com.alrolio.mainapp.service.RemindUserService
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.IronSource
import com.safedk.android.utils.Logger
import com.unity3d.ads.UnityAds
import com.vungle.ads.VungleAds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import org.json.JSONObject

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import unnamed.ActionDispatcher
import unnamed.ActivityMainBinding
import unnamed.ActionHandler
import unnamed.AdvertisingIdLoader
import unnamed.ActivitySelectionListener
import unnamed.CategoryCallback
import unnamed.ConnectivityReceiver
import unnamed.DownloadPrepareCallback
import unnamed.DownloadStateListener
import unnamed.DownloadStorage
import unnamed.EmptyClickListener
import unnamed.ErrorDialogListener
import unnamed.TaggedDispatcher
import unnamed.FragmentCompanion
import unnamed.InterstitialAdManager
import unnamed.LiveDataObserver
import unnamed.LoadingDialog
import unnamed.MainActivityTask
import unnamed.MainObserverAction
import unnamed.MainActivityInitListener
import unnamed.MainTab
import unnamed.MovieCategoryAdapter
import unnamed.MovieViewModel
import unnamed.ConfigResultObserver
import unnamed.PlayingServerFromBEObserver
import unnamed.ProviderInstallCallback
import unnamed.PlayingServerObserver
import unnamed.ProxyWebViewClient
import unnamed.MovieRemoteRepository
import unnamed.RxUtils
import unnamed.DetailClickListener
import unnamed.UserNameDialog
import unnamed.ViewClickHandler
import unnamed.TrackSelectionDialog
import unnamed.UnityInitListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import unnamed.ViewUtils
import unnamed.VungleInitListener

class MainActivity : AppCompatActivity() {
    /**
     * Adapter of the full-screen category dialog, set only when showMovieCategoryDialog first
     * builds that dialog.
     */
    var movieCategoryAdapter: MovieCategoryAdapter? = null
    /**
     * Handed to the category adapter only when the dialog is first built, so it must be assigned
     * before the first showMovieCategoryDialog call to have any effect.
     */
    var movieCategoryCallback: CategoryCallback? = null
    var playListBottomSheet: PlayListBottomSheetFragment? = null
    var serverCallback: DetailClickListener? = null
    /**
     * Server given to the latest requestStreamingSource; handleServerCallback uses its originData
     * and sourceDomain to decrypt the response and its id to pick a different fallback server.
     */
    var currentServer: ServerHandleData? = null
    var isDownloading = false
    /**
     * Media item of the download being prepared, written by startDownload next to downloadHelper.
     */
    var pendingMediaItem: MediaItem? = null
    var pendingHttpFactory: HttpDataSource.Factory? = null
    /**
     * Offline licence key set of a DRM download. startDownload resets it to null and
     * onDownloadLicenseComplete fills it, so getDownloadRequest only attaches a key fetched for
     * the current download.
     */
    var drmKeySetId: ByteArray? = null
    /**
     * Helper of the download in preparation; startDownload releases the previous one before
     * replacing it.
     */
    var downloadHelper: DownloadHelper? = null
    var countryRestrictionDialog: UserNameDialog? = null
    lateinit var binding: ActivityMainBinding
    var pendingCategoryChannel: String? = null
    lateinit var workManager: WorkManager
    /**
     * Tag of the fragment in front: switchFragment hides the fragment under this tag, and
     * onBackPressed offers the back press to it first.
     */
    var currentFragmentTag: String? = null
    var errorDialog: UserNameDialog? = null
    var pendingMovieId: Int? = null
    var loadingDialog: LoadingDialog? = null
    var castContext: CastContext? = null
    var browserBottomSheet: BrowserBottomSheet? = null
    /**
     * True between onResume and onPause; the Cast callback in onCreate reads it to decide whether
     * to attach castStateListener itself.
     */
    var isActivityVisible = false
    var statusBarHeight = 0
    /**
     * Movie open held back while an interstitial ad shows; openMovie sets these three fields
     * together and nothing in this class performs the switch afterwards.
     */
    var pendingFragmentSwitch = false
    var pendingFragmentTag: String? = null
    var pendingFragment: Fragment? = null
    /**
     * When true and pendingFragment is set, onResume performs the switch; switchFragment clears it
     * whenever a detail tag is opened.
     */
    var isPendingRestore = false
    /**
     * URL held back by openUrl while an interstitial ad shows.
     */
    var pendingUrlOpen = false
    var pendingUrl: String? = null
    var interstitialAd: InterstitialAdManager? = null
    var movieDataBottomSheet: MovieDetailBottomSheet? = null
    var fullScreenCategoryDialog: Dialog? = null
    val homeViewModel: MovieViewModel by viewModel()
    val movieRepository: MovieRemoteRepository by inject()
    val okHttpClient: OkHttpClient by inject()
    /**
     * Single thread on which CastContext.getSharedInstance does its setup; shut down in onDestroy.
     */
    val backgroundThread: ExecutorService = Executors.newSingleThreadExecutor()
    val castStateListener = MainActivityInitListener(this)
    /**
     * Bound to the looper of the thread that builds the activity, the main thread. The timeout,
     * topic, reminder and home follow-up tasks all go through it, so onDestroy can drop every one
     * with a single call.
     */
    val mainHandle = Handler()
    /**
     * Time the activity object was built; openMovie measures the elapsed time from here to space
     * interstitial ads.
     */
    var startTime = System.currentTimeMillis()
    val movieOpenCallback = ActionDispatcher(this, 0)
    val unityInitListener = UnityInitListener(this)
    val movieDetailCallback = ActionDispatcher(this, 0)
    val playListCallback = ActionDispatcher(this, 0)
    val providerInstallCallback = ProviderInstallCallback(this)
    val webViewClient = ProxyWebViewClient(this)
    /**
     * Headers of the current server request; requestStreamingSource swaps in a new empty map, and
     * handleServerCallback and startDownload pass its contents on.
     */
    var requestHeader: Map<String, String> = LinkedHashMap()
    /**
     * Raw JSON or HTML captured from the hidden WebView. Blank means nothing was captured, which
     * handleServerCallback treats as a failed server; it is reset to empty before each request and
     * after each callback.
     */
    var serverResponseJson = ""
    var streamingSourceType = 2
    /**
     * Posted with a 60000 ms delay by requestStreamingSource and removed at the end of
     * handleServerCallback.
     */
    val timeoutRunnable = MainActivityTask(this, 0)
    /**
     * Known downloads keyed by media URI; startDownload refuses a URI whose entry is neither
     * completed nor failed.
     */
    val activeDownloadsMap = LinkedHashMap<Uri, Download>()
    val downloadListener = DownloadStateListener(this)
    var downloadServiceStarted = false
    /**
     * Name, subtitles and thumbnail of the episode being prepared. startDownload writes them and
     * getDownloadRequest and handleEpisodeDownload read them, so only one download can be in
     * preparation at a time.
     */
    var episodeFileName = ""
    var subtitles: List<SubtitleData> = ArrayList()
    var episodeThumbnail = ""
    val downloadPrepareCallback = DownloadPrepareCallback(this)
    val trackSelectionListener = ActivitySelectionListener(this)
    /**
     * Broadcast action that connectivityReceiver is registered for in onCreate.
     */
    val connectivityAction = "android.net.conn.CONNECTIVITY_CHANGE"
    val connectivityReceiver = ConnectivityReceiver(this, 0)
    /**
     * Topic queues: subscribeCategoryTopics and subscribeMovieTopics take the first entry as the
     * pending one and post the matching runnable one second later.
     */
    val categoryChannels = ArrayList<String>()
    val subscribeCategoryTopicRunnable = MainActivityTask(this, 1)
    val movieChannels = ArrayList<Int>()
    val subscribeMovieTopicRunnable = MainActivityTask(this, 2)
    /**
     * Posted from onCreate with a delay of 600000 ms, which is ten minutes.
     */
    val remindUseAppRunnable = MainActivityTask(this, 3)

    /**
     * Builds the dialog only on the first call. Its message is the view model's buyMessage
     * rendered as HTML, or a resource string, and its button label falls back the same way. Later
     * calls reuse that text and the ActionHandler data captured the first time, even if
     * countryRestriction has changed since.
     */
    fun showCountryRestrictionDialog() {
        val data = homeViewModel.countryRestriction.value
        if (countryRestrictionDialog == null) {
            val dialog = UserNameDialog(this)
            countryRestrictionDialog = dialog
            dialog.setTitle(getString(R.string.country_restriction_title))
            val messageDialog = countryRestrictionDialog
            if (messageDialog != null) {
                val message: CharSequence = data?.buyMessage?.let { ViewUtils.fromHtml(it) }
                    ?: getString(R.string.country_restriction_desc)
                messageDialog.setMessage(message)
            }
            val buttonDialog = countryRestrictionDialog
            if (buttonDialog != null) {
                buttonDialog.gravity = Gravity.START
                buttonDialog.setButtonLabel(data?.buttonLabel ?: getString(R.string.ok))
            }
            countryRestrictionDialog?.listener = ActionHandler(0, this, data)
        }
        val shownDialog = countryRestrictionDialog
        // A dialog already on screen is dismissed and then shown again.
        if (shownDialog != null && shownDialog.isShowing) {
            countryRestrictionDialog?.dismiss()
        }
        countryRestrictionDialog?.show()
    }

    /**
     * Reuses the one errorDialog that showMessageDialog also uses, and rewrites its title,
     * message, button, cancelability and listener on each call. Code 526 gives a non-cancelable
     * update dialog, 503 a non-cancelable maintenance dialog, and any other code or null a
     * cancelable generic error. Each branch falls back to a resource string when the message is
     * null.
     */
    fun showErrorDialog(error: com.alrolio.base.api.model.Error) {
        if (errorDialog == null) errorDialog = UserNameDialog(this)
        errorDialog?.gravity = Gravity.CENTER_HORIZONTAL
        val errorCode = error.errorCode
        if (errorCode == null || errorCode != 526) {
            if (errorCode == null || errorCode != 503) {
                errorDialog?.setTitle(getString(R.string.error_title))
                errorDialog?.setMessage(error.message ?: getString(R.string.error_message))
                errorDialog?.setButtonLabel(getString(R.string.ok))
                errorDialog?.setCancelable(true)
                errorDialog?.listener = ErrorDialogListener(this, 1)
            } else {
                errorDialog?.setTitle(getString(R.string.maintenance_title))
                errorDialog?.setMessage(error.message ?: getString(R.string.maintenance_message))
                errorDialog?.setButtonLabel(getString(R.string.ok))
                errorDialog?.setCancelable(false)
                errorDialog?.listener = ErrorDialogListener(this, 0)
            }
        } else {
            errorDialog?.setTitle(getString(R.string.force_update_title))
            // Overrides the centered gravity set above, so the HTML update text is aligned to the
            // start.
            errorDialog?.gravity = Gravity.START
            val message = error.message ?: getString(R.string.force_update_message)
            errorDialog?.setMessage(ViewUtils.fromHtml(message))
            errorDialog?.setButtonLabel(getString(R.string.update))
            errorDialog?.setCancelable(false)
            // Without an updateUrl the button gets a market: URI built from this app's package
            // name, which ActionHandler receives.
            val updateUrl = error.updateUrl ?: "market://details?id=$packageName"
            errorDialog?.listener = ActionHandler(1, this, updateUrl)
        }
        errorDialog?.show()
    }

    /**
     * Shares errorDialog with showErrorDialog, so a call replaces any error dialog on screen.
     * Cancelability is not set here: the dialog keeps whatever the last showErrorDialog call set.
     * For example, after a 503 or 526 error it stays non-cancelable.
     */
    fun showMessageDialog(title: String, message: CharSequence, isCenter: Boolean) {
        if (errorDialog == null) errorDialog = UserNameDialog(this)
        val dialog = errorDialog
        dialog?.listener = ErrorDialogListener(this, 2)
        dialog?.gravity = if (isCenter) Gravity.CENTER_HORIZONTAL else Gravity.START
        dialog?.setTitle(title)
        errorDialog?.setMessage(message)
        errorDialog?.setButtonLabel(getString(R.string.ok))
        errorDialog?.show()
    }

    /**
     * Created once with an empty message; dismissLoadingDialog empties the message again so each
     * show starts blank.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            val dialog = LoadingDialog(this)
            dialog.message = ""
            loadingDialog = dialog
        }
        loadingDialog?.show()
    }

    /**
     * Builds the dialog only on the first call, and later calls just show it again. The list is
     * read from userFavoriteMoviesState at that moment, or is empty, and is not refreshed here.
     * The adapter receives movieCategoryCallback as it stands then. The dialog is not cancelable,
     * so back presses and outside taps do not close it.
     */
    fun showMovieCategoryDialog() {
        if (fullScreenCategoryDialog == null) {
            val dialog = Dialog(this, R.style.DialogFullScreen)
            fullScreenCategoryDialog = dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            fullScreenCategoryDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            fullScreenCategoryDialog?.setContentView(R.layout.dialog_movie_category)
            fullScreenCategoryDialog?.setCancelable(false)
            val adapter = MovieCategoryAdapter(this)
            movieCategoryAdapter = adapter
            adapter.categoryCallback = movieCategoryCallback
            val categories: List<MovieCategory> = homeViewModel.userFavoriteMoviesState.value?.data ?: ArrayList()
            adapter.setItems(categories)
            val categoryDialog = fullScreenCategoryDialog
            if (categoryDialog != null) {
                val recyclerView = categoryDialog.findViewById<RecyclerView>(R.id.rcv_movie_category)
                recyclerView?.layoutManager = LinearLayoutManager(categoryDialog.context, LinearLayoutManager.VERTICAL, false)
                recyclerView?.adapter = movieCategoryAdapter
                categoryDialog.findViewById<ConstraintLayout>(R.id.bottom_layout)
                    ?.setOnClickListener(EmptyClickListener(0))
                categoryDialog.findViewById<ImageView>(R.id.button_close)
                    ?.setOnClickListener(ViewClickHandler(categoryDialog, 4))
            }
        }
        fullScreenCategoryDialog?.show()
    }

    /**
     * Records the file name in DownloadStorage.items and hands the media request to
     * ExoPlayerDownloadService without forcing the foreground. It then fetches the subtitles
     * through the system DownloadManager into a folder named after episodeFileName inside the
     * subtitles directory.
     */
    fun handleEpisodeDownload(request: DownloadRequest) {
        Toast.makeText(this, R.string.episode_downloading, Toast.LENGTH_SHORT).show()
        DownloadStorage.items.add(episodeFileName)
        DownloadService.sendAddDownload(this, ExoPlayerDownloadService::class.java, request, false)
        val fileName = episodeFileName
        val subtitleList = subtitles
        val directory = File(DownloadStorage.getSubtitlesDir(this), fileName)
        val baseDirectory = File(DownloadStorage.getSubtitlesDir(this), ".")
        // The folder must resolve directly under the subtitles directory and must exist or be
        // created. Otherwise no subtitle is queued, although the media download has already been
        // sent.
        if (isDirectChild(baseDirectory, directory) && (directory.exists() || directory.mkdir())) {
            val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            subtitleList.forEachIndexed { index, subtitle ->
                val file = subtitle.file
                // Only entries whose file starts with "http" are fetched. For example, language
                // "en", index 2 and a file ending in "/ep1.vtt" give "en-2-ep1.vtt"; a null
                // language gives a name that starts with "-".
                if (file != null && file.startsWith("http")) {
                    val language = subtitle.language ?: ""
                    val subtitleName = language + "-" + index + "-" + file.substringAfterLast("/")
                    val destination = File(directory, subtitleName)
                    // A name that would resolve outside the folder skips only this subtitle.
                    if (!isDirectChild(directory, destination)) return@forEachIndexed
                    val subtitleRequest = DownloadManager.Request(Uri.parse(file))
                    // Sends the stored web cookie and the view model's user agent, the same values
                    // used for the media requests in startDownload.
                    subtitleRequest.addRequestHeader("Cookie", homeViewModel.appPreferences.getWebCookie())
                    subtitleRequest.addRequestHeader("User-Agent", homeViewModel.userAgent)
                    subtitleRequest.setTitle(subtitleName)
                    subtitleRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    subtitleRequest.setDestinationUri(Uri.fromFile(destination))
                    manager.enqueue(subtitleRequest)
                }
            }
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symbolic links are resolved first.
     * For example, a child "subs/../x" has the parent of subs as its canonical parent and fails
     * when checked against subs.
     */
    private fun isDirectChild(parent: File, child: File): Boolean =
        child.canonicalFile.parentFile == parent.canonicalFile

    /**
     * Replaces whatever is in the container with a new HomeFragment, with no back-stack entry and
     * allowing state loss. It then makes Home the current tag and posts MainActivityTask 5 through
     * mainHandle after 700 ms.
     */
    fun selectHomeTab() {
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.right_enter, R.anim.fade_out)
        transaction.replace(R.id.container, HomeFragment(), HomeFragment.TAG).commitAllowingStateLoss()
        currentFragmentTag = HomeFragment.TAG
        mainHandle.postDelayed(MainActivityTask(this, 5), 700L)
    }

    fun updateBottomNavigationVisibility() {
        val navigation = binding.bottomNavigation
        val prefs = homeViewModel.appPreferences.sharedPreferences
        // Each flag defaults to true, so a missing key leaves its item visible and only a stored
        // false hides it; the menu item follows app_in_review_key.
        val showNews = prefs.getBoolean("show_menu_news_post", true)
        val showReviews = prefs.getBoolean("show_menu_reviews", true)
        val showDownload = prefs.getBoolean("show_menu_download", true)
        val showMenu = prefs.getBoolean("app_in_review_key", true)
        ViewUtils.setGone(navigation.news, !showNews)
        ViewUtils.setGone(navigation.reviews, !showReviews)
        ViewUtils.setGone(navigation.download, !showDownload)
        ViewUtils.setGone(navigation.menu, !showMenu)
    }

    /**
     * Returns at once when the tag is already current. Otherwise the current fragment is hidden,
     * not removed, and the target is taken from the first of these that applies: a fragment
     * already added under that tag, a known fragment not yet added, the fragment passed in, or one
     * built from the tag. Unknown tags get a HomeFragment stored under the given tag. Each switch
     * adds a back-stack entry and uses commit(), which throws if the activity state is already
     * saved.
     */
    fun switchFragment(fragmentTag: String, fragment: Fragment? = null, animate: Boolean = false) {
        if (currentFragmentTag == fragmentTag) return
        // Opening a detail screen drops a queued restore, so onResume does not switch again
        // afterwards.
        if (fragmentTag.contains(DetailFragment.TAG) && isPendingRestore) {
            isPendingRestore = false
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)
        if (animate) {
            fragmentTransaction.setCustomAnimations(R.anim.right_enter, R.anim.fade_out, R.anim.fade_in, R.anim.right_exit)
        }
        val currentFragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment)
        }
        currentFragmentTag = fragmentTag
        val existingFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (existingFragment != null) {
            if (existingFragment.isAdded) {
                fragmentTransaction.show(existingFragment).commit()
            } else {
                fragmentTransaction.add(R.id.container, existingFragment, fragmentTag).commit()
            }
            return
        }
        if (fragment != null) {
            fragmentTransaction.add(R.id.container, fragment, fragmentTag).commit()
            return
        }
        val newFragment: Fragment = when (fragmentTag) {
            HomeFragment.TAG -> HomeFragment()
            SearchFragment.TAG -> SearchFragment()
            FavoritesFragment.TAG -> FavoritesFragment()
            PrivacyPolicyFragment.TAG -> PrivacyPolicyFragment()
            ProfileFragment.TAG -> ProfileFragment()
            StoreFragment.TAG -> StoreFragment()
            DownloadListFragment.TAG -> DownloadListFragment()
            ReviewsFragment.TAG -> ReviewsFragment()
            ChangePasswordFragment.TAG -> ChangePasswordFragment()
            EditProfileFragment.TAG -> EditProfileFragment()
            ForgotPasswordFragment.TAG -> ForgotPasswordFragment()
            CreateReviewPostFragment.TAG -> CreateReviewPostFragment()
            DMCAFragment.TAG -> DMCAFragment()
            NewsPostFragment.TAG -> NewsPostFragment()
            CreateNewsPostFragment.TAG -> CreateNewsPostFragment()
            else -> HomeFragment()
        }
        fragmentTransaction.add(R.id.container, newFragment, fragmentTag).commit()
    }

    /**
     * Runs the normal dispatch first and returns its result, so views still receive the touch. On
     * a press while an EditText has focus, a touch outside its on-screen rectangle clears focus,
     * hides the keyboard and posts true to isKeyboardHidden, and a touch inside posts false.
     * postValue delivers later on the main thread, not inside this call.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val ret = super.dispatchTouchEvent(ev)
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                currentFocus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    currentFocus.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    homeViewModel.isKeyboardHidden.postValue(true)
                } else {
                    homeViewModel.isKeyboardHidden.postValue(false)
                }
            }
        }
        return ret
    }

    fun getDownloadRequest(): DownloadRequest? {
        // Metadata stored with the download: file name and thumbnail
        val metadata = JSONObject()
            .put("fileName", episodeFileName)
            .put("thumbnail", episodeThumbnail)
            .toString()
        // Null when no helper has been prepared.
        val request = downloadHelper?.getDownloadRequest(Util.getUtf8Bytes(metadata))
        val keySetId = drmKeySetId
        // A DRM key set from onDownloadLicenseComplete is copied into the request, so the offline
        // licence travels with the download.
        if (keySetId != null && request != null) {
            return request.copyWithKeySetId(keySetId)
        }
        return request
    }

    /**
     * Starts the startup requests: app config, user info keyed by device id, coin config, ad
     * config, server config, movie categories, country restriction and notification topics. Only
     * the coin and category requests are built here, through ConfigResultObserver codes 4 and 11.
     * Their disposables go into the view model's set so that they end with it.
     */
    fun loadAppData() {
        homeViewModel.fetchAppConfig()
        homeViewModel.fetchUserInfo(ViewUtils.getDeviceId(this))
        val coinViewModel = homeViewModel
        val coinSource = coinViewModel.movieRepository.remoteDataSource
        val coinResult = coinSource.movieApi.fetchCoinConfig().retrofitResponseToResult()
        val coinDisposable = RxUtils.checkResult(
                RxUtils.applySchedulers(coinSource.schedulers, coinResult),
                "movieApi.fetchCoinConfig\u2026lers.androidMainThread())"
            ).subscribeWith(ConfigResultObserver(coinViewModel, 4))
        coinViewModel.disposables.add(coinDisposable)
        homeViewModel.fetchAdConfig()
        homeViewModel.loadServerConfig()
        val categoryViewModel = homeViewModel
        val categorySource = categoryViewModel.movieRepository.remoteDataSource
        val categoryResult = categorySource.movieApi.fetchMovieCategory().retrofitResponseToResult()
        val categoryDisposable = RxUtils.checkResult(
                RxUtils.applySchedulers(categorySource.schedulers, categoryResult),
                "movieApi.fetchMovieCateg\u2026lers.androidMainThread())"
            ).subscribeWith(ConfigResultObserver(categoryViewModel, 11))
        categoryViewModel.disposables.add(categoryDisposable)
        homeViewModel.fetchCountryRestriction()
        homeViewModel.loadNotificationTopics()
    }

    /**
     * Completes one streaming-source request with the captured response, which may be empty. It
     * posts MainActivityTask 4 to the UI thread and routes by the callback's dispatchAction.
     * Whether or not a callback is present, it ends by clearing serverCallback and
     * serverResponseJson and removing timeoutRunnable, so that runnable no longer fires.
     */
    fun handleServerCallback() {
        runOnUiThread(MainActivityTask(this, 4))
        val callback = serverCallback
        if (callback != null) {
            val server = currentServer
            val rawJsonOrHtml = serverResponseJson
            val headers = requestHeader
            val dataCallback = callback as DetailClickListener
            val fragment = dataCallback.fragment
            when (dataCallback.dispatchAction) {
                // Action 0 sends a non-empty response to decryptRawJsonOrHtml with
                // PlayingServerFromBEObserver. An empty one allows one retry: if server A fails
                // while isServerRetried is false, B, the first other server of the current
                // episode, is tried and the flag is set. If B also comes back empty, the flag is
                // just cleared and nothing more is requested.
                0 -> {
                    fragment.requestHeaders = headers
                    if (rawJsonOrHtml.isNotBlank()) {
                        val viewModel = fragment.viewModel
                        val request = RawJsonOrHtmlServerDataRequest(rawJsonOrHtml, server?.originData, server?.sourceDomain)
                        val disposable = viewModel.movieRepository.decryptRawJsonOrHtml(request)
                            .subscribeWith(PlayingServerFromBEObserver(viewModel))
                        viewModel.disposables.add(disposable)
                    } else if (fragment.isServerRetried) {
                        fragment.isServerRetried = false
                    } else {
                        // Fall back to the first other server of the current episode
                        val fallbackServer = fragment.viewModel.currentEpisode?.serverData
                            ?.firstOrNull { it.id != server?.id }
                        if (fallbackServer != null) {
                            val handleType = fallbackServer.handleType
                            // handleType 1 fetches through fetchRawStreamingServerFallback without
                            // setting isServerRetried. Any other non-null type loads the server
                            // again through requestStreamingSource, and a null type sets the flag
                            // but requests nothing.
                            if (handleType == null || handleType != 1) {
                                fragment.isServerRetried = true
                                val fallbackType = fallbackServer.handleType
                                if (fallbackType != null) {
                                    fragment.mainActivity?.requestStreamingSource(
                                        fallbackServer, fallbackType, fragment.mainClickListener
                                    )
                                }
                            } else {
                                fragment.viewModel.fetchRawStreamingServerFallback(fallbackServer)
                            }
                        }
                    }
                }
                else -> {
                    // Any other action sends a non-empty response through PlayingServerObserver.
                    // An empty one with pendingFlag set closes the loading dialog, clears the flag
                    // and shows the cannot-download toast; without pendingFlag it calls
                    // showStreamingError.
                    fragment.requestHeaders = headers
                    if (rawJsonOrHtml.isNotBlank()) {
                        val viewModel = fragment.viewModel
                        val request = RawJsonOrHtmlServerDataRequest(rawJsonOrHtml, server?.originData, server?.sourceDomain)
                        val disposable = viewModel.movieRepository.decryptRawJsonOrHtml(request)
                            .subscribeWith(PlayingServerObserver(viewModel))
                        viewModel.disposables.add(disposable)
                    } else if (fragment.pendingFlag) {
                        fragment.mainActivity?.dismissLoadingDialog()
                        fragment.pendingFlag = false
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(R.string.can_not_download_episode_by_source_notice),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        fragment.showStreamingError()
                    }
                }
            }
        }
        serverCallback = null
        serverResponseJson = ""
        mainHandle.removeCallbacks(timeoutRunnable)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Emptying the message means the next showLoadingDialog starts blank.
        loadingDialog?.message = ""
    }

    fun initAppLovinSdk() {
        // Each ad SDK start is skipped when its view-model flag is already true. This method does
        // not set isAppLovinInitialized itself; it only checks it.
        if (homeViewModel.isAppLovinInitialized.value == true) return
        val configuration = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", this)
            .setMediationProvider("max")
            .build()
        AppLovinSdk.getInstance(this).initialize(configuration, MainActivityInitListener(this))
    }

    fun initIronSource() {
        if (homeViewModel.isIronSourceInitialized.value == true) return
        // Returns quietly when adDataState carries no IronSource app id. Unlike the other three
        // SDK starts, this one sets its own flag right after init and tells interstitialAd.
        val appKey = homeViewModel.adDataState.value?.ironSourceData?.ironSourceAppId ?: return
        IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER)
        homeViewModel.isIronSourceInitialized.value = true
        interstitialAd?.onIronSourceInitialized()
    }

    fun initUnityAds() {
        if (homeViewModel.isUnityInitialized.value == true) return
        // Nothing happens without a game id. Test mode is off, and isUnityInitialized is not set
        // here.
        val gameId = homeViewModel.adDataState.value?.unityData?.gameId ?: return
        UnityAds.initialize(applicationContext, gameId, false, unityInitListener)
    }

    fun initVungleAds() {
        if (homeViewModel.isVungleInitialized.value == true) return
        // Follows the same pattern with the Vungle app id; the flag is not set here.
        val appId = homeViewModel.adDataState.value?.vungleData?.vungleAppId ?: return
        VungleAds.init(this, appId, VungleInitListener(this))
    }

    /** The offline licence of a DRM download has been fetched: the download goes on with it. */
    fun onDownloadLicenseComplete(helper: DownloadHelper, keySetId: ByteArray) {
        // Kept for getDownloadRequest, which adds it to the request.
        drmKeySetId = keySetId
        onDownloadPrepared(helper)
    }

    /**
     * On a licence error the loading dialog closes, a toast says the episode cannot be downloaded,
     * and the helper is released while downloadHelper still refers to it.
     */
    fun downloadLicenseFailed(e: Exception) {
        e.printStackTrace()
        dismissLoadingDialog()
        Toast.makeText(this, R.string.can_not_download_episode_by_source_notice, Toast.LENGTH_SHORT).show()
        downloadHelper?.release()
    }

    /**
     * Closes the loading dialog first. With zero periods there are no tracks to choose from, so
     * the request is sent at once and the helper released. Otherwise the first period's groups are
     * checked, and when there is no video group the download goes ahead with defaults and the
     * helper is released.
     */
    fun onDownloadPrepared(helper: DownloadHelper) {
        dismissLoadingDialog()
        if (helper.periodCount == 0) {
            val request = getDownloadRequest()
            if (request != null) {
                handleEpisodeDownload(request)
            }
            downloadHelper?.release()
            return
        }
        val tracks = downloadHelper?.getTracks(0)
        if (tracks != null) {
            for (group in tracks.groups) {
                // Let the user pick a quality when a video track is available
                if (group.type == 2) {
                    val dialog = TrackSelectionDialog(this)
                    dialog.viewModel = trackSelectionListener
                    val parameters = DownloadHelper.getDefaultTrackSelectorParameters(this)
                    dialog.tracks = tracks
                    dialog.trackSelectionParameters = parameters
                    dialog.show()
                    // Returns without releasing the helper; downloadHelper stays set for the
                    // dialog's outcome.
                    return
                }
            }
        }
        val request = getDownloadRequest()
        if (request != null) {
            handleEpisodeDownload(request)
        }
        downloadHelper?.release()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reads the cutout once the window is attached on API 28 and up; onCreate sets false below
        // 28, so both API ranges give hasDisplayCutout a value.
        if (Build.VERSION.SDK_INT >= 28) {
            val hasCutout = window.decorView.rootWindowInsets.displayCutout != null
            homeViewModel.hasDisplayCutout.value = hasCutout
        }
    }

    override fun onBackPressed() {
        // The current fragment may consume the press. The cast is unchecked, so every fragment
        // found under currentFragmentTag must extend BaseFragment. When it returns false, or no
        // fragment has the tag, the default handling pops the back stack.
        val fragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
        if (fragment != null && (fragment as BaseFragment).shouldHandleBack()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Takes the status bar height from the platform dimen resource, or 0 when the platform
        // lacks it.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        if (Build.VERSION.SDK_INT < 28) {
            homeViewModel.hasDisplayCutout.value = false
        }
        val pref = homeViewModel.appPreferences
        // Written only on the first launch, while the stored value is still 0; later launches keep
        // the first time.
        if (pref.sharedPreferences.getLong("first_time_launch_app", 0L) == 0L) {
            val now = System.currentTimeMillis()
            pref.sharedPreferences.edit().putLong("first_time_launch_app", now).apply()
        }
        // Each start lets Home's next return ask once whether it is time for the rate prompt.
        pref.sharedPreferences.edit().putBoolean("should_show_rate_app", true).apply()
        workManager = WorkManager.getInstance(this)

        // Hidden WebView in which requestStreamingSource loads server pages. JavaScript, DOM
        // storage, file access and the view model's user agent are enabled, and ProxyWebViewClient
        // receives its page events.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = true
            databaseEnabled = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            userAgentString = homeViewModel.userAgent
        }
        binding.webView.webViewClient = webViewClient
        ProviderInstaller.installIfNeededAsync(this, providerInstallCallback)
        loadAppData()
        homeViewModel.fetchUserPlayLists()
        // Each LiveData is observed through a MainObserverAction with its own code; history and
        // playlist deletions share code 8.
        homeViewModel.removeAdsStatus.observe(this, LiveDataObserver(0, MainObserverAction(this, 3)))
        homeViewModel.loadingState.observe(this, LiveDataObserver(0, MainObserverAction(this, 4)))
        homeViewModel.userFavoriteMoviesState.observe(this, LiveDataObserver(0, MainObserverAction(this, 5)))
        homeViewModel.userInfo.observe(this, LiveDataObserver(0, MainObserverAction(this, 6)))
        homeViewModel.movieFavorite.observe(this, LiveDataObserver(0, MainObserverAction(this, 7)))
        homeViewModel.historyDeleteState.observe(this, LiveDataObserver(0, MainObserverAction(this, 8)))
        homeViewModel.playListDeleteState.observe(this, LiveDataObserver(0, MainObserverAction(this, 8)))
        homeViewModel.appConfig.observe(this, LiveDataObserver(0, MainObserverAction(this, 0)))
        homeViewModel.adDataState.observe(this, LiveDataObserver(0, MainObserverAction(this, 1)))
        homeViewModel.adConfig.observe(this, LiveDataObserver(0, MainObserverAction(this, 2)))
        // Starts hidden. The call below hides it as well, because the parameter of
        // setBottomNavigationVisible means hidden.
        ViewUtils.setGone(binding.bottomNavigation, true)
        binding.bottomNavigation.setOnTabSelected(ActivitySelectionListener(this))
        updateBottomNavigationVisibility()
        setBottomNavigationVisible(true)
        // Pops only the top back-stack entry, if there is one, before the splash screen replaces
        // the container; failures are only printed.
        try {
            if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStackImmediate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SplashFragment(), SplashFragment.TAG)
            .commitAllowingStateLoss()
        currentFragmentTag = SplashFragment.TAG
        try {
            // Cast setup runs on backgroundThread. The listener is attached here only when the
            // activity is already resumed; otherwise onResume attaches it.
            CastContext.getSharedInstance(this, backgroundThread).addOnSuccessListener { context ->
                castContext = context
                if (isActivityVisible) context.addCastStateListener(castStateListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clears reminder work queued by an earlier onDestroy while the app is open; onDestroy
        // queues a new reminder.
        workManager.cancelAllWorkByTag("remind_use_app")
        workManager.cancelAllWorkByTag("remind_next_episode")
        // The Firebase messaging token result goes to TaggedDispatcher.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaggedDispatcher(this, 0) as OnCompleteListener<String>)
        mainHandle.postDelayed(remindUseAppRunnable, 600000L)
        // The advertising id is loaded on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch { AdvertisingIdLoader(this@MainActivity).load() }
        val filter = IntentFilter()
        filter.addAction(connectivityAction)
        // From API 33, a receiver registered at runtime must be declared exported or not; this one
        // is exported.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(connectivityReceiver, filter, Context.RECEIVER_EXPORTED)
        else registerReceiver(connectivityReceiver, filter)
    }

    /**
     * Drops every pending mainHandle task and unregisters the receiver. It then queues a reminder
     * job that repeats every 96 hours, first runs after 96 hours and needs a network connection.
     * enqueue does not replace earlier work with the same tag; the cancel by tag in onCreate
     * removes earlier copies.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        mainHandle.removeCallbacksAndMessages(null)
        unregisterReceiver(connectivityReceiver)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val remindRequest = PeriodicWorkRequest.Builder(RemindUserService::class.java, 96L, TimeUnit.HOURS)
            .addTag("remind_use_app")
            .setInitialDelay(96L, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        workManager.enqueue(remindRequest)
        backgroundThread.shutdown()
        super.onDestroy()
    }

    /**
     * Intents delivered to the running activity go through handleIntent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
        // The Cast listener is detached while paused and re-attached in onResume; IronSource is
        // told about both lifecycle steps.
        castContext?.removeCastStateListener(castStateListener)
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        isActivityVisible = true
        castContext?.addCastStateListener(castStateListener)
        // Performs a queued fragment switch with animation, then checks the ads-removal status
        // again.
        if (isPendingRestore && pendingFragment != null) {
            val tag = pendingFragmentTag
            if (tag != null) {
                isPendingRestore = false
                switchFragment(tag, pendingFragment!!, true)
            }
        }
        homeViewModel.checkRemoveAds()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Applied on every focus gain: content draws behind the system bars, the bars are hidden,
        // and a swipe shows them briefly.
        if (hasFocus) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController = WindowInsetsControllerCompat(window, binding.rootLayout)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    fun openExternalUrl(url: String) {
        // Opens in a new task; any exception, such as no app handling the URI, is printed and
        // ignored.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityLogged(this, intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks in order and stops at the first match. The fixed cast join URI starts a Cast session.
     * Otherwise an ACTION_VIEW intent opens the movie whose id is the numeric last path segment,
     * e.g. "/movie/1234" gives 1234, while a non-numeric segment is ignored. After that come the
     * notification_movie_id int extra and then the push_movie_id string extra.
     */
    fun handleIntent(intent: Intent) {
        val castSessionUri = Uri.parse("https://castvideos.com/cast/join")
        val data = intent.data
        if (data != null && data == castSessionUri) {
            castContext?.sessionManager?.startSession(intent)
            return
        }
        if (intent.action == Intent.ACTION_VIEW) {
            val lastPathSegment = intent.data?.lastPathSegment
            if (lastPathSegment != null) {
                val movieId = try {
                    lastPathSegment.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
                if (movieId != -1) {
                    val movieTag = FragmentCompanion.buildTag(movieId)
                    switchFragment(movieTag, FragmentCompanion.createDetailFragment(movieTag, movieId, false, false), true)
                }
            }
            return
        }
        // Id of the detail screen now open, or -10 when none is stored. An extra equal to it is
        // ignored so the same movie is not opened again; -1 means no id.
        val currentDetailId = homeViewModel.appPreferences.sharedPreferences.getInt("current_detail_open_key", -10)
        val notificationMovieId = intent.getIntExtra("notification_movie_id", -1)
        if (notificationMovieId != -1 && notificationMovieId != currentDetailId) {
            // Flags that this detail screen was opened from a notification.
            homeViewModel.openedFromNotification.value = true
            val movieTag = FragmentCompanion.buildTag(notificationMovieId)
            switchFragment(movieTag, FragmentCompanion.createDetailFragment(movieTag, notificationMovieId, false, false), true)
            return
        }
        var pushMovieId = -1
        val extras = intent.extras
        if (extras != null && extras.containsKey("push_movie_id")) {
            val pushMovieIdText = intent.extras?.getString("push_movie_id")
            if (pushMovieIdText != null) {
                pushMovieId = try {
                    pushMovieIdText.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
            }
        }
        if (pushMovieId != -1 && pushMovieId != currentDetailId) {
            homeViewModel.openedFromNotification.value = true
            val movieTag = FragmentCompanion.buildTag(pushMovieId)
            switchFragment(movieTag, FragmentCompanion.createDetailFragment(movieTag, pushMovieId, false, false), true)
        }
    }

    fun openMovie(movieId: Int, shouldScrollToDownload: Boolean, shouldScrollToComments: Boolean) {
        val movieTag = FragmentCompanion.buildTag(movieId)
        val detailFragment = FragmentCompanion.createDetailFragment(movieTag, movieId, shouldScrollToDownload, shouldScrollToComments)
        // For example, with refreshIntervalMs 120000 and 150000 ms since startTime, 150000 >=
        // 120000, so a ready ad shows first, unless adConfig holds true.
        val isTimeToShowAd = System.currentTimeMillis() - startTime >= homeViewModel.refreshIntervalMs
        val ad = interstitialAd
        if (ad != null && ad.isReady() && isTimeToShowAd && homeViewModel.adConfig.value != true) {
            // The switch is parked in the pending fields instead of being performed here.
            pendingFragmentSwitch = true
            pendingFragmentTag = movieTag
            pendingFragment = detailFragment
            interstitialAd?.show()
        } else {
            switchFragment(movieTag, detailFragment, true)
        }
    }

    /**
     * Uses the same ad gate as openMovie but without the time check; the URL is parked in
     * pendingUrl while the ad shows.
     */
    fun openUrl(url: String) {
        val ad = interstitialAd
        if (ad != null && ad.isReady() && homeViewModel.adConfig.value != true) {
            pendingUrlOpen = true
            pendingUrl = url
            interstitialAd?.show()
            return
        }
        openExternalUrl(url)
    }

    fun startDownload(
        movieName: String,
        movieThumbnail: String,
        episodeData: EpisodeData,
        downloadServer: PlayingServerData,
        currentPlayingHeaderFromBE: Map<String, String>
    ) {
        val downloadUrl = downloadServer.url ?: ""
        // Only non-blank URLs beginning with "https" pass; any other URL closes the loading dialog
        // and shows the cannot-download toast below.
        if (downloadUrl.isNotBlank() && downloadUrl.startsWith("http") && downloadUrl.startsWith("https")) {
            val mediaItem = MediaItem.fromUri(Uri.parse(downloadUrl))
            val existingDownload = activeDownloadsMap[mediaItem.localConfiguration?.uri]
            // A download of the same URI that is still running is refused, while a completed or
            // failed one may start again.
            if (existingDownload != null) {
                val state = existingDownload.state
                if (state != Download.STATE_COMPLETED && state != Download.STATE_FAILED) {
                    dismissLoadingDialog()
                    Toast.makeText(this, R.string.episode_is_already_downloading, Toast.LENGTH_SHORT).show()
                    return
                }
            }
            var baseFileName = "downloaded_anime_" + System.currentTimeMillis()
            if (movieName.isNotBlank()) {
                baseFileName = movieName.replace(" ", "_").trim()
            }
            val title = episodeData.title
            // For example, movie "My Show" and title "Ep 1" give "[Ep_1]_My_Show_" plus the
            // current millis. A blank movie name uses the downloaded_anime_ prefix with its own
            // millis, so the name then carries two timestamps.
            val finalFileName = (if (title != null && title.isNotBlank())
                "[" + title.replace(" ", "_").trim() + "]_" + baseFileName
            else baseFileName) + "_" + System.currentTimeMillis()
            val renderersFactory = DefaultRenderersFactory(applicationContext)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
            val dataSourceFactory = DownloadStorage.getHttpDataSourceFactory(this, homeViewModel.userAgent)
            // Header precedence: requestHeader goes in first, the stored cookie only if no Cookie
            // key exists, and the backend headers last, replacing any equal keys.
            val headers = LinkedHashMap<String, String>()
            headers.putAll(requestHeader)
            val cookie = homeViewModel.appPreferences.getWebCookie()
            if (cookie != null && cookie.isNotBlank() && !headers.containsKey("Cookie")) {
                headers["Cookie"] = homeViewModel.appPreferences.getWebCookie() ?: ""
            }
            headers.putAll(currentPlayingHeaderFromBE)
            dataSourceFactory.setDefaultRequestProperties(headers)
            // Releases the previous helper and resets the per-download state, including
            // drmKeySetId, before the new preparation starts.
            downloadHelper?.release()
            pendingMediaItem = mediaItem
            pendingHttpFactory = dataSourceFactory
            episodeFileName = finalFileName
            subtitles = episodeData.subtitles ?: ArrayList()
            episodeThumbnail = movieThumbnail
            drmKeySetId = null
            val helper = DownloadHelper.forMediaItem(this, mediaItem, renderersFactory, dataSourceFactory)
            downloadHelper = helper
            // Preparation is asynchronous; downloadPrepareCallback receives its outcome.
            helper?.prepare(downloadPrepareCallback)
            return
        }
        dismissLoadingDialog()
        Toast.makeText(this, R.string.can_not_download_episode_by_source_notice, Toast.LENGTH_SHORT).show()
    }

    /**
     * Replaces any request still in progress: the callback, server, type and headers of the
     * previous request are overwritten.
     */
    fun requestStreamingSource(streamingSource: ServerHandleData, handleType: Int, callback: DetailClickListener) {
        serverCallback = callback
        serverResponseJson = ""
        currentServer = streamingSource
        streamingSourceType = handleType
        requestHeader = LinkedHashMap()
        val proxyUrl = streamingSource.url
        // Loads the page and starts the 60000 ms timeout. A blank URL goes straight to
        // handleServerCallback with an empty response, which it treats as a failed server.
        if (proxyUrl != null && proxyUrl.isNotBlank()) {
            binding.webView.loadUrl(proxyUrl)
            mainHandle.postDelayed(timeoutRunnable, 60000L)
        } else {
            handleServerCallback()
        }
    }

    fun subscribeCategoryTopics() {
        // Does nothing once the done flag is stored. With an empty queue the pending channel
        // becomes null, and the runnable is still posted after 1000 ms.
        if (homeViewModel.appPreferences.sharedPreferences.getBoolean("user_subscribe_category_topics_done", false)) return
        pendingCategoryChannel = categoryChannels.firstOrNull()
        mainHandle.postDelayed(subscribeCategoryTopicRunnable, 1000L)
    }

    fun subscribeMovieTopics() {
        // Follows the same pattern for movie topics, with its own done flag and runnable.
        if (homeViewModel.appPreferences.sharedPreferences.getBoolean("user_subscribe_movie_topics_done", false)) return
        pendingMovieId = movieChannels.firstOrNull()
        mainHandle.postDelayed(subscribeMovieTopicRunnable, 1000L)
    }

    /**
     * Passing true hides the bar and false shows it.
     */
    fun setBottomNavigationVisible(hidden: Boolean) {
        ViewUtils.setGone(binding.bottomNavigation, hidden)
    }

    fun selectTab(position: MainTab) {
        binding.bottomNavigation.setSelectedTabViewByPosition(position)
    }

    /** Shows a post's body as it will read, its tags rendered. */
    fun launchMarkDown(content: String) {
        // Uses the shared message dialog, aligned to the start, with the preview title.
        showMessageDialog(getString(R.string.preview_label), ViewUtils.fromHtml(content), false)
    }

    fun showMovieDetailSheet(dataMovie: ItemMovieData) {
        if (movieDataBottomSheet == null) {
            // Created once; the loading state is read at creation time, and true is used when it
            // is unset.
            movieDataBottomSheet = MovieDetailBottomSheet(homeViewModel.loadingState.value ?: true, movieDetailCallback)
        }
        val sheet = movieDataBottomSheet
        // dismissed acts as an on-screen guard: while it is true, further calls are ignored. It is
        // set before show and reset when show throws IllegalStateException, for example after the
        // state is saved.
        if (sheet != null && sheet.dismissed) return
        if (sheet != null) {
            sheet.dismissed = true
            sheet.movie = dataMovie
        }
        try {
            val dialog = movieDataBottomSheet
            if (dialog != null) {
                // The tag is the sheet's current tag, or empty when it has none, followed by the
                // movie id, or 0 when the id is null.
                val tag = movieDataBottomSheet?.tag ?: ""
                val id = dataMovie.id
                dialog.show(supportFragmentManager, tag + (id ?: 0))
            }
        } catch (e: IllegalStateException) {
            movieDataBottomSheet?.dismissed = false
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // Logs a fixed message, then starts the activity; a null intent is logged and then
            // ignored.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }
}
