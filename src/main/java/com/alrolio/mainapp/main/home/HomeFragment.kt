/*
 * Builds the home screen as a column of horizontal movie rows. Each row has its own RecyclerView
 * and adapter, and each is given a listing type (ranking, popular, recent and so on) chosen at
 * random. onViewCreated sets up the adapters and observers. setupRecyclerViews then deals distinct
 * types to the featured row and six section rows, and loadAllSections asks the list view model for
 * page 1 of each, passing one ViewModelResultObserver per row. refreshData repeats that cycle.
 * When asked, it also adds one random category request and three favorite-category rows, whose
 * categories are drawn from the user's playlists and favorite categories. Per-row type, title,
 * ranking and has-more values sit in public fields next to each adapter. Showing or hiding the
 * fragment starts or pauses the slideshow timers, may trigger an hourly refresh and may show a
 * one-time rate dialog.
 */
package com.alrolio.mainapp.main.home

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrolio.R
import com.alrolio.base.api.model.CategoryData
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieCategory
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.UserFavoriteCategory
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.MovieHistoryActionBottomSheet
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.filter.FilterFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment
import unnamed.ActionDispatcher
import unnamed.AdController
import unnamed.ConfigResultObserver
import unnamed.CategoryAdapter
import unnamed.ClickAction
import unnamed.ContentLayoutBinding
import unnamed.DialogButtonClickListener
import unnamed.FeaturedMovieAdapter
import unnamed.FragmentActionHolder
import unnamed.FragmentViewModelLazy
import unnamed.HistoryAdapter
import unnamed.HomeCategoryListener
import unnamed.HomeFragmentCallbacks
import unnamed.HomeFragmentObserver
import unnamed.HomeFragmentObserver2
import unnamed.HomeMovieClickListener
import unnamed.HomeSectionClickListener
import unnamed.LazyViewModelInitializer
import unnamed.LiveDataObserver
import unnamed.LiveResult
import unnamed.MainTab
import unnamed.MiscHelpers
import unnamed.RxUtils
import unnamed.MovieHistoryListener
import unnamed.MovieViewModel
import unnamed.SectionClickListener
import unnamed.SectionListener
import unnamed.MiscUtils
import unnamed.UserNameDialog
import unnamed.ViewModelResultObserver
import org.koin.android.scope.getOrCreateScope as fragmentScope
import unnamed.show

class HomeFragment : BaseFragment() {


    /**
     * Set in onCreateView and nulled in onDestroyView. Setup methods dereference its lists with
     * !!, so they may only run while the view exists.
     */
    var binding: ContentLayoutBinding? = null
    var mainActivity: MainActivity? = null
    /**
     * Cleared in onViewCreated and set in onDestroyView. refreshData checks it so that no work is
     * started against a torn-down view.
     */
    var isViewDestroyed = false
    var selectedMovie: ItemMovieData? = null
    /**
     * Created with the no-argument constructor during construction, so it is bound to that
     * thread's looper. onDestroyView drops all of its pending callbacks and messages.
     */
    val handler = Handler()
    /**
     * Default request size for the first page of each row. onViewCreated replaces it with
     * R.integer.page_size when that resource exists.
     */
    var pageSize = 20

    // ViewModel primary
    val homeViewModelLazy = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 9))
    /**
     * Casts the lazy value on every read. The first read creates the view model.
     * LazyThreadSafetyMode.NONE adds no locking, so reads are expected on one thread.
     */
    val homeViewModel: MovieViewModel
        get() = homeViewModelLazy.value as MovieViewModel

    // List manager
    val movieViewModelLazy = lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer<LiveResult>(fragmentScope(), this, 8))

    // ── Category row adapter ──────────────────────────────────────────────────

    val categoryAdapterListener = HomeCategoryListener(this)

    // ── Section configs ───────────────────────────────────────────────────────
    var section1TypeRandom = 1
    /**
     * Together with section1Category and section1TypeRandom, these are the arguments
     * loadCategoryRows sends. No adapter in this class displays them.
     */
    var section1MovieType = MovieData.Companion.MovieType.ALL.type
    /**
     * Stays at its previous value when loadCategoryRows finds neither playlists nor favorite
     * categories.
     */
    var section1Category = "All"
    // Section 1: Random from 1, 12, 2, 22, 3, 4, 5, 8
    val section1Listener = SectionListener(this, 1)

    // ── Featured Movies (Trends - Movies) ─────────────────────────────────────
    var movieTopRankingAdapter: FeaturedMovieAdapter? = null
    /**
     * Rewritten by every setupRecyclerViews call. It is always one of 2, 22, 3, 4, 5, 6, 8. The
     * row it drives is shown by section1Adapter.
     */
    var featuredType = 3
    /**
     * Fixed; loadAllSections always requests the featured row for every category.
     */
    val featuredCategory = "All"
    var featuredTitle = ""
    /**
     * Mirrors isFeaturedRanking when the type is drawn: true for ranking types and for type 6.
     */
    var isFeaturedHasMore = false
    var isFeaturedRanking = true


    /**
     * String resource ids only. getSectionTitle resolves the text itself.
     */
    val topRankingAllTitle = R.string.top_ranking_all_default
    /**
     * Attached to movieTopRankingAdapter on itemList4 in onViewCreated.
     */
    val movieTopRankingListener = HomeMovieClickListener(this, 1)

    val topRankingCountryTitle = R.string.top_ranking_country_all_default
    var movieCountryTopRankingAdapter: FeaturedMovieAdapter? = null
    /**
     * Attached to movieCountryTopRankingAdapter on itemList3.
     */
    val movieCountryTopRankingListener = HomeMovieClickListener(this, 0)

    // ── All section rows via CategoryAdapter ──────────────────────────────────
    val movieHistoryListener = MovieHistoryListener(this, 0)
    val historyAction = FragmentActionHolder(this, 0)

    /**
     * Type codes used below: 1 and 12 are the all-time rankings (plain and per country), 2 and 22
     * the weekly ones, and 6 the recommendations, as getSectionTitle maps them.
     */
    companion object {
        val TAG: String = HomeFragment::class.java.name

        // Decides the ranking flag passed to each CategoryAdapter constructor. Type 6 is
        // deliberately not included.
        @JvmStatic
        fun isRankingType(type: Int): Boolean =
            type == 1 || type == 12 || type == 2 || type == 22

        // Drives the isXRanking and isXHasMore fields. Example: type 6 gives true here but false
        // from isRankingType. Such a row is then flagged ranking with more pages, while its
        // adapter is built in non-ranking mode.
        @JvmStatic
        fun isRankingOrRecommend(type: Int) = type == 1 || type == 12 || type == 2 || type == 22 || type == 6
    }

    /**
     * Holds the featured row (itemList5, type featuredType). Note the offset in
     * setupRecyclerViews: sectionNType, for N from 1 to 6, feeds section(N+1)Adapter, not
     * sectionNAdapter.
     */
    var section1Adapter: CategoryAdapter? = null
    val section1ClickListener = SectionClickListener(this, 3)
    /**
     * Type 3 is only a placeholder until setupRecyclerViews replaces it. It is the type shown by
     * section2Adapter on itemList7.
     */
    var section1Type = 3
    val section1DefaultCategory = "All"
    var section1Title = ""
    var isSection1Ranking = true
    var isSection1HasMore = false

    var section2Adapter: CategoryAdapter? = null
    val section2ClickListener = SectionClickListener(this, 4)
    var section2Type = 3
    val section2DefaultCategory = "All"
    var section2Title = ""
    var isSection2Ranking = true
    var isSection2HasMore = false

    var section3Adapter: CategoryAdapter? = null
    val section3ClickListener = SectionClickListener(this, 5)
    var section3Type = 3
    val section3DefaultCategory = "All"
    var section3Title = ""
    var isSection3Ranking = true
    var isSection3HasMore = false

    var section4Adapter: CategoryAdapter? = null
    val section4ClickListener = SectionClickListener(this, 6)
    var section4Type = 3
    val section4DefaultCategory = "All"
    var section4Title = ""
    var isSection4Ranking = true
    var isSection4HasMore = false

    var section5Adapter: CategoryAdapter? = null
    val section5ClickListener = SectionClickListener(this, 7)
    var section5Type = 3
    val section5DefaultCategory = "All"
    var section5Title = ""
    var isSection5Ranking = true
    var isSection5HasMore = false

    var section6Adapter: CategoryAdapter? = null
    val section6ClickListener = SectionClickListener(this, 1)
    var section6Type = 3
    val section6DefaultCategory = "All"
    var section6Title = ""
    var isSection6Ranking = true
    var isSection6HasMore = false

    /**
     * section7Adapter shows section6Type on itemList2. The section7* fields below are instead set
     * by setupFavoriteRows and describe the row in favoriteAdapter1.
     */
    var section7Adapter: CategoryAdapter? = null
    val section7ClickListener = SectionClickListener(this, 2)
    var section7Type = 3
    /**
     * Unlike sections 1 to 6, the favorite-backed sections keep their own movie type and category,
     * because setupFavoriteRows chooses those at random as well.
     */
    var section7MovieType = MovieData.Companion.MovieType.ALL.type
    var section7Category = "All"
    var section7Title = ""
    var isSection7Ranking = true
    var isSection7HasMore = false

    // ── 3 Favorite Rows (Last ones) ───────────────────────────────────────────

    var favoriteAdapter1: CategoryAdapter? = null
    /**
     * Its click listener sits on favoriteAdapter1, whose row is described by the section7* fields.
     * The section8* values below describe favoriteAdapter2.
     */
    val section8ClickListener = SectionClickListener(this, 8)
    var section8Type = 3
    var section8MovieType = MovieData.Companion.MovieType.ALL.type
    var section8Category = "All"
    var section8Title = ""
    var isSection8Ranking = true
    var isSection8HasMore = false

    /**
     * Row on itemList12, described by the section8* fields.
     */
    var favoriteAdapter2: CategoryAdapter? = null
    val section9ClickListener = SectionClickListener(this, 9)
    var section9Type = 3
    var section9MovieType = MovieData.Companion.MovieType.ALL.type
    var section9Category = "All"
    var section9Title = ""
    var isSection9Ranking = true
    var isSection9HasMore = false

    /**
     * Row on itemList13, described by the section9* fields. It has no type fields of its own.
     */
    var favoriteAdapter3: CategoryAdapter? = null
    val favoriteRowClickListener = SectionClickListener(this, 0)

    // ── Refresh time ──────────────────────────────────────────────────────────

    var lastRefreshTime = 0L

    // ── Dialog ────────────────────────────────────────────────────────────────

    var playListSheet: PlayListBottomSheetFragment? = null
    val playListAction = ActionDispatcher(this, 4)

    /**
     * Set to true in onHiddenChanged whenever a page-1 fetch is issued on reveal.
     */
    var isTopRankingLoaded = false
    var isRankingLoaded1 = false
    var isRankingLoaded2 = false

    // ── Slideshow timers ──────────────────────────────────────────────────────
    var slideshowTimer1: AdController? = null
    var slideshowTimer2: AdController? = null

    val pageClickListener = SectionClickListener(this, 1)
    val pageScrollListener = SectionClickListener(this, 0)

    // ── Movie history ──────────────────────────────────────────────────────────


    var historyActionSheet: MovieHistoryActionBottomSheet? = null
    /**
     * Built in onViewCreated over itemList6 and handed movieHistoryListener as its scroll helper.
     */
    var movieHistoryAdapter: HistoryAdapter? = null

    // ── Permission ──────────

    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
        HomeFragmentCallbacks(this)
    )

    // ──────────────────────────────────────────────────────────────────────────
    // Section titles
    // ──────────────────────────────────────────────────────────────────────────

    fun getSectionTitle(type: Int): String {
        // Maps a row type to its header text. Types 12 and 22 insert the user's country into the
        // format string; for example, type 22 yields the weekly-ranking-by-country text. Any
        // unmapped type falls back to the popular title.
        return when (type) {
            1 -> getString(R.string.top_ranking_all_default)
            12 -> getString(
                R.string.top_ranking_country_all_default,
                homeViewModel.appPreferences.getUserCountry()
            )

            2 -> getString(R.string.weekly_ranking_all_default)
            22 -> getString(
                R.string.weekly_ranking_country_all_default,
                homeViewModel.appPreferences.getUserCountry()
            )

            3 -> getString(R.string.popular_all_default)
            4 -> getString(R.string.recent_release_all_default)
            5 -> getString(R.string.have_not_watched_default)
            6 -> getString(R.string.recommend_default)
            8 -> getString(R.string.recent_added_episode_default)
            else -> getString(R.string.popular_all_default)
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Random category picker
    // ──────────────────────────────────────────────────────────────────────────

    fun pickCategoryTitle(
        favorites: MutableList<UserFavoriteCategory>,
        history: MutableList<MovieCategory>
    ): String {
        // Consumes the chosen entry from the given list, so repeated calls on the same lists never
        // repeat an entry until the list runs out. Favorites are used before history. With both
        // lists empty, the result is "All".
        if (favorites.isEmpty()) {
            if (history.isEmpty()) return "All"
            val item = history.random()
            // Removes the first element equal to the one drawn. With duplicate entries, a later
            // copy can still be drawn again.
            history.remove(item)
            return item.title ?: "All"
        }
        val item = favorites.random()
        favorites.remove(item)
        val title = item.title
        // Only favorites with a non-blank title are recorded. A favorite with a null title still
        // returns "All".
        if (title != null && title.isNotBlank()) {
            // Remember which favorite categories were already shown
            val preferences = homeViewModel.appPreferences.sharedPreferences
            // Appends with a leading comma. With nothing stored yet, "" plus ",Drama" is saved as
            // ",Drama"; a later "Kids" makes ",Drama,Kids".
            val showed = "${preferences.getString("user_favorite_categories_showed", "")},$title"
            preferences.edit().putString("user_favorite_categories_showed", showed).apply()
        }
        return item.title ?: "All"
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Fragment lifecycle
    // ──────────────────────────────────────────────────────────────────────────

    fun getMovieViewModel(): LiveResult = movieViewModelLazy.value as LiveResult

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false; the fragment framework attaches the root view
        // itself.
        binding = ContentLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Slideshows are fully stopped here, not merely paused. Clearing the binding lets the views be
     * collected.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        slideshowTimer1?.stop()
        slideshowTimer2?.stop()
        binding = null
        isViewDestroyed = true
        // Passing null removes every queued callback and message for this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Used when the host shows or hides this fragment instead of replacing it. Only the reveal
     * path reloads data; hiding just pauses the slideshows.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            // Re-registers this fragment's category listener on the activity and its category
            // adapter. The activity holds a single callback, which another screen may have
            // replaced.
            mainActivity?.currentFragmentTag = TAG
            mainActivity?.setBottomNavigationVisible(false)
            mainActivity?.selectTab(MainTab.HOME_TAB)
            mainActivity?.let {
                it.movieCategoryCallback = categoryAdapterListener
                it.movieCategoryAdapter?.categoryCallback = categoryAdapterListener
            }

            mainActivity?.let { activity ->
                val viewModel = activity.homeViewModel
                if (viewModel.showRemoveAds) {
                    val preferences = viewModel.appPreferences.sharedPreferences
                    // The flag is cleared before the age check. If the app is younger than two
                    // days, this chance is used up without showing anything. A missing
                    // first_time_launch_app reads as 0, so the age test passes.
                    if (preferences.getBoolean("should_show_rate_app", false)) {
                        preferences.edit().putBoolean("should_show_rate_app", false).apply()
                        // Ask for a rating at most once, and not before two days after the first launch
                        if (System.currentTimeMillis() - preferences.getLong("first_time_launch_app", 0L) >= 172800000L
                            && !preferences.getBoolean("is_showed_rate_app", false)
                        ) {
                            preferences.edit().putBoolean("is_showed_rate_app", true).apply()
                            UserNameDialog(activity).apply {
                                setTitle(activity.getString(R.string.rate_title))
                                setMessage(activity.getString(R.string.rate_decs))
                                setButtonLabel(activity.getString(R.string.rate_button))
                                listener = DialogButtonClickListener(this, activity, 2)
                            }.show()
                        }
                    }
                }
            }
            // Every reveal requests page 1 again with the current pageSize.
            if (!isDetached) {
                isTopRankingLoaded = true
                getMovieViewModel().fetchPage(1, pageSize)
            }
            // 60 * 60 * 1000 = 3,600,000 ms. A reveal more than an hour after lastRefreshTime
            // triggers a full refresh that also rebuilds the favorite rows.
            if ((System.currentTimeMillis() - lastRefreshTime) > 60 * 60 * 1000) {
                refreshData(true)
            }

            slideshowTimer1?.start()
            slideshowTimer2?.start()
        } else {

            // Marks the timers inactive instead of calling stop, so the start calls on reveal or
            // resume can run them again.
            slideshowTimer1?.isActive = false
            slideshowTimer2?.isActive = false
        }
    }

    /**
     * A hidden fragment already has inactive timers, so only the visible case needs handling here.
     */
    override fun onPause() {
        super.onPause()
        if (!isHidden) {
            slideshowTimer1?.isActive = false
            slideshowTimer2?.isActive = false
        }
    }

    /**
     * Does not restart slideshows while hidden. onHiddenChanged starts them when the fragment is
     * revealed.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            slideshowTimer1?.start()
            slideshowTimer2?.start()
        }
    }

    /**
     * Order matters. pageSize is read before any request. Adapters and setupRecyclerViews run
     * before loadAllSections, which reads the row types just drawn. Observers are registered
     * before the requests start. The host must be a MainActivity, or the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        isViewDestroyed = false

        try {
            // If the resource is missing, the exception is only printed and pageSize keeps its
            // default of 20.
            pageSize = resources.getInteger(R.integer.page_size)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        mainActivity?.setBottomNavigationVisible(false)
        mainActivity?.let {
            it.movieCategoryCallback = categoryAdapterListener
            it.movieCategoryAdapter?.categoryCallback = categoryAdapterListener
        }

        binding?.statusContainer?.setOnClickListener(HomeSectionClickListener(this, 10))
        binding?.headerImage?.setOnClickListener(HomeSectionClickListener(this, 11))
        binding?.detailText?.setOnClickListener(HomeSectionClickListener(this, 12))
        binding?.nameText?.setOnClickListener(HomeSectionClickListener(this, 13))
        binding?.itemContainer12?.setOnClickListener(HomeSectionClickListener(this, 14))
        binding?.mainContainer?.setOnClickListener(ClickAction(4))
        binding?.secondaryContainer?.setOnClickListener(ClickAction(5))

        // Scroll listener
        binding?.scrollView?.setOnScrollChangeListener(HomeFragmentCallbacks(this))

        // ── Featured Movies ───────────────────────────────────────────────────
        binding?.itemList4?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Nested scrolling is turned off on each horizontal list so that vertical scrolling stays
        // with the outer scrollView.
        binding?.itemList4?.isNestedScrollingEnabled = false
        movieTopRankingAdapter = FeaturedMovieAdapter(requireContext()).also { adapter ->
            adapter.listener = movieTopRankingListener

        }
        binding?.itemList4?.adapter = movieTopRankingAdapter

        // ── Trends - Country ──────────────────────────────────────────────────
        binding?.itemList3?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList3?.isNestedScrollingEnabled = false
        movieCountryTopRankingAdapter = FeaturedMovieAdapter(requireContext()).also { adapter ->
            adapter.listener = movieCountryTopRankingListener
        }
        binding?.itemList3?.adapter = movieCountryTopRankingAdapter

        // ── Movie History ──────────────────────────────────────────────────────────────
        binding?.itemImage5?.setOnClickListener(HomeSectionClickListener(this, 15))
        binding?.itemList6?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList6?.isNestedScrollingEnabled = false
        // The adapter is given the RecyclerView itself. The !! throws if the binding is already
        // gone.
        movieHistoryAdapter = HistoryAdapter(requireContext(), binding?.itemList6!!).apply {
            scrollHelper = movieHistoryListener
        }
        binding?.itemList6?.adapter = movieHistoryAdapter

        // Setup recycler views
        setupRecyclerViews()
        // Add observers
        addObservers()

        // ── Load data ─────────────────────────────────────────────────────────
        getMovieViewModel().clear()
        getMovieViewModel().reload()
        getMovieViewModel().fetchPage(1, pageSize)
        loadAllSections()

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // setupRecyclerViews
    // ──────────────────────────────────────────────────────────────────────────

    fun setupRecyclerViews() {
        // Seven types for seven draws: featured plus six sections. Each draw removes its value, so
        // every row gets a distinct type, and the last draw takes the only value left. Types 1 and
        // 12 never appear in these rows.
        val availableTypes = mutableListOf(2, 22, 3, 4, 5, 6, 8)

        // ── Featured (Trends) ──────────────────────────────────────────────
        val fType = availableTypes.random()
        availableTypes.remove(fType)
        // Example: drawing 22 sets the weekly-by-country title, ranking and has-more set to true,
        // and the adapter is built in ranking mode.
        featuredType = fType
        featuredTitle = getSectionTitle(fType)
        isFeaturedRanking = isRankingOrRecommend(fType)
        isFeaturedHasMore = isFeaturedRanking
        val fIsRanking = isRankingType(fType)

        binding?.itemImage4?.setOnClickListener(HomeSectionClickListener(this, 0))
        binding?.itemList5?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList5?.isNestedScrollingEnabled = false
        // The featured type is displayed by section1Adapter on itemList5. The blocks below shift
        // by one: the "Section 1" values go to section2Adapter, and so on.
        section1Adapter = CategoryAdapter(requireContext(), fIsRanking, binding?.itemList5!!).also {
            it.setClickListener(section1ClickListener)
        }
        binding?.itemList5?.adapter = section1Adapter


        // ── Section 1 ──────────────────────────────────────────────────────
        section1Type = availableTypes.random()
        availableTypes.remove(section1Type)
        section1Title = getSectionTitle(section1Type)
        isSection1Ranking = isRankingOrRecommend(section1Type)
        isSection1HasMore = isSection1Ranking
        val s1IsRanking = isRankingType(section1Type)

        binding?.itemImage6?.setOnClickListener(HomeSectionClickListener(this, 1))
        binding?.itemList7?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList7?.isNestedScrollingEnabled = false
        section2Adapter = CategoryAdapter(requireContext(), s1IsRanking, binding?.itemList7!!).also {
            it.setClickListener(section2ClickListener)
        }
        binding?.itemList7?.adapter = section2Adapter

        // ── Section 2 ──────────────────────────────────────────────────────
        section2Type = availableTypes.random()
        availableTypes.remove(section2Type)
        section2Title = getSectionTitle(section2Type)
        isSection2Ranking = isRankingOrRecommend(section2Type)
        isSection2HasMore = isSection2Ranking
        val s2IsRanking = isRankingType(section2Type)

        binding?.itemImage7?.setOnClickListener(HomeSectionClickListener(this, 2))
        binding?.itemList8?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList8?.isNestedScrollingEnabled = false
        section3Adapter = CategoryAdapter(requireContext(), s2IsRanking, binding?.itemList8!!).also {
            it.setClickListener(section3ClickListener)
        }
        binding?.itemList8?.adapter = section3Adapter

        // ── Section 3 ──────────────────────────────────────────────────────
        section3Type = availableTypes.random()
        availableTypes.remove(section3Type)
        section3Title = getSectionTitle(section3Type)
        isSection3Ranking = isRankingOrRecommend(section3Type)
        isSection3HasMore = isSection3Ranking
        val s3IsRanking = isRankingType(section3Type)

        binding?.itemImage8?.setOnClickListener(HomeSectionClickListener(this, 3))
        binding?.itemList9?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList9?.isNestedScrollingEnabled = false
        section4Adapter = CategoryAdapter(requireContext(), s3IsRanking, binding?.itemList9!!).also {
            it.setClickListener(section4ClickListener)
        }
        binding?.itemList9?.adapter = section4Adapter

        // ── Section 4 ──────────────────────────────────────────────────────
        section4Type = availableTypes.random()
        availableTypes.remove(section4Type)
        section4Title = getSectionTitle(section4Type)
        isSection4Ranking = isRankingOrRecommend(section4Type)
        isSection4HasMore = isSection4Ranking
        val s4IsRanking = isRankingType(section4Type)

        binding?.itemImage9?.setOnClickListener(HomeSectionClickListener(this, 4))
        binding?.itemList10?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList10?.isNestedScrollingEnabled = false
        section5Adapter = CategoryAdapter(requireContext(), s4IsRanking, binding?.itemList10!!).also {
            it.setClickListener(section5ClickListener)
        }
        binding?.itemList10?.adapter = section5Adapter

        // ── Section 5 ──────────────────────────────────────────────────────
        section5Type = availableTypes.random()
        availableTypes.remove(section5Type)
        section5Title = getSectionTitle(section5Type)
        isSection5Ranking = isRankingOrRecommend(section5Type)
        isSection5HasMore = isSection5Ranking
        val s5IsRanking = isRankingType(section5Type)

        binding?.itemImage1?.setOnClickListener(HomeSectionClickListener(this, 5))
        binding?.itemList1?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList1?.isNestedScrollingEnabled = false
        section6Adapter = CategoryAdapter(requireContext(), s5IsRanking, binding?.itemList1!!).also {
            it.setClickListener(section6ClickListener)
        }
        binding?.itemList1?.adapter = section6Adapter

        // ── Section 6 ──────────────────────────────────────────────────────
        section6Type = availableTypes.random()
        availableTypes.remove(section6Type)
        section6Title = getSectionTitle(section6Type)
        isSection6Ranking = isRankingOrRecommend(section6Type)
        isSection6HasMore = isSection6Ranking
        val s6IsRanking = isRankingType(section6Type)

        binding?.itemImage2?.setOnClickListener(HomeSectionClickListener(this, 6))
        binding?.itemList2?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList2?.isNestedScrollingEnabled = false
        section7Adapter = CategoryAdapter(requireContext(), s6IsRanking, binding?.itemList2!!).also {
            it.setClickListener(section7ClickListener)
        }
        binding?.itemList2?.adapter = section7Adapter
    }

    // Builds the three favorite-category rows once per refresh
    fun setupFavoriteRows(
        playLists: List<UserFavoriteCategory>,
        favCategories: List<MovieCategory>
    ) {
        // Runs at most once while homeViewModel.refreshing is true, and this method only ever sets
        // that flag to true. It also returns early when there are no playlists and no favorite
        // categories.
        val fetchFlag = homeViewModel.refreshing
        if (fetchFlag || (playLists.isEmpty() && favCategories.isEmpty())){
            return
        }
        homeViewModel.refreshing = true

        // Unlike setupRecyclerViews, types and movie types are drawn without removal, so two or
        // three favorite rows can share a type. Types 1 and 12 are allowed here.
        val availableTypes = mutableListOf(1, 12, 2, 22, 3, 4, 5, 8)
        val availableMovieTypes = mutableListOf(
            MovieData.Companion.MovieType.ALL.type,
            MovieData.Companion.MovieType.MOVIE.type,
            MovieData.Companion.MovieType.SHOWS.type
        )

        // Copies are consumed by pickCategoryTitle, which leaves the caller's lists untouched.
        // Example: playlist ["Kids"] and favorites ["Drama","Comedy"] give "Kids" first, then
        // Drama and Comedy in random order. A fourth pick would return "All".
        val randomPlayLists = playLists.toMutableList()
        val randomFavCategories = favCategories.toMutableList()

        val fv1Type = availableTypes.random()
        val fv1MovieType = availableMovieTypes.random()
        val fv1Category = pickCategoryTitle(randomPlayLists, randomFavCategories)

        // The first favorite row stores its choices in the section7* fields and is displayed by
        // favoriteAdapter1 on itemList11.
        section7Type = fv1Type
        section7MovieType = fv1MovieType
        section7Category = fv1Category
        section7Title = getSectionTitle(fv1Type)
        isSection7Ranking = isRankingOrRecommend(fv1Type)
        isSection7HasMore = isSection7Ranking
        val fv1IsRanking = isRankingType(fv1Type)

        binding?.itemImage10?.setOnClickListener(HomeSectionClickListener(this, 7))
        binding?.itemList11?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList11?.isNestedScrollingEnabled = false
        favoriteAdapter1 = CategoryAdapter(requireContext(), fv1IsRanking, binding?.itemList11!!)
            .also { it.setClickListener(section8ClickListener) }
        binding?.itemList11?.adapter = favoriteAdapter1

        // Favorite 2
        val fv2Type = availableTypes.random()
        val fv2MovieType = availableMovieTypes.random()
        val fv2Category = pickCategoryTitle(randomPlayLists, randomFavCategories)
        // Second favorite row: section8* fields, favoriteAdapter2, itemList12.
        section8Type = fv2Type
        section8MovieType = fv2MovieType
        section8Category = fv2Category
        section8Title = getSectionTitle(fv2Type)
        isSection8Ranking = isRankingOrRecommend(fv2Type)
        isSection8HasMore = isSection8Ranking
        val fv2IsRanking = isRankingType(fv2Type)

        binding?.itemImage11?.setOnClickListener(HomeSectionClickListener(this, 8))
        binding?.itemList12?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList12?.isNestedScrollingEnabled = false
        favoriteAdapter2 = CategoryAdapter(requireContext(), fv2IsRanking, binding?.itemList12!!)
            .also { it.setClickListener(section9ClickListener) }
        binding?.itemList12?.adapter = favoriteAdapter2

        // Favorite 3
        val fv3Type = availableTypes.random()
        val fv3MovieType = availableMovieTypes.random()
        val fv3Category = pickCategoryTitle(randomPlayLists, randomFavCategories)
        // Third favorite row: section9* fields, favoriteAdapter3, itemList13.
        section9Type = fv3Type
        section9MovieType = fv3MovieType
        section9Category = fv3Category
        section9Title = getSectionTitle(fv3Type)
        isSection9Ranking = isRankingOrRecommend(fv3Type)
        isSection9HasMore = isSection9Ranking
        val fv3IsRanking = isRankingType(fv3Type)

        binding?.contentImage?.setOnClickListener(HomeSectionClickListener(this, 9))
        binding?.itemList13?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.itemList13?.isNestedScrollingEnabled = false
        favoriteAdapter3 = CategoryAdapter(requireContext(), fv3IsRanking, binding?.itemList13!!)
            .also { it.setClickListener(favoriteRowClickListener) }
        binding?.itemList13?.adapter = favoriteAdapter3

        // Fetch movies for the 3 randomly picked favorite sections
        getMovieViewModel().apply {
            fetchCategoryMovies(
                section7Type,
                section7MovieType,
                section7Category,
                1, pageSize,
                ViewModelResultObserver(this, 12)
            )
            fetchCategoryMovies(
                section8Type,
                section8MovieType,
                section8Category,
                1, pageSize,
                ViewModelResultObserver(this, 13)
            )
            fetchCategoryMovies(
                section9Type,
                section9MovieType,
                section9Category,
                1, pageSize,
                ViewModelResultObserver(this, 1)
            )
        }
    }

    // Loads all category sections
    fun loadAllSections() {
        // Requests page 1 for the featured row and sections 1 to 6, all with movie type ALL and
        // category "All". The types must already be set by setupRecyclerViews. As in
        // setupFavoriteRows, this inside apply is the list view model.
        getMovieViewModel().apply {
            // Featured Trends (All)
            fetchCategoryMovies(featuredType, MovieData.Companion.MovieType.ALL.type, featuredCategory, 1, pageSize, ViewModelResultObserver(this, 6))

            // Section 1
            fetchCategoryMovies(section1Type, MovieData.Companion.MovieType.ALL.type, section1DefaultCategory, 1, pageSize, ViewModelResultObserver(this, 8))


            // Section 2
            fetchCategoryMovies(section2Type, MovieData.Companion.MovieType.ALL.type, section2DefaultCategory, 1, pageSize, ViewModelResultObserver(this, 9))

            // Section 3
            fetchCategoryMovies(section3Type, MovieData.Companion.MovieType.ALL.type, section3DefaultCategory, 1, pageSize, ViewModelResultObserver(this, 10))


            // Section 4
            fetchCategoryMovies(section4Type, MovieData.Companion.MovieType.ALL.type, section4DefaultCategory, 1, pageSize, ViewModelResultObserver(this, 11))


            // Section 5
            fetchCategoryMovies(section5Type, MovieData.Companion.MovieType.ALL.type, section5DefaultCategory, 1, pageSize, ViewModelResultObserver(this, 2))

            // Section 6
            fetchCategoryMovies(section6Type, MovieData.Companion.MovieType.ALL.type, section6DefaultCategory, 1, pageSize, ViewModelResultObserver(this, 3))

        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Navigation
    // ──────────────────────────────────────────────────────────────────────────

    fun openFilter(movieType: String, category: String) {
        // FilterFragment receives its movie type and category through these two argument keys.
        val bundle = Bundle().apply {
            putString("filter_movie_type", movieType)
            putString("filter_movie_category", category)
        }
        val fragment = FilterFragment().apply {
            arguments = bundle
        }

        // The third argument is passed as true for both navigation targets.
        mainActivity?.switchFragment(FilterFragment.FRAGMENT_TAG, fragment, true)
    }

    fun openShowAll(pageTitle: String, action: Int, movieType: String, category: String) {
        val fragment = ShowAllFragment.newInstance(
            pageTitle,
            action,
            movieType,
            category
        )
        mainActivity?.switchFragment(ShowAllFragment.TAG, fragment, true)
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Refresh data
    // ──────────────────────────────────────────────────────────────────────────

    fun refreshData(refresh: Boolean) {
        // Does nothing once the view is destroyed or the fragment is detached. postValue delivers
        // false to refreshDone observers later, on the main thread.
        if (!isDetached && !isViewDestroyed) {
            homeViewModel.refreshDone.postValue(false)
            binding?.scrollView?.smoothScrollTo(0, 0)
            if (refresh){
                // Reads the latest cached values. A null value becomes an empty list, which makes
                // setupFavoriteRows return without building rows.
                val playListNames = homeViewModel.playListDeleteState.value as List<UserFavoriteCategory>? ?: ArrayList()
                val categories = (homeViewModel.userFavoriteMoviesState.value as CategoryData?)?.data ?: ArrayList()
                // loadCategoryRows is called before setupFavoriteRows. Each works on the same
                // snapshot of playlists.
                loadCategoryRows(playListNames)
                setupFavoriteRows(playListNames, categories)
            }
            getMovieViewModel().apply {
                // Clears and reloads the list view model, shows the eight row containers again,
                // then re-draws every section type and requests fresh data. Each refresh can
                // therefore reorder which listing appears in which row.
                clear()
                reload()
                binding?.itemContainer5?.show()
                binding?.itemContainer4?.show()
                binding?.itemContainer6?.show()
                binding?.itemContainer7?.show()
                binding?.itemContainer8?.show()
                binding?.itemContainer9?.show()
                binding?.itemContainer1?.show()
                binding?.itemContainer2?.show()

                setupRecyclerViews()
                loadAllSections();
            }
        }
    }

    // Category row showcase
    fun loadCategoryRows(playListNames: List<UserFavoriteCategory>) {

        // Draws a type (1 and 12 included) and a movie type for the single category request. The
        // category is taken from playlists first, then from favorite categories. If both are
        // empty, the previous section1Category is kept.
        val availableTypes = mutableListOf(1, 12, 2, 22, 3, 4, 5, 8)
        val availableMovieTypes = mutableListOf(
            MovieData.Companion.MovieType.ALL.type,
            MovieData.Companion.MovieType.MOVIE.type,
            MovieData.Companion.MovieType.SHOWS.type
        )

        section1TypeRandom = availableTypes.random()
        section1MovieType = availableMovieTypes.random()

        if (playListNames.isEmpty()) {
            val favCats = (homeViewModel.userFavoriteMoviesState.value as CategoryData?)?.data ?: ArrayList()
            if (favCats.isNotEmpty()){
                section1Category = favCats.random().title ?: "All"
            }

        } else {
            section1Category = playListNames.random().title ?: "All"
        }

        getMovieViewModel().apply {
            // Asks for exactly 20 items, regardless of pageSize.
            fetchCategoryMovies(
                section1TypeRandom,
                section1MovieType,
                section1Category,
                1,
                20,
                ViewModelResultObserver(this, 0)
            )
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed with the view. Each
     * onViewCreated registers a fresh set and also re-issues the app-notice request below.
     */
    private fun addObservers() {
        homeViewModel.apply {
            loadingState.observe(
                viewLifecycleOwner,
                LiveDataObserver(9, HomeFragmentObserver(this@HomeFragment, 14))
            )
            appNotice.observe(
                viewLifecycleOwner,
                LiveDataObserver(9, HomeFragmentObserver(this@HomeFragment, 25))
            )
            userInfo.observe(
                viewLifecycleOwner,
                LiveDataObserver(9, HomeFragmentObserver(this@HomeFragment, 29))
            )
            countryRestrictionState.observe(
                viewLifecycleOwner,
                LiveDataObserver(9, HomeFragmentObserver2(this@HomeFragment, 0))
            )
            refreshDone.observe(
                viewLifecycleOwner,
                LiveDataObserver(9, HomeFragmentObserver2(this@HomeFragment, 1))
            )
            playListDeleteState.observe(
                viewLifecycleOwner,
                LiveDataObserver(9, HomeFragmentObserver2(this@HomeFragment, 2))
            )
            userFavoriteMoviesState.observe(
                viewLifecycleOwner,
                LiveDataObserver(9, HomeFragmentObserver2(this@HomeFragment, 3))
            )
        }

        getMovieViewModel().apply {
            sourceData.observe(
                viewLifecycleOwner,
                LiveDataObserver(9, HomeFragmentObserver2(this@HomeFragment, 4))
            )
            episodeData.observe(
                viewLifecycleOwner,
                LiveDataObserver(9, HomeFragmentObserver2(this@HomeFragment, 5))
            )
        }

        // Each helper call observes one live data and hands back the list view model
        val liveData3 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 4), getMovieViewModel().detailData, viewLifecycleOwner, this).searchData
        val liveData4 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 5), liveData3, viewLifecycleOwner, this).searchError
        val liveData1 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 6), liveData4, viewLifecycleOwner, this).historiesData
        val liveData2 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 7), liveData1, viewLifecycleOwner, this).historiesError
        val liveData5 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 8), liveData2, viewLifecycleOwner, this).watchedData
        val liveData6 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 9), liveData5, viewLifecycleOwner, this).watchedError
        val liveData7 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 10), liveData6, viewLifecycleOwner, this).recommendationData
        val liveData8 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 11), liveData7, viewLifecycleOwner, this).recommendationError
        val liveData9 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 12), liveData8, viewLifecycleOwner, this).shareData
        val liveData10 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 13), liveData9, viewLifecycleOwner, this).shareError
        val liveData11 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 15), liveData10, viewLifecycleOwner, this).commentData
        val liveData12 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 16), liveData11, viewLifecycleOwner, this).commentError
        val liveData13 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 17), liveData12, viewLifecycleOwner, this).ongoingData
        val liveData14 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 18), liveData13, viewLifecycleOwner, this).ongoingError
        val liveData15 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 19), liveData14, viewLifecycleOwner, this).reviewData
        val liveData16 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 20), liveData15, viewLifecycleOwner, this).reviewError
        val liveData17 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 21), liveData16, viewLifecycleOwner, this).aboutUsData
        val liveData18 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 22), liveData17, viewLifecycleOwner, this).aboutUsError
        val liveData19 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 23), liveData18, viewLifecycleOwner, this).defaultData
        val liveData20 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 24), liveData19, viewLifecycleOwner, this).defaultError
        val liveData21 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 26), liveData20, viewLifecycleOwner, this).movieByTypeData
        val liveData22 = MiscHelpers.observeAndGetViewModel(9, HomeFragmentObserver(this, 27), liveData21, viewLifecycleOwner, this).movieByTypeError
        liveData22.observe(
            viewLifecycleOwner,
            LiveDataObserver(9, HomeFragmentObserver(this, 28))
        )

        homeViewModel.apply {
            adDataState.observe(viewLifecycleOwner, LiveDataObserver(9, HomeFragmentObserver(this@HomeFragment, 0)))
            userPlayListsState.observe(viewLifecycleOwner, LiveDataObserver(9, HomeFragmentObserver(this@HomeFragment, 1)))
            movieHistoryDelete.observe(viewLifecycleOwner, LiveDataObserver(9, HomeFragmentObserver(this@HomeFragment, 2)))
            adConfig.observe(viewLifecycleOwner, LiveDataObserver(9, HomeFragmentObserver(this@HomeFragment, 3)))
        }

        // Fetch the app notice and keep its subscription in the view model
        val viewModel = homeViewModel
        val dataSource = viewModel.movieRepository.remoteDataSource
        val appNotice = dataSource.movieApi.fetchAppNotice().retrofitResponseToResult()
        val appNoticeObserver = MiscUtils.subscribeHostObserver(
            viewModel,
            2,
            RxUtils.checkResult(
                RxUtils.applySchedulers(dataSource.schedulers, appNotice),
                "movieApi.fetchAppNotice(\u2026lers.androidMainThread())"
            ),
            "movieRepository.fetchApp\u2026With(AppNoticeObserver())"
        ) as ConfigResultObserver
        viewModel.compositeDisposable.add(appNoticeObserver)
    }
}
