/*
 * Koin definition that builds a ListViewModel with the MovieRemoteRepository resolved from the
 * current scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ViewModelFactory: Scope.(ParametersHolder) -> ListViewModel = {
    ListViewModel(get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null))
}
