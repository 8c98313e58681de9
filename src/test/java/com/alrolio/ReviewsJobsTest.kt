package com.alrolio

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrolio.base.api.model.ReviewItem
import com.alrolio.base.api.model.ReviewPost
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment
import com.alrolio.mainapp.main.reviews.ReviewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.ClickActionListener
import java.net.HttpURLConnection
import java.net.URL

/**
 * The social part's host helpers: the windows on screen (dialogs and sheets included), taps as a
 * finger would make them, the backend over HTTP and a fresh account per test.
 */
internal object SocialUi {
    /** The attached windows' root views, topmost first. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).filter { it.isShown }.reversed()
    }

    fun find(target: String): View? = roots().firstNotNullOfOrNull { AppHost.find(it, target) }

    /** The texts shown in every window, topmost first. */
    fun texts(): List<String> = roots().flatMap(AppHost::visibleTexts)

    private fun idName(v: View) = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Taps the shown view (topmost window first) whose id name or text is [target] and that takes
     * taps itself (a button before a title of the same text), else the nearest clickable view
     * holding it.
     */
    fun tap(target: String) {
        val found = roots().flatMap { r -> all(r).filter { v -> v.isShown && (idName(v) == target || (v is TextView && v.text.toString() == target)) } }
        var view = found.firstOrNull { it.isClickable } ?: found.firstOrNull() ?: error("No shown view '$target'")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        check(view.isEnabled) { "'$target' is disabled" }
        view.performClick()
        AppHost.settle()
    }

    fun type(target: String, text: String) {
        (find(target) as? android.widget.EditText ?: error("No shown text field '$target'")).setText(text)
        AppHost.settle(300)
    }

    /** Scrolls [list] to its end until no more rows arrive, as a user flinging to the bottom. */
    fun scrollToEnd(list: RecyclerView) {
        var count = -1
        while (count != list.adapter!!.itemCount) {
            count = list.adapter!!.itemCount
            list.scrollToPosition(count - 1)
            AppHost.settle(200)
            list.smoothScrollBy(0, 10_000)
            AppHost.settle(1_500)
        }
    }

    /** A pull-down on [layout]: the refresh listener the screen gave it runs, as at the end of a user's pull. */
    fun pull(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHost.settle()
    }

    fun base(): String = RuntimeEnvironment.getApplication().getString(R.string.base_url)

    /** Calls the backend as the account [user] (its User-id header); returns the status and body. */
    fun http(method: String, path: String, json: String? = null, user: Int? = null): Pair<Int, String> =
        AppHost.callBackend(method, path, json, user)

    @Suppress("UNCHECKED_CAST")
    fun json(body: String): Map<String, Any?> = backend.parse(body) as Map<String, Any?>

    /** A new account on the backend; returns its id. */
    fun register(): Int {
        val name = "u" + System.nanoTime()
        val (_, body) = http("POST", "user/register", """{"account_name":"$name","password":"secret12"}""")
        return (json(body)["user_id"] as Number).toInt()
    }

    /** A new account (named on the backend when [named]), stored as the app's signed-in user before launch. */
    fun login(named: Boolean = true): Int {
        val id = register()
        if (named) http("POST", "user/set-name", """{"user_name":"Reader $id"}""", id)
        RuntimeEnvironment.getApplication().getSharedPreferences("aniland_pref", 0).edit()
            .putInt("user_id_key", id).putBoolean("is_login", true).commit()
        return id
    }

    /** Sends a multipart form (texts, and one file part named "image") as the account [user]. */
    fun multipart(path: String, texts: Map<String, String>, image: ByteArray, user: Int): Pair<Int, String> {
        backend.BackendServer.start()
        val boundary = "b" + System.nanoTime()
        val c = URL(base() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("User-id", "user-$user")
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        c.outputStream.use { out ->
            texts.forEach { (k, v) -> out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n".toByteArray()) }
            out.write("--$boundary\r\nContent-Disposition: form-data; name=\"image\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n".toByteArray())
            out.write(image)
            out.write("\r\n--$boundary--\r\n".toByteArray())
        }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes()) } ?: ""
        return c.responseCode to body
    }
}

@RunWith(AppRunner::class)
class ReviewsJobsTest {
    @After
    fun stop() = AppHost.stopContainer()

    private lateinit var activity: MainActivity
    private var me = 0

    private fun openReviews(): ReviewsFragment {
        me = SocialUi.login()
        activity = AppHost.launch().get()
        AppHost.tap(activity, "Reviews")
        val fragment = AppHost.currentFragment(activity) as ReviewsFragment
        assertTrue(AppHost.waitFor { fragment.reviewsAdapter!!.reviewItems.size > 1 })
        return fragment
    }

    /** The backend's review rows as the signed-in user sees them (review_post maps). */
    @Suppress("UNCHECKED_CAST")
    private fun backendReviews(query: String = ""): List<Map<String, Any?>> =
        (SocialUi.json(SocialUi.http("GET", "reviews?page=1&limit=100$query", user = me).second)["data"] as List<Map<String, Any?>>)
            .map { it["review_post"] as Map<String, Any?> }

    private fun ids(rows: List<Map<String, Any?>>) = rows.map { (it["id"] as Number).toInt() }

    /** The review row on screen whose text contains [text]. */
    private fun row(fragment: ReviewsFragment, text: String): View {
        val list = fragment.binding!!.rvReviews
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { r -> r.findViewById<TextView?>(R.id.tv_content_review)?.text?.contains(text) == true }
    }

    /** Posts [count] reviews through new accounts (three each, as their coins allow); the first is the oldest. */
    private fun seedReviews(count: Int, content: (Int) -> String, recommend: (Int) -> Int = { it % 3 }) {
        var author = 0
        for (i in 0 until count) {
            if (i % 3 == 0) author = SocialUi.register()
            val (status, body) = SocialUi.http("POST", "reviews/post",
                """{"movie_id":${i % 3 + 1 + 3 * (i / 3 % 9)},"content":"${content(i)}","recommend_tag":${recommend(i)},"spoiler_tag":${i % 3},"review_rating":7}""", author)
            assertEquals(body, 200, status)
            Thread.sleep(3)
        }
    }

    @Test
    fun j41_reviewListPagesAndLongTextExpands() {
        val run = System.nanoTime()
        seedReviews(23, { i -> if (i == 21) "Long $run " + "word ".repeat(70) + "END$run"
            else if (i == 22) "Break $run<br>" + "word ".repeat(70) + "END$run" else "Seeded $run #$i" })
        val fragment = openReviews()

        // A long review, its text cut with "See more" until tapped.
        val long = row(fragment, "Long $run").findViewById<TextView>(R.id.tv_content_review)
        assertTrue(long.text.endsWith("See more") && !long.text.contains("END$run"))
        // A long text with an early line break is cut the same way.
        val broken = row(fragment, "Break $run").findViewById<TextView>(R.id.tv_content_review)
        assertTrue(broken.text.endsWith("See more") && !broken.text.contains("END$run"))
        long.performClick()
        assertTrue(long.text.endsWith("END$run"))
        assertTrue(SocialUi.texts().containsAll(listOf("7/10", "Not Recommended", "No Spoiler")))

        // Page 1 holds the 20 newest reviews (and ad rows); the rest come once the list is scrolled to its end.
        val all = ids(backendReviews())
        fun shownIds() = fragment.reviewsAdapter!!.reviewItems.mapNotNull { it.reviewPost?.id?.takeIf { id -> id > 0 } }
        assertEquals(all.take(20), shownIds())
        SocialUi.scrollToEnd(fragment.binding!!.rvReviews)
        assertEquals(all, shownIds())
        assertTrue(SocialUi.texts().any { it.startsWith("Warm, patient and beautifully paced.") })

        // Back at the top, a pull-down starts again from the first page, now with a newer review on top.
        seedReviews(1, { "Fresh $run" })
        fragment.binding!!.rvReviews.scrollToPosition(0)
        AppHost.settle()
        SocialUi.pull(fragment.binding!!.swipeRefreshLayout)
        assertEquals(ids(backendReviews()).take(20), shownIds())
        assertTrue(SocialUi.texts().contains("Fresh $run"))
    }

    @Test
    fun j41_filterSheetAppliesTagsAndCategory() {
        val run = System.nanoTime()
        seedReviews(3, { i -> "Filtered $run #$i" })
        val fragment = openReviews()

        AppHost.tap(activity, "btn_filter")
        SocialUi.tap("tv_recommend_filter")
        SocialUi.tap("Mixed Feelings")
        assertEquals("Mixed Feelings", (SocialUi.find("tv_recommend_filter") as TextView).text.toString())
        SocialUi.tap("btn_apply")
        AppHost.waitFor { fragment.reviewsAdapter!!.reviewItems.none { it.reviewPost?.recommendTag == 0 && it.reviewPost?.id != null && it.reviewPost!!.id!! > 0 } }

        val shown = fragment.reviewsAdapter!!.reviewItems.mapNotNull { it.reviewPost?.takeIf { p -> (p.id ?: 0) > 0 } }
        assertEquals(ids(backendReviews("&recommend_tag=1")), shown.map { it.id })
        assertTrue(shown.any { it.content == "Filtered $run #1" } && shown.all { it.recommendTag == 1 })
        assertTrue(SocialUi.texts().contains("Mixed Feelings") && !SocialUi.texts().contains("Not Recommended"))

        // A category narrows the list to the titles of that category.
        AppHost.tap(activity, "btn_filter")
        SocialUi.tap("tv_category_filter")
        SocialUi.tap("Horror")
        SocialUi.tap("btn_apply")
        AppHost.settle()
        assertEquals("Horror", fragment.query)
        assertEquals(ids(backendReviews("&recommend_tag=1&category=Horror")),
            fragment.reviewsAdapter!!.reviewItems.mapNotNull { it.reviewPost?.id?.takeIf { id -> id > 0 } })
    }

    /** The backend's view of one review as the signed-in user sees it. */
    private fun backendReview(id: Int, query: String = "") = backendReviews(query).firstOrNull { (it["id"] as Number).toInt() == id }

    private fun firstReview(fragment: ReviewsFragment) = fragment.reviewsAdapter!!.reviewItems.first { (it.reviewPost?.id ?: 0) > 0 }

    @Test
    fun j42_reactionReachesTheBackendAndCounts() {
        val fragment = openReviews()
        val review = firstReview(fragment)
        val id = review.reviewPost!!.id!!
        val row = fragment.binding!!.rvReviews.getChildAt(1)
        fun count(button: Int) = row.findViewById<View>(button).findViewById<TextView>(R.id.tv_total_reaction).text.toString()

        AppHost.tap(activity, "btn_love")
        assertEquals(3, (backendReview(id)!!["reaction_type"] as Number).toInt())
        assertEquals("1", count(R.id.btn_love))

        // Another reaction replaces it; tapping the selected one again takes it back.
        AppHost.tap(activity, "btn_dislike")
        assertEquals(1, (backendReview(id)!!["reaction_type"] as Number).toInt())
        assertEquals(listOf("0", "1"), listOf(count(R.id.btn_love), count(R.id.btn_dislike)))
        AppHost.tap(activity, "btn_dislike")
        assertEquals(0, (backendReview(id)!!["reaction_type"] as Number).toInt())
        assertEquals("0", count(R.id.btn_dislike))
    }

    @Test
    fun j43_reportAfterConfirmOnly() {
        val fragment = openReviews()
        val id = firstReview(fragment).reviewPost!!.id!!

        // Cancel reports nothing.
        AppHost.tap(activity, "button_close")
        assertTrue(SocialUi.texts().contains("Do you want to report this review?"))
        SocialUi.tap("Cancel")
        assertTrue(backendReview(id) != null)

        AppHost.tap(activity, "button_close")
        SocialUi.tap("Report")
        assertEquals(null, backendReview(id))
        assertFalse(SocialUi.texts().contains("Do you want to report this review?"))

        // A row without a post id opens no dialog.
        fragment.navigator!!.dismiss()
        val noId = ReviewItem(null, ReviewPost(null, "x", 1, 1, 5, 0, 0, 0, 0, null), null)
        val dialogs = SocialUi.roots().size
        ClickActionListener(14, noId, fragment.reviewsAdapter).onClick(null)
        AppHost.settle()
        assertEquals(dialogs, SocialUi.roots().size)
    }

    @Test
    fun j44_reviewerSheetFollowAndConfirmedUnfollow() {
        val fragment = openReviews()
        val reviewer = firstReview(fragment).reviewer!!
        val reviewerId = reviewer.id!!.toInt()
        fun following() = backendReviews("&reviewer=1").isNotEmpty()

        AppHost.tap(activity, "reviewer_ava")
        assertTrue(SocialUi.texts().containsAll(listOf(reviewer.userName!!, "Follow")))
        SocialUi.tap("follow_button")
        assertTrue(following())
        assertEquals("Following", (SocialUi.find("follow_button") as TextView).text.toString())
        assertTrue(fragment.reviewsAdapter!!.reviewItems.filter { it.reviewer?.id?.toInt() == reviewerId }.all { it.reviewer?.isFollowing == true })

        // Unfollowing asks first: Cancel keeps the follow, Unfollow ends it.
        SocialUi.tap("follow_button")
        assertTrue(SocialUi.texts().contains("Do you want to unfollow ${reviewer.userName}?"))
        SocialUi.tap("Cancel")
        assertTrue(following())
        SocialUi.tap("follow_button")
        SocialUi.tap("Unfollow")
        assertFalse(following())
        assertEquals("Follow", (SocialUi.find("follow_button") as TextView).text.toString())
    }

    /** Opens the write screen with the reviews tab's write button: a tap on the faded button only wakes it. */
    private fun openWriteReview(): CreateReviewPostFragment {
        openReviews()
        AppHost.settle(3_500)
        AppHost.tap(activity, "vg_reviewer_profile")
        assertTrue(AppHost.currentFragment(activity) is ReviewsFragment)
        AppHost.tap(activity, "vg_reviewer_profile")
        return AppHost.currentFragment(activity) as CreateReviewPostFragment
    }

    private fun postEnabled() = SocialUi.find("btn_post_review")!!.isEnabled

    private fun searchLink(link: String) {
        SocialUi.type("edt_anime_link_share", link)
        SocialUi.tap("btn_search")
    }

    @Test
    fun j45_writeReviewFromLinkToPost() {
        val fragment = openWriteReview()
        searchLink("https://reviews.example/movie/5")
        assertTrue(SocialUi.texts().contains("Paper Comets"))
        SocialUi.tap("radio_mixed_feeling")
        SocialUi.tap("radio_a_few_spoiler")
        SocialUi.tap("radio_review_rating_8")
        assertFalse(postEnabled())
        SocialUi.type("edt_review_content", "<b>Quiet</b> and kind.")
        assertTrue(postEnabled())

        // The tag help sheet copies a sample.
        SocialUi.tap("btn_markdown_tag_support")
        SocialUi.tap("cl_tag_bold_sample")
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals("<b>Bold</b>", clip.getItemAt(0).text.toString())
        fragment.markdownTagSheet!!.dismiss()
        AppHost.settle()

        SocialUi.tap("btn_post_review")
        assertTrue(SocialUi.texts().contains("Post this review now?"))
        SocialUi.tap("Post")
        val mine = SocialUi.json(SocialUi.http("GET", "reviews?page=1&limit=100", user = me).second)["data"] as List<*>
        val posted = mine.map { it as Map<*, *> }.first { ((it["reviewer"] as Map<*, *>)["id"] as Number).toInt() == me }
        val post = posted["review_post"] as Map<*, *>
        assertEquals(listOf(5, 1, 1, 8, "<b>Quiet</b> and kind."), listOf((posted["movie"] as Map<*, *>)["id"], post["recommend_tag"], post["spoiler_tag"],
            post["review_rating"], post["content"]).map { if (it is Number) it.toInt() else it })
        assertTrue(AppHost.waitFor { AppHost.currentFragment(activity) is ReviewsFragment })
    }

    @Test
    fun j45_linkFormatMovieCheckAndCoinRule() {
        // Three reviews spend this account's 600 coins (200 each) before the app starts.
        val spent = SocialUi.register()
        for (movie in 1..3) SocialUi.http("POST", "reviews/post", """{"movie_id":$movie,"content":"c","recommend_tag":0,"spoiler_tag":0,"review_rating":5}""", spent)
        RuntimeEnvironment.getApplication().getSharedPreferences("aniland_pref", 0).edit().putInt("user_id_key", spent).commit()
        activity = AppHost.launch().get()
        me = spent
        AppHost.tap(activity, "Reviews")
        AppHost.tap(activity, "vg_reviewer_profile")
        if (AppHost.currentFragment(activity) !is CreateReviewPostFragment) AppHost.tap(activity, "vg_reviewer_profile")

        val error = activity.getString(R.string.link_share_format_error)
        for (bad in listOf("https://elsewhere.example/movie/5", "https://reviews.example/movie/five")) {
            searchLink(bad)
            assertTrue(bad, SocialUi.texts().contains(error))
        }
        searchLink("https://reviews.example/movie/999")
        assertTrue(SocialUi.texts().contains("No title has this id."))
        searchLink("https://reviews.example/movie/2")
        assertTrue(SocialUi.texts().contains("You have already reviewed this title."))

        searchLink("https://reviews.example/movie/7")
        assertTrue(SocialUi.texts().contains("Second Spring Cafe"))
        for (choice in listOf("radio_recommended", "radio_no_spoiler", "radio_review_rating_5")) SocialUi.tap(choice)
        SocialUi.type("edt_review_content", "Everything set but the coins.")
        assertTrue(SocialUi.texts().any { it.contains("Your current coin balance is 0") })
        assertFalse(postEnabled())
    }
}
