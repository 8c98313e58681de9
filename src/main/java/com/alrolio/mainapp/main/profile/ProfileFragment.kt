/*
 * Builds the profile screen: it inflates the layout, attaches click listeners to each menu view,
 * and fills three menu switches and a colour swatch from the view model's shared preferences. Each
 * button gets its own ProfileMenuClickListener, told apart by an integer. Four view-model LiveData
 * streams are observed through ProfileStateCallback. User info is requested by device id when the
 * view is created and again each time the fragment is shown. The binding exists only while the
 * view does, so every view access goes through safe calls.
 */
package com.alrolio.mainapp.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import unnamed.ConfirmDialog
import unnamed.FragmentProfileBinding
import unnamed.FragmentViewModelLazy
import unnamed.LazyViewModelInitializer
import unnamed.LiveDataObserver
import unnamed.MenuSwitchListener
import unnamed.MovieViewModel
import unnamed.ProfileMenuClickListener
import unnamed.ProfileStateCallback
import unnamed.ProfileViewListener
import unnamed.SubtitleColorDialog
import unnamed.ViewUtils
import org.koin.android.scope.getOrCreateScope as fragmentScope

class ProfileFragment : BaseFragment() {

    /**
     * Resolved on the first read of viewModel. LazyThreadSafetyMode.NONE skips locking, so it must
     * only be read from one thread, such as the main thread where fragment callbacks run.
     */
    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 15))
    val profileViewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        LazyViewModelInitializer(fragmentScope(), this, 12)
    )
    /**
     * Non-null only between onCreateView and onDestroyView. Code that runs outside that window
     * does nothing instead of crashing.
     */
    var binding: FragmentProfileBinding? = null
    /**
     * Assigned in onViewCreated. Until then, the calls made through it in onHiddenChanged are
     * skipped.
     */
    var mainActivity: MainActivity? = null
    var navigator: ConfirmDialog? = null
    var preferences: SubtitleColorDialog? = null
    val viewListener = ProfileViewListener(this)

    val viewModel: MovieViewModel
        get() = viewModelLazy.value as MovieViewModel

    companion object {
        val TAG = ProfileFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // instance itself lives on.
        binding = null
    }

    /**
     * Show and hide transactions do not recreate the view, so onViewCreated does not run again.
     * Each show therefore re-marks this fragment as current, shows the bottom navigation and
     * refetches user info. The check reads isHidden, which matches the hidden argument.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            mainActivity?.currentFragmentTag = TAG
            mainActivity?.setBottomNavigationVisible(true)
            val uid = ViewUtils.getDeviceId(requireContext())
            viewModel.fetchUserInfo(uid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        mainActivity = activity as MainActivity
        mainActivity?.setBottomNavigationVisible(true)
        binding?.btnLikedAnime?.setOnClickListener(ProfileMenuClickListener(this, 0))
        binding?.btnViewAllNewsPost?.setOnClickListener(ProfileMenuClickListener(this, 8))
        binding?.btnViewAllMyReviews?.setOnClickListener(ProfileMenuClickListener(this, 9))
        binding?.btnGoAllReviews?.setOnClickListener(ProfileMenuClickListener(this, 10))
        // Needs only the binding, which is set by now. The listeners on the premium and sign-in
        // views do not affect it.
        updateVisibility()
        binding?.btnReviewerProgram?.setOnClickListener(ProfileMenuClickListener(this, 11))
        binding?.btnViewAllDownloaded?.setOnClickListener(ProfileMenuClickListener(this, 12))
        binding?.btnSignOut?.setOnClickListener(ProfileMenuClickListener(this, 1))
        binding?.imgPremiumIcon?.setOnClickListener(ProfileMenuClickListener(this, 13))
        binding?.btnPremium?.setOnClickListener(ProfileMenuClickListener(this, 16))
        binding?.btnSignIn?.setOnClickListener(ProfileMenuClickListener(this, 15))
        binding?.imgSignInIcon?.setOnClickListener(ProfileMenuClickListener(this, 14))

        // When loadingState has no value yet, the true branch is taken. For example, null or true
        // gives the in-review title and a visible vgAddNewsPost, while false gives the plain title
        // and hides that group.
        val isInReview = viewModel.loadingState.value ?: true

        if (isInReview) {
            binding?.tvNewsPostTitle?.text = getString(R.string.news_post_tab_in_review)
        } else {
            binding?.tvNewsPostTitle?.text = getString(R.string.news_post_tab)
        }

        // Each switch starts from its stored flag, which is true when the key was never written.
        // The change listener is attached only after that, so setting the initial state does not
        // fire it.
        binding?.swNewsPost?.isChecked = viewModel.appPreferences.sharedPreferences
            .getBoolean("show_menu_news_post", true)
        binding?.swNewsPost?.setOnCheckedChangeListener(MenuSwitchListener(this, 0))

        binding?.swMyReviews?.isChecked = viewModel.appPreferences.sharedPreferences
            .getBoolean("show_menu_reviews", true)
        binding?.swMyReviews?.setOnCheckedChangeListener(MenuSwitchListener(this, 1))

        binding?.swDownloads?.isChecked = viewModel.appPreferences.sharedPreferences
            .getBoolean("show_menu_download", true)
        binding?.swDownloads?.setOnCheckedChangeListener(MenuSwitchListener(this, 2))
        binding?.vgAddNewsPost?.let { ViewUtils.setVisible(it, isInReview) }

        // Shows the saved subtitle background colour in the swatch. With no stored value, the Int
        // default 0 is passed straight to setBackgroundColor.
        binding?.vBackgroundColor?.setBackgroundColor(
            viewModel.appPreferences.sharedPreferences.getInt("subtitle_bg_color_key", 0)
        )

        binding?.vgHideShowTab?.setOnClickListener(ProfileMenuClickListener(this, 2))

        binding?.vgBackgroundColor?.setOnClickListener(ProfileMenuClickListener(this, 2))

        binding?.vgHelp?.setOnClickListener(ProfileMenuClickListener(this, 4))

        binding?.tvAddNewsPost?.let { ViewUtils.setUnderline(it) }
        binding?.tvAddNewsPost?.setOnClickListener(ProfileMenuClickListener(this, 5))

        binding?.vgDeleteUserData?.setOnClickListener(ProfileMenuClickListener(this, 6))

        binding?.vgAboutApp?.setOnClickListener(ProfileMenuClickListener(this, 7))

        // The version text comes from the version_name resource, filled with a fixed argument.
        binding?.tvAppVersion?.text = getString(R.string.version_name, "2.9")

        // These four observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed and are added fresh for each new view instead of piling up.
        viewModel.userFavoriteCategoriesState.observe(
            viewLifecycleOwner,
            LiveDataObserver(14, ProfileStateCallback(this, 0))
        )

        viewModel.adConfig.observe(
            viewLifecycleOwner,
            LiveDataObserver(14, ProfileStateCallback(this, 1))
        )

        viewModel.userInfo.observe(
            viewLifecycleOwner,
            LiveDataObserver(14, ProfileStateCallback(this, 2))
        )

        viewModel.removeAdsStatus.observe(
            viewLifecycleOwner,
            LiveDataObserver(14, ProfileStateCallback(this, 3))
        )

        // First user-info request for this view. Later visits through show and hide refetch in
        // onHiddenChanged.
        viewModel.fetchUserInfo(ViewUtils.getDeviceId(requireContext()))
    }

    /**
     * Shows btnPremium and imgPremiumIcon and hides the sign-in pair when logged in, and does the
     * reverse when logged out. isLoggedIn is queried once per view, and a view is skipped when
     * binding is null.
     */
    fun updateVisibility() {
        binding?.btnPremium?.let { ViewUtils.setVisible(it, viewModel.isLoggedIn()) }
        binding?.imgPremiumIcon?.let { ViewUtils.setVisible(it, viewModel.isLoggedIn()) }
        binding?.btnSignIn?.let { ViewUtils.setVisible(it, viewModel.isLoggedIn().not()) }
        binding?.imgSignInIcon?.let { ViewUtils.setVisible(it, viewModel.isLoggedIn().not()) }
    }
}
