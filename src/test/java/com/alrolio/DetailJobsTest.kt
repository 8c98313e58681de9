/*
 * Drives the movie detail screen end to end under Robolectric. Each test launches MainActivity
 * through AppHost, opens a DetailFragment, taps views found by id or visible text, and checks both
 * the fragment's state and what BackendServer has stored. Fixtures are seeded and verified over
 * HTTP with request, post, api and apiList, which send this device's Device-id as the app's own
 * requests do. Screen queries go through roots, which lists the newest dialog first, so texts and
 * tapIn see sheets and dialogs before the activity. Decoders are registered before every test and
 * the container is stopped after it.
 */
package com.alrolio

import android.content.Intent
import android.graphics.Color
import android.widget.EditText
import android.widget.RatingBar
import com.alrolio.base.api.model.CommentData
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.mainapp.main.editprofile.EditProfileFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.gms.cast.framework.ConnectedCastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import org.json.JSONArray
import org.robolectric.shadows.ShadowToast
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import com.alrolio.base.api.model.ServerHandleData
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.google.android.exoplayer2.Player
import androidx.appcompat.widget.AppCompatSpinner
import unnamed.QualityItem
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The movie detail screen from the app's start (jobs J24 to J34): the title, its episodes and
 * suggestions, streaming an episode, resuming, favourites and play lists, rating, sharing and the
 * comments; against the backend replacement and its sample media.
 */
@RunWith(AppRunner::class)
class DetailJobsTest {

    /**
     * Registration runs before each test, ahead of any player being built, so ExoPlayer's decoder
     * lookup finds both codecs.
     */
    @Before
    fun decoders() = registerDecoders()

    @After
    fun stop() = AppHost.stopContainer()

    companion object {
        /** Robolectric has no media codecs: H.264 and AAC decoders are registered through its shadows, so ExoPlayer can play the sample. */
        fun registerDecoders() {
            // There is one pass per codec. Only the video entry also declares the flexible YUV420
            // colour format.
            for ((name, mime) in listOf("test.avc" to MediaFormat.MIMETYPE_VIDEO_AVC, "test.aac" to MediaFormat.MIMETYPE_AUDIO_AAC)) {
                val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }).setIsEncoder(false)
                    .apply { if (mime.startsWith("video")) setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)) }.build()
                ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(caps).build())
                // The two numbers are the input and output buffer sizes. The callback copies each
                // input buffer straight to the output, so samples pass through without real
                // decoding.
                ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(64_000, 64_000) { input, output -> output.put(input) })
            }
        }
    }

    @Test
    fun `J24 a movie picked on Home opens its detail with episodes in ranges, suggestions and comments`() {
        val activity = AppHost.launch().get()
        // Seeds a comment by ash_reader and clears this device's history for movie 10, so
        // leftovers from earlier runs do not change the screen.
        post(activity, "movie/10/comment", JSONObject().put("user_name", "ash_reader").put("comment", "Episode 40 changed everything"))
        request(activity, "movie/10/history", method = "DELETE")
        // The Top ranking card is tapped, not the Home banner, which may show the same movie at random.
        AppHost.tap((AppHost.currentFragment(activity) as HomeFragment).binding!!.itemList4, "Hollow Crown of Ashes")
        tapIn(activity, "View series")
        val detail = detail(activity)
        // The snapshot taken once Episode 1 shows is what the fixed texts below are checked
        // against. The comment author is awaited separately.
        assertTrue(AppHost.waitFor { "Episode 1" in texts(activity) })
        val seen = texts(activity)
        assertTrue(AppHost.waitFor { "ash_reader" in texts(activity) })
        // The labels 1-50 and 51-64 split 64 episodes into a first range of 50 and a second of 64
        // - 50 = 14, which matches the adapter sizes asserted.
        for (text in listOf("Hollow Crown of Ashes", "Fantasy, Action", "2024", "8.8", "Five heirs, one burnt throne, and a kingdom that remembers.", "1-50", "51-64"))
            assertTrue("$text on screen", text in seen)
        assertEquals(50, detail.episodeAdapter?.episodes?.size)
        assertTrue("suggestions", detail.relatedAdapter!!.movies.isNotEmpty() && detail.binding!!.relatedRecyclerView.isShown)
        // The opened movie's id, here 10, is stored in preferences under current_detail_open_key.
        assertEquals(10, detail.repository.appPreferences.sharedPreferences.getInt("current_detail_open_key", -1))

        // The second range loads episodes 51 to 64.
        AppHost.tap(activity, "51-64")
        assertTrue(AppHost.waitFor { detail.episodeAdapter?.episodes?.firstOrNull()?.title == "Episode 51" })
        assertEquals(14, detail.episodeAdapter?.episodes?.size)
    }

    @Test
    fun `J24 a one-part movie's detail shows Watch and Download in place of the episode rows`() {
        val activity = AppHost.launch().get()
        val binding = openDetail(activity, 5).binding!!
        // For this one-part title the episode list, its mode switch and its control row must all
        // be hidden.
        assertTrue(AppHost.waitFor { !binding.rcvEpisode.isShown && !binding.rlSwitchEpisodeMode.isShown && !binding.rlControlEpisode.isShown })
        assertTrue(binding.btnWatch.isShown && binding.rlDownloadMovie.isShown)
    }

    @Test
    fun `J24 a detail opened without a movie id asks for movie 0`() {
        val activity = AppHost.launch().get()
        // Only a detail tag built from 0 is given, with no other argument, and the view model ends
        // up with movieId 0.
        val fragment = DetailFragment().apply { arguments = android.os.Bundle().apply { putString("detail_tag", DetailFragment.buildTag(0)) } }
        activity.switchFragment(DetailFragment.buildTag(0), fragment, true)
        // Gives the detail request time to be answered before the view model is read.
        AppHost.settle(3_000)
        assertEquals(0, fragment.viewModel.movieId)
        // The backend has no title 0: its answer is shown in the error dialog, and nothing is listed.
        assertTrue(AppHost.waitFor { "No such title." in texts(activity) })
        assertNull(fragment.viewModel.movieDetail.value)
        tapIn(activity, "OK")
        // Sharing and rating need the loaded id: nothing opens.
        shadowOf(activity).clearNextStartedActivities()
        AppHost.tap(activity, "Share")
        assertNull(shadowOf(activity).nextStartedActivity)
        AppHost.tap(activity, "Rate")
        assertNull(fragment.pendingDialog)
    }

    @Test
    fun `J25 an episode streams from a direct source to the ready state, skips its intro and plays the next one`() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity, 6)
        AppHost.tap(activity, "Episode 2")
        tapIn(activity, "Direct")
        // Reaching READY depends on the decoders registered in @Before.
        assertTrue(AppHost.waitFor { detail.player?.playbackState == Player.STATE_READY })
        assertEquals(base(activity) + "media/sample.mp4", detail.videoUrl)
        assertTrue("Episode 2 - Iron Tide Rising" in texts(activity))
        // The episode's 1 s intro: back at the start, once the controls hide, "Skip intro" shows and seeks past it.
        assertFalse("Skip intro" in texts(activity))
        // Seeking to 0 puts the position inside the 1 s intro. After the click the position must
        // be at least 1000 ms.
        detail.player!!.seekTo(0)
        detail.binding!!.playerView.hideController()
        AppHost.settle(200)
        // The button is found under the decor view and clicked directly, not through AppHost.tap.
        AppHost.find(activity.window.decorView, "Skip intro")!!.performClick()
        assertTrue(detail.player!!.currentPosition >= 1_000)
        // The next episode's servers were fetched meanwhile: its button plays it (a touch shows the controls).
        detail.binding!!.playerView.showController()
        AppHost.tap(activity, "btn_next_episode")
        assertTrue(AppHost.waitFor { "Episode 3 - Iron Tide Rising" in texts(activity) && detail.player?.playbackState == Player.STATE_READY })
    }

    @Test
    fun `J25 an episode streams from an embedded page that the backend decrypts`() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity, 21)
        AppHost.tap(activity, "Episode 1")
        tapIn(activity, "Embed")
        // The hidden WebView loads the source page; the host hands its main-frame request to the app's client, as WebView does.
        val web = activity.binding.webView
        // Robolectric's WebView records the URL but loads nothing, so the test calls the client's
        // shouldInterceptRequest itself with a main-frame request for that page.
        val page = shadowOf(web).lastLoadedUrl
        assertEquals(base(activity) + "embed/21001/1", page)
        // The call runs on a worker thread, as WebView does for this callback. It is joined so the
        // interception has finished before playback is awaited.
        val worker = Thread { shadowOf(web).webViewClient.shouldInterceptRequest(web, mainFrame(page)) }
        worker.start(); worker.join()
        assertTrue(AppHost.waitFor { detail.player?.playbackState == Player.STATE_READY })
        assertEquals(base(activity) + "media/sample.mp4", detail.videoUrl)
    }

    @Test
    fun `J25 servers below the country's handle type are not offered, a server that does not answer shows the streaming error, and a failing server is passed over`() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity, 13)
        // Where the country's restriction asks for handle type 3 or above, the direct (type 1) server is not offered.
        val restriction = detail.repository.countryRestriction
        // countryRestriction is live state. Raising forceServerHandleType to 3 filters the next
        // server list, and setting it back to 1 later lets the direct server through again.
        restriction.value = restriction.value!!.copy(forceServerHandleType = 3)
        AppHost.tap(activity, "Episode 1")
        assertTrue(AppHost.waitFor { "Embed" in texts(activity) })
        assertFalse("Direct" in texts(activity))
        // The streaming sheet is closed by hand before the restriction is reset.
        ShadowDialog.getShownDialogs().last { it.isShowing }.dismiss()
        restriction.value = restriction.value!!.copy(forceServerHandleType = 1)
        AppHost.settle()

        // The backend does not answer this source path, so choosing it shows the error dialog and
        // no player is created.
        detail.showStreamingSheet(listOf(ServerHandleData(1L, base(activity) + "source/13999/0", "Direct", 1, "13999")))
        tapIn(activity, "Direct")
        assertTrue(AppHost.waitFor { "Source unavailable" in texts(activity) })
        assertNull(detail.player)
        tapIn(activity, "OK")

        // Of two playing servers the HLS one is tried first; its file does not answer, so the other one plays.
        val servers = mutableListOf(PlayingServerData("1: HLS Streaming", base(activity) + "media/missing.m3u8"),
            PlayingServerData("2:  MP4 Streaming", base(activity) + "media/sample.mp4"))
        // The list is mutable because selectPlayableServer drops a server that fails. After the
        // HLS file fails, only the MP4 entry is left.
        detail.viewModel.playingServers = servers
        detail.selectPlayableServer(servers, false)
        assertTrue(AppHost.waitFor { detail.player?.playbackState == Player.STATE_READY })
        assertEquals(base(activity) + "media/sample.mp4", detail.videoUrl)
        assertEquals(listOf("2:  MP4 Streaming"), servers.map { it.title })
    }

    @Test
    fun `J25 the subtitle sheet switches the episode's subtitle on, and the subtitle colour comes from the settings`() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity, 16)
        // The colour is written before playback starts. BLUE is then read back from SubtitleView's
        // private style field by reflection.
        detail.repository.appPreferences.sharedPreferences.edit().putInt("subtitle_bg_color_key", Color.BLUE).apply()
        AppHost.tap(activity, "Episode 1")
        tapIn(activity, "Direct")
        assertTrue(AppHost.waitFor { detail.player?.playbackState == Player.STATE_READY && detail.ccButton!!.isShown })
        val style = SubtitleView::class.java.getDeclaredField("style").apply { isAccessible = true }.get(detail.binding!!.playerView.subtitleView) as CaptionStyleCompat
        assertEquals(Color.BLUE, style.backgroundColor)
        AppHost.tap(activity, "btn_cc")
        // The sheet lists "Off" and the episode's subtitle file.
        val listed = AppHost.visibleTexts(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)
        // The first entry is Off and the last is the episode's subtitle. Whatever label that
        // subtitle has is tapped and must become subtitleMode.
        assertEquals("Off", listed.first())
        val english = listed.last()
        tapIn(activity, english)
        assertTrue(AppHost.waitFor { detail.player!!.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT) })
        assertEquals(english, detail.viewModel.subtitleMode)
    }

    @Test
    fun `J25 an HLS stream lists its video qualities and audio languages, and the ones picked are played`() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity, 11)
        tapIn(activity, "Watch")
        tapIn(activity, "Direct")
        // The backend offers this title's HLS stream first and the mp4 as backup: the HLS one plays.
        assertTrue(AppHost.waitFor { detail.player?.playbackState == Player.STATE_READY && detail.hasLoaded && detail.audioButton!!.isShown })
        assertEquals(base(activity) + "media/hls/master.m3u8", detail.videoUrl)
        val player = detail.player!!
        player.pause()
        // The quality spinner lists Auto and the two variants, the highest first; the other variant is picked and played.
        val spinner = detail.binding!!.playerView.findViewById<AppCompatSpinner>(R.id.quality_spinner)
        // Items are cast to QualityItem: Auto comes first, then variants by height descending,
        // 360P before 240P.
        val qualities = detail.qualityAdapter!!.items.map { it as QualityItem }
        assertTrue(spinner.isShown)
        assertEquals(listOf("Auto", "360P", "240P"), qualities.map { it.quality })
        // The variant not playing is found by comparing labels with the player's current video
        // height.
        val other = qualities.first { it.quality != "Auto" && it.quality != "${player.videoFormat!!.height}P" }
        spinner.setSelection(qualities.indexOf(other))
        AppHost.settle()
        assertTrue(other.quality in texts(activity))
        // Picking it must leave exactly one track-selection override, and the played height then
        // changes to it.
        assertEquals(other.trackSelectionOverride, detail.trackSelector!!.parameters.overrides.values.single())
        assertTrue(AppHost.waitFor { "${player.videoFormat?.height}P" == other.quality })
        // The audio sheet lists both renditions' languages; the one not playing is picked and played.
        AppHost.tap(activity, "btn_audio")
        assertEquals(listOf("English", "French"), AppHost.visibleTexts(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView))
        val language = player.audioFormat!!.language
        // The language not playing is chosen from the audio format's code. Afterwards a video and
        // an audio override exist, hence 2.
        tapIn(activity, if (language == "en") "French" else "English")
        assertTrue(AppHost.waitFor { player.audioFormat?.language == if (language == "en") "fr" else "en" })
        assertEquals(2, detail.trackSelector!!.parameters.overrides.size)
    }

    @Test
    fun `J26 leaving an episode saves its position, and reopening the movie resumes there`() {
        val activity = AppHost.launch().get()
        request(activity, "movie/1/history", method = "DELETE")
        var detail = openDetail(activity, 1)
        AppHost.tap(activity, "Episode 3")
        tapIn(activity, "Direct")
        assertTrue(AppHost.waitFor { detail.player?.playbackState == Player.STATE_READY && detail.player!!.currentPosition > 1_000 })
        // Back first leaves full screen, then asks before leaving; leaving saves the position.
        activity.onBackPressed()
        activity.onBackPressed()
        assertTrue("Do you want to stop watching and leave?" in texts(activity))
        tapIn(activity, "OK")
        var saved = JSONObject()
        // Polls the backend until history_data holds a position past 1000 ms. saved keeps the last
        // non-null object so the asserts below can read it.
        assertTrue(AppHost.waitFor { saved = api(activity, "movie/1/history").optJSONObject("history_data") ?: saved; saved.optLong("last_time_watched") > 1_000 })
        assertEquals(3, saved.getInt("current_episode"))
        assertEquals("Episode 3", saved.getString("last_episode_watched"))
        val position = saved.getLong("last_time_watched")

        detail = openDetail(activity, 1)
        assertTrue(AppHost.waitFor { texts(activity).any { it.startsWith("You were watching Episode 3") } })
        tapIn(activity, "Resume")
        tapIn(activity, "Direct")
        assertTrue(AppHost.waitFor { detail.player?.playbackState == Player.STATE_READY })
        // Resume must seek to at least the saved position.
        assertTrue(detail.player!!.currentPosition >= position)
    }

    @Test
    fun `J26 no resume offer without a positive position or in the download tab`() {
        val activity = AppHost.launch().get()
        // Movie 7 is seeded with position 0. Movie 19 is seeded with 5000 but opened in the
        // download tab. Neither may offer to resume.
        post(activity, "movie/7/history", JSONObject().put("last_episode_watched", "Episode 2").put("current_episode", 2).put("total_episode", 14).put("last_time_watched", 0))
        post(activity, "movie/19/history", JSONObject().put("last_episode_watched", "Episode 2").put("current_episode", 2).put("total_episode", 7).put("last_time_watched", 5_000))
        openDetail(activity, 7)
        assertFalse(texts(activity).any { it.startsWith("You were watching") })
        openDetail(activity, 19, downloadTab = true)
        assertFalse(texts(activity).any { it.startsWith("You were watching") })
    }

    @Test
    fun `J27 the cast controls run without a device, and a session offers no Cast next while its queue is empty`() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity, 22)
        AppHost.tap(activity, "Episode 1")
        tapIn(activity, "Direct")
        assertTrue(AppHost.waitFor { detail.player?.playbackState == Player.STATE_READY })
        assertNull(detail.castSession)
        // Without a device the play/pause button pauses the phone's player.
        AppHost.tap(activity, "btn_exo_pause")
        assertFalse(detail.player!!.playWhenReady)

        // A session joined on a receiver: playback moves there, and the cast dialog offers no "Cast next" while the queue is empty.
        val session = ConnectedCastSession(newInstance(RemoteMediaClient::class.java))
        detail.castSessionListener.onSessionStarted(session, "session-1")
        // Starting the session sets castState to 2. Play on phone sets it back to 1, as asserted
        // below.
        assertEquals(2, detail.castState)
        AppHost.tap(activity, "btn_exo_play")
        val offered = texts(activity)
        assertTrue("Cast now" in offered && "Add to queue" in offered && "Play on phone" in offered)
        assertFalse("Cast next" in offered)
        tapIn(activity, "Play on phone")
        assertEquals(1, detail.castState)
        detail.castSessionListener.onSessionEnded(session, 0)
        assertNull(detail.castSession)
    }

    @Test
    fun `J28 J29 the favourite button adds the movie to a new play list, and again removes it`() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity, 9)
        AppHost.tap(activity, "My list")
        assertTrue("Add to play list" in texts(activity))
        tapIn(activity, "New play list")
        // A blank name is ignored and the dialog stays.
        typeIn(activity, "edt_play_list", "   ")
        tapIn(activity, "Create")
        assertTrue("Create" in texts(activity))
        val name = "Night runs ${System.nanoTime()}"
        // The backend id is kept so membership can be checked on the backend and not only on
        // screen.
        val listId = createPlayList(activity, name)
        tapIn(activity, name)
        assertTrue("Add this movie to the play list $name?" in texts(activity))
        tapIn(activity, "OK")
        assertTrue(AppHost.waitFor { playListHolds(activity, listId, 9) })
        // The icon's resource id is read through the shadow. It is icon_favorite_36 once the movie
        // is added and ic_add once it is removed.
        assertEquals(R.drawable.icon_favorite_36, shadowOf(detail.binding!!.favoriteButton.drawable).createdFromResId)

        AppHost.tap(activity, "My list")
        // The second tap removes the movie: the backend's favourite-movies list must stop
        // containing 9.
        assertTrue(AppHost.waitFor { apiList(activity, "user/favorite-movies").let { l -> (0 until l.length()).none { l.getInt(it) == 9 } } })
        assertEquals(R.drawable.ic_add, shadowOf(detail.binding!!.favoriteButton.drawable).createdFromResId)
    }

    @Test
    fun `J28 the Home banner's My list adds the banner movie to the play list picked`() {
        val activity = AppHost.launch().get()
        // Uses whichever movie Home has selected. It must not already be a favourite, so that My
        // list offers adding it.
        val movie = (AppHost.currentFragment(activity) as HomeFragment).selectedMovie!!
        assertFalse(movie.isFavorite == true)
        AppHost.tap(activity, "highlight_button_add_watchlist")
        tapIn(activity, "New play list")
        val name = "Banner picks ${System.nanoTime()}"
        val listId = createPlayList(activity, name)
        tapIn(activity, name)
        tapIn(activity, "OK")
        assertTrue(AppHost.waitFor { playListHolds(activity, listId, movie.id!!) })
    }

    /** Names the play list in the open name dialog, creates it, waits for it in the sheet; returns its backend id. */
    private fun createPlayList(activity: MainActivity, name: String): Int {
        typeIn(activity, "edt_play_list", name)
        tapIn(activity, "Create")
        assertTrue(AppHost.waitFor { name in texts(activity) })
        val lists = apiList(activity, "user/play-list")
        // The nanoTime suffix makes the name unique, so the first match is the list just created.
        return (0 until lists.length()).map { lists.getJSONObject(it) }.first { it.getString("play_list_name") == name }.getInt("id")
    }

    /**
     * Reads the list's contents from the backend and looks for an item whose id is the movie's.
     */
    private fun playListHolds(activity: MainActivity, listId: Int, movieId: Int) =
        api(activity, "user/favorites?play_list_id=$listId").getJSONArray("data").let { l -> (0 until l.length()).any { l.getJSONObject(it).getInt("id") == movieId } }

    @Test
    fun `J30 rating sends the stars doubled, and no stars send nothing`() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity, 15)
        // The backend rate is read before anything is submitted, so a change can be detected
        // later.
        val before = api(activity, "movie/15").getDouble("rate")
        // No stars: the dialog closes before anything is sent or thanked for.
        AppHost.tap(activity, "Rate")
        tapIn(activity, "Submit")
        // No toast and an unchanged rate show that zero stars sends nothing.
        assertNull(ShadowToast.getLatestToast())
        assertFalse(detail.pendingDialog!!.isShowing)
        assertEquals(before, api(activity, "movie/15").getDouble("rate"), 0.0)

        AppHost.tap(activity, "Rate")
        val bar = roots(activity).firstNotNullOf { AppHost.find(it, "rating_bar") } as RatingBar
        // Half a star shows as 1.0 / 10: the displayed score is the stars doubled, 0.5 × 2 = 1.0.
        bar.rating = 0.5f
        assertTrue("1.0 / 10" in texts(activity))
        tapIn(activity, "Submit")
        assertEquals("Thank you for rating The Quiet Foundry!", ShadowToast.getTextOfLatestToast())
        // One vote of 1 point among 80 votes of 6.9 lowers the rate.
        assertTrue(AppHost.waitFor { api(activity, "movie/15").getDouble("rate") < before })
    }

    @Test
    fun `J31 share sends the movie's link`() {
        val activity = AppHost.launch().get()
        openDetail(activity, 5)
        // Clearing first makes the next started activity the one Share launches.
        shadowOf(activity).clearNextStartedActivities()
        AppHost.tap(activity, "Share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent in EXTRA_INTENT, and its text carries the link for
        // movie 5.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Watch this movie: https://app-site.example/movie/5", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `J32 a comment is posted once a user name is set, and a blank one is ignored`() {
        val activity = AppHost.launch().get()
        val detail = openDetail(activity, 29)
        val prefs = detail.repository.appPreferences.sharedPreferences
        // An empty name is stored first, so the blank-comment check runs with no user name set.
        prefs.edit().putString("user_name_key", "").apply()
        AppHost.type(activity, "comment_input", "   ")
        AppHost.tap(activity, "send_comment_button")
        // A blank comment neither opens the name dialog nor disables the input.
        assertFalse("User name" in texts(activity))
        assertTrue(detail.binding!!.commentInput.isEnabled)

        // Without a user name the name dialog leads to the profile editor.
        AppHost.type(activity, "comment_input", "What a finale!")
        AppHost.tap(activity, "send_comment_button")
        assertTrue("Set a user name before you post a comment." in texts(activity))
        tapIn(activity, "Set name")
        assertTrue(AppHost.waitFor { AppHost.currentFragment(activity) is EditProfileFragment })
        // Going back returns to the detail. The typed text is not entered again, so the send below
        // relies on it still being in the input.
        activity.onBackPressed()
        AppHost.settle()

        prefs.edit().putString("user_name_key", "Mika").apply()
        AppHost.tap(activity, "send_comment_button")
        // The text on screen ends with a space, while the backend stores it without one.
        assertTrue(AppHost.waitFor { "What a finale! " in texts(activity) })
        assertTrue("Mika" in texts(activity))
        // Index 0 is the comment just posted; the list order here puts the newest first.
        val posted = api(activity, "movie/29/comments").getJSONArray("comments").getJSONObject(0)
        assertEquals("What a finale!", posted.getString("comment"))
        assertEquals("Mika", posted.getString("user_name"))
    }

    @Test
    fun `J32 comments come 40 a page, and More comments loads the rest and then hides`() {
        val activity = AppHost.launch().get()
        // Posts 41 comments, one more than a page of 40, so one is left for More comments. Note 1
        // was posted first, so it ends up last.
        for (i in 1..41) post(activity, "movie/27/comment", JSONObject().put("user_name", "lull_fan").put("comment", "Lullaby note $i"))
        val detail = openDetail(activity, 27)
        assertTrue(AppHost.waitFor { detail.commentAdapter?.comments?.size == 40 })
        assertTrue("More comments" in texts(activity))
        AppHost.tap(activity, "More comments")
        assertTrue(AppHost.waitFor { detail.commentAdapter?.comments?.size == 41 })
        assertEquals("Lullaby note 1", detail.commentAdapter!!.comments.last().comment)
        assertFalse("More comments" in texts(activity))
    }

    @Test
    fun `J33 J34 a comment is liked, then reported after confirming`() {
        val activity = AppHost.launch().get()
        post(activity, "movie/30/comment", JSONObject().put("user_name", "quiet_one").put("comment", "The conductor scene!"))
        val detail = openDetail(activity, 30)
        assertTrue(AppHost.waitFor { "The conductor scene! " in texts(activity) })
        AppHost.tap(activity, "Like")
        // The like count 1 shows on screen before the backend is checked.
        assertTrue("1" in texts(activity))
        assertTrue(AppHost.waitFor { api(activity, "movie/30/comments").getJSONArray("comments").getJSONObject(0).getBoolean("is_like") })

        AppHost.tap(activity, "Report")
        assertTrue("Report this comment?" in texts(activity))
        tapIn(activity, "OK")
        assertTrue("This comment was reported and is hidden." in texts(activity))
        assertTrue(AppHost.waitFor { api(activity, "movie/30/comments").getJSONArray("comments").getJSONObject(0).getBoolean("is_report") })

        // A comment without an id is marked reported here, and no request can name it.
        val unsent = CommentData(null, "x", null, null, "local", null, 0, 0, false, false)
        // The listener is called directly with a comment that has no id, and its dialog is
        // confirmed like the one above.
        detail.commentListener.onReportComment(unsent)
        tapIn(activity, "OK")
        assertTrue(unsent.isReport == true)
    }

        // ---- helpers ----

    private fun base(activity: MainActivity) = activity.getString(R.string.base_url)

    /** Opens a movie's detail the way the app's movie lists do (MainActivity.openMovie), once its episodes are listed. */
    private fun openDetail(activity: MainActivity, movieId: Int, downloadTab: Boolean = false): DetailFragment {
        activity.openMovie(movieId, false, downloadTab)
        val detail = detail(activity)
        // A Movie-type title lists no episodes, so its loaded detail also ends the wait. The extra
        // 500 ms lets the remaining views settle.
        assertTrue(AppHost.waitFor { detail.episodeAdapter?.episodes?.isNotEmpty() == true || detail.viewModel.movieDetail.value?.movieType == "Movie" })
        AppHost.settle(500)
        return detail
    }

    private fun detail(activity: MainActivity): DetailFragment {
        // Waits for the back stack to switch before the fragment is cast.
        assertTrue(AppHost.waitFor { AppHost.currentFragment(activity) is DetailFragment })
        return AppHost.currentFragment(activity) as DetailFragment
    }

    /** The windows on screen, the newest dialog first, then the activity. */
    private fun roots(activity: MainActivity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().mapNotNull { it.window?.decorView } + activity.window.decorView

    /**
     * Visible texts of every shown window, newest dialog first, so asserts see dialogs and sheets
     * as well as the screen below them.
     */
    private fun texts(activity: MainActivity): List<String> = roots(activity).flatMap(AppHost::visibleTexts)

    /** Taps the view named by id or text in the newest window that shows it (a dialog or sheet first). */
    private fun tapIn(activity: MainActivity, target: String) {
        // The wait's result is ignored. If the view never appears, the error below names it.
        AppHost.waitFor(3_000) { roots(activity).any { AppHost.find(it, target) != null } }
        var view = roots(activity).firstNotNullOfOrNull { AppHost.find(it, target) } ?: error("No shown view '$target'")
        // Climbs from the matched view to the nearest ancestor with a click listener, since a text
        // often sits inside the clickable row. Without one, the click goes to the topmost view
        // reached.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        AppHost.settle()
    }

    /**
     * A main-frame GET with no headers is all that shouldInterceptRequest is handed here.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private fun typeIn(activity: MainActivity, target: String, text: String) {
        (roots(activity).firstNotNullOf { AppHost.find(it, target) } as EditText).setText(text)
        AppHost.settle(200)
    }

    /**
     * Uses the declared no-argument constructor even when it is not public.
     */
    private fun <T> newInstance(type: Class<T>): T = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    /**
     * A body turns the call into a POST whatever method is passed. Device-id ties these calls to
     * the app's device.
     */
    private fun request(activity: MainActivity, path: String, body: JSONObject? = null, method: String = "GET"): String =
        AppHost.askBackend(if (body != null) "POST" else method, path, body?.toString(), headers = mapOf("Device-id" to unnamed.ViewUtils.getDeviceId(activity)))

    /**
     * Always a POST, because a body is passed.
     */
    private fun post(activity: MainActivity, path: String, body: JSONObject) = request(activity, path, body)

    /**
     * For paths whose answer is a JSON array.
     */
    private fun apiList(activity: MainActivity, path: String) = JSONArray(request(activity, path))

    /** GETs a backend path as this device's user. */
    private fun api(activity: MainActivity, path: String) = JSONObject(request(activity, path))
}
