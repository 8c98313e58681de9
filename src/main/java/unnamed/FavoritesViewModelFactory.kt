/*
 * Koin factory that builds a MoviesViewModel from the scope's MovieRemoteRepository and
 * AppDatabase2, looked up with no qualifiers.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val favoritesViewModelFactory: Scope.(ParametersHolder) -> MoviesViewModel = {
    MoviesViewModel(
        get(MovieRemoteRepository::class, null, null),
        get(AppDatabase2::class, null, null)
    )
}
