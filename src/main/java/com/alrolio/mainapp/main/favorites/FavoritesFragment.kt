/*
 * Shows a grid of favorites for the selected playList and requests page 1 once the view is built
 * and again each time the fragment is shown. onViewCreated reads the column count and page size
 * from resources, builds the grid adapter, wires three buttons and attaches ten observers across
 * two view models before the first load. refreshHelper is activated when the fragment is shown, or
 * resumed while visible, and deactivated on hide or pause. It is released in onDestroyView.
 */
package com.alrolio.mainapp.main.favorites

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.PlayList
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.MovieDetailBottomSheet
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import unnamed.ActionDispatcher
import unnamed.AdController
import unnamed.AnimeGridAdapter
import unnamed.FavoritesBinding
import unnamed.FavoritesCallback
import unnamed.FavoritesClickListener
import unnamed.FavoritesPagingCallback
import unnamed.FragmentActionHolder
import unnamed.FragmentViewModelLazy
import unnamed.LazyViewModelInitializer
import unnamed.LiveDataObserver
import unnamed.MainTab
import unnamed.MovieFavoritesViewModel
import unnamed.MovieViewModel
import unnamed.ViewUtils
import org.koin.android.scope.getOrCreateScope as fragmentScope

class FavoritesFragment : BaseFragment() {
    var binding: FavoritesBinding? = null
    /**
     * Rebuilt in every onViewCreated for the new RecyclerView.
     */
    var adapter: AnimeGridAdapter? = null
    /**
     * Set to true each time the fragment is shown again, just before the reload.
     */
    var shouldReload: Boolean = false
    var currentPage: Int = 0
    /**
     * When null, loadFavorites passes a null id to the view model.
     */
    var playList: PlayList? = null
    var playListSheet: PlayListBottomSheetFragment? = null
    var movieDetailBottomSheet: MovieDetailBottomSheet? = null
    var isPlaylistOpen = false
    /**
     * Every call goes through a safe call, so nothing happens while it is null.
     */
    var refreshHelper: AdController? = null

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 6))
    private val listViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer<MovieFavoritesViewModel>(fragmentScope(), this, 5))

    val viewModel: MovieViewModel
        get() = viewModelLazy.value as MovieViewModel
    val listViewModel: MovieFavoritesViewModel
        get() = listViewModelLazy.value as MovieFavoritesViewModel

    var mainActivity: MainActivity? = null
    /**
     * These defaults (3 columns, 20 items) stay in effect when the resource lookup in
     * onViewCreated fails.
     */
    var columnNumber = 3
    var pageSize = 20
    /**
     * Built once per fragment instance, so they are reused when the view is re-created.
     */
    val adapterListener = FavoritesPagingCallback(this)
    val bottomSheetListener = ActionDispatcher(this, 2)
    val playlistListener = ActionDispatcher(this, 2)
    val refreshListener = FragmentActionHolder(this, 2)

    fun loadFavorites() {
        // Always asks for page 1 with pageSize items; with the default of 20, that is the first 20
        // favorites of the playlist.
        listViewModel.loadFavorites(playList?.id, 1, pageSize)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FavoritesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper is released before the binding is cleared.
        refreshHelper?.release()
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!isHidden) {
            mainActivity?.currentFragmentTag = TAG
            mainActivity?.setBottomNavigationVisible(false)
            mainActivity?.selectTab(MainTab.FAVORITES_TAB)
            // Skips the reload when the fragment is detached.
            if (!isDetached) {
                shouldReload = true
                loadFavorites()
            }
            refreshHelper?.activate()
        } else {
            // Hiding only turns isActive off, without releasing, so activate() can resume the
            // helper on the next show.
            refreshHelper?.isActive = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a visible fragment needs this; a hidden one was already deactivated in
        // onHiddenChanged.
        if (!isHidden) {
            refreshHelper?.isActive = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            refreshHelper?.activate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = getActivity() as MainActivity
        // getInteger throws NotFoundException when a resource is missing; if only page_size fails,
        // the new columnNumber is kept and pageSize keeps its default.
        try {
            columnNumber = getResources().getInteger(R.integer.column_number)
            pageSize = getResources().getInteger(R.integer.page_size)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        mainActivity?.setBottomNavigationVisible(false)
        binding?.playlistButton?.setOnClickListener(FavoritesClickListener(this, 2))
        binding?.menuButton?.setOnClickListener(FavoritesClickListener(this, 0))
        // Uses the columnNumber just read, so the resource lookup must come first; the grid is
        // vertical and not reversed.
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, columnNumber, RecyclerView.VERTICAL, false)
        // The !! is safe here only because onCreateView has set the binding.
        adapter = AnimeGridAdapter(requireContext(), binding?.recyclerView!!)
        adapter?.listener = adapterListener
        // Tells the RecyclerView that adapter changes do not change its own size.
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = adapter

        binding?.refreshButton?.setOnClickListener(FavoritesClickListener(this, 1))
        // All observers are tied to viewLifecycleOwner and are removed at onDestroyView.
        viewModel.loadingState.observe(viewLifecycleOwner, LiveDataObserver(6, FavoritesCallback(this, 4)))
        viewModel.userInfo.observe(viewLifecycleOwner, LiveDataObserver(6, FavoritesCallback(this, 5)))
        viewModel.countryRestrictionState.observe(viewLifecycleOwner, LiveDataObserver(6, FavoritesCallback(this, 6)))

        viewModel.refreshCompleted.observe(viewLifecycleOwner, LiveDataObserver(6, FavoritesCallback(this, 7)))
        listViewModel.favorites.observe(viewLifecycleOwner, LiveDataObserver(6, FavoritesCallback(this, 8)))

        listViewModel.favoriteState.observe(viewLifecycleOwner, LiveDataObserver(6, FavoritesCallback(this, 9)))

        viewModel.adDataState.observe(
            viewLifecycleOwner,
            LiveDataObserver(6, FavoritesCallback(this, 0))
        )
        viewModel.userPlayListsState.observe(
            viewLifecycleOwner,
            LiveDataObserver(6, FavoritesCallback(this, 1))
        )
        viewModel.movieHistoryDelete.observe(
            viewLifecycleOwner,
            LiveDataObserver(6, FavoritesCallback(this, 2))
        )
        viewModel.adConfig.observe(viewLifecycleOwner, LiveDataObserver(6, FavoritesCallback(this, 3)))
        // The first load runs after every observer is attached.
        loadFavorites()
    }

    companion object {
        val TAG = FavoritesFragment::class.java.name
    }
}
