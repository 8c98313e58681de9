/*
 * Shows one list of movies in a grid and loads its first page through a fragment-scoped
 * MovieListViewModel2. newInstance puts the title, category logic value, movie type and category
 * into the arguments, and onViewCreated reads them back into fields that until then hold defaults.
 * A category logic value of 7 shows a HistoryAdapter, and any other value shows a CategoryAdapter.
 * Results come back through three LiveData observers that are bound to the view lifecycle. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.alrolio.mainapp.main.showall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.Resources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.MovieHistoryActionBottomSheet
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import unnamed.FragmentCallback
import unnamed.FragmentShowAllBinding
import unnamed.LiveDataObserver
import unnamed.CategoryAdapter
import unnamed.HistoryAdapter
import unnamed.MovieHistoryListener
import unnamed.MovieItemListener
import unnamed.FragmentActionHolder
import unnamed.FragmentViewModelLazy
import unnamed.ShowAllResultHandler
import unnamed.ViewClickHandler
import unnamed.LazyViewModelInitializer
import org.koin.android.scope.getOrCreateScope as fragmentScope
import unnamed.MovieListViewModel2

class ShowAllFragment : BaseFragment() {

    /**
     * Set in onViewCreated by casting the host activity, so this fragment throws
     * ClassCastException if it is hosted anywhere other than MainActivity.
     */
    var mainActivity: MainActivity? = null
    /**
     * Built on first access with no locking (LazyThreadSafetyMode.NONE), so it must only be read
     * from one thread.
     */
    val sharedViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 18))
    /**
     * Resolved through the fragment's Koin scope, which is created on first use, and the view
     * model is built the first time viewModel is read.
     */
    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer(fragmentScope(), this, 15))

    /**
     * The cast throws if the lazy yields any type other than MovieListViewModel2.
     */
    val viewModel: MovieListViewModel2
        get() = viewModelLazy.value as MovieListViewModel2

    /**
     * Nulled in onDestroyView, so every view access goes through ?. and silently does nothing once
     * the view is gone.
     */
    var binding: FragmentShowAllBinding? = null

    var adapter: CategoryAdapter? = null

    var movieHistoryAdapter: HistoryAdapter? = null

    var actionBottomSheet: MovieHistoryActionBottomSheet? = null

    var title = ""

    /**
     * Holds the default 3 until onViewCreated reads the arguments, and the value 7 selects the
     * history adapter.
     */
    var categoryLogicValue = 3

    var movieType = MovieData.Companion.MovieType.ALL.type

    var category = "All"

    /**
     * Holds the default 20 until onViewCreated reads the page_size resource, and the value is used
     * as the page length of the first load.
     */
    var pageSize = 20

    var columnNumber = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_all, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            mainActivity?.setBottomNavigationVisible(true)
            mainActivity?.currentFragmentTag = TAG
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        // Both lookups share one try block, so a missing page_size leaves both defaults in place,
        // while a missing column_number keeps the new pageSize and leaves columnNumber at 3.
        try {
            pageSize = resources.getInteger(R.integer.page_size)
            columnNumber = resources.getInteger(R.integer.column_number)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        title = arguments?.getString("show_all_title") ?: ""
        // Bundle.getInt returns 0 for a missing key, so the fallback of 3 applies only when
        // arguments itself is null.
        categoryLogicValue = arguments?.getInt("show_all_category_logic_value") ?: 3
        movieType = arguments?.getString("show_all_movie_type") ?: MovieData.Companion.MovieType.ALL.type
        category = arguments?.getString("show_all_category") ?: "All"
        binding?.titleView?.text = title
        mainActivity?.setBottomNavigationVisible(true)
        binding?.rootView?.setOnClickListener(ViewClickHandler(this, 14))
        // The grid is vertical and not reversed, with columnNumber spans, for example 3 spans when
        // the resource is absent.
        binding?.recyclerView?.layoutManager =
            GridLayoutManager(activity, columnNumber, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.setHasFixedSize(true)
        // Category value 7 lists the watch history with its own adapter
        if (categoryLogicValue == 7) {
            // The !! throws if the binding or its recyclerView is null, which cannot happen here
            // because onCreateView has just set the binding.
            movieHistoryAdapter = HistoryAdapter(requireContext(), binding?.recyclerView!!)
            // movieHistoryListener is already set, because property initializers run at
            // construction, long before onViewCreated.
            movieHistoryAdapter!!.scrollHelper = movieHistoryListener
            binding?.recyclerView?.adapter = movieHistoryAdapter
        } else {
            adapter = CategoryAdapter(requireContext(), false, binding?.recyclerView!!)
            adapter!!.setClickListener(adapterListener)
            binding?.recyclerView?.adapter = adapter
        }
        binding?.swipeRefresh?.setOnRefreshListener(FragmentCallback(this, 5))
        // Each observer is tied to viewLifecycleOwner, so it stops receiving values when the view
        // is destroyed and is not duplicated when the view is recreated.
        viewModel.moviesLiveData.observe(viewLifecycleOwner, LiveDataObserver(17, ShowAllResultHandler(this, 0)))
        viewModel.historyLiveData.observe(viewLifecycleOwner, LiveDataObserver(17, ShowAllResultHandler(this, 1)))
        viewModel.statusLiveData.observe(viewLifecycleOwner, LiveDataObserver(17, ShowAllResultHandler(this, 2)))
        // The first page is always page 1, requested with the arguments and the page size read
        // above.
        viewModel.loadMovies(movieType, categoryLogicValue, category, 1, pageSize)
    }

    val pagingListener = FragmentActionHolder(this, 1)

    val movieHistoryListener = MovieHistoryListener(this, 1)

    val adapterListener = MovieItemListener(this, 2)

    companion object {
        // Written into mainActivity.currentFragmentTag whenever this fragment becomes visible
        // again.
        val TAG: String = ShowAllFragment::class.java.name

        /** A show-all screen for one list, with the arguments onViewCreated reads. */
        fun newInstance(title: String, categoryLogicValue: Int, movieType: String, category: String): ShowAllFragment =
            ShowAllFragment().apply {
                // The keys must match the strings that onViewCreated reads, or the fragment falls
                // back to its defaults.
                arguments = Bundle().apply {
                    putString("show_all_title", title)
                    putInt("show_all_category_logic_value", categoryLogicValue)
                    putString("show_all_movie_type", movieType)
                    putString("show_all_category", category)
                }
            }
    }

}
