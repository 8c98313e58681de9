package com.alrolio

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.base.api.model.SubtitleData
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.alrolio.mainapp.main.player.PlayerActivity
import com.alrolio.mainapp.service.ExoPlayerDownloadService
import com.google.android.exoplayer2.offline.Download
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import unnamed.DownloadListCallbacks
import unnamed.DownloadStorage
import java.io.File
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Downloads (jobs J35, J38, J39): an episode downloaded from the detail screen through the app's
 * download service, the list of downloads and device videos, and offline play. The backend
 * replacement serves the video over HTTP and, as the backup source, over HTTPS with a self-signed
 * key that these tests trust; the app's download service runs as Android starts it.
 */
@RunWith(AppRunner::class)
class DownloadJobsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var service: ServiceController<ExoPlayerDownloadService>? = null
    private var startId = 0
    private val defaultSockets = HttpsURLConnection.getDefaultSSLSocketFactory()
    private val sample = File("stubs/backend/sample.mp4")

    /** While closed, the app's HTTPS connections wait: its download stays in the downloading state. */
    private var network = CountDownLatch(0)

    @Before
    fun onlineAndTrustingTheBackend() {
        // Online: ExoPlayer's download manager waits for a validated network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        backend.BackendServer.start()
        val keys = KeyStore.getInstance("PKCS12").apply {
            backend.BackendServer.keyStore()!!.inputStream().use { load(it, backend.BackendServer.KEY_STORE_PASSWORD.toCharArray()) }
        }
        val backendCertificate = keys.getCertificate("backend")
        // Trusts the backend's certificate alone (the first TLS provider: Conscrypt under Robolectric).
        val trust = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = throw CertificateException()
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                if (chain.firstOrNull() != backendCertificate) throw CertificateException("Not the backend replacement")
            }
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
        HttpsURLConnection.setDefaultSSLSocketFactory(GatedSockets(tls.socketFactory) { network })
    }

    @After
    fun stop() {
        network.countDown()
        service?.destroy()
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSockets)
        AppHost.stopContainer()
    }

    /** J35: download tab → source sheet → server → the HTTPS link → the app's download service fetches the video and its subtitle. */
    @Test
    fun downloadEpisodeOverHttps() {
        val activity = AppHost.launch().get()
        openDetail(activity)
        AppHost.tap(activity, "Download")
        assertTrue(shownTexts().containsAll(listOf("Direct", "Embed", "Download pages")))
        tapInDialog("Direct")
        val links = AppHost.visibleTexts(shownDialogs().last().window!!.decorView).filter { it.contains("/media/") }
        assertEquals(2, links.size)
        val https = links.single { it.startsWith("https://") }
        tapInDialog(https)
        assertEquals(app.getString(R.string.episode_downloading), ShadowToast.getTextOfLatestToast())

        runDownloadService()
        val index = DownloadStorage.getDownloadManager(app).downloadIndex
        assertTrue(AppHost.waitFor(20_000) { index.getDownload(https)?.state == Download.STATE_COMPLETED })
        assertEquals(sample.length(), index.getDownload(https)!!.bytesDownloaded)
        val name = fileName(index.getDownload(https)!!)
        assertTrue(name, name.startsWith("[Episode_1]_The_Lantern_Keeper_"))
        val done = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence("android.bigText")?.toString() }
        assertTrue(done.toString(), name in done)
        // The subtitle goes through Android's download manager into the episode's own folder.
        val subtitle = shadowOf(shadowOf(app.getSystemService(android.app.DownloadManager::class.java)).getRequest(0))
        assertEquals(File(DownloadStorage.getSubtitlesDir(app), "$name/English-0-sample.vtt").absolutePath, subtitle.destination.path)
    }

    /** J35 checks: an HTTP link is refused, an episode still downloading is not added again, one downloaded is, and subtitles stay in its folder. */
    @Test
    fun downloadChecks() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity)
        AppHost.tap(activity, "Download")
        tapInDialog("Direct")
        tapInDialog(AppHost.visibleTexts(shownDialogs().last().window!!.decorView).single { it.startsWith("http://") })
        assertEquals(app.getString(R.string.can_not_download_episode_by_source_notice), ShadowToast.getTextOfLatestToast())
        runDownloadService()
        assertTrue(DownloadStorage.getDownloadManager(app).currentDownloads.isEmpty())

        network = CountDownLatch(1)
        val https = startDownloadFromDetail(activity)
        runDownloadService()
        val index = DownloadStorage.getDownloadManager(app).downloadIndex
        assertTrue(AppHost.waitFor { activity.activeDownloadsMap.values.any { it.state == Download.STATE_DOWNLOADING } })
        ShadowToast.reset()
        startDownloadFromDetail(activity)
        assertEquals(app.getString(R.string.episode_is_already_downloading), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).peekNextStartedService())

        network.countDown()
        // The app learns of the completion on its main thread, after the index records it.
        assertTrue(AppHost.waitFor(20_000) { index.getDownload(https)?.state == Download.STATE_COMPLETED && activity.activeDownloadsMap.values.none { it.state == Download.STATE_DOWNLOADING } })
        // Downloaded already: it may be downloaded again. A subtitle whose language leads out of the
        // episode's folder is not fetched.
        val subtitles = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        val before = subtitles.requestCount
        val episode = detail.viewModel.episodeList.value!!.data!![0]
        val vtt = episode.subtitles!![0].file
        val sneaky = episode.copy(subtitles = listOf(SubtitleData("../../outside", vtt), SubtitleData("French", vtt)))
        activity.startDownload("The Lantern Keeper", "", sneaky, PlayingServerData("2: 360p", https), emptyMap())
        AppHost.settle()
        assertEquals(app.getString(R.string.episode_downloading), ShadowToast.getTextOfLatestToast())
        assertEquals(before + 1, subtitles.requestCount)
        val french = shadowOf(subtitles.getRequest(before.toLong())).destination.path!!
        assertTrue(french, french.startsWith(DownloadStorage.getSubtitlesDir(app).absolutePath + "/[Episode_1]_The_Lantern_Keeper_"))
        assertTrue(french, french.endsWith("/French-1-sample.vtt"))
    }

    /** J35 check: where downloads are restricted (the backend's answer for Brazil) the tab shows the restriction dialog. */
    @Test
    fun restrictedCountryGetsTheRestrictionDialog() {
        app.getSharedPreferences("aniland_pref", 0).edit().putString("user_country", "BR").commit()
        val activity = AppHost.launch().get()
        openDetail(activity)
        AppHost.tap(activity, "Download")
        assertTrue(activity.countryRestrictionDialog!!.isShowing)
        assertTrue(shownTexts().toString(), "Downloads are not offered in your country." in shownTexts())
        assertFalse("Direct" in shownTexts())
    }

    /** J38: the list's two tabs, the storage permission, sorting, search, and deleting a download (record, data and subtitles go). */
    @Test
    fun downloadListTabsSortSearchAndDelete() {
        Robolectric.setupContentProvider(DeviceVideos::class.java, "media")
        val activity = AppHost.launch().get()
        val https = startDownloadFromDetail(activity)
        runDownloadService()
        val index = DownloadStorage.getDownloadManager(app).downloadIndex
        assertTrue(AppHost.waitFor(20_000) { index.getDownload(https)?.state == Download.STATE_COMPLETED })
        val name = fileName(index.getDownload(https)!!)
        val subtitleFolder = File(DownloadStorage.getSubtitlesDir(app), name).apply { mkdirs(); resolve("English-0-sample.vtt").writeText("WEBVTT") }
        activity.onBackPressed()
        AppHost.settle()

        // Device videos first: on API 33+ the app asks for READ_MEDIA_VIDEO; refused, it points to the settings.
        AppHost.tap(activity, "Downloads")
        val list = AppHost.currentFragment(activity) as DownloadListFragment
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.settle()
        assertTrue(app.getString(R.string.dialog_request_permission_decs_from_android_13) in shownTexts())
        shownDialogs().forEach { it.dismiss() }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        DownloadListCallbacks(list, 3).onRefresh() // the list's pull-to-refresh
        AppHost.settle()
        assertEquals(listOf("Zoo Day.mp4", "Beach Trip.mp4", "Concert.mp4"), rows(activity))
        sortBy(activity, "A->Z")
        assertEquals(listOf("Beach Trip.mp4", "Concert.mp4", "Zoo Day.mp4"), rows(activity))
        sortBy(activity, "Z->A")
        assertEquals(listOf("Zoo Day.mp4", "Concert.mp4", "Beach Trip.mp4"), rows(activity))
        // Reopened, the sort sheet checks the picked option alone.
        AppHost.tap(activity, "sort_button")
        val options = AppHost.find(shownDialogs().last().window!!.decorView, "recycler_view") as ViewGroup
        assertEquals(listOf("Z->A"), (0 until options.childCount).map { options.getChildAt(it) }
            .filter { AppHost.find(it, "ic_checked") != null }.map { it.findViewById<TextView>(R.id.label).text.toString() })
        shownDialogs().forEach { it.dismiss() }
        AppHost.type(activity, "search_input", "ch")
        assertEquals(listOf("Beach Trip.mp4"), rows(activity))
        AppHost.type(activity, "search_input", "")

        switchTab(activity, "downloads_toggle")
        assertFalse(list.binding!!.localVideosToggle.isChecked)
        assertEquals(listOf(name), rows(activity))
        AppHost.tap(activity, "btn_delete")
        tapInDialog(app.getString(R.string.delete_label))
        assertEquals(emptyList<String>(), rows(activity))
        runDownloadService()
        assertTrue(AppHost.waitFor { index.getDownload(https) == null })
        assertEquals(0L, DownloadStorage.getCache(app).getCachedBytes(https, 0, -1))
        assertFalse(subtitleFolder.exists())
    }

    /** J39: a download still in progress does not open; a finished one, a listed device video and a picked one play in PlayerActivity; no id or URI → the error text. */
    @Test
    fun playOfflineAndDeviceVideos() {
        Robolectric.setupContentProvider(DeviceVideos::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        network = CountDownLatch(1)
        val activity = AppHost.launch().get()
        val https = startDownloadFromDetail(activity)
        runDownloadService()
        activity.onBackPressed()
        AppHost.tap(activity, "Downloads")
        switchTab(activity, "downloads_toggle")
        AppHost.tap(activity, app.getString(R.string.downloading_label))
        assertNull(startedPlayer(activity))

        network.countDown()
        val index = DownloadStorage.getDownloadManager(app).downloadIndex
        assertTrue(AppHost.waitFor(20_000) { index.getDownload(https)?.state == Download.STATE_COMPLETED })
        val name = fileName(index.getDownload(https)!!)
        // The list polls the index every 4 s; the row turns into the finished download.
        assertTrue(AppHost.waitFor { (AppHost.currentFragment(activity) as DownloadListFragment).adapter!!.videos
            .any { it.internalData?.download?.state == Download.STATE_COMPLETED } })
        AppHost.tap(activity, name)
        val offline = startedPlayer(activity)!!
        assertEquals(1, offline.getIntExtra("key_video_source_type", 0))
        assertEquals(https, offline.getStringExtra("key_internal_video_id"))
        assertPlays(offline, name, https)

        switchTab(activity, "local_videos_toggle")
        AppHost.tap(activity, "Beach Trip.mp4")
        val device = startedPlayer(activity)!!
        assertEquals("content://media/external/video/media/11", device.getStringExtra("key_video_uri"))
        assertPlays(device, "Beach Trip.mp4", "content://media/external/video/media/11")
        // "Pick video": the system picker's answer plays the same way, named from the content resolver.
        AppHost.tap(activity, "action_button")
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last { it.intent.action == Intent.ACTION_GET_CONTENT }
        assertEquals("video/*", pick.intent.type)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/video/media/13")))
        AppHost.settle()
        assertEquals("Concert.mp4", startedPlayer(activity)!!.getStringExtra("key_video_name"))

        for (broken in listOf(Intent().putExtra("key_video_source_type", 1), Intent().putExtra("key_video_source_type", 1).putExtra("key_internal_video_id", "nothing"),
                Intent().putExtra("key_video_source_type", 0))) {
            val player = Robolectric.buildActivity(PlayerActivity::class.java, broken.setClass(app, PlayerActivity::class.java)).setup().get()
            assertTrue(AppHost.find(player.window.decorView, "tv_error_load_video") != null)
            player.finish()
        }
    }

    /** The last PlayerActivity the app started since the last look (other started activities, e.g. permission prompts, pass by). */
    private fun startedPlayer(activity: MainActivity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.component?.className == PlayerActivity::class.java.name }

    private fun assertPlays(intent: Intent, title: String, uri: String) {
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        AppHost.settle()
        val player = controller.get()
        assertEquals(title, player.findViewById<TextView>(R.id.player_title).text.toString())
        assertNull("${player.player?.playerError?.errorCodeName}: ${player.player?.playerError?.cause}", AppHost.find(player.window.decorView, "tv_error_load_video"))
        assertEquals(uri, player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        controller.pause().stop().destroy()
    }

    /** Opens a title (1, The Lantern Keeper) as Home's poster listeners do, and waits for its first page of episodes. */
    private fun openDetail(activity: MainActivity, movieId: Int = 1): DetailFragment {
        activity.openMovie(movieId, false, false)
        AppHost.settle(3_000)
        val detail = AppHost.currentFragment(activity) as DetailFragment
        // The first page of episodes is the detail screen's to load; its episode range block asks for it the same way.
        if (!AppHost.waitFor(3_000) { !detail.viewModel.episodeList.value?.data.isNullOrEmpty() }) {
            detail.viewModel.fetchEpisodeList(detail.viewModel.movieId, detail.viewModel.pageSize, 1)
        }
        assertTrue(AppHost.waitFor { !detail.viewModel.episodeList.value?.data.isNullOrEmpty() })
        return detail
    }

    /** Detail (opened if needed) → download tab → Direct → the HTTPS link; returns the link. */
    private fun startDownloadFromDetail(activity: MainActivity): String {
        if (AppHost.currentFragment(activity) !is DetailFragment) openDetail(activity)
        AppHost.tap(activity, "Download")
        tapInDialog("Direct")
        val https = shownTexts().single { it.startsWith("https://") }
        tapInDialog(https)
        shownDialogs().forEach { it.dismiss() }
        AppHost.settle(500)
        return https
    }

    private fun fileName(download: Download) = JSONObject(String(download.request.data)).getString("fileName")

    /** Delivers the intents the app sent to its download service, as Android starts the service. */
    private fun runDownloadService() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className != ExoPlayerDownloadService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(ExoPlayerDownloadService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        AppHost.settle(500)
    }

    /** Checks one of the list's two tab buttons, as a finger on it does. */
    private fun switchTab(activity: MainActivity, idName: String) {
        (AppHost.find(activity.window.decorView, idName) as CompoundButton).performClick()
        AppHost.settle()
    }

    private fun sortBy(activity: MainActivity, label: String) {
        AppHost.tap(activity, "sort_button")
        tapInDialog(label)
        assertEquals(label, AppHost.find(activity.window.decorView, "sort_label").let { (it as TextView).text.toString() })
    }

    /** The file names the download list shows, in order. */
    private fun rows(activity: MainActivity): List<String> {
        AppHost.settle(300)
        val list = AppHost.currentFragment(activity) as DownloadListFragment
        return list.adapter!!.videos.map { it.externalData?.fileName ?: it.internalData!!.fileName }
    }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct()

    private fun shownTexts(): List<String> = shownDialogs().flatMap { AppHost.visibleTexts(it.window!!.decorView) }

    private fun tapInDialog(text: String) {
        var view = shownDialogs().reversed().firstNotNullOfOrNull { AppHost.find(it.window!!.decorView, text) } ?: error("No shown '$text' in a dialog: ${shownTexts()}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        AppHost.settle()
    }


    /** The trusted sockets of the backend's HTTPS side, opened only while [open] lets them. */
    private class GatedSockets(private val inner: SSLSocketFactory, private val open: () -> CountDownLatch) : SSLSocketFactory() {
        private fun <T> gated(make: () -> T): T {
            open().await(60, TimeUnit.SECONDS)
            return make()
        }
        override fun getDefaultCipherSuites(): Array<String> = inner.defaultCipherSuites
        override fun getSupportedCipherSuites(): Array<String> = inner.supportedCipherSuites
        override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket = gated { inner.createSocket(s, host, port, autoClose) }
        override fun createSocket(): Socket = gated { inner.createSocket() }
        override fun createSocket(host: String?, port: Int): Socket = gated { inner.createSocket(host, port) }
        override fun createSocket(host: String?, port: Int, local: InetAddress?, localPort: Int): Socket = gated { inner.createSocket(host, port, local, localPort) }
        override fun createSocket(host: InetAddress?, port: Int): Socket = gated { inner.createSocket(host, port) }
        override fun createSocket(host: InetAddress?, port: Int, local: InetAddress?, localPort: Int): Socket = gated { inner.createSocket(host, port, local, localPort) }
    }
}

/** The device's media store, for these tests: three videos; each opens as the backend's sample video. */
class DeviceVideos : ContentProvider() {
    private val videos = listOf( // newest first, as the app asks
        mapOf(MediaStore.Video.Media._ID to 12L, MediaStore.Video.Media.DISPLAY_NAME to "Zoo Day.mp4", MediaStore.Video.Media.DATE_ADDED to "1700100000"),
        mapOf(MediaStore.Video.Media._ID to 11L, MediaStore.Video.Media.DISPLAY_NAME to "Beach Trip.mp4", MediaStore.Video.Media.DATE_ADDED to "1700000000"),
        mapOf(MediaStore.Video.Media._ID to 13L, MediaStore.Video.Media.DISPLAY_NAME to "Concert.mp4", MediaStore.Video.Media.DATE_ADDED to "1690000000"),
    ).map { it + mapOf(MediaStore.Video.Media.DATA to "/sdcard/Movies/${it[MediaStore.Video.Media.DISPLAY_NAME]}",
        MediaStore.Video.Media.SIZE to 5_242_880, MediaStore.Video.Media.MIME_TYPE to "video/mp4") }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val id = uri.lastPathSegment?.toLongOrNull()
        val columns = projection ?: videos[0].keys.toTypedArray()
        return MatrixCursor(columns).apply {
            videos.filter { id == null || it[MediaStore.Video.Media._ID] == id }.forEach { v -> addRow(columns.map { v[it] }) }
        }
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File("stubs/backend/sample.mp4"), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "video/mp4"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
