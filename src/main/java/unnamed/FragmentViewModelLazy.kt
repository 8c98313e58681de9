package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda

/**
 * Resolves the [MovieViewModel] for [fragment] when invoked.
 */
class FragmentViewModelLazy(val fragment: Fragment, val kind: Int) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * Every kind resolves the same MovieViewModel scoped to fragment through zv0.q0, so kind has
     * no effect on which type is returned.
     */
    fun createViewModel(): ViewModel {
        return when (kind) {
            0 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            1 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            2 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            3 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            4 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            5 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            6 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            7 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            8 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            9 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            10 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            11 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            12 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            13 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            14 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            15 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            16 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            17 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            18 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            19 -> zv0.q0(fragment, MovieViewModel::class, null, null)
            else -> zv0.q0(fragment, MovieViewModel::class, null, null)
        }
    }

    /**
     * Each call goes back through zv0.q0. Whether repeated calls get the same instance depends on
     * zv0.q0.
     */
    override fun invoke(): ViewModel {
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
