/*
 * Shows a vertical list of news posts and keeps MainActivity's tab and bottom navigation in step
 * with it. onViewCreated wires the views, reads two settings from an activity-scoped view model,
 * observes a fragment-scoped one that loads posts, and then asks for the first page.
 * refreshNewsPosts marks the adapter and the swipe layout as busy before each request. All view
 * work goes through the nullable binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.alrolio.mainapp.main.newspost

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.android.scope.getOrCreateScope as fragmentScope
import unnamed.FragmentActionHolder
import unnamed.FragmentNewsPostBinding
import unnamed.LazyViewModelInitializer
import unnamed.MainTab
import unnamed.MovieViewModel
import unnamed.NewsLoaderHolder
import unnamed.NewsPostAdapter
import unnamed.NewsPostCallback
import unnamed.NewsPostViewModel
import unnamed.show
import unnamed.showIf
import unnamed.ViewClickHandler

class NewsPostFragment : BaseFragment() {

    companion object {
        val TAG: String = NewsPostFragment::class.java.name
    }

    var mainActivity: MainActivity? = null

    var binding: FragmentNewsPostBinding? = null

    /**
     * Activity-scoped through Koin, so other fragments of MainActivity share it, and its
     * loadingState and appConfig hold their last values when this view is built.
     */
    val postViewModel: MovieViewModel by activityViewModel()
    /**
     * Built on first access without locking; that first access happens in onViewCreated on the
     * main thread.
     */
    val newsListViewModel: NewsPostViewModel by lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer(fragmentScope(), this, 7))

    var adapter: NewsPostAdapter? = null
    /**
     * Belongs to the fragment rather than the view, so each new adapter gets this same instance as
     * its loader.
     */
    val adapterListener = NewsLoaderHolder(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_post, container, false)
        return this.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, so any later call through ?. leaves the views alone.
        this.binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isHidden matches the hidden argument; when shown again, the fragment reclaims the
        // current tag, hides the bottom navigation and selects NEWS_POST.
        if (!isHidden) {
            this.mainActivity?.currentFragmentTag = TAG
            this.mainActivity?.setBottomNavigationVisible(false)
            this.mainActivity?.selectTab(MainTab.NEWS_POST)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws unless the host is a MainActivity, so this fragment must live inside
        // one.
        this.mainActivity = getActivity() as MainActivity
        this.mainActivity?.setBottomNavigationVisible(false)

        this.binding?.actionView?.setOnClickListener(ViewClickHandler(this, 12))
        this.binding?.refreshLayout?.setOnRefreshListener {
            refreshNewsPosts()
        }

        // 값이 없으면 심사 중 제목을 보여준다.
        val isInReview = postViewModel.loadingState.value ?: true
        // A missing appConfig counts as false, so the write button shows and the adapter's
        // showAuthor stays false.
        val isGuestUser = postViewModel.appConfig.value?.isShowCreatedNewsPost ?: false

        // 작성한 게시글 보여주는 모드일때는 작성 버튼 안보이게.
        binding?.writeReviewButton?.showIf(!isGuestUser)
        binding?.writeReviewButton?.setOnClickListener(FragmentActionHolder(this, 0))

        this.binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        this.adapter = NewsPostAdapter(requireActivity(), this.binding!!.recyclerView)
        this.adapter?.loader = this.adapterListener
        this.adapter?.showAuthor = isGuestUser
        this.adapter?.notifyDataSetChanged()
        this.binding?.recyclerView?.adapter = this.adapter
        // The title is picked once here; later changes to loadingState are not observed and do not
        // rename it.
        if (isInReview) {
            binding?.titleView?.text = getString(R.string.news_post_title_in_review)
        } else {
            binding?.titleView?.text = getString(R.string.news_post_title)
        }

        // Observers bound to viewLifecycleOwner stop delivering at onDestroyView, when binding
        // becomes null.
        postViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            NewsPostCallback(this, 0).invoke(it)
        })
        // A page of posts is added to the list; the loading flags and the swipe spinner are
        // cleared.
        newsListViewModel.newsPosts.observe(viewLifecycleOwner, Observer { defaultResult ->
            NewsPostCallback(this, 1).invoke(defaultResult)
        })
        // When fetching fails the loading flags and the spinner are cleared; if the adapter has no
        // items, this shows the placeholder view, and tapping it requests the first page again.
        newsListViewModel.fetchStatus.observe(viewLifecycleOwner, Observer {
            NewsPostCallback(this, 2).invoke(it)
            if (it != null) {
                if (this.adapter?.itemCount == 0) {
                    binding?.expectationView?.show()
                    binding?.expectationView?.setOnClickListener { refreshNewsPosts() }
                }
            }
        })
        refreshNewsPosts()
    }

    /**
     * Shared by the swipe gesture, the placeholder tap and the first load; it always asks for page
     * 1, and the flags set here stay true until a result observer clears them.
     */
    fun refreshNewsPosts() {
        this.adapter?.isLoading = true
        this.adapter?.isRefreshing = true
        this.binding?.refreshLayout?.isRefreshing = true
        newsListViewModel.loadNewsPosts(1)
    }
}
