/*
 * Shows one news post with its comment list and keeps an ad refresher in step with whether the
 * fragment is on screen. onCreateView inflates the binding. onViewCreated reads the post id and
 * tag from the arguments, wires the buttons and the comment input to listener objects, and
 * observes both view models. It then starts the post-detail request and asks for the first page of
 * comments. The visibility and lifecycle callbacks pause and resume autoRefresher, and
 * onDestroyView drops the binding and destroys the refresher.
 */
package com.alrolio.mainapp.main.newspost.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrolio.R
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import kotlin.LazyThreadSafetyMode
import unnamed.AdController
import unnamed.CommentAdapter
import unnamed.FilterWatcher
import unnamed.FragmentActionHolder
import unnamed.FragmentViewModelLazy
import unnamed.LiveDataObserver
import unnamed.MovieViewModel
import unnamed.NewsPostCommentsViewModel
import unnamed.NewsPostDetailBinding
import unnamed.NewsPostCommentClickListener
import unnamed.NewsPostDetailObserver
import unnamed.RxUtils
import unnamed.LazyViewModelInitializer
import unnamed.UserNameDialog
import org.koin.android.scope.getOrCreateScope as fragmentScope
import unnamed.NewsPostObserver

class NewsPostDetailFragment : BaseFragment() {

  var mainActivity: MainActivity? = null
  var binding: NewsPostDetailBinding? = null
  var helper: UserNameDialog? = null
  var adapter: CommentAdapter? = null
  var isFirstLoad = false
  var isRefreshing = false
  var autoRefresher: AdController? = null

  /**
   * Created on first read of detailViewModel; LazyThreadSafetyMode.NONE takes no lock, so first
   * access must come from one thread, which here is the main thread in onViewCreated.
   */
  val detailViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 13))
  val newsPostViewModelLazy: Lazy<Any?> =
    lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer(fragmentScope(), this, 11))

  var fragmentTag: String = TAG
  /**
   * Stays -1 until onViewCreated reads the arguments.
   */
  var newsPostId = -1
  /**
   * Page number passed to fetchComments; the first request asks for page 1.
   */
  var page = 1

  val backCallback = FragmentActionHolder(this, 4)

  /**
   * Each read goes through the lazy holder and casts, so a view model of another type throws
   * ClassCastException here.
   */
  val detailViewModel: MovieViewModel
    get() = detailViewModelLazy.value as MovieViewModel

  val newsPostViewModel: NewsPostCommentsViewModel
    get() = newsPostViewModelLazy.value as NewsPostCommentsViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_news_post_detail,
      container,
      false,
      DataBindingUtil.getDefaultComponent()
    )
    return binding?.root
  }

  /**
   * Clearing binding stops this fragment holding the destroyed view hierarchy until the fragment
   * itself is gone.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
    autoRefresher?.destroy()
  }

  /**
   * With hide/show transactions the fragment stays resumed while hidden, so visibility is handled
   * here: showing reclaims the activity's current tag and resumes the refresher, hiding only
   * deactivates it so it can be resumed later.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!isHidden) {
      mainActivity?.currentFragmentTag = fragmentTag
      mainActivity?.setBottomNavigationVisible(true)
      autoRefresher?.resume()
    } else autoRefresher?.isActive = false
  }

  override fun onPause() {
    super.onPause()
    // A hidden fragment's refresher is already inactive, so only a visible one needs stopping.
    if (!isHidden) autoRefresher?.isActive = false
  }

  override fun onResume() {
    super.onResume()
    // Skipped while hidden so returning to the app does not restart ads behind another fragment.
    if (!isHidden) autoRefresher?.resume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // INITIALIZING VARS
    mainActivity = activity as MainActivity
    // Bundle.getInt gives 0 for a missing key, so -1 remains only when arguments is null.
    newsPostId = arguments?.getInt("NEWS_POST_ID") ?: -1
    fragmentTag = arguments?.getString("NEWS_POST_TAG") ?: TAG
    mainActivity?.setBottomNavigationVisible(true)

    // SETTING CLICK LISTENERS TO THE BINDING
    binding?.backButton?.setOnClickListener(NewsPostCommentClickListener(this, 0))
    // Vertical, not reversed: comments appear top to bottom in adapter order.
    binding?.commentsRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    adapter = CommentAdapter(requireActivity())
    binding?.commentsRecyclerView?.adapter = adapter
    binding?.retryButton?.setOnClickListener(NewsPostCommentClickListener(this, 1))
    binding?.submitButton?.setOnClickListener(NewsPostCommentClickListener(this, 3))
    binding?.commentInput?.addTextChangedListener(FilterWatcher(this, 3))
    binding?.refreshButton?.setOnClickListener(NewsPostCommentClickListener(this, 2))
    // SETTING THE OBSERVERS FOR THE DATAS
    newsPostViewModel.commentsData.observe(viewLifecycleOwner, LiveDataObserver(13, NewsPostDetailObserver(this, 6)))
    newsPostViewModel.progressData.observe(viewLifecycleOwner, LiveDataObserver(13, NewsPostDetailObserver(this, 5)))
    newsPostViewModel.errorData.observe(viewLifecycleOwner, LiveDataObserver(13, NewsPostDetailObserver(this, 7)))
    newsPostViewModel.completeData.observe(viewLifecycleOwner, LiveDataObserver(13, NewsPostDetailObserver(this, 4)))
    detailViewModel.adDataState.observe(viewLifecycleOwner, LiveDataObserver(13, NewsPostDetailObserver(this, 0)))
    detailViewModel.movieHistoryDelete.observe(viewLifecycleOwner, LiveDataObserver(13, NewsPostDetailObserver(this, 1)))
    detailViewModel.userPlayListsState.observe(viewLifecycleOwner, LiveDataObserver(13, NewsPostDetailObserver(this, 2)))
    detailViewModel.adConfig.observe(viewLifecycleOwner, LiveDataObserver(13, NewsPostDetailObserver(this, 3)))

    // FETCHING THE DATA FROM THE API
    val viewModel = newsPostViewModel
    val postId = newsPostId
    val movieRepository = viewModel.movieRepository.remoteDataSource
    // The API call is wrapped into a result, put on the repository's schedulers, checked, then
    // subscribed.
    val response = movieRepository.movieApi.fetchNewsPostDetail(postId).retrofitResponseToResult()
    val observer = RxUtils.checkResult(
      RxUtils.applySchedulers(movieRepository.schedulers, response),
      "movieApi.fetchNewsPostDe\u2026lers.androidMainThread())"
    ).subscribeWith(NewsPostObserver(viewModel, 1))
    // Adding the subscription to the view model's disposables lets the view model dispose it when
    // it is cleared, not when this view is destroyed.
    viewModel.disposables.add(observer)
    // Comments are requested independently of the detail request, so the two can complete in
    // either order.
    newsPostViewModel.fetchComments(newsPostId, page)
  }

  companion object {
    /**
     * Fully qualified class name, used as fragmentTag when the arguments supply none.
     */
    val TAG: String = NewsPostDetailFragment::class.java.name
  }
}
