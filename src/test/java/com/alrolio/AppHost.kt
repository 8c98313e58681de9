package com.alrolio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrolio.mainapp.main.MainActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.DownloadStorage
import unnamed.KoinContextHolder
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.lang.reflect.Modifier
import java.time.Duration

/**
 * The host's part of a run (Robolectric is the app's host here): start the backend replacement,
 * start MainActivity as the launcher does, let the app's background work and main-thread messages
 * run, tap views, read what is on screen and save a picture of it.
 */
object AppHost {

    /** Starts the backend replacement and the launcher activity; returns once the first screen settled. */
    fun launch(intent: android.content.Intent? = null): ActivityController<MainActivity> {
        backend.BackendServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle(5_000)
        return controller
    }

    /** Lets [millis] of app time pass, running main-thread messages while background work answers. */
    fun settle(millis: Long = 2_000) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(100))
            left -= 100
        }
        looper.idle()
    }

    /** Runs the app until [condition] holds (or [timeoutMillis] of app time passed); returns whether it holds. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean): Boolean {
        var left = timeoutMillis
        while (!condition() && left > 0) {
            settle(200)
            left -= 200
        }
        return condition()
    }

    /** Types [text] into the shown EditText whose id name is [target]. */
    fun type(activity: Activity, target: String, text: String) {
        val view = find(activity.window.decorView, target) as? android.widget.EditText ?: error("No shown text field '$target'")
        view.setText(text)
        settle(200)
    }

    /** The fragment MainActivity shows now (the one its currentFragmentTag names). */
    fun currentFragment(activity: MainActivity): androidx.fragment.app.Fragment? =
        activity.supportFragmentManager.findFragmentByTag(activity.currentFragmentTag)

    /** Taps the shown view whose id name or text is [target]. */
    fun tap(activity: Activity, target: String) = tap(activity.window.decorView, target)

    /** Taps the shown view under [root] whose id name or text is [target]. */
    fun tap(root: View, target: String) {
        var view = find(root, target) ?: error("No shown view '$target'")
        // A label is tapped through the nearest view that listens for clicks, as a finger would.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        settle()
    }

    fun find(root: View, target: String): View? {
        if (root.isShown) {
            val idName = if (root.id != View.NO_ID) runCatching { root.resources.getResourceEntryName(root.id) }.getOrNull() else null
            if (idName == target || (root is TextView && root.text.toString() == target)) return root
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), target)?.let { return it }
        return null
    }

    /** The texts of the views shown on screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** The texts of the views shown under [root], in layout order. */
    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Calls the backend replacement over HTTP as a client of it does: as the account [user] (its
     * User-id header) when given, with other [headers] and a JSON [body]; returns the status and body.
     */
    fun callBackend(method: String, path: String, body: String? = null, user: Int? = null, headers: Map<String, String> = emptyMap()): Pair<Int, String> {
        val c = URL("http://127.0.0.1:${backend.BackendServer.start()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        user?.let { c.setRequestProperty("User-id", "user-$it") }
        headers.forEach(c::setRequestProperty)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        return code to ((if (code < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes()) } ?: "")
    }

    /** [callBackend] for a call that must succeed: the answer's body. */
    fun askBackend(method: String, path: String, body: String? = null, user: Int? = null, headers: Map<String, String> = emptyMap()): String {
        val (code, text) = callBackend(method, path, body, user, headers)
        check(code < 400) { "$method $path: $code $text" }
        return text
    }

    /** Saves what the activity shows as a PNG (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Ends the run's container, so the next test's MainApplication can start its own. */
    fun stopContainer() {
        GlobalContext.stopKoin()
        KoinContextHolder.current = null
        endDownloads()
        // ExoPlayer keeps the decoders it found process-wide; Robolectric's codec list is per test.
        com.google.android.exoplayer2.mediacodec.MediaCodecUtil.clearDecoderInfoCache()
    }

    /**
     * Ends the process-wide download objects (DownloadStorage's manager, cache and database; the
     * download service's helpers) as the end of the process does: the next test's app makes its own.
     */
    private fun endDownloads() {
        com.google.android.exoplayer2.offline.DownloadService.clearDownloadManagerHelpers()
        val fields = DownloadStorage::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
        fields.onEach { it.isAccessible = true }.forEach { (it.get(null) as? com.google.android.exoplayer2.offline.DownloadManager)?.release() }
        fields.forEach { (it.get(null) as? com.google.android.exoplayer2.upstream.cache.Cache)?.release() }
        fields.forEach { it.set(null, null) }
        DownloadStorage.items.clear()
    }
}
