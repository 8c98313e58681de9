package com.alrolio

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URL
import java.net.URLEncoder

/**
 * Search (J22) from the app's start against the backend replacement: key word, country or category
 * and year, paged results, the key words kept in Room, the top searches, search tracking, and the
 * harmless mistakes (a blank key word, a year that is not a number).
 */
@RunWith(AppRunner::class)
class SearchJobsTest {
    @After
    fun stop() = AppHost.stopContainer()

    /** Names of the movies a backend list answers, in order. */
    private fun names(path: String): List<String> =
        Regex("\"movie_name\":\"([^\"]*)\"").findAll(URL("http://127.0.0.1:${backend.BackendServer.start()}/$path").readText())
            .map { it.groupValues[1] }.toList()

    private fun searchPath(keyWord: String, category: String = "", year: Int? = null, limit: Int = 20) =
        "search?key_word=${URLEncoder.encode(keyWord, "UTF-8")}&category=${URLEncoder.encode(category, "UTF-8")}" +
            (year?.let { "&year=$it" } ?: "") + "&page=1&limit=$limit"

    /** Starts the app and opens Search from Home's header. */
    private fun openSearch(): Pair<MainActivity, SearchFragment> {
        val activity = AppHost.launch().get()
        AppHost.tap(activity, "ic_button_watch_list")
        return activity to AppHost.currentFragment(activity) as SearchFragment
    }

    private fun search(activity: MainActivity, keyWord: String, country: String = "", year: String = "") {
        AppHost.type(activity, "keyword_input", keyWord)
        AppHost.type(activity, "country_input", country)
        AppHost.type(activity, "year_input", year)
        AppHost.tap(activity, "search_button")
    }

    private fun results(s: SearchFragment) = s.movieAdapter!!.movies.map { it.movieName }

    /** The key words stored in Room, newest first. */
    private fun stored(s: SearchFragment): List<String> {
        var out: List<String> = emptyList()
        Thread { out = s.searchViewModel.db.downloadDao.getSearchHistories().map { it.keyWord } }.apply { start(); join() }
        return out
    }

    private fun shownKeyWords(s: SearchFragment): List<String> {
        val list = s.binding!!.historyRecycler
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.keyword_text).text.toString() }
    }

    @Test
    fun searchByKeyWordCountryAndYearPagesAndTracksThePick() {
        val (activity, s) = openSearch()
        // Before a search: the top searches.
        assertEquals(names("search-top-ranking"), s.rankingAdapter!!.movies.map { it.movieName })
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("Top searches", names("search-top-ranking")[0])))
        // A tap on a top search previews it.
        val top = s.rankingAdapter!!.movies[0]
        s.binding!!.rankingRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.settle()
        val sheet = s.movieDetailBottomSheet!!
        assertEquals(top, sheet.movie)
        assertTrue(sheet.dialog!!.isShowing)
        sheet.dismiss()
        AppHost.settle()

        // A key word alone: 20 a page, the next page on scroll.
        search(activity, "e")
        assertEquals(names(searchPath("e")), results(s))
        assertEquals(View.GONE, s.binding!!.rankingRecycler.visibility)
        val list = s.binding!!.movieRecycler
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle(2_000)
        val all = names(searchPath("e", limit = 100))
        assertTrue(all.size > 20)
        assertEquals(all, results(s))

        // With a year, then with a country.
        search(activity, "e", year = "2022")
        assertEquals(names(searchPath("e", year = 2022)), results(s))
        assertTrue(results(s).isNotEmpty() && results(s).size < all.size)
        search(activity, "e", country = "Korea")
        assertEquals(names(searchPath("e", category = "Korea")), results(s))

        // Picking a result is reported to search tracking: it leads the top searches now.
        val picked = s.movieAdapter!!.movies.last()
        list.scrollToPosition(s.movieAdapter!!.itemCount - 1)
        AppHost.settle(500)
        list.findViewHolderForAdapterPosition(s.movieAdapter!!.itemCount - 1)!!.itemView.performClick()
        AppHost.settle()
        assertEquals(picked.movieName, names("search-top-ranking")[0])
        assertEquals(picked, s.movieDetailBottomSheet!!.movie)
    }

    @Test
    fun searchHistoryIsKeptSearchesAgainAndCanBeRemoved() {
        val (activity, s) = openSearch()
        search(activity, "lantern")
        search(activity, "moon")
        assertEquals(listOf("moon", "lantern"), stored(s).take(2))
        // Typing shows the stored key words that hold the text.
        AppHost.type(activity, "keyword_input", "lan")
        assertEquals(View.VISIBLE, s.binding!!.historyRecycler.visibility)
        assertEquals(listOf("lantern"), shownKeyWords(s))
        // A tap on one searches it again.
        AppHost.tap(activity, "lantern")
        assertEquals("lantern", s.binding!!.keywordInput.text.toString())
        assertEquals(names(searchPath("lantern")), results(s))
        // Removing one drops it from the list and from Room.
        AppHost.type(activity, "keyword_input", "n")
        assertEquals(listOf("moon", "lantern"), shownKeyWords(s))
        val list = s.binding!!.historyRecycler
        list.getChildAt(0).findViewById<View>(R.id.button_delete_keyword).performClick()
        AppHost.settle()
        assertEquals(listOf("lantern"), shownKeyWords(s))
        assertFalse("moon" in stored(s))
    }

    @Test
    fun blankKeyWordAndNonNumericYearAreHarmless() {
        val (activity, s) = openSearch()
        val before = stored(s)
        // A blank key word still searches (everything) but is not kept.
        search(activity, "  ")
        assertEquals(names(searchPath("  ")), results(s))
        assertEquals(20, results(s).size)
        assertEquals(before, stored(s))
        // A year that is not a number is sent as no year.
        search(activity, "the", year = "20x5")
        assertEquals(names(searchPath("the")), results(s))
        assertTrue(results(s).isNotEmpty())
    }
}
