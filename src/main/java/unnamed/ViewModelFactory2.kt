/*
 * Koin factory lambda that builds a NewsPostViewModel from the MovieRemoteRepository and
 * AppDatabase2 resolved in its scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val instance: Scope.(ParametersHolder) -> NewsPostViewModel = {
    NewsPostViewModel(
        get(MovieRemoteRepository::class, null, null),
        get(AppDatabase2::class, null, null),
    )
}
