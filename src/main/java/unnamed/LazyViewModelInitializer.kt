@file:OptIn(KoinInternalApi::class)

package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Resolves a screen's own view model when invoked: the one its fragment's Koin scope declares
 * (AppModuleInit declares one scope per screen), kept in the fragment's ViewModelStore. kind
 * names the screen's view model; T is the type the screen reads it as.
 */
class LazyViewModelInitializer<T : ViewModel>(
    val scope: Lazy<Scope>,
    val fragment: Fragment,
    val kind: Int
) : Function0<T> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val viewModelClass: KClass<out ViewModel> = when (kind) {
            0 -> MovieListViewModel::class
            1 -> MovieCheckViewModel::class
            2 -> MovieDetailViewModel::class
            3 -> ListViewModel::class
            4 -> MovieViewModel2::class
            5 -> MovieFavoritesViewModel::class
            6 -> MoviesViewModel::class
            7 -> NewsPostViewModel::class
            8 -> LiveResult::class
            9 -> CreateNewsPostViewModel::class
            11 -> NewsPostCommentsViewModel::class
            13 -> ReviewViewModel2::class
            14 -> ReviewViewModel::class
            15 -> MovieListViewModel2::class
            16 -> StoreViewModel::class
            else -> throw IllegalArgumentException("No screen view model of kind $kind")
        }
        return resolveViewModel<ViewModel>(
            viewModelClass as KClass<ViewModel>,
            fragment.viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            scope.value,
            null
        ) as T
    }
}
