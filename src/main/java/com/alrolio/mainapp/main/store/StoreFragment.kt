/*
 * Shows the store screen, with a grid of avatars and a grid of frames in tabs, and tracks the
 * user's remaining points. onViewCreated logs an "open_shop" analytics event, styles the tabs, and
 * attaches the two adapters. It then observes the shared user info and five StoreViewModel streams
 * and starts the Rx requests for store items. The avatar request is sent only if the shared user
 * info already holds a user id, while the frame request is always sent. Both subscriptions are
 * added to the view model's disposables. startCountdown and onDestroyView share countdownTimer, so
 * at most one PointsCountDownTimer is kept.
 */
package com.alrolio.mainapp.main.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alrolio.R
import com.alrolio.base.api.model.UserInfo
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.canhub.cropper.CropImageContract
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import unnamed.AvatarAdapter
import unnamed.CommonUtils
import unnamed.FragmentCallback
import unnamed.FragmentStoreBinding
import unnamed.FrameStoreAdapter
import unnamed.LiveDataObserver
import unnamed.PointsCountDownTimer
import unnamed.RxUtils
import unnamed.FragmentViewModelLazy
import unnamed.StoreClickListener
import unnamed.ConfirmDialog
import unnamed.StoreFragmentCallback
import unnamed.StoreItemListener
import unnamed.StoreResultObserver
import unnamed.StoreTabSelectedListener
import unnamed.StoreViewModel
import unnamed.LazyViewModelInitializer
import org.koin.android.scope.getOrCreateScope as fragmentScope
import unnamed.MovieViewModel

class StoreFragment : BaseFragment() {
    var mainActivity: MainActivity? = null
    var binding: FragmentStoreBinding? = null
    /**
     * The only timer reference is kept here, so starting a new countdown or destroying the view
     * can cancel the running one.
     */
    var countdownTimer: PointsCountDownTimer? = null
    /**
     * Lowered by each startCountdown call and shown in remainingPointsText.
     */
    var remainingPoints = 0
    var avatarAdapter: AvatarAdapter? = null
    var frameAdapter: FrameStoreAdapter? = null
    var contentProvider: ConfirmDialog? = null
    val sharedViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 20))
    val sharedViewModel: MovieViewModel get() = sharedViewModelLazy.value as MovieViewModel
    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer(fragmentScope(), this, 16))
    val viewModel: StoreViewModel get() = viewModelLazy.value as StoreViewModel
    /**
     * The avatar and frame adapters each get their own StoreItemListener instance, even though
     * both are built the same way.
     */
    val avatarListener = StoreItemListener(this)
    val frameListener = StoreItemListener(this)
    /**
     * Registered in a field initializer, that is, during construction, because
     * registerForActivityResult must be called before the fragment is started; crop results go to
     * FragmentCallback(this, 6).
     */
    val activityResultLauncher = registerForActivityResult(
        CropImageContract(),
        FragmentCallback(this, 6)
    )

    /**
     * The text shows remainingPoints before the deduction, so with 500 remaining and 120 points it
     * shows "500" and leaves 380. The timer then gets 120 / 50L = 2, because Long division
     * truncates; any value under 50 gives 0.
     */
    fun startCountdown(points: Int) {
        // Cancels the previous timer so that two countdowns never run at once.
        countdownTimer?.cancel()
        binding?.remainingPointsText?.text = (remainingPoints).toString()
        remainingPoints -= points
        countdownTimer =
            PointsCountDownTimer(this, (points / 50L)).also { it.start() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentStoreBinding?>(inflater, R.layout.fragment_store, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled together with the view so it does not keep running after the view
        // is gone.
        countdownTimer?.cancel()
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            // mainActivity is set only in onViewCreated, so before that a change in visibility
            // updates nothing.
            if (mainActivity != null) {
                mainActivity!!.setBottomNavigationVisible(true)
                mainActivity!!.currentFragmentTag = TAG
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (FirebaseAnalytics.getInstance(this.requireContext())).logEvent("open_shop", null)

        mainActivity = activity as MainActivity
        mainActivity?.setBottomNavigationVisible(true)
        binding?.backButton?.setOnClickListener(StoreClickListener(this, 0))
        binding?.tabs?.setSelectedTabIndicatorColor(
            ContextCompat.getColor(requireContext(), R.color.store_switch_content_tab_indicator)
        )
        binding?.tabs?.setTabTextColors(
            ContextCompat.getColor(requireContext(), R.color.store_switch_content_tab_text_normal),
            ContextCompat.getColor(requireContext(), R.color.store_switch_content_tab_text_select)
        )
        binding?.tabs?.addOnTabSelectedListener(StoreTabSelectedListener(this))
        binding?.rootLayout?.let { CommonUtils.setupRootLayout(it) }
        binding?.contentLayout?.let { CommonUtils.setupContentLayout(it) }
        // Avatars use a three-column grid, and frames use a two-column grid below.
        binding?.avatarList?.layoutManager = GridLayoutManager(this.context, 3)
        avatarAdapter = AvatarAdapter(this.requireContext())
        avatarAdapter!!.selectHolder = avatarListener
        binding?.avatarList?.adapter = avatarAdapter
        binding?.refreshButton?.setOnClickListener(StoreClickListener(this, 1))
        binding?.frameList?.layoutManager = GridLayoutManager(this.context, 2)
        frameAdapter = FrameStoreAdapter(requireContext())
        frameAdapter!!.callback = frameListener
        binding?.frameList?.adapter = frameAdapter
        // Like the observers after it, this observer is bound to viewLifecycleOwner and stops when
        // the view is destroyed.
        sharedViewModel.userInfo
            .observe(viewLifecycleOwner, LiveDataObserver(19, StoreFragmentCallback(this, 0)))
        viewModel.avatarLiveData.observe(viewLifecycleOwner, LiveDataObserver(19, StoreFragmentCallback(this, 1)))
        viewModel.buyResultLiveData.observe(viewLifecycleOwner, LiveDataObserver(19, StoreFragmentCallback(this, 2)))
        viewModel.frameLiveData.observe(viewLifecycleOwner, LiveDataObserver(19, StoreFragmentCallback(this, 3)))
        viewModel.pointsLiveData.observe(viewLifecycleOwner, LiveDataObserver(19, StoreFragmentCallback(this, 4)))
        viewModel.messageLiveData.observe(viewLifecycleOwner, LiveDataObserver(19, StoreFragmentCallback(this, 5)))
        // Reads the user info once, at this moment, so if it has not loaded yet the avatar request
        // is skipped here.
        val userId = (this.sharedViewModel.userInfo.value as UserInfo?)?.userId
        if (userId != null) {
            // Load the avatars on sale for the signed-in user
            val avatarViewModel = viewModel
            val avatarRepository = avatarViewModel.movieRepository.remoteDataSource
            // The request is turned into a result stream with retrofitResponseToResult before the
            // schedulers and result check are applied.
            val avatarRequest = avatarRepository.movieApi.fetchShopAvatar(userId.toInt()).retrofitResponseToResult()
            // The subscription is stored in the view model's disposables rather than in the
            // fragment, and its results go to StoreResultObserver(avatarViewModel, 3).
            avatarViewModel.disposables.add(
                RxUtils.checkResult(
                    RxUtils.applySchedulers(avatarRepository.schedulers, avatarRequest),
                    "movieApi.fetchShopAvatar\u2026lers.androidMainThread())"
                ).subscribeWith(StoreResultObserver(avatarViewModel, 3))
            )
        }

        // Load the frames on sale
        val frameViewModel = viewModel
        // Unlike the avatars, the frames need no user id and are requested on every onViewCreated.
        val frameRepository = frameViewModel.movieRepository.remoteDataSource
        val frameRequest = frameRepository.movieApi.fetchStoreFrame().retrofitResponseToResult()
        frameViewModel.disposables.add(
            RxUtils.checkResult(
                RxUtils.applySchedulers(frameRepository.schedulers, frameRequest),
                "movieApi.fetchStoreFrame\u2026lers.androidMainThread())"
            ).subscribeWith(StoreResultObserver(frameViewModel, 1))
        )
    }

    companion object {
        /**
         * Written into mainActivity.currentFragmentTag when the store becomes visible again.
         */
        val TAG: String = StoreFragment::class.java.name
    }
}
