/*
 * Koin definition function that builds a ReviewViewModel from the scope's MovieRemoteRepository
 * and AppDatabase2, each resolved by class with no qualifier; the parameters argument is ignored.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ReviewViewModel(
            scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null),
            scope.get<AppDatabase2>(AppDatabase2::class, null, null)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileViewModelFactory()
    }
}
