/*
 * Supplies the activity-scoped MovieViewModel for a fragment as a no-argument function, so it can
 * serve as a lazy initializer. invoke delegates to createViewModel, which asks Koin for the
 * instance held by the fragment's activity. No instance is stored in this object.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

/**
 * Resolves the [MovieViewModel] for [fragment] when invoked.
 */
class FragmentViewModelLazy(val fragment: Fragment, val kind: Int) : Lambda<MovieViewModel>(0), Function0<MovieViewModel> {

    /**
     * Every kind resolves the same MovieViewModel of fragment's activity through Koin, so kind has
     * no effect on which type is returned.
     */
    fun createViewModel(): MovieViewModel {
        // The twenty numbered branches and else all make one identical call. Adding a kind that
        // should behave differently means changing its branch here, since invoke passes every kind
        // through unchanged.
        return when (kind) {
            // Resolution needs the fragment attached to an activity. Because the scope is the
            // activity, every fragment of that activity gets this same instance and can share
            // state through it.
            0 -> fragment.getActivityViewModel<MovieViewModel>()
            1 -> fragment.getActivityViewModel<MovieViewModel>()
            2 -> fragment.getActivityViewModel<MovieViewModel>()
            3 -> fragment.getActivityViewModel<MovieViewModel>()
            4 -> fragment.getActivityViewModel<MovieViewModel>()
            5 -> fragment.getActivityViewModel<MovieViewModel>()
            6 -> fragment.getActivityViewModel<MovieViewModel>()
            7 -> fragment.getActivityViewModel<MovieViewModel>()
            8 -> fragment.getActivityViewModel<MovieViewModel>()
            9 -> fragment.getActivityViewModel<MovieViewModel>()
            10 -> fragment.getActivityViewModel<MovieViewModel>()
            11 -> fragment.getActivityViewModel<MovieViewModel>()
            12 -> fragment.getActivityViewModel<MovieViewModel>()
            13 -> fragment.getActivityViewModel<MovieViewModel>()
            14 -> fragment.getActivityViewModel<MovieViewModel>()
            15 -> fragment.getActivityViewModel<MovieViewModel>()
            16 -> fragment.getActivityViewModel<MovieViewModel>()
            17 -> fragment.getActivityViewModel<MovieViewModel>()
            18 -> fragment.getActivityViewModel<MovieViewModel>()
            19 -> fragment.getActivityViewModel<MovieViewModel>()
            else -> fragment.getActivityViewModel<MovieViewModel>()
        }
    }

    /**
     * Each call goes back through Koin, which keeps one instance in the activity's ViewModelStore, so
     * repeated calls get the same instance.
     */
    override fun invoke(): MovieViewModel {
        // Nothing is cached in this object, so each invoke repeats the Koin lookup. A caller that
        // wants a single lookup must keep the result itself.
        return when (kind) {
            0 -> createViewModel()
            1 -> createViewModel()
            2 -> createViewModel()
            3 -> createViewModel()
            4 -> createViewModel()
            5 -> createViewModel()
            6 -> createViewModel()
            7 -> createViewModel()
            8 -> createViewModel()
            9 -> createViewModel()
            10 -> createViewModel()
            11 -> createViewModel()
            12 -> createViewModel()
            13 -> createViewModel()
            14 -> createViewModel()
            15 -> createViewModel()
            16 -> createViewModel()
            17 -> createViewModel()
            18 -> createViewModel()
            19 -> createViewModel()
            else -> createViewModel()
        }
    }
}
