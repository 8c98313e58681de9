package unnamed

/**
 * Builds a NewsPostCommentsViewModel from two repositories resolved from scope; parameters is
 * ignored.
 */
class MovieViewModelFactory : Function2<ki2, f50, NewsPostCommentsViewModel> {
  override fun invoke(scope: ki2, parameters: f50): NewsPostCommentsViewModel {
    return NewsPostCommentsViewModel(
      scope.c(null, MovieRemoteRepository::class, null) as MovieRemoteRepository,
      scope.c(null, MoviePagingRepository::class, null) as MoviePagingRepository
    )
  }
 companion object{
   val FACTORY = MovieViewModelFactory()
 }
}
