/*
 * Shows the profile-editing screen inside MainActivity and shows its guest-only views when the
 * shared viewModel reports no logged-in user. It wires four buttons to click listeners and
 * subscribes to five LiveData streams from two view models, all tied to the view lifecycle. The
 * binding exists only between onCreateView and onDestroyView, so every access goes through a safe
 * call. The companion's showSuccessDialog builds a non-cancelable dialog with the success title
 * and the profile-update message.
 */
package com.alrolio.mainapp.main.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import unnamed.ActionHandler
import unnamed.EditProfileBinding
import unnamed.EditProfileCallback
import unnamed.EditProfileClickListener
import unnamed.FragmentViewModelLazy
import unnamed.LazyViewModelInitializer
import unnamed.LiveDataObserver
import unnamed.MovieViewModel
import unnamed.MovieViewModel2
import unnamed.UserNameDialog
import unnamed.ViewUtils
import org.koin.android.scope.getOrCreateScope as fragmentScope

class EditProfileFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared afterward so the
     * fragment does not keep the destroyed view hierarchy alive.
     */
    var binding: EditProfileBinding? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must happen on one thread, as
     * it does from the fragment callbacks below.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 5))
    /**
     * The second view model comes from the fragment's Koin scope and is created on the first read
     * of editViewModel.
     */
    private val editViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer<MovieViewModel2>(fragmentScope(), this, 4))

    /**
     * Unchecked cast: if the lazy yields any other type, reading this property throws
     * ClassCastException.
     */
    val viewModel: MovieViewModel
        get() = viewModelLazy.value as MovieViewModel
    val editViewModel: MovieViewModel2
        get() = editViewModelLazy.value as MovieViewModel2

    /**
     * Stays null until onViewCreated, so earlier onHiddenChanged calls are skipped by the safe
     * calls.
     */
    var mainActivity: MainActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isHidden already holds the new state here, so this branch runs when the fragment is
        // shown again: it restores the bottom navigation and records TAG as the current fragment.
        if (!isHidden) {
            mainActivity?.setBottomNavigationVisible(true)
            mainActivity?.currentFragmentTag = TAG
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = getActivity() as MainActivity
        mainActivity?.setBottomNavigationVisible(true)

        // Each guest view is visible exactly when isLoggedIn() is false; the check is made once
        // per view creation and repeated for each view.
        binding?.guestLayout?.let { ViewUtils.setVisible(it, !viewModel.isLoggedIn()) }
        binding?.guestTitle?.let { ViewUtils.setVisible(it, !viewModel.isLoggedIn()) }
        binding?.guestMessage?.let { ViewUtils.setVisible(it, !viewModel.isLoggedIn()) }
        // All four buttons use the same listener class and are told apart only by the integer
        // passed along with the fragment.
        binding?.deleteButton?.setOnClickListener(EditProfileClickListener(this, 3))
        binding?.loginButton?.setOnClickListener(EditProfileClickListener(this, 1))
        binding?.registerButton?.setOnClickListener(EditProfileClickListener(this, 0))
        binding?.updateButton?.setOnClickListener(EditProfileClickListener(this, 2))

        // Observing with viewLifecycleOwner removes these observers at onDestroyView, so no
        // callback runs against the cleared binding and a re-created view does not add duplicate
        // observers.
        viewModel.userInfo.observe(viewLifecycleOwner, LiveDataObserver(5, EditProfileCallback(this, 0)))
        editViewModel.errorLiveData.observe(viewLifecycleOwner, LiveDataObserver(5, EditProfileCallback(this, 1)))
        editViewModel.loadingLiveData.observe(viewLifecycleOwner, LiveDataObserver(5, EditProfileCallback(this, 2)))
        editViewModel.dataLiveData.observe(viewLifecycleOwner, LiveDataObserver(5, EditProfileCallback(this, 3)))
        editViewModel.selectedLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(5, EditProfileCallback(this, 4))
        )
    }

    companion object {
        val TAG = EditProfileFragment::class.java.name

        fun showSuccessDialog(fragment: EditProfileFragment) {
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this is called.
            val alertDialog = UserNameDialog(fragment.requireContext())
            alertDialog.setTitle(fragment.getString(R.string.success_title))
            alertDialog.setMessage(fragment.getString(R.string.update_profile_success))
            alertDialog.setButtonLabel(fragment.getString(R.string.ok))
            alertDialog.setCancelable(false)
            // The listener receives both the dialog and the fragment, so it can act on either when
            // the button is used.
            alertDialog.listener = ActionHandler(3, alertDialog, fragment)
            alertDialog.show()
        }
    }
}
