/*
 * Koin factory function that builds MovieListViewModel3 by resolving MovieRemoteRepository from
 * the given scope. A single shared instance is kept in the companion.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MovieViewModelInitializer : Lambda<MovieListViewModel3>(2), Function2<Scope, ParametersHolder, MovieListViewModel3> {
    override fun invoke(scope: Scope, extras: ParametersHolder): MovieListViewModel3 {
        // The repository is looked up with no qualifier and no parameters; the extras argument is
        // never read.
        return MovieListViewModel3(scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null))
    }
    companion object {
        @JvmField
        val instance = MovieViewModelInitializer();
    }
}
