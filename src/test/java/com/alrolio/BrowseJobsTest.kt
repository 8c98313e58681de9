package com.alrolio

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.filter.FilterFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.CategoryAdapter

/**
 * Browse jobs from the app's start against the backend replacement: the home feed (J19), show all
 * (J20), filter by type and category (J21), the preview sheet (J23) and the watch-history sheet
 * (J37).
 */
@RunWith(AppRunner::class)
class BrowseJobsTest {
    @After
    fun stop() = AppHost.stopContainer()

    /** Starts the app on a device of its own, so the backend makes it a new guest (the backend keeps users for the whole run). */
    private fun launch(): MainActivity {
        val resolver = org.robolectric.RuntimeEnvironment.getApplication().contentResolver
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "browse-" + System.nanoTime())
        return AppHost.launch().get()
    }

    /** Calls the backend as the app's user and returns the answer's body. */
    private fun backend(activity: MainActivity, path: String, method: String = "GET", body: String? = null): String =
        AppHost.askBackend(method, path, body, activity.homeViewModel.appPreferences.getUserId())

    /** Names of the movies a list endpoint answers, in order. */
    private fun names(activity: MainActivity, path: String): List<String> =
        Regex("\"movie_name\":\"([^\"]*)\"").findAll(backend(activity, path)).map { it.groupValues[1] }.toList()

    /** The backend path of one of the app's list types (LiveResult.fetchCategoryMovies). */
    private fun listPath(type: Int, movieType: String = "ALL", category: String = "All") = when (type) {
        1 -> "movie/top-ranking"; 12 -> "movie/top-ranking-country"; 2 -> "movie/weekly-ranking"
        22 -> "movie/weekly-ranking-country"; 4 -> "movie/recent-release"; 5 -> "movie/have-not-watched"
        6 -> "movie/recommend"; 8 -> "movie/recent-added-episode"; else -> "movie/popular"
    } + if (type == 6) "" else "?type=$movieType&category=${category.replace(" ", "%20")}&page=1&limit=20"

    private fun home(activity: MainActivity) = AppHost.currentFragment(activity) as HomeFragment

    /** Home's random rows: the list type, movie type and category each shows, and its adapter. */
    private fun homeRows(h: HomeFragment) = listOf(
        Triple(h.featuredType, "ALL" to "All", h.section1Adapter), Triple(h.section1Type, "ALL" to "All", h.section2Adapter),
        Triple(h.section2Type, "ALL" to "All", h.section3Adapter), Triple(h.section3Type, "ALL" to "All", h.section4Adapter),
        Triple(h.section4Type, "ALL" to "All", h.section5Adapter), Triple(h.section5Type, "ALL" to "All", h.section6Adapter),
        Triple(h.section6Type, "ALL" to "All", h.section7Adapter),
    )

    private fun assertRowsAreTheBackendLists(activity: MainActivity, h: HomeFragment) {
        assertEquals(names(activity, listPath(1)), h.movieTopRankingAdapter!!.movies.map { it.movieName })
        for ((type, filter, adapter) in homeRows(h)) {
            assertEquals("row of type $type", names(activity, listPath(type, filter.first, filter.second)), adapter!!.movies.map { it.movieName })
        }
    }

    @Test
    fun homeShowsTheBackendSectionsAndRefreshes() {
        val activity = launch()
        val home = home(activity)
        val b = home.binding!!
        // Each row is the backend's list for the row's type, under the backend's label.
        assertEquals("Top ranking", b.itemTitle4.text.toString())
        assertRowsAreTheBackendLists(activity, home)
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.containsAll(listOf("TV shows", "Movies", "Top ranking", names(activity, listPath(1))[0])))
        // On API 33+ Home asks for the notification permission.
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS),
            org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission!!.requestedPermissions.toList())

        // The hourly refresh (Home shown again an hour after the last load) draws new rows and loads them
        // afresh: every row again holds exactly the backend's list, nothing left over from before.
        home.lastRefreshTime = 0
        AppHost.tap(activity, "Favorites")
        AppHost.tap(activity, "Home")
        assertTrue(home.isVisible)
        AppHost.settle(3_000)
        assertRowsAreTheBackendLists(activity, home)
    }

    /** The "show all" button beside each random row of Home, in the order of [homeRows]. */
    private val showAllButtons = listOf("category_1_btn_show_all", "category_2_btn_show_all", "category_3_btn_show_all",
        "category_4_btn_show_all", "category_5_btn_show_all", "category_10_btn_show_all", "category_11_btn_show_all")

    /** Scrolls a list to its end as a finger would, so its scroll listener sees the end. */
    private fun scrollToEnd(list: RecyclerView) {
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle(2_000)
    }

    @Test
    fun showAllPagesOnScrollAndRefreshes() {
        val activity = launch()
        val home = home(activity)
        // The popular row's "show all" (popular has 30 titles, 20 a page).
        val row = homeRows(home).indexOfFirst { it.first == 3 }
        AppHost.tap(activity, showAllButtons[row])
        val showAll = AppHost.currentFragment(activity) as ShowAllFragment
        assertEquals("Popular", showAll.binding!!.titleView.text.toString())
        val all = names(activity, "movie/popular?limit=100")
        assertEquals(all.take(20), showAll.adapter!!.movies.map { it.movieName })
        scrollToEnd(showAll.binding!!.recyclerView)
        assertEquals(all, showAll.adapter!!.movies.map { it.movieName })
        // Pull to refresh: the grid starts again from page 1.
        val refresh = showAll.binding!!.swipeRefresh
        val listener = refresh.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
        (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHost.settle()
        assertEquals(all.take(20), showAll.adapter!!.movies.map { it.movieName })
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun showAllOfTheHistoryRow() {
        val activity = launch()
        backend(activity, "movie/5/history", "POST", """{"episode_id":5001,"current_episode":1,"last_time_watched":60000,"episode_total_time":1200000}""")
        backend(activity, "movie/9/history", "POST", """{"episode_id":9004,"current_episode":4,"last_time_watched":30000,"episode_total_time":1200000}""")
        AppHost.tap(activity, "Favorites")
        AppHost.tap(activity, "Home")
        AppHost.tap(activity, "category_2_btn_history_all")
        val showAll = AppHost.currentFragment(activity) as ShowAllFragment
        assertEquals(7, showAll.categoryLogicValue)
        assertEquals(listOf("Midnight Relay", "Paper Comets"),
            showAll.movieHistoryAdapter!!.items.map { (it as com.alrolio.base.api.model.ItemMovieData).movieName })
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("Ep 4", "Ep 1")))
        // The entry's sheet opens it: the sheet closes and the detail screen of that movie shows.
        AppHost.settle(500)
        showAll.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_more).performClick()
        AppHost.settle()
        val sheet = showAll.actionBottomSheet!!
        assertEquals("Midnight Relay", sheet.binding!!.movieTitleText.text.toString())
        AppHost.tap(sheet.dialog!!.window!!.decorView, "view_detail_layout")
        assertFalse(sheet.isAdded)
        val detail = AppHost.currentFragment(activity) as com.alrolio.mainapp.main.detail.DetailFragment
        assertEquals(9, detail.requireArguments().getInt("movie_id"))
    }

    private fun assertFilterListsAreTheBackendLists(activity: MainActivity, f: FilterFragment, type: String, category: String) {
        assertEquals(names(activity, listPath(1, type, category)), f.topRankingAdapter!!.movies.map { it.movieName })
        assertEquals(names(activity, listPath(12, type, category)), f.topCountryRankingAdapter!!.movies.map { it.movieName })
        val slots = listOf(f.slotId1 to f.categoryAdapter1, f.slotId2 to f.categoryAdapter2, f.slotId3 to f.categoryAdapter3,
            f.slotId4 to f.categoryAdapter4, f.slotId5 to f.categoryAdapter5, f.slotId6 to f.categoryAdapter6)
        for ((id, adapter) in slots) assertEquals("slot of type $id", names(activity, listPath(id, type, category)), adapter!!.movies.map { it.movieName })
    }

    @Test
    fun filterByTypeThenCategory() {
        val activity = launch()
        AppHost.tap(activity, "TV shows")
        val filter = AppHost.currentFragment(activity) as FilterFragment
        val b = filter.binding!!
        assertEquals("TV shows", b.movieTypeLabel.text.toString())
        assertEquals("All", b.categoryName.text.toString())
        assertFilterListsAreTheBackendLists(activity, filter, "SHOWS", "All")
        // The banner shows one of the series of the lists.
        val series = names(activity, "movie/popular?type=SHOWS&limit=100")
        assertTrue(b.bannerTitle.text.toString() in series)

        // The category dialog changes the choice: every list is loaded again for it.
        AppHost.tap(activity, "ic_arrow_down2")
        AppHost.tap(activity.fullScreenCategoryDialog!!.window!!.decorView, "Drama")
        assertFalse(activity.fullScreenCategoryDialog!!.isShowing)
        assertEquals("Drama", b.categoryName.text.toString())
        assertFilterListsAreTheBackendLists(activity, filter, "SHOWS", "Drama")
        val dramas = names(activity, "movie/popular?type=SHOWS&category=Drama&limit=100")
        assertTrue(filter.categoryAdapter1!!.movies.all { it.movieName in dramas })
    }

    /** Taps the card at [position] of a shown list. */
    private fun tapCard(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        AppHost.settle(500)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHost.settle()
    }

    @Test
    fun previewSheetShowsTheMovieSavesSharesAndOpensTheDetail() {
        val activity = launch()
        val home = home(activity)
        val first = home.movieTopRankingAdapter!!.movies[0]
        tapCard(home.binding!!.itemList4, 0)
        val sheet = activity.movieDataBottomSheet!!
        val root = sheet.dialog!!.window!!.decorView
        assertTrue(sheet.dialog!!.isShowing)
        // A second tap while the sheet is open opens nothing more.
        tapCard(home.binding!!.itemList4, 1)
        assertEquals(first, sheet.movie)
        val texts = AppHost.visibleTexts(activity) + run { val l = ArrayList<String>(); fun w(v: View) { if (v is android.widget.TextView && v.isShown) l += v.text.toString(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) w(v.getChildAt(i)) }; w(root); l }
        assertTrue(texts.toString(), texts.containsAll(listOf("Hollow Crown of Ashes", "2024    64 episodes", "Five heirs, one burnt throne, and a kingdom that remembers.", "View series")))

        // Save to favourites: the backend has it.
        AppHost.tap(root, "button_add_watchlist")
        assertTrue(backend(activity, "user/favorite-movies").contains("${first.id}"))
        // Share: a chooser of a text share with the movie's name.
        AppHost.tap(root, "button_download")
        val chooser = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, shared.action)
        assertEquals("Hollow Crown of Ashes", shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
        // View detail: the sheet closes and the detail screen of the movie opens.
        AppHost.tap(root, "button_show_detail")
        assertFalse(sheet.isAdded)
        assertTrue(AppHost.currentFragment(activity) is com.alrolio.mainapp.main.detail.DetailFragment)
    }

    /** Posts a watch-history entry for the app's user and shows Home again, which loads the history row. */
    private fun watched(activity: MainActivity, vararg movieIds: Int) {
        for (id in movieIds) backend(activity, "movie/$id/history", "POST", """{"episode_id":${id * 1000 + 1},"current_episode":1,"last_time_watched":60000,"episode_total_time":1200000}""")
        AppHost.tap(activity, "Favorites")
        AppHost.tap(activity, "Home")
    }

    @Test
    fun historySheetRemovesTheEntryAfterConfirmation() {
        val activity = launch()
        val home = home(activity)
        watched(activity, 11, 12)
        val adapter = home.movieHistoryAdapter!!
        assertEquals(2, adapter.itemCount)
        val (first, second) = adapter.items.map { (it as com.alrolio.base.api.model.ItemMovieData).movieName!! }
        val list = home.binding!!.itemList6
        AppHost.settle(500)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_more).performClick()
        AppHost.settle()
        val sheet = home.historyActionSheet!!
        val root = sheet.dialog!!.window!!.decorView
        assertEquals(first, sheet.binding!!.movieTitleText.text.toString())
        // Remove asks first; cancelling the question removes nothing.
        AppHost.tap(root, "clear_button")
        val confirm = sheet.actionState!!
        AppHost.tap(confirm.window!!.decorView, "btn_negative")
        assertFalse(confirm.isShowing)
        assertTrue(backend(activity, "movie/histories").contains(first))
        // Confirmed: the entry leaves the row and the backend's history.
        AppHost.tap(root, "clear_button")
        AppHost.tap(confirm.window!!.decorView, "btn_positive")
        assertFalse(sheet.isAdded)
        assertEquals(listOf(second), adapter.items.map { (it as com.alrolio.base.api.model.ItemMovieData).movieName })
        val left = backend(activity, "movie/histories")
        assertFalse(left.contains(first))
        assertTrue(left.contains(second))
    }

    @Test
    fun emptyHistorySectionShowsNothingStale() {
        val activity = launch()
        val home = home(activity)
        val row = home.binding!!.itemContainer5
        // A new user has no watch history: the row is not shown.
        assertEquals(View.GONE, row.visibility)
        backend(activity, "movie/3/history", "POST", """{"episode_id":3001,"current_episode":1,"last_time_watched":60000,"episode_total_time":1200000}""")
        AppHost.tap(activity, "Favorites")
        AppHost.tap(activity, "Home")
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals(listOf("Crimson Orchard"), home.movieHistoryAdapter!!.items.map { (it as com.alrolio.base.api.model.ItemMovieData).movieName })
        // Emptied again elsewhere: shown again, the row goes away and keeps no item.
        backend(activity, "movie/3/history", "DELETE")
        AppHost.tap(activity, "Favorites")
        AppHost.tap(activity, "Home")
        assertEquals(View.GONE, row.visibility)
        assertEquals(0, home.movieHistoryAdapter!!.itemCount)
    }
}
