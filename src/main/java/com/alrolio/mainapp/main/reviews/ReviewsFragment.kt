/*
 * Shows a vertical list of reviews, fetched one page at a time with a search query and filter
 * values that are kept as fields on the fragment. loadReviews always asks listViewModel for page 1
 * with those current values, and the results arrive through observers on listViewModel and
 * viewModel. The adapter's ad controllers are switched off whenever the screen is hidden or
 * paused, and resumed only when it is both visible and resumed. The binding and the adapter are
 * rebuilt for every new view.
 */
package com.alrolio.mainapp.main.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.base.api.model.RecommendTag
import com.alrolio.base.api.model.ReviewOrderBy
import com.alrolio.base.api.model.ReviewerTag
import com.alrolio.base.api.model.SpoilerTag
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.ReviewFilterBottomSheet
import com.alrolio.mainapp.main.bottomsheet.ReviewerProfileBottomSheet
import unnamed.ConfirmDialog
import unnamed.DispatchAdapter
import unnamed.FragmentActionHolder
import unnamed.FragmentReviewsBinding
import unnamed.FragmentViewModelLazy
import unnamed.LazyViewModelInitializer
import unnamed.LiveDataObserver
import unnamed.MainTab
import unnamed.MovieViewModel
import unnamed.ReviewAdapter
import unnamed.ReviewViewModel2
import unnamed.ReviewsActions
import unnamed.ReviewsClickListener
import unnamed.ReviewsFragmentCallback
import unnamed.ViewUtils
import org.koin.android.scope.getOrCreateScope as fragmentScope

class ReviewsFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated. Before that, the calls made through it in onHiddenChanged do
     * nothing.
     */
    var mainActivity: MainActivity? = null
    var binding: FragmentReviewsBinding? = null
    var navigator: ConfirmDialog? = null
    var filterSheet: ReviewFilterBottomSheet? = null
    var reviewerProfileSheet: ReviewerProfileBottomSheet? = null
    /**
     * Built with LazyThreadSafetyMode.NONE, without locking, so it must be read on one thread,
     * such as the main thread.
     */
    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 16))
    /**
     * Replaced in each onViewCreated and read by the ad pause and resume callbacks.
     */
    var reviewsAdapter: ReviewAdapter? = null
    val listViewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        LazyViewModelInitializer(fragmentScope(), this, 13)
    )

    /**
     * Mutable request state that loadReviews reads on every call. It starts as "All", the ALL tags
     * and newest-first order. Because it lives on the fragment rather than the view, it keeps its
     * last values when the view is recreated.
     */
    var query: String = "All"
    var recommendFilter: Int? = RecommendTag.ALL.value
    var spoilerFilter: Int? = SpoilerTag.ALL.value
    var reviewerFilter: Int? = ReviewerTag.ALL.value
    var orderBy: Int? = ReviewOrderBy.NEWEST.value

    /**
     * Three separate ReviewsActions instances over this fragment. Only reviewListener is attached
     * here, as the adapter's adPresenter.
     */
    val recommendListener = ReviewsActions(this)
    val spoilerListener = ReviewsActions(this)
    val reviewListener = ReviewsActions(this)

    val viewModel: MovieViewModel
        get() = viewModelLazy.value as MovieViewModel

    val listViewModel: ReviewViewModel2
        get() = listViewModelLazy.value as ReviewViewModel2

    companion object {
        val TAG = ReviewsFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReviewsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            mainActivity?.currentFragmentTag = TAG
            // Hides the bottom navigation while reviews are shown and marks the reviews tab as
            // selected.
            mainActivity?.setBottomNavigationVisible(false)
            mainActivity?.selectTab(MainTab.REVIEWS_TAB)
            // The controller list may hold null entries, so each one is accessed with a safe call.
            reviewsAdapter?.adControllers?.forEach {
                it?.resume()
            }
        } else {
            // Hiding makes every ad controller inactive until the next show.
            reviewsAdapter?.adControllers?.forEach {
                it?.isActive = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses ads only when the screen is visible, since a hidden fragment's controllers were
        // already made inactive in onHiddenChanged.
        if (!isHidden) {
            reviewsAdapter?.adControllers?.forEach {
                it?.isActive = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden, so coming back to the foreground does not restart ads on a screen
        // the user cannot see. They resume when onHiddenChanged reports a show.
        if (!isHidden) {
            reviewsAdapter?.adControllers?.forEach {
                it?.resume()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        mainActivity?.setBottomNavigationVisible(false)

        binding?.btnSearch?.setOnClickListener(ReviewsClickListener(this, 0))

        binding?.btnFilter?.setOnClickListener(ReviewsClickListener(this, 1))

        binding?.swipeRefreshLayout?.setOnRefreshListener(DispatchAdapter(this, 4))

        // Vertical and not reversed, so the first review sits at the top.
        binding?.rvReviews?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The !! needs the binding to be set, which onCreateView does before onViewCreated. A new
        // adapter is created for each view.
        reviewsAdapter = ReviewAdapter(requireActivity(), binding?.rvReviews!!).apply {
            adPresenter = reviewListener
        }
        binding?.rvReviews?.adapter = reviewsAdapter

        binding?.vgReviewerProfile?.setOnClickListener(FragmentActionHolder(this, 1))

        // All six observers are tied to viewLifecycleOwner, so they end with this view and are
        // added again for the next one.
        viewModel.userInfo.observe(
            viewLifecycleOwner,
            LiveDataObserver(15, ReviewsFragmentCallback(this, 1))
        )
        viewModel.userFavoriteMoviesState.observe(
            viewLifecycleOwner,
            LiveDataObserver(15, ReviewsFragmentCallback(this, 2))
        )
        listViewModel.reviewsResult.observe(
            viewLifecycleOwner,
            LiveDataObserver(15, ReviewsFragmentCallback(this, 3))
        )
        listViewModel.reviewerProfileResult.observe(
            viewLifecycleOwner,
            LiveDataObserver(15, ReviewsFragmentCallback(this, 4))
        )
        listViewModel.reviewActionResult.observe(
            viewLifecycleOwner,
            LiveDataObserver(15, ReviewsFragmentCallback(this, 5))
        )

        viewModel.adDataState.observe(
            viewLifecycleOwner,
            LiveDataObserver(15, ReviewsFragmentCallback(this, 0))
        )

        // The first load passes reset = false, so there is no scroll; a fresh list already starts
        // at the top.
        loadReviews(reset = false)
    }

    /**
     * Restarts paging from page 1 with the current field values. hasMore and isAdLoaded are set
     * true again before the request. reset = true also scrolls smoothly to item 0, and the refresh
     * spinner is switched on before the fetch. For example, changing orderBy and then calling with
     * reset = true sends page 1 with the new order and returns to the first item.
     */
    fun loadReviews(reset: Boolean) {
        reviewsAdapter?.hasMore = true
        reviewsAdapter?.isAdLoaded = true
        if (reset) binding?.rvReviews?.smoothScrollToPosition(0)
        binding?.swipeRefreshLayout?.isRefreshing = true
        listViewModel.fetchReviews(
            query,
            recommendFilter,
            spoilerFilter,
            reviewerFilter,
            orderBy,
            page = 1
        )
    }

}
