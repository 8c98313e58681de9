/*
 * Koin factory lambda that builds a MovieFavoritesViewModel from the scope's MovieRemoteRepository
 * and AppDatabase2, each resolved without qualifier or parameters. The ParametersHolder is
 * ignored, and INSTANCE is a shared two-argument instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelCreator2(arity: Int) : Lambda<MovieFavoritesViewModel>(arity), Function2<Scope, ParametersHolder, MovieFavoritesViewModel> {
    override fun invoke(scope: Scope, extras: ParametersHolder): MovieFavoritesViewModel {
        return MovieFavoritesViewModel(scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null), scope.get<AppDatabase2>(AppDatabase2::class, null, null))
    }

    companion object {
        @JvmField
        val INSTANCE = ViewModelCreator2(2)
    }
}
