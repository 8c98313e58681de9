/*
 * Koin definition that builds a NewsPostCommentsViewModel from the MovieRemoteRepository and
 * AppDatabase2 found in the given scope, ignoring the parameters. FACTORY is one shared instance
 * of it.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MovieViewModelFactory : Function2<Scope, ParametersHolder, NewsPostCommentsViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): NewsPostCommentsViewModel {
    return NewsPostCommentsViewModel(
      scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null),
      scope.get<AppDatabase2>(AppDatabase2::class, null, null)
    )
  }
 companion object{
   val FACTORY = MovieViewModelFactory()
 }
}
