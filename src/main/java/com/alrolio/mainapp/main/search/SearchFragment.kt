/*
 * Drives a movie search screen: it inflates the layout, wires the input listeners and three lists
 * (search history, a results grid and a ranking list), and observes LiveData from a movie view
 * model and a search view model for as long as the view lives. When the view is created it loads
 * stored search history from the search view model's db, and fetches top rankings from the remote
 * API only while playListCreateState holds no data. performSearch switches the screen into result
 * mode, asks for page 1 of results and then records the keyword in history. showMovieDetail builds
 * one detail bottom sheet and reuses it. binding exists only between onCreateView and
 * onDestroyView, so every view access goes through it null-safely.
 */
package com.alrolio.mainapp.main.search

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrolio.R
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.MovieDetailBottomSheet
import com.alrolio.mainapp.main.bottomsheet.filter.FilterBottomSheetDialogFragment
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import unnamed.ActionDispatcher
import unnamed.CategoryAdapter
import unnamed.EditorActionHandler
import unnamed.FragmentCallback
import unnamed.KeywordAdapter
import unnamed.FilterWatcher
import unnamed.LazyViewModelInitializer
import unnamed.LiveDataObserver
import unnamed.MovieItemClickListener
import unnamed.MovieRankingAdapter
import unnamed.MovieViewModel
import unnamed.ReviewViewModel
import unnamed.MiscUtils
import unnamed.RxUtils
import unnamed.FragmentViewModelLazy
import unnamed.SearchBinding
import unnamed.SearchClickListener
import unnamed.SearchFragmentCallback
import unnamed.SearchHistory
import unnamed.SearchHistoryLoader
import unnamed.ViewModelResultObserver2
import unnamed.SearchHistorySubscriber
import unnamed.SearchItemListener
import unnamed.ViewUtils
import io.reactivex.Observable
import org.koin.android.scope.getOrCreateScope as fragmentScope

class SearchFragment : BaseFragment() {

    /**
     * Created on first read of movieViewModel; LazyThreadSafetyMode.NONE means no locking, so that
     * first read has to come from a single thread.
     */
    val movieViewModelLazy = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 17))
    /**
     * Resolved through the fragment's Koin scope obtained from fragmentScope().
     */
    val searchViewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        LazyViewModelInitializer<ReviewViewModel>(fragmentScope(), this, 14)
    )
    /**
     * Each cast throws ClassCastException if its lazy yields some other type.
     */
    val movieViewModel: MovieViewModel get() = movieViewModelLazy.value as MovieViewModel
    val searchViewModel: ReviewViewModel get() = searchViewModelLazy.value as ReviewViewModel


    /**
     * Non-null only from onCreateView until onDestroyView; calls that come outside that window
     * reach null and the ?. chains do nothing.
     */
    var binding: SearchBinding? = null
    var mainActivity: MainActivity? = null
    var movieAdapter: CategoryAdapter? = null
    var searchHistoryAdapter: KeywordAdapter? = null
    var filterBottomSheet: FilterBottomSheetDialogFragment? = null
    var movieDetailBottomSheet: MovieDetailBottomSheet? = null
    var playListBottomSheet: PlayListBottomSheetFragment? = null
    var rankingAdapter: MovieRankingAdapter? = null
    /**
     * Fallback values of 20 items per page and 3 grid columns, used when the integer resources
     * cannot be read.
     */
    var pageSize: Int = 20
    var columnCount: Int = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown again through a hide/show transaction does not pass through
        // onViewCreated, so the bottom navigation and current tag are restored here as well.
        if (!hidden) {
            mainActivity?.setBottomNavigationVisible(true)
            mainActivity?.currentFragmentTag = TAG
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host is not a MainActivity.
        mainActivity = activity as MainActivity
        // If page_size is missing, the exception skips column_number too, leaving 20 and 3; if
        // only column_number is missing, pageSize already holds the resource value.
        try {
            pageSize = resources.getInteger(R.integer.page_size)
            columnCount = resources.getInteger(R.integer.column_number)
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
        }
        mainActivity?.setBottomNavigationVisible(true)
        mainActivity?.currentFragmentTag = TAG
        binding?.backButton?.setOnClickListener(SearchClickListener(this, 0))
        binding?.countryInput?.setOnClickListener(SearchClickListener(this, 1))
        binding?.keywordInput?.setOnEditorActionListener(EditorActionHandler(this, 1))
        binding?.keywordInput?.addTextChangedListener(FilterWatcher(this, 4))
        binding?.searchButton?.setOnClickListener(SearchClickListener(this, 2))
        binding?.historyRecycler?.layoutManager = LinearLayoutManager(context)
        searchHistoryAdapter = KeywordAdapter(requireContext())
        // searchHistoryListener is a property initializer further down, and those run at
        // construction, before onViewCreated, so it is already set here.
        searchHistoryAdapter?.listener = searchHistoryListener
        binding?.historyRecycler?.setHasFixedSize(true)
        binding?.historyRecycler?.adapter = searchHistoryAdapter
        // The grid lays out columnCount cells per row, for example 3.
        binding?.movieRecycler?.layoutManager = GridLayoutManager(
            context,
            columnCount
        )
        // The !! throws if binding or movieRecycler is null; binding was assigned in onCreateView,
        // just before this runs.
        movieAdapter = CategoryAdapter(requireContext(), false, binding?.movieRecycler!!)
        movieAdapter?.setClickListener(movieClickListener)
        binding?.movieRecycler?.setHasFixedSize(true)
        binding?.movieRecycler?.adapter = movieAdapter

        binding?.rankingRecycler?.layoutManager = LinearLayoutManager(context)
        rankingAdapter = MovieRankingAdapter(requireContext()).apply {
            clickListener = rankingListener
        }
        binding?.rankingRecycler?.setHasFixedSize(true)
        binding?.rankingRecycler?.adapter = rankingAdapter
        // Observers bound to viewLifecycleOwner are removed at onDestroyView, so a recreated view
        // registers them again without duplicates; each LiveData gets its own
        // SearchFragmentCallback argument, 0 through 7.
        movieViewModel.loadingState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, SearchFragmentCallback(this, 0))
        )
        movieViewModel.movieHistory.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, SearchFragmentCallback(this, 1))
        )
        movieViewModel.userFavoriteMoviesState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, SearchFragmentCallback(this, 2))
        )
        movieViewModel.countryRestrictionState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, SearchFragmentCallback(this, 3))
        )
        movieViewModel.playListCreateState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, SearchFragmentCallback(this, 4))
        )
        searchViewModel.searchResultState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, SearchFragmentCallback(this, 5))
        )
        searchViewModel.searchErrorState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, SearchFragmentCallback(this, 6))
        )
        searchViewModel.searchHistoryState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, SearchFragmentCallback(this, 7))
        )

        // Load the stored search histories
        val historyViewModel = searchViewModel
        // The read runs on db.scheduler, the result goes to ViewModelResultObserver2 with argument
        // 2, and the disposable lives in the view model's compositeDisposable, not the view's
        // lifecycle.
        val db = historyViewModel.db
        val historySingle = Observable.create(SearchHistoryLoader(db, 0))
        val historyDisposable = RxUtils.checkResult(
            RxUtils.applySchedulers(db.scheduler, historySingle),
            "create<Result<List<Searc\u2026lers.androidMainThread())"
        ).subscribeWith(ViewModelResultObserver2(historyViewModel, 2))
        historyViewModel.compositeDisposable.add(historyDisposable)

        // Top rankings are only fetched when none are loaded yet
        val rankingViewModel = movieViewModel
        // Returns early when playListCreateState holds a non-empty data list; a null value, null
        // data or an empty list lets the ranking request go ahead.
        if (!rankingViewModel.playListCreateState.value?.data.isNullOrEmpty()) {
            return
        }
        val remoteDataSource = rankingViewModel.movieRepository.remoteDataSource
        val rankingSingle = remoteDataSource.movieApi.fetchSearchTopRanking().retrofitResponseToResult()
        val rankingDisposable = MiscUtils.subscribeHostObserver(
            rankingViewModel,
            14,
            RxUtils.checkResult(
                RxUtils.applySchedulers(remoteDataSource.schedulers, rankingSingle),
                "movieApi.fetchSearchTopR\u2026lers.androidMainThread())"
            ),
            "movieRepository.fetchSea\u2026archTopRankingObserver())"
        )
        // The request is owned by the view model, so it outlives this view and is disposed along
        // with the view model's other subscriptions.
        rankingViewModel.compositeDisposable.add(rankingDisposable)
    }

    fun performSearch(){
        // Result mode: progress bar and grid visible; empty text, history, ranking and error text
        // hidden.
        binding?.progressBar?.let { ViewUtils.show(it) }
        binding?.movieRecycler?.let { ViewUtils.show(it) }
        binding?.emptyText?.let { ViewUtils.hide(it) }
        binding?.historyRecycler?.let { ViewUtils.hide(it) }
        binding?.rankingRecycler?.let { ViewUtils.hide(it) }
        binding?.errorText?.let { ViewUtils.hide(it) }
        // Clears the previous results so the new first page does not append to them.
        movieAdapter?.clear()
        val keyWord = binding?.keywordInput?.text.toString()
        val country = binding?.countryInput?.text.toString()
        // Year argument: blank input gives null, "1999" gives 1999, and "19a9" throws
        // NumberFormatException, which is caught and also gives null, so the search still runs
        // without a year; page 1 with pageSize items.
        searchViewModel.searchMovies(keyWord, country, try {
            if (binding?.yearInput?.text.isNullOrBlank()){
                null
            }else{
                binding?.yearInput?.text.toString().toInt()
            }
        } catch (ex: NumberFormatException){
            ex.printStackTrace()
            null
        }, 1, pageSize)

        // Store the keyword as a new history entry or refresh the time of an existing one
        val historyViewModel = searchViewModel
        // Blank keywords are searched but not recorded in history.
        if (!keyWord.isBlank()) {
            val histories = historyViewModel.searchHistoryList
            // The match is exact, case-sensitive string equality on keyWord.
            val existing = histories.firstOrNull { it.keyWord == keyWord }
            val db = historyViewModel.db
            val compositeDisposable = historyViewModel.compositeDisposable
            // A new keyword is written to the db and also put at index 0 of the in-memory list at
            // once, without waiting for the write to finish.
            if (existing == null) {
                val history = SearchHistory(keyWord, System.currentTimeMillis())
                val addSingle = Observable.create(SearchHistorySubscriber(db, history, 0))
                val addDisposable = RxUtils.checkResult(
                    RxUtils.applySchedulers(db.scheduler, addSingle),
                    "create<Result<Boolean>> \u2026lers.androidMainThread())"
                ).subscribeWith(ViewModelResultObserver2(historyViewModel, 0))
                compositeDisposable.add(addDisposable)
                histories.add(0, history)
                return
            }
            // A repeated keyword only gets a fresh updateAt and is written back with argument 2;
            // its position in the in-memory list stays the same.
            existing.updateAt = System.currentTimeMillis()
            val updateSingle = Observable.create(SearchHistorySubscriber(db, existing, 2))
            val updateDisposable = RxUtils.checkResult(
                RxUtils.applySchedulers(db.scheduler, updateSingle),
                "create<Result<Boolean>> \u2026lers.androidMainThread())"
            ).subscribeWith(ViewModelResultObserver2(historyViewModel, 0))
            compositeDisposable.add(updateDisposable)
        }
    }

    val movieClickListener = MovieItemClickListener(this, 1)

    val searchHistoryListener = SearchItemListener(this)

    val dataListener = SearchItemListener(this)

    fun showMovieDetail(d: ItemMovieData) {
        // The sheet is built once with the loadingState value current at that time, true if there
        // is none yet, and is reused for every later movie.
        if (movieDetailBottomSheet == null) {
            movieDetailBottomSheet = MovieDetailBottomSheet(
                movieViewModel.loadingState.value ?: true,
                movieDetailListener
            )
        }
        // The sheet is shown only while dismissed is not true; the flag is set before show, and if
        // show throws IllegalStateException it is reset to false so a later tap can try again.
        if (!(movieDetailBottomSheet?.dismissed == true)) {
            movieDetailBottomSheet?.dismissed = true
            movieDetailBottomSheet?.movie = d
            try {
                movieDetailBottomSheet?.show(
                    childFragmentManager,
                    "${movieDetailBottomSheet?.tag ?: ""}${d.id ?: 0}Search"
                )
            } catch (ex: IllegalStateException) {
                movieDetailBottomSheet?.dismissed = false
                ex.printStackTrace()
            }
        }
    }

    val movieDetailListener = FragmentCallback(this, 2)

    val favoriteListener = ActionDispatcher(this, 5)

    val favoritePlayListListener = FragmentCallback(this, 5)

    val rankingListener = SearchItemListener(this)

    companion object{
        // The fully qualified class name, given to MainActivity as currentFragmentTag whenever
        // this screen becomes visible.
        val TAG: String = SearchFragment::class.java.name
    }
}
