/*
 * Inflates the splash layout and, once the view exists, shows the bottom navigation, records the
 * current time, and observes userFavoriteCategories on the MovieViewModel held by
 * sharedViewModelLazy. The observer is bound to the view lifecycle, and the binding is cleared in
 * onDestroyView.
 */
package com.alrolio.mainapp.main.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import unnamed.FragmentSplashBinding
import unnamed.LiveDataObserver
import unnamed.FragmentViewModelLazy
import unnamed.SwitchLambda
import unnamed.MovieViewModel

class SplashFragment : BaseFragment() {
    var mainActivity: MainActivity? = null
    var binding: FragmentSplashBinding? = null
    /**
     * Stays 0 until onViewCreated stores the wall-clock time at which the view was created.
     */
    var startTimeMillis: Long = 0
    val sharedViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 19))
    val sharedViewModel: MovieViewModel
        get() = sharedViewModelLazy.value as MovieViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentSplashBinding?>(inflater, R.layout.fragment_splash, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not a MainActivity.
        mainActivity = activity as MainActivity
        mainActivity?.setBottomNavigationVisible(true)
        startTimeMillis = System.currentTimeMillis()
        // Observation starts only after startTimeMillis is set, so any value delivered to the
        // observer comes after that timestamp.
        sharedViewModel.userFavoriteCategories.observe(viewLifecycleOwner, LiveDataObserver(18, SwitchLambda(this, 1)))
    }

    companion object {
        val TAG: String = SplashFragment::class.java.name
    }
}
