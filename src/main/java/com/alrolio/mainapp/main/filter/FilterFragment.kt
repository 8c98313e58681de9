/*
 * Builds a browse screen filtered by a movie type and category taken from the fragment arguments.
 * The screen has a highlight banner, two horizontal top-ranking rows and six category rows.
 * onViewCreated wires the views, gives the six rows a random order of the ids 2, 22, 3, 4, 5 and
 * 8, attaches LiveData observers and then starts the fetches through the two view models. The
 * banner draws one category from availableCategoryIds, and pickRandomCategory offers each cached
 * list value to bindBanner, which keeps only the list whose id matches and redraws when that list
 * is empty. isLoaded limits the banner to one bind per view, and binding is null from
 * onDestroyView until the next onCreateView, so view updates in that window do nothing.
 */
package com.alrolio.mainapp.main.filter

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrolio.R
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment
import com.bumptech.glide.Glide
import unnamed.ActionDispatcher
import unnamed.AdController
import unnamed.CategoryAdapter
import unnamed.CategoryAdapterListener
import unnamed.ClickAction
import unnamed.DispatchAdapter
import unnamed.FeaturedMovieAdapter
import unnamed.FilterBinding
import unnamed.FilterClickListener
import unnamed.FilterMovieCallback
import unnamed.FilterMovieClickListener
import unnamed.FilterObserver
import unnamed.FragmentActionHolder
import unnamed.FragmentViewModelLazy
import unnamed.LazyViewModelInitializer
import unnamed.MovieDataObserver
import unnamed.MovieViewModel
import unnamed.MoviesViewModel
import org.koin.android.scope.getOrCreateScope as fragmentScope
import unnamed.hide
import unnamed.show

class FilterFragment : BaseFragment() {
    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so there is no synchronization and
     * it must only be read from the main thread.
     */
    val userViewModel: MovieViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelLazy(this, 7)
    )
    /**
     * Created lazily in the same unsynchronized way; its LiveData values are what
     * pickRandomCategory reads and what the fetch methods below fill.
     */
    val movieViewModel: MoviesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyViewModelInitializer(fragmentScope(), this, 6)
    )

    /**
     * movieType and category are overwritten in onViewCreated from the arguments; these initial
     * values are the same defaults used there.
     */
    var movieType: String = MovieData.Companion.MovieType.ALL.type
    var category: String = "All"
    /**
     * Replaced by R.integer.page_size in onViewCreated when that resource exists; otherwise 20
     * stays.
     */
    var pageSize: Int = 20 // default fallback

    val categoryListener = CategoryAdapterListener(this)

    /**
     * Pool of banner candidates: the two top-ranking ids (1, 12) plus the six slot ids. Each draw
     * removes its id, so a retry after an empty list never draws the same category twice;
     * onViewCreated restores the full list.
     */
    var availableCategoryIds = mutableListOf(1, 12, 2, 22, 3, 4, 5, 8)
    /**
     * The id the banner is waiting for; bindBanner ignores every list whose id differs.
     */
    var currentCategoryId: Int = 1

    /**
     * Draws a banner category and then offers the current value of each LiveData to bindBanner, so
     * a result that arrived before the draw can still bind at once. With an empty pool it returns,
     * which ends any chain of redraws started from bindBanner, and each call shrinks the pool by
     * one.
     */
    fun pickRandomCategory() {
        if (availableCategoryIds.isEmpty()) return

        val selectedCategoryId = availableCategoryIds.random()
        currentCategoryId = selectedCategoryId

        // Prevent same category from appearing again
        availableCategoryIds.remove(selectedCategoryId)

        // This pairing decides which cached list counts as which category: topMoviesLive as id 1,
        // topMoviesErrorLive as id 12, and the next six as slots 1 to 6 in order. If a call below
        // finds its list empty and redraws, the remaining calls test against the new
        // currentCategoryId.
        movieViewModel.topMoviesLive.value?.let {
            bindBanner(topRankingAllId, it)
        }
        movieViewModel.topMoviesErrorLive.value?.let {
            bindBanner(topRankingCountryId, it)
        }
        movieViewModel.topMoviesLoadingLive.value?.let {
            bindBanner(slotId1, it)
        }
        movieViewModel.watchlistErrorLive.value?.let {
            bindBanner(slotId2, it)
        }
        movieViewModel.searchLive.value?.let {
            bindBanner(slotId3, it)
        }
        movieViewModel.searchLoadingLive.value?.let {
            bindBanner(slotId4, it)
        }
        movieViewModel.detailErrorLive.value?.let {
            bindBanner(slotId5, it)
        }
        movieViewModel.genreLive.value?.let {
            bindBanner(slotId6, it)
        }
    }

    /**
     * Requests page 1 of each slot row with the current movieType, category and pageSize, passing
     * that slot's id and its own MovieDataObserver code (2 to 7 for slots 1 to 6). The slot ids
     * must already be assigned in onViewCreated, since every slot id is 3 until then.
     */
    fun loadAllCategoryPages() {
        movieViewModel.fetchMovies(
            slotId1, movieType, category, 1, pageSize,
            MovieDataObserver(movieViewModel, 2)
        )

        movieViewModel.fetchMovies(
            slotId2, movieType, category, 1, pageSize,
            MovieDataObserver(movieViewModel, 3)
        )

        movieViewModel.fetchMovies(
            slotId3, movieType, category, 1, pageSize,
            MovieDataObserver(movieViewModel, 4)
        )

        movieViewModel.fetchMovies(
            slotId4, movieType, category, 1, pageSize,
            MovieDataObserver(movieViewModel, 5)
        )

        movieViewModel.fetchMovies(
            slotId5, movieType, category, 1, pageSize,
            MovieDataObserver(movieViewModel, 6)
        )

        movieViewModel.fetchMovies(
            slotId6, movieType, category, 1, pageSize,
            MovieDataObserver(movieViewModel, 7)
        )
    }

    /**
     * Builds a ShowAllFragment for one row and asks the hosting MainActivity to switch to it;
     * nothing happens while mainActivity is null.
     */
    fun openShowAll(
        title: String,
        categoryLogicValue: Int,
        movieTypeValue: String,
        categoryValue: String
    ) {
        val fragment = ShowAllFragment.newInstance(title, categoryLogicValue, movieTypeValue, categoryValue)
        mainActivity?.switchFragment(ShowAllFragment.TAG, fragment, true)
    }

    val filterListener = ActionDispatcher(this, 3)

    /**
     * Fixed ids for the two top-ranking rows. They also serve as category ids in
     * availableCategoryIds and bindBanner, and their names are filled in onViewCreated.
     */
    val topRankingAllId = 1
    var topRankingAllName = ""
    val topRankingCountryId = 12
    var topRankingCountryName = ""

    val topRankingListener = FilterMovieCallback(this, 1)

    val topCountryRankingListener = FilterMovieCallback(this, 0)

    /**
     * Each slot has an id, title, ranking flag and item callback; all ids start at 3 and get
     * distinct values only in onViewCreated.
     */
    var slotId1 = 3
    var slotName1 = ""
    var slotHasMore1 = true
    val slot1Listener = FilterMovieCallback(this, 0)
    var slotId2 = 3
    var slotName2 = ""
    var slotHasMore2 = true
    val slot2Listener = FilterMovieCallback(this, 1)
    var slotId3 = 3
    var slotName3 = ""
    var slotHasMore3 = true
    val slot3Listener = FilterMovieCallback(this, 2)
    var slotId4 = 3
    var slotName4 = ""
    var slotHasMore4 = true
    val slot4Listener = FilterMovieCallback(this, 3)
    var slotId5 = 3
    var slotName5 = ""
    var slotHasMore5 = true
    val slot5Listener = FilterMovieCallback(this, 4)
    var slotId6 = 3
    var slotName6 = ""
    var slotHasMore6 = true
    val slot6Listener = FilterMovieCallback(this, 5)

    /**
     * Starts the two top-ranking requests, page 1 with a fixed size of 20 rather than pageSize.
     * subscribeWith returns the observer itself as the Disposable, and it is added to the view
     * model's compositeDisposable so that clearing that container cancels the request.
     */
    fun loadTopRankingMovies() {
        val disposable = movieViewModel.movieRepository
            .fetchMovieTopRated(movieType, category, 1, 20)
            .subscribeWith(MovieDataObserver(movieViewModel, 1))
        movieViewModel.compositeDisposable.add(disposable)

        val disposableL2 = movieViewModel.movieRepository
            .fetchMovieTopRatedPage(movieType, category, 1, 20)
            .subscribeWith(MovieDataObserver(movieViewModel, 0))
        movieViewModel.compositeDisposable.add(disposableL2)
    }

    /**
     * Copies of slotHasMore1 to slotHasMore6, set together with them in onViewCreated.
     */
    var rankingFlag1 = false
    var rankingFlag2 = false
    var rankingFlag3 = false
    var rankingFlag4 = false
    var rankingFlag5 = false
    var rankingFlag6 = false

    companion object {
        val FRAGMENT_TAG: String = FilterFragment::class.java.name
    }


    /**
     * True only for 1, 12, 2 and 22; among the slot ids (2, 22, 3, 4, 5, 8) that means only 2 and
     * 22.
     */
    fun isRankingCategory(category: Int): Boolean {
        return category == 1 ||
                category == 12 ||
                category == 2 ||
                category == 22

    }

    /**
     * Same test as isRankingCategory. Its result goes to each CategoryAdapter as isTop, while
     * isRankingCategory sets the slotHasMore flags.
     */
    fun isTopRankingCategory(category: Int): Boolean {
        return category == 1 ||
                category == 12 ||
                category == 2 ||
                category == 22

    }

    /**
     * One adapter per slot, created in onViewCreated with the slot's isTop value and item
     * callback.
     */
    var categoryAdapter1: CategoryAdapter? = null
    var categoryAdapter2: CategoryAdapter? = null
    var categoryAdapter3: CategoryAdapter? = null
    var categoryAdapter4: CategoryAdapter? = null
    var categoryAdapter5: CategoryAdapter? = null
    var categoryAdapter6: CategoryAdapter? = null

    /**
     * Non-null from onCreateView until onDestroyView. View access goes through ?. so callbacks
     * after the view is gone do nothing; the !! uses in onViewCreated rely on the inflate that has
     * just run.
     */
    var binding: FilterBinding? = null
    var mainActivity: MainActivity? = null
    var isViewDetached: Boolean = false
    /**
     * Set once the banner binds and cleared just before the first draw in onViewCreated.
     */
    var isLoaded: Boolean = false
    /**
     * The movie currently shown in the banner; it is replaced only when the banner binds again for
     * a new view.
     */
    var highlightedItem: ItemMovieData? = null
    var playListSheet: PlayListBottomSheetFragment? = null
    var topRankingAdapter: FeaturedMovieAdapter? = null
    var topCountryRankingAdapter: FeaturedMovieAdapter? = null
    var autoPlayController: AdController? = null

    val fragmentCallback = FragmentActionHolder(this, 3)

    // Convert logic value to title
    fun getCategoryTitle(category: Int): String {

        // Maps a slot id to its row title. 22 formats the country ranking string with the user's
        // country, and any id without a case, including 1 and 12, falls back to the popular title.
        return when (category) {
            2 -> {
                getString(R.string.weekly_ranking_all_default)
            }

            22 -> {
                getString(
                    R.string.weekly_ranking_country_all_default,
                    userViewModel.appPreferences.getUserCountry()
                )
            }

            3 -> {
                getString(R.string.popular_all_default)
            }

            4 -> {
                getString(R.string.recent_release_all_default)
            }

            5 -> {
                getString(R.string.have_not_watched_default)
            }

            8 -> {
                getString(R.string.recent_added_episode_default)
            }

            else -> {
                getString(R.string.popular_all_default)
            }
        }
    }

    /**
     * Attaches observer codes 4 to 11 to the same eight LiveData that pickRandomCategory reads, in
     * the same order. Because viewLifecycleOwner is used, they are removed with the view and
     * attached again by the next onViewCreated.
     */
    fun observeMovieLists() {
        movieViewModel.topMoviesLive.observe(viewLifecycleOwner, FilterObserver(this, 4))
        movieViewModel.topMoviesErrorLive.observe(viewLifecycleOwner, FilterObserver(this, 5))
        movieViewModel.topMoviesLoadingLive.observe(viewLifecycleOwner, FilterObserver(this, 6))
        movieViewModel.watchlistErrorLive.observe(viewLifecycleOwner, FilterObserver(this, 7))
        movieViewModel.searchLive.observe(viewLifecycleOwner, FilterObserver(this, 8))
        movieViewModel.searchLoadingLive.observe(viewLifecycleOwner, FilterObserver(this, 9))
        movieViewModel.detailErrorLive.observe(viewLifecycleOwner, FilterObserver(this, 10))
        movieViewModel.genreLive.observe(viewLifecycleOwner, FilterObserver(this, 11))
    }

    // Binds the highlight banner once, with a random movie of the currently picked category.
    fun bindBanner(
        adsBannerId: Int,
        movieData: MovieData
    ) {
        // isLoaded is set only below and cleared in onViewCreated, so the banner binds at most once
        // per view. Every later call, including those from the loop in pickRandomCategory, returns here.
        if (isLoaded) return
        // Only the list whose id equals the drawn category may fill the banner; with
        // currentCategoryId 22, a call for id 1 returns here.
        if (currentCategoryId != adsBannerId) return

        // A null data list counts as empty.
        val movieList = movieData.data ?: arrayListOf()

        // An empty result for the drawn category starts a new draw, which removes another id and
        // replays the cached lists; this call binds nothing.
        if (movieList.isEmpty()) {
            pickRandomCategory()
            return
        }

        // Marked before any view work, so a later list cannot replace the banner even if binding
        // is null and nothing below is shown.
        isLoaded = true
        val item = movieList.random()
        highlightedItem = item

        binding?.bannerTitle?.text = item.movieName ?: ""

        // Ranking ids show a rank, row title and icon; every other id shows the item's category
        // tags.
        if (
            currentCategoryId == 1 ||
            currentCategoryId == 12 ||
            currentCategoryId == 2 ||
            currentCategoryId == 22
        ) {
            // Rank is the 1-based position in the list as returned: an item at index 4 shows rank
            // 5. indexOf finds the first equal element, so a duplicate reports the earlier
            // position.
            val rank = movieList.indexOf(item) + 1
            // Ids 1 and 12 are tested first, and the slot ids are distinct, so the first match is
            // the drawn category's own row title.
            val title =
                when (currentCategoryId) {
                    topRankingAllId -> topRankingAllName

                    topRankingCountryId -> topRankingCountryName

                    slotId1 -> slotName1

                    slotId2 -> slotName2

                    slotId3 -> slotName3

                    slotId4 -> slotName4

                    slotId5 -> slotName5

                    slotId6 -> slotName6

                    else -> topRankingAllName
                }
            val rankingText =
                getString(
                    R.string.highlight_banner_ranking_desc,
                    rank,
                    title
                )
            // Ids 1 and 12 get the top-10 tag; 2 and 22 get the weekly tag.
            val icon = when (currentCategoryId) {
                1,
                12 -> R.drawable.ic_top_10

                else -> R.drawable.top_weekly_tag
            }
            binding?.bannerRankingIcon?.setImageResource(icon)
            binding?.bannerRankingIcon?.show()
            binding?.bannerDescription?.text = rankingText
        } else {
            // Null entries in categories are dropped before joining.
            val tags = item.categories.orEmpty().filterNotNull()

            // Tags are joined with ・, so [Drama, Action] gives Drama・Action. A single tag is shown
            // as it is, and no tags give an empty description.
            val tagText =
                if (tags.isEmpty()) {
                    ""
                } else if (tags.size == 1) {
                    tags[0]
                } else {
                    buildString {
                        append(tags[0])
                        for (i in 1 until tags.size) {
                            append("・")
                            append(tags[i])
                        }
                    }
                }
            binding?.bannerRankingIcon?.hide()
            binding?.bannerDescription?.text = tagText
        }

        // The image loads only when a thumbnail URL exists and the view is still bound; Glide
        // shows the vertical placeholder until then.
        item.thumbnail?.let { url ->
            binding?.bannerImage?.let { imageView ->
                Glide
                    .with(requireContext())
                    .load(url)
                    .placeholder(R.drawable.placeholder_vertical)
                    .into(imageView)
            }
        }

        // A null isFavorite counts as not favorite and shows the add icon.
        val isFavorite = item.isFavorite == true
        binding?.bannerFavoriteIcon?.setImageResource(
            if (isFavorite) R.drawable.icon_favorite_36 else R.drawable.ic_add
        )

        // Each banner control gets its own FilterMovieClickListener built with the chosen item and
        // a distinct code.
        binding?.bannerImage?.setOnClickListener(
            FilterMovieClickListener(
                this,
                item,
                0
            )
        )
        binding?.bannerPlayButton?.setOnClickListener(
            FilterMovieClickListener(
                item,
                this,
                3
            )
        )
        binding?.bannerInfoButton?.setOnClickListener(
            FilterMovieClickListener(
                item,
                this,
                2
            )
        )
        binding?.bannerAddButton?.setOnClickListener(FilterMovieClickListener(this, item, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        binding = FilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Releases the auto-play controller and drops the binding, so no view reference outlives
        // the view. isViewDetached keeps that state until onViewCreated clears it.
        super.onDestroyView()
        autoPlayController?.release()
        binding = null // Clear binding
        isViewDetached = true
    }

    /**
     * When the fragment is shown again, it sets itself as the activity's current tag, shows the
     * bottom navigation and resumes the controller. When hidden, it only marks the controller
     * inactive.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            mainActivity?.currentFragmentTag = FRAGMENT_TAG
            mainActivity?.setBottomNavigationVisible(true)
            isDetached
            autoPlayController?.resume()
        } else {
            autoPlayController?.isActive = false
        }
    }

    /**
     * A hidden fragment's controller was already deactivated in onHiddenChanged, so pause and
     * resume act only while the fragment is visible.
     */
    override fun onPause() {
        super.onPause()
        if (!isHidden) {
            autoPlayController?.isActive = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            autoPlayController?.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires a MainActivity host and throws otherwise.
        mainActivity = (activity as MainActivity)
        isViewDetached = false

        // A missing page_size resource is logged, and pageSize keeps its earlier value, which is
        // 20 on a first view.
        try {
            pageSize = resources.getInteger(R.integer.page_size)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        movieType =
            arguments?.getString("filter_movie_type")
                ?: MovieData.Companion.MovieType.ALL.type

        category =
            arguments?.getString("filter_movie_category")
                ?: "All"

        // The category string from the arguments is shown as is in the header.
        binding?.categoryName?.text = category
        mainActivity?.setBottomNavigationVisible(true)

        // Hands categoryListener to the activity and its category adapter so those objects can
        // call back into this fragment.
        mainActivity?.let {
            it.movieCategoryCallback = categoryListener
            it.movieCategoryAdapter?.categoryCallback = categoryListener
        }
        // Unknown movie types fall back to the generic category label, the same one used for ALL.
        binding?.movieTypeLabel?.text =
            when (movieType) {
                MovieData.Companion.MovieType.ALL.type ->
                    getString(R.string.category_label)

                MovieData.Companion.MovieType.SHOWS.type ->
                    getString(R.string.tv_shows_label)

                MovieData.Companion.MovieType.MOVIE.type ->
                    getString(R.string.movie_label)

                else ->
                    getString(R.string.category_label)
            }

        binding?.backButton?.setOnClickListener(FilterClickListener(this, 8))

        // The movie type and category buttons get listeners built with the same arguments.
        binding?.movieTypeButton?.setOnClickListener(FilterClickListener(this, 9))

        binding?.categoryButton?.setOnClickListener(FilterClickListener(this, 9))
        binding?.searchButton?.setOnClickListener(FilterClickListener(this, 7))

        binding?.bannerOverlay?.setOnClickListener(ClickAction(2))
        binding?.headerOverlay?.setOnClickListener(ClickAction(3))

        binding?.scrollView?.setOnScrollChangeListener(
            DispatchAdapter(
                this,
                1
            )
        )

        // Titles that bindBanner uses for ids 1 and 12; the country version inserts the user's
        // country from preferences.
        topRankingAllName = getString(R.string.top_ranking_all_default)
        binding?.topRankingList?.layoutManager =
            LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.topRankingList?.setNestedScrollingEnabled(false)
        topRankingAdapter = FeaturedMovieAdapter(requireContext()).also {
            it.listener = topRankingListener
        }
        binding?.topRankingList?.adapter = topRankingAdapter

        topRankingCountryName = getString(
            R.string.top_ranking_country_all_default,
            userViewModel.appPreferences.getUserCountry()
        )
        binding?.topCountryRankingList?.layoutManager =
            LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.topCountryRankingList?.setNestedScrollingEnabled(false)
        topCountryRankingAdapter = FeaturedMovieAdapter(requireContext()).also {
            it.listener = topCountryRankingListener
        }
        binding?.topCountryRankingList?.adapter = topCountryRankingAdapter


        // Initial random selection
        isLoaded = false
        // The pool is restored and isLoaded cleared before the draw, so each new view gets its own
        // banner.
        availableCategoryIds = mutableListOf(1, 12, 2, 22, 3, 4, 5, 8)
        pickRandomCategory()

        // Each slot draws one id from these six and removes it, so the six slots always receive
        // all six ids in random order; a first draw of 4 leaves [2, 22, 3, 5, 8] for slot 2.
        val remaining = mutableListOf(2, 22, 3, 4, 5, 8)
        slotId1 = remaining.random()
        remaining.remove(slotId1)

        slotName1 = getCategoryTitle(slotId1)

        // slotHasMore1 and rankingFlag1 are true only when slot 1 drew 2 or 22; isTop is the same
        // test and is recomputed for every slot.
        slotHasMore1 = isRankingCategory(slotId1)
        rankingFlag1 = slotHasMore1
        var isTop = isTopRankingCategory(slotId1)
        // Show-all listener codes 0 to 5 and item callback codes 0 to 5 both follow the slot
        // order.
        binding?.slot1ShowAll?.setOnClickListener(FilterClickListener(this, 0))
        binding?.slot1List?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.slot1List?.setNestedScrollingEnabled(false)
        // binding is non-null here because onCreateView has just inflated it; the !! would throw
        // otherwise.
        categoryAdapter1 = CategoryAdapter(requireContext(), isTop, binding?.slot1List!!).also {
            it.setClickListener(slot1Listener)
        }
        binding?.slot1List?.adapter = categoryAdapter1


        slotId2 = remaining.random()
        remaining.remove(slotId2)

        slotName2 = getCategoryTitle(slotId2)
        slotHasMore2 = isRankingCategory(slotId2)
        rankingFlag2 = slotHasMore2
        isTop = isTopRankingCategory(slotId2)
        binding?.slot2ShowAll?.setOnClickListener(FilterClickListener(this, 1))
        binding?.slot2List?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.slot2List?.setNestedScrollingEnabled(false)
        categoryAdapter2 = CategoryAdapter(requireContext(), isTop, binding?.slot2List!!).also {
            it.setClickListener(slot2Listener)
        }
        binding?.slot2List?.adapter = categoryAdapter2


        slotId3 = remaining.random()
        remaining.remove(slotId3)

        slotName3 = getCategoryTitle(slotId3)
        slotHasMore3 = isRankingCategory(slotId3)
        rankingFlag3 = slotHasMore3
        isTop = isTopRankingCategory(slotId3)
        binding?.slot3ShowAll?.setOnClickListener(FilterClickListener(this, 2))
        binding?.slot3List?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.slot3List?.setNestedScrollingEnabled(false)
        categoryAdapter3 = CategoryAdapter(requireContext(), isTop, binding?.slot3List!!).also {
            it.setClickListener(slot3Listener)
        }
        binding?.slot3List?.adapter = categoryAdapter3


        slotId4 = remaining.random()
        remaining.remove(slotId4)

        slotName4 = getCategoryTitle(slotId4)
        slotHasMore4 = isRankingCategory(slotId4)
        rankingFlag4 = slotHasMore4
        isTop = isTopRankingCategory(slotId4)
        binding?.slot4ShowAll?.setOnClickListener(FilterClickListener(this, 3))
        binding?.slot4List?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.slot4List?.setNestedScrollingEnabled(false)
        categoryAdapter4 = CategoryAdapter(requireContext(), isTop, binding?.slot4List!!).also {
            it.setClickListener(slot4Listener)
        }
        binding?.slot4List?.adapter = categoryAdapter4

        slotId5 = remaining.random()
        remaining.remove(slotId5)

        slotName5 = getCategoryTitle(slotId5)
        slotHasMore5 = isRankingCategory(slotId5)
        rankingFlag5 = slotHasMore5
        isTop = isTopRankingCategory(slotId5)
        binding?.slot5ShowAll?.setOnClickListener(FilterClickListener(this, 4))
        binding?.slot5List?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.slot5List?.setNestedScrollingEnabled(false)
        categoryAdapter5 = CategoryAdapter(requireContext(), isTop, binding?.slot5List!!).also {
            it.setClickListener(slot5Listener)
        }
        binding?.slot5List?.adapter = categoryAdapter5

        slotId6 = remaining.random()
        remaining.remove(slotId6)

        slotName6 = getCategoryTitle(slotId6)
        slotHasMore6 = isRankingCategory(slotId6)
        rankingFlag6 = slotHasMore6
        isTop = isTopRankingCategory(slotId6)
        binding?.slot6ShowAll?.setOnClickListener(FilterClickListener(this, 5))
        binding?.slot6List?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.slot6List?.setNestedScrollingEnabled(false)
        categoryAdapter6 = CategoryAdapter(requireContext(), isTop, binding?.slot6List!!).also {
            it.setClickListener(slot6Listener)
        }
        binding?.slot6List?.adapter = categoryAdapter6


        // These observers use codes 12 to 20, apart from the 4 to 11 in observeMovieLists and the
        // 0 to 3 below.
        userViewModel.loadingState.observe(viewLifecycleOwner, FilterObserver(this, 12))
        userViewModel.userInfo.observe(viewLifecycleOwner, FilterObserver(this, 13))
        userViewModel.countryRestrictionState.observe(
            viewLifecycleOwner,
            FilterObserver(this, 14)
        )

        movieViewModel.watchlistLive.observe(viewLifecycleOwner, FilterObserver(this, 15))
        movieViewModel.watchlistLoadingLive.observe(viewLifecycleOwner, FilterObserver(this, 16))
        movieViewModel.searchErrorLive.observe(viewLifecycleOwner, FilterObserver(this, 17))
        movieViewModel.detailLive.observe(viewLifecycleOwner, FilterObserver(this, 18))
        movieViewModel.detailLoadingLive.observe(viewLifecycleOwner, FilterObserver(this, 19))
        movieViewModel.genreErrorLive.observe(viewLifecycleOwner, FilterObserver(this, 20))

        observeMovieLists()

        userViewModel.adDataState.observe(
            viewLifecycleOwner,
            FilterObserver(this, 0)
        )

        userViewModel.userPlayListsState.observe(
            viewLifecycleOwner,
            FilterObserver(this, 1)
        )
        userViewModel.movieHistoryDelete.observe(
            viewLifecycleOwner,
            FilterObserver(this, 2)
        )
        userViewModel.adConfig.observe(
            viewLifecycleOwner,
            FilterObserver(this, 3)
        )

        // Fetches start only after every observer is attached and every slot id is assigned, since
        // the slot requests carry those ids.
        loadTopRankingMovies()
        loadAllCategoryPages()
    }

}
