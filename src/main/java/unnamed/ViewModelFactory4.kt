/*
 * Koin factory function that builds a MovieDetailViewModel from the repository, database and
 * preferences resolved in the given scope, with no qualifier or parameters; the passed parameters
 * are not read.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelFactory4 : Function2<Scope, ParametersHolder, MovieDetailViewModel> {
     override fun invoke(
        scope: Scope,
        extras: ParametersHolder
    ): MovieDetailViewModel {
        val movieRepository = scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null)
        val database = scope.get<AppDatabase2>(AppDatabase2::class, null, null)
        val preferences = scope.get<UserPreferences>(UserPreferences::class, null, null)
        return MovieDetailViewModel(
            movieRepository,
            database,
            preferences
        )
    }
}
