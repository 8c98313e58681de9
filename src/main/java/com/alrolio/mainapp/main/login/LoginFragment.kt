/*
 * Serves both login and registration, choosing the mode from the "login_type" argument.
 * onViewCreated logs an analytics event, fills title and description from the activity-scoped
 * MovieViewModel's appConfig or string resources, and shows only the controls the mode needs.
 * Login submits through viewModel.login. Results come back on playListDelete, which navigates up,
 * and on removeAdsCheck, which dismisses the loading dialog and shows any error. onDestroyView
 * replaces both LiveData objects with new ones before dropping the binding.
 */
package com.alrolio.mainapp.main.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.forgotpassword.ForgotPasswordFragment
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.LoginFormBinding
import unnamed.LoginFragmentClickListener
import unnamed.MovieViewModel
import unnamed.ViewUtils
import unnamed.hide
import unnamed.show
import unnamed.visible

class LoginFragment : BaseFragment() {
    companion object {
        @JvmField
        val TAG: String = LoginFragment::class.java.name
    }

    var binding: LoginFormBinding? = null
    var mainActivity: MainActivity? = null
    /**
     * Scoped to the activity, so it is shared with the host and outlives this fragment's views;
     * requireActivity throws if the fragment is unattached at first use.
     */
    val viewModel: MovieViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[MovieViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate<LoginFormBinding>(
            inflater, R.layout.fragment_login, container, false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData replays its last value to new observers, so fresh instances stop the next view
        // from instantly navigating up or showing an old error.
        viewModel.apply {
            playListDelete = MutableLiveData()
            removeAdsCheck = MutableLiveData()
        }
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            mainActivity?.apply {
                setBottomNavigationVisible(true)
                currentFragmentTag = TAG
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtain the FirebaseAnalytics instance.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The event name is the argument itself, or "open_login" when absent, so the register
        // screen logs "type_register".
        firebaseAnalytics.logEvent(arguments?.getString("login_type") ?: "open_login", null)

        mainActivity = getActivity() as MainActivity
        mainActivity?.setBottomNavigationVisible(true)
        // Only "type_login" or a missing argument gives login mode; any other string means
        // registration.
        val loginType = arguments?.getString("login_type") ?: "type_login"
        val title: String =
            if (loginType == "type_login") getString(R.string.login_title) else getString(R.string.register_title)
        // change desc
        if (loginType == "type_login") {
            binding?.loginDescription?.show()
            // Uses the string resource when appConfig has no value or a null loginDesc; either
            // text is parsed as HTML.
            val loginDesc =
                viewModel.appConfig.value?.loginDesc ?: getString(R.string.login_description)
            binding?.loginDescription?.text = ViewUtils.fromHtml(loginDesc)
            binding?.registerDescription?.hide()
        } else {
            binding?.loginDescription?.hide()
            binding?.registerDescription?.show()
            val registerDesc =
                viewModel.appConfig.value?.registerDesc ?: getString(R.string.register_description)
            binding?.registerDescription?.text = ViewUtils.fromHtml(registerDesc)
        }

        binding?.titleText?.text = title
        binding?.apply {
            backButton.setOnClickListener { findNavController().navigateUp() }
            registerButton.visible(true)
            registerButton.setOnClickListener {
                // In login mode this pushes another copy of this destination in register mode, so
                // back returns to login; in register mode the click goes to
                // LoginFragmentClickListener.
                if (loginType == "type_login") {
                    // show register fragment
                    findNavController().navigate(
                        R.id.loginFragment,
                        Bundle().apply { putString("login_type", "type_register") }
                    )
                } else LoginFragmentClickListener(this@LoginFragment, 2).onClick(it)
            }

            // Register mode hides the username field, forgot-password link and login button,
            // leaving the password input and register button.
            usernameInput.visible(loginType == "type_login")
            forgotPasswordLink.visible(loginType == "type_login")
            forgotPasswordLink.setOnClickListener {
                mainActivity?.switchFragment(ForgotPasswordFragment.TAG, null, true)
            }
            loginButton.visible(loginType == "type_login")
            passwordInput.visible(true)
            loginButton.setOnClickListener {
                // Only the username is trimmed, so a whitespace-only username counts as empty
                // while spaces in the password are kept.
                val usernameValue = usernameInput.text.toString().trim()
                val passwordValue = passwordInput.text.toString()
                if (usernameValue.isEmpty()) {
                    // username is empty
                } else if (passwordValue.isEmpty()) {
                    // password is empty
                } else {
                    viewModel.login(usernameValue, passwordValue)
                }
            }
        }

        // Any emission, whatever its value, pops this screen.
        viewModel.playListDelete.observe(viewLifecycleOwner,
            Observer {
                findNavController().navigateUp()
            })

        viewModel.removeAdsCheck.observe(viewLifecycleOwner,
            Observer {
                // The dialog is dismissed on every emission; a non-null value is also shown as an
                // error.
                mainActivity?.dismissLoadingDialog()
                it?.let { error -> mainActivity?.showErrorDialog(error) }
            })
    }

}
