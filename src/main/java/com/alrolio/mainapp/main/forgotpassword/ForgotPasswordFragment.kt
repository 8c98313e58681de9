/*
 * Sends a forgot-password request for the typed email and routes the outcome back through
 * LiveData. The file-level opt-in covers the KoinInternalApi helpers called by the view model
 * delegate. onViewCreated caches the host MainActivity and wires the buttons. A submit click shows
 * the loading dialog, calls forgotPassword through the view model's repository, applies the data
 * source's schedulers and subscribes a LiveDataResultObserver. Results arrive on movieListLive and
 * popularLive, and each value is passed to a ForgotPasswordResponseHandler.
 */
@file:OptIn(KoinInternalApi::class)

package com.alrolio.mainapp.main.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import unnamed.MovieListViewModel3
import unnamed.FragmentForgotPasswordBinding
import unnamed.ForgotPasswordResponseHandler
import unnamed.LiveDataResultObserver
import unnamed.RxUtils
import com.alrolio.base.api.model.ForgotPasswordRequest
import com.alrolio.base.datahandling.retrofitResponseToResult
import org.koin.android.scope.getOrCreateScope as fragmentScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ForgotPasswordFragment : BaseFragment() {
    companion object {
        /**
         * The fully qualified class name, which LoginFragment passes to switchFragment and
         * onHiddenChanged stores as the current tag.
         */
        @JvmField
        val TAG: String = ForgotPasswordFragment::class.java.name
    }

    // the scope is resolved when the fragment is constructed, the view model on first use
    private val viewModel: MovieListViewModel3 by fragmentScope().let { scope ->
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(MovieListViewModel3::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope.value, null) }
    }

    private val activityViewModelProvider by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access is null-checked.
     */
    private var binding: FragmentForgotPasswordBinding? = null
    var mainActivity: MainActivity? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root; container
        // only supplies layout params.
        binding = DataBindingUtil.inflate<FragmentForgotPasswordBinding>(
            inflater, R.layout.fragment_forgot_password, container, false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs after show or hide transactions; on becoming visible it restores the bottom bar and
        // marks this fragment as current.
        if (!isHidden) {
            mainActivity?.apply {
                setBottomNavigationVisible(true)
                currentFragmentTag = TAG
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = getActivity() as MainActivity
        mainActivity?.setBottomNavigationVisible(true)
        binding?.backButton?.setOnClickListener {
            getActivity()?.onBackPressed()
        }

        binding?.submitButton?.setOnClickListener {
            mainActivity?.showLoadingDialog()
            val dataSource = viewModel.movieRepository.remoteDataSource
            val result = dataSource.movieApi.forgotPassword(ForgotPasswordRequest(binding?.emailInput?.text.toString())).retrofitResponseToResult()
            // The subscription is kept in the view model's disposables rather than by the
            // fragment.
            viewModel.disposables.add(RxUtils.applySchedulers(dataSource.schedulers, result).subscribeWith(LiveDataResultObserver(viewModel, 2)))
        }

        // Bound to viewLifecycleOwner, so a recreated view registers fresh observers instead of
        // stacking duplicates; each emission builds a new handler.
        viewModel.movieListLive.observe(viewLifecycleOwner,
            Observer { ForgotPasswordResponseHandler(this, 0).invoke(it)
            })

        viewModel.popularLive.observe(viewLifecycleOwner,
            Observer { ForgotPasswordResponseHandler(this, 1).invoke(it)
            })
    }
}
