/*
 * Tests the news section end to end against the backend replacement. Posts and comments are seeded
 * through SocialUi's calls to the backend's HTTP API. The app is then launched and driven through
 * its views, and the results are checked both on screen and by querying the backend again.
 * openNews and openCreate log in, launch MainActivity and keep it in the shared activity field,
 * which openPost, pickImage and the test bodies rely on, so one of them has to run first. Titles
 * carry System.nanoTime() so that posts left by other runs cannot match.
 */
package com.alrolio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.newspost.NewsPostFragment
import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment
import com.alrolio.mainapp.main.newspost.detail.NewsPostDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.MovieViewModel
import java.io.File

@RunWith(AppRunner::class)
class NewsJobsTest {
    /**
     * Each test ends by stopping the container, so the next test starts with a fresh app.
     */
    @After
    fun stop() = AppHost.stopContainer()

    /**
     * Set only by openNews or openCreate; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private var me = 0

    /**
     * With named = false the login has no user name, which is the case the name dialog test
     * depends on.
     */
    private fun openNews(named: Boolean = true): NewsPostFragment {
        me = SocialUi.login(named)
        activity = AppHost.launch().get()
        AppHost.tap(activity, "News")
        val fragment = AppHost.currentFragment(activity) as NewsPostFragment
        // The list fills asynchronously; waitFor returns false on timeout, and this assertion then
        // fails instead of the test reading an empty adapter.
        assertTrue(AppHost.waitFor { fragment.adapter!!.items.isNotEmpty() })
        return fragment
    }

    /** Publishes a post through the backend as a new account; returns its title. */
    private fun seedPost(title: String, content: String = "Body of $title"): String {
        // Each seed posts from a freshly registered account, with a 16-byte image holding the
        // bytes 0 to 15; the response body becomes the failure message if the status is not 200.
        val (status, body) = SocialUi.multipart("news_post/post",
            mapOf("title" to title, "content" to content, "tags" to "seed,test", "layout_type" to "0"), ByteArray(16) { it.toByte() }, SocialUi.register())
        assertEquals(body, 200, status)
        Thread.sleep(3)
        return title
    }

    /**
     * The JSON arrives untyped, hence the unchecked cast; a page holds at most 20 posts, the same
     * limit the tests reason about.
     */
    @Suppress("UNCHECKED_CAST")
    private fun backendPosts(page: Int = 1) =
        SocialUi.json(SocialUi.http("GET", "news_post?page=$page&limit=20").second)["data"] as List<Map<String, Any?>>

    /**
     * Keeps only each comment's text, in the order the backend returns them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun backendComments(post: Int) =
        (SocialUi.json(SocialUi.http("GET", "news_post/$post/comments?page=1&limit=20").second)["comments"] as List<Map<String, Any?>>).map { it["comment"] }

    /**
     * Taps the row by its title, then waits for the detail screen to show that title, because the
     * post loads after navigation.
     */
    private fun openPost(title: String): NewsPostDetailFragment {
        SocialUi.tap(title)
        val detail = AppHost.currentFragment(activity) as NewsPostDetailFragment
        assertTrue(AppHost.waitFor { detail.binding?.titleText?.text.toString() == title })
        return detail
    }

    @Test
    fun j46_newsListLoadsMoreAtItsEnd() {
        val run = System.nanoTime()
        // Twenty-one posts are one more than a 20-row page, so the first seeded post, #0, is left
        // for a later page, as the assertions below check.
        repeat(21) { seedPost("Seeded $run #$it") }
        val fragment = openNews()

        // Reads the adapter on every call, so it reflects each later load.
        fun titles() = fragment.adapter!!.items.map { it.newsPostTitle }
        assertEquals(backendPosts().map { it["news_post_title"] }, titles())
        // The seeded tags "seed,test" appear on screen joined as "seed・test".
        assertTrue(SocialUi.texts().toString(), SocialUi.texts().containsAll(listOf("Seeded $run #20", "seed・test")))
        assertFalse(titles().contains("Seeded $run #0"))

        SocialUi.scrollToEnd(fragment.binding!!.recyclerView)
        // Requests pages 1, 2, 3 and so on lazily and stops at the first empty page, which yields
        // every backend post in page order; after scrolling, the list must equal all of them.
        val allPages = generateSequence(1) { it + 1 }.map { backendPosts(it) }.takeWhile { it.isNotEmpty() }.flatten()
        assertEquals(allPages.map { it["news_post_title"] }.toList(), titles())
        assertTrue(SocialUi.texts().toString(), SocialUi.texts().contains("Store update: new frames"))

        // Back at the top, a pull-down starts again from the first page, now with a newer post on top.
        seedPost("Fresh $run")
        fragment.binding!!.recyclerView.scrollToPosition(0)
        AppHost.settle()
        SocialUi.pull(fragment.binding!!.refreshLayout)
        // After the pull the list matches page 1 again, so the pages loaded by scrolling are
        // dropped rather than kept below.
        assertEquals(backendPosts().map { it["news_post_title"] }, titles())
        assertTrue(SocialUi.texts().contains("Fresh $run"))
    }

    @Test
    fun j47_postDetailShowsItsComments() {
        val run = System.nanoTime()
        val title = seedPost("Detail $run", "Long read about <b>lanterns</b>.")
        // Cast through Number because the parsed id's numeric type is whatever the JSON parser
        // chose.
        val post = (backendPosts().first { it["news_post_title"] == title }["id"] as Number).toInt()
        val commenter = SocialUi.register()
        // Naming the commenter lets the test look for "Commenter $run" beside the comments.
        SocialUi.http("POST", "user/set-name", """{"user_name":"Commenter $run"}""", commenter)
        // Twenty-one comments, #0 to #20; the first page of 20 newest holds #20 down to #1, and #0
        // only arrives with the next page.
        for (i in 0..20) SocialUi.http("POST", "news_post/$post/comment", """{"user_id":$commenter,"comment":"Note $run #$i"}""", commenter)
        openNews()
        // The config's other mode, which shows the posts' authors (and hides the write button).
        val shared: MovieViewModel by activity.viewModel()
        shared.appConfig.value = shared.appConfig.value!!.copy(isShowCreatedNewsPost = true)

        val detail = openPost(title)
        val seen = SocialUi.texts().map { it.trim() }
        // The body's <b> markup is rendered, so only "Long read about lanterns." remains as
        // visible text; the texts are trimmed because the views pad them.
        assertTrue(seen.toString(), seen.containsAll(listOf(title, "Long read about lanterns.", "seed・test", "Commenter $run", "Note $run #20")))
        assertTrue(seen.any { it.endsWith(" by " + backendPosts().first { p -> p["news_post_title"] == title }["news_post_author"]) })

        // The first page holds the 20 newest comments; the button under them brings the next page.
        assertEquals(20, detail.adapter!!.comments.size)
        SocialUi.tap("refresh_button")
        // After the second page arrives, all 21 comments are listed newest first, #20 down to #0.
        assertEquals((20 downTo 0).map { "Note $run #$it" }, detail.adapter!!.comments.map { it.comment })

        AppHost.tap(activity, "back_button")
        assertTrue(AppHost.currentFragment(activity) is NewsPostFragment)
    }

    @Test
    fun j48_commentIsSentAndPrepended() {
        val run = System.nanoTime()
        val title = seedPost("Comments $run")
        openNews()
        val detail = openPost(title)
        // Backend queries use the id the fragment itself holds, not one derived from the title.
        val post = detail.newsPostId
        // A post without comments shows both the empty notice and the end-of-list notice.
        assertTrue(SocialUi.texts().containsAll(listOf("No comments yet.", "No more comments.")))

        // A blank comment is ignored.
        SocialUi.type("comment_input", "   ")
        SocialUi.tap("submit_button")
        assertEquals(emptyList<Any>(), backendComments(post))

        SocialUi.type("comment_input", "Well said $run")
        SocialUi.tap("submit_button")
        assertEquals(listOf("Well said $run"), backendComments(post))
        // A sent comment clears the input and is placed first in the adapter rather than appended.
        assertEquals("", detail.binding!!.commentInput.text.toString())
        assertTrue(SocialUi.texts().toString(), SocialUi.texts().any { it.trim() == "Well said $run" })
        assertEquals("Well said $run", detail.adapter!!.comments.first().comment)
    }

    @Test
    fun j48_withoutANameTheNameDialogOpens() {
        val run = System.nanoTime()
        val title = seedPost("Nameless $run")
        openNews(named = false)
        val post = openPost(title).newsPostId

        SocialUi.type("comment_input", "Who am I $run")
        SocialUi.tap("submit_button")
        // Without a name the dialog appears and nothing reaches the backend.
        assertTrue(SocialUi.texts().contains(activity.getString(R.string.dialog_set_user_name_decs)))
        assertEquals(emptyList<Any>(), backendComments(post))
        SocialUi.tap(activity.getString(R.string.dialog_set_user_name_button_label))
        // Compared by simple class name, so the test does not import that fragment.
        assertEquals("EditProfileFragment", AppHost.currentFragment(activity)!!.javaClass.simpleName)
    }

    /** Delivers [file] as the photo picker's answer, the way the activity result contract receives it. */
    private fun pickImage(file: File) {
        // Takes the next activity started for a result, which must be the system photo picker's
        // intent.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.provider.action.PICK_IMAGES", picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppHost.settle()
    }

    /** Opens the write screen with the news tab's write button (a tap on the faded button only wakes it). */
    private fun openCreate(): CreateNewsPostFragment {
        me = SocialUi.login()
        activity = AppHost.launch().get()
        AppHost.tap(activity, "News")
        AppHost.settle(3_500)
        SocialUi.tap("write_review_button")
        assertTrue(AppHost.currentFragment(activity) is NewsPostFragment)
        SocialUi.tap("write_review_button")
        return AppHost.currentFragment(activity) as CreateNewsPostFragment
    }

    @Test
    fun j49_createNewsPostWithImage() {
        val create = openCreate()

        val title = "My post ${System.nanoTime()}"
        SocialUi.type("title_input", title)
        SocialUi.type("body_input", "What I <i>saw</i>.")
        SocialUi.type("link_input", "mine,fresh")
        assertFalse(SocialUi.find("submit_button")!!.isEnabled)
        SocialUi.tap("attach_image_button")
        // Thirty-two arbitrary bytes, not a real PNG; the screen shows "photoName.jpg" whatever
        // the picked file is called.
        val image = File(activity.cacheDir, "picked.png").apply { writeBytes(ByteArray(32) { (it * 7).toByte() }) }
        pickImage(image)
        assertEquals("photoName.jpg", (SocialUi.find("photo_name_text") as TextView).text.toString())
        assertTrue(SocialUi.find("submit_button")!!.isEnabled)
        // Taken off, the post waits for a picture again.
        SocialUi.tap("remove_image_button")
        // After removal the name is empty, submit is disabled and the remove button has left the
        // view tree, so find returns null.
        assertEquals(listOf("", false, null), listOf((SocialUi.find("photo_name_text") as TextView).text.toString(), SocialUi.find("submit_button")!!.isEnabled, SocialUi.find("remove_image_button")))
        SocialUi.tap("image_button")
        pickImage(image)
        assertTrue(SocialUi.find("submit_button")!!.isEnabled)

        SocialUi.tap("submit_button")
        assertTrue(AppHost.waitFor { SocialUi.texts().contains("Your post is published.") })
        val posted = backendPosts().first { it["news_post_title"] == title }
        // The content is stored with its raw <i> markup, the tags exactly as typed, and layout
        // type 0.
        assertEquals(listOf("What I <i>saw</i>.", "mine,fresh", 0), listOf(posted["news_post_content"], posted["news_post_tag"], (posted["layout_type"] as Number).toInt()))
        // The stored image URL is absolute; stripping the base leaves the path that SocialUi.http
        // expects, and a 200 shows that the upload is served.
        val uploaded = SocialUi.http("GET", (posted["news_post_image"] as String).removePrefix(SocialUi.base())).first
        assertEquals(200, uploaded)
        SocialUi.tap("OK")
        // Confirming the published dialog closes the write screen.
        assertFalse(create.isVisible)
    }

    @Test
    fun j49_blankFieldsOrNoImageSendNothingAndBlankPreviewWarns() {
        openCreate()

        SocialUi.tap("preview_button")
        assertEquals("미리보기할 내용을 입력해주세요", ShadowToast.getTextOfLatestToast())

        val title = "No picture ${System.nanoTime()}"
        SocialUi.type("title_input", title)
        SocialUi.type("body_input", "Text only")
        SocialUi.type("link_input", "tag")
        val submit = SocialUi.find("submit_button")!!
        assertFalse(submit.isEnabled)
        // Even the submit handler itself sends nothing without an image.
        submit.performClick()
        AppHost.settle()
        // View.performClick runs the listener even on a disabled view, so this checks the
        // handler's own guard: the backend has no post with the title.
        assertTrue(backendPosts().none { it["news_post_title"] == title })

        // With an image, each blank field (title, body, tags) still keeps the post from being sent.
        SocialUi.tap("attach_image_button")
        pickImage(File(activity.cacheDir, "picked.png").apply { writeBytes(ByteArray(8)) })
        assertTrue(submit.isEnabled)
        // Each field in turn becomes a single space and is then restored, so every check isolates
        // one blank field while the other two stay filled.
        for (field in listOf("title_input", "body_input", "link_input")) {
            val before = (SocialUi.find(field) as TextView).text.toString()
            SocialUi.type(field, " ")
            assertFalse(field, submit.isEnabled)
            SocialUi.type(field, before)
        }
    }
}
