/*
 * Hosts the change-password screen inside MainActivity. It keeps the bottom navigation visible and
 * records its TAG as the current fragment whenever it is shown again. Two buttons send a request
 * code to ChangePasswordClickListener. Outcomes arrive through the shared MovieListViewModel's
 * movieListLiveData and errorLiveData, whose observers pass a success or error code to
 * ChangePasswordResultHandler. The observers are tied to the view lifecycle, so they are removed
 * when the view is destroyed.
 */
package com.alrolio.mainapp.main.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import unnamed.ChangePasswordClickListener
import unnamed.ChangePasswordResultHandler
import unnamed.FragmentChangePasswordBinding
import unnamed.FragmentViewModelLazy
import unnamed.LazyViewModelInitializer
import unnamed.LiveDataObserver
import unnamed.MovieListViewModel
import unnamed.ViewUtils
import org.koin.android.scope.getOrCreateScope as fragmentScope

class ChangePasswordFragment : BaseFragment() {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race with
     * another thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 0))
    /**
     * Resolved from the fragment's Koin scope; onViewCreated casts it to MovieListViewModel before
     * observing.
     */
    val sharedViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyViewModelInitializer<MovieListViewModel>(fragmentScope(), this, 0)
    )

    @JvmField
    var mainActivity: MainActivity? = null
    var binding: FragmentChangePasswordBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentChangePasswordBinding>(
            inflater,
            R.layout.fragment_change_password,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only on becoming visible again; hiding leaves the activity's navigation state and tag
        // alone.
        if (!isHidden) {
            mainActivity?.setBottomNavigationVisible(true)
            mainActivity?.currentFragmentTag = TAG
        }
    }


    /**
     * The two observers reuse one ChangePasswordResultHandler class, distinguished by CP_SUCCESS
     * or CP_ERROR.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not MainActivity.
        mainActivity = getActivity() as MainActivity
        mainActivity?.setBottomNavigationVisible(true)
        binding?.apply {
            changePwBtnResetPassword?.setOnClickListener(
                ChangePasswordClickListener(this@ChangePasswordFragment, RESET_PW)
            )
            changePwBtnConfirmCurrentPassword?.setOnClickListener(
                ChangePasswordClickListener(this@ChangePasswordFragment, CONFIRM_CURRENT_PW)
            )
        }
        (sharedViewModel as MovieListViewModel).movieListLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(1, ChangePasswordResultHandler(this, CP_SUCCESS))
        )
        (sharedViewModel as MovieListViewModel).errorLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(1, ChangePasswordResultHandler(this, CP_ERROR))
        )
    }


    /**
     * RESET_PW and CP_SUCCESS share the value 0, but they go to different handler classes, so the
     * values do not collide.
     */
    companion object {
        val TAG: String = ChangePasswordFragment::class.java.name
        private const val RESET_PW = 0
        private const val CONFIRM_CURRENT_PW = 1
        private const val CP_SUCCESS = 0
        private const val CP_ERROR = 1
    }
}
