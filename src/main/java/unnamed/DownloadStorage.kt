/*
 * Lazily builds and keeps one shared instance each of the download and offline-playback pieces: a
 * database provider, an on-disk cache under the app's files directory, an HTTP data source
 * factory, a download manager and a notification helper. Each getter creates its object on the
 * first call and returns the same one afterwards. The synchronized methods lock the object, and
 * that lock is re-entrant, so nested getters such as the download manager pulling in the cache and
 * database provider do not deadlock. The cache and the download manager share one database
 * provider, and the playback factory reads from that same cache.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.Executors

object DownloadStorage {
    private  var cacheDataSourceFactory: CacheDataSource.Factory? = null
    private  var httpDataSourceFactory: DefaultHttpDataSource.Factory? = null
    private  var databaseProvider: StandaloneDatabaseProvider? = null
    private var baseDir: File? = null
    private  var cache: SimpleCache? = null
    private  var downloadManager: DownloadManager? = null
    private  var notificationHelper: DownloadNotificationHelper? = null
    val items = arrayListOf<Any>()

    @Synchronized
    fun ensureDownloadManager(context: Context) {
        if (downloadManager == null) {
            // The executor has six threads, but at most three downloads run at once. The manager
            // reuses the shared database provider and cache, so downloaded data lands where
            // playback reads it.
            downloadManager = DownloadManager(
                context,
                getDatabaseProvider(context),
                getCache(context),
                getHttpDataSourceFactory(context,"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Safari/537.36"),
                Executors.newFixedThreadPool( /* nThreads= */6))
            downloadManager!!.apply {maxParallelDownloads = 3;}
        }
    }

    @Synchronized
    fun getCacheDataSourceFactory(context: Context): DataSource.Factory {
        if (cacheDataSourceFactory == null) {
            val httpDataSourceFactory: HttpDataSource.Factory =
                getHttpDataSourceFactory(context.applicationContext,"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Safari/537.36")
            val upstreamFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)

            // Reads through this factory come from the download cache and fall back to the
            // upstream source. With a null write sink, streamed data is never added to the cache.
            cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(getCache(context.applicationContext))
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null) // Disable writing.
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
        return cacheDataSourceFactory!!
    }



    @Synchronized
    fun getDatabaseProvider(context: Context): DatabaseProvider {
        if (databaseProvider == null) {
            databaseProvider = StandaloneDatabaseProvider(context)
        }
        return databaseProvider!!
    }

    @Synchronized
    fun getCache(context: Context): Cache {
        if (cache == null) {
            val cacheDirectory = File(getBaseDir(context), "downloads")
            // NoOpCacheEvictor never removes content, so downloads stay until they are removed
            // explicitly. SimpleCache allows only one instance per directory, and the lazy field
            // keeps it to one.
            cache = SimpleCache(cacheDirectory, NoOpCacheEvictor(), getDatabaseProvider(context))
        }
        return cache!!
    }

    /**
     * Creates the subtitles folder beside the download cache if it is missing, and returns it
     * either way.
     */
    fun getSubtitlesDir(context: Context): File {
        val subtitlesDirectory = File(getBaseDir(context), "subtitles")
        if (!subtitlesDirectory.exists())
            subtitlesDirectory.mkdir()
        return subtitlesDirectory
    }

    @Synchronized
    fun getBaseDir(context: Context): File {
        if (baseDir == null) {
            // External app storage is preferred, and internal storage is used when the external
            // one returns null. The choice is then fixed for the process.
            baseDir = context.getExternalFilesDir(null)
            if (baseDir == null) {
                baseDir = context.filesDir
            }
        }
        return baseDir!!
    }

    @Synchronized
    fun getNotificationHelper(context: Context): DownloadNotificationHelper {
        if (notificationHelper == null) {
            notificationHelper = DownloadNotificationHelper(context, "download_channel")
        }
        return notificationHelper!!
    }

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        ensureDownloadManager(context)
        return downloadManager!!
    }

    @Synchronized
    fun getHttpDataSourceFactory(context: Context, userAgent: String): HttpDataSource.Factory {
        // Only the first call builds the factory, so a user agent passed on any later call is
        // ignored. The process-wide default cookie handler is installed once, together with it.
        if (httpDataSourceFactory == null) {
            // Install a default cookie handler that only accepts cookies from the original server.
            CookieManager().apply {
                setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(this)
            }
            httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        }
        return httpDataSourceFactory!!
    }
}
