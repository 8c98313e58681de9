package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the show-all screen's MovieListViewModel2 from the remote repository and AppDatabase2
 * resolved in the scope; the parameters are not read.
 */
class MovieListViewModelFactory : (Scope, ParametersHolder) -> MovieListViewModel2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MovieListViewModel2 {
        return MovieListViewModel2(
            scope.get(MovieRemoteRepository::class, null, null),
            scope.get(AppDatabase2::class, null, null)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = MovieListViewModelFactory()
    }
}
