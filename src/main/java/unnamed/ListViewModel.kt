package unnamed

/**
 * The download list screen's scoped view model; the screen reads none of its members.
 */
class ListViewModel(val movieRepository: MovieRemoteRepository) : BaseViewModel()
