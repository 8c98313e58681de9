/*
 * Koin definition function that builds a MovieListViewModel from the scope's
 * MovieRemoteRepository, resolved by class with no qualifier; the parameters argument is ignored.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDependencyViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return MovieListViewModel(scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null))
    }

    companion object {
        @JvmField
        val INSTANCE = SingleDependencyViewModelFactory()
    }
}
