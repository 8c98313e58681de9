package unnamed

import kotlin.jvm.internal.Lambda

class MovieViewModelInitializer : Lambda<MovieListViewModel3>(2), Function2<ki2, f50, MovieListViewModel3> {
    override fun invoke(scope: ki2, extras: f50): MovieListViewModel3 {
        // Builds the view model from the repository resolved in the scope; the extras argument is
        // never read.
        return MovieListViewModel3(scope.c(null, MovieRemoteRepository::class, null) as MovieRemoteRepository)
    }
    companion object {
        @JvmField
        val instance = MovieViewModelInitializer();
    }
}
