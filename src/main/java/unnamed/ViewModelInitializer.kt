/*
 * Koin factory that builds a MovieCheckViewModel from the scope's unqualified
 * MovieRemoteRepository and AppDatabase2, ignoring the passed parameters; instance is the shared
 * function object.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelInitializer: Function2<Scope, ParametersHolder, MovieCheckViewModel> {
    companion object {
        @JvmField
        val instance = ViewModelInitializer()
    }
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MovieCheckViewModel {
        return MovieCheckViewModel(scope.get(MovieRemoteRepository::class, null, null), scope.get(AppDatabase2::class, null, null))
    }

}
