/*
 * Checks the two full-screen players end to end under the app's Robolectric runner. The first test
 * copies a sample video into the app's files and launches PlayerActivity with its URI. It waits
 * for playback to start, checks the name and hidden error, and confirms the leave dialog. It then
 * checks that intents without a URI, for source types 0 and 1, show the error text and leave the
 * player idle. The second test picks the iframe server from an episode's sheet, captures the
 * intent this starts, and launches IframePlayerActivity from it to check the loaded page; a blank
 * URI shows the error instead.
 */
package com.alrolio

import android.content.Intent
import android.net.Uri
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.ifameplayer.IframePlayerActivity
import com.alrolio.mainapp.main.player.PlayerActivity
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The full-screen players (jobs J39's player part and J40): PlayerActivity with a device video,
 * and the iframe player that an iframe source opens from the detail screen.
 */
@RunWith(AppRunner::class)
class PlayerJobsTest {

    @Before
    fun decoders() = DetailJobsTest.registerDecoders()

    @After
    fun stop() = AppHost.stopContainer()

    @Test
    fun `J39 the player plays a device video by its URI, and shows its error text without one`() {
        val activity = AppHost.launch().get()
        // A video on the device, as the download list's picker hands it over.
        val video = File(activity.filesDir, "sample.mp4").apply { writeBytes(File("stubs/backend/sample.mp4").readBytes()) }
        val intent = Intent(activity, PlayerActivity::class.java).putExtra("key_video_source_type", 0)
            .putExtra("key_video_uri", Uri.fromFile(video).toString()).putExtra("key_video_name", "sample.mp4")
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        assertTrue(AppHost.waitFor { player.player?.playbackState == Player.STATE_READY })
        // A position above 300 milliseconds shows playback moved forward, not just that the media
        // loaded.
        assertTrue(AppHost.waitFor { player.player!!.currentPosition > 300 })
        assertTrue("sample.mp4" in AppHost.visibleTexts(player))
        assertFalse(player.binding.tvErrorLoadVideo.isShown)
        // Leaving asks first.
        player.onBackPressed()
        // The latest dialog is the leave confirmation; its OK view is found by text in the decor
        // view and clicked.
        ShadowDialog.getLatestDialog().window!!.decorView.let { AppHost.find(it, "OK")!!.performClick() }
        assertTrue(player.isFinishing)

        // Both source types are tried without a key_video_uri extra, and each must fail the same
        // way.
        for (missing in listOf(Intent(activity, PlayerActivity::class.java).putExtra("key_video_source_type", 0),
            Intent(activity, PlayerActivity::class.java).putExtra("key_video_source_type", 1))) {
            val empty = Robolectric.buildActivity(PlayerActivity::class.java, missing).setup().get()
            assertTrue("The video could not be loaded." in AppHost.visibleTexts(empty))
            assertEquals(Player.STATE_IDLE, empty.player?.playbackState)
        }
    }

    @Test
    fun `J40 an iframe source opens the iframe player on its page, and a blank one shows the error`() {
        val activity = AppHost.launch().get()
        activity.openMovie(21, false, false)
        assertTrue(AppHost.waitFor { (AppHost.currentFragment(activity) as? DetailFragment)?.episodeAdapter?.episodes?.isNotEmpty() == true })
        val detail = AppHost.currentFragment(activity) as DetailFragment
        // The episode's server sheet lists the backend's iframe server (the third), whose link is its embed page.
        AppHost.tap(activity, "Episode 1")
        val page = activity.getString(R.string.base_url) + "embed/21001/2"
        // Clearing first makes the later nextStartedActivity read return the activity this server
        // tap starts, not one started earlier.
        shadowOf(activity).clearNextStartedActivities()
        // The click goes to the parent of the "Iframe" label, the row in the topmost showing
        // dialog.
        ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.let { AppHost.find(it, "Iframe")!!.let { v -> (v.parent as android.view.View).performClick() } }
        AppHost.settle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(IframePlayerActivity::class.java.name, intent.component?.className)
        // Picking an iframe server leaves the detail screen's videoUrl null.
        assertNull(detail.videoUrl)

        val iframe = Robolectric.buildActivity(IframePlayerActivity::class.java, intent).setup().get()
        // The WebView must have loaded exactly the base URL plus the embed path built above.
        assertEquals(page, shadowOf(iframe.binding.webView).lastLoadedUrl)
        assertTrue(iframe.binding.webView.settings.javaScriptEnabled)
        assertFalse(iframe.binding.tvErrorLoadVideo.isShown)

        // A URI of one space counts as blank, so the error shows and the WebView loads no URL.
        val blank = Robolectric.buildActivity(IframePlayerActivity::class.java, Intent(activity, IframePlayerActivity::class.java).putExtra("key_video_uri", " ")).setup().get()
        assertTrue(blank.binding.tvErrorLoadVideo.isShown)
        assertNull(shadowOf(blank.binding.webView).lastLoadedUrl)
    }
}
