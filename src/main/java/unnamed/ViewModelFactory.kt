package unnamed

/**
 * The resolved value is cast, so any other type throws ClassCastException.
 */
internal val ViewModelFactory: ki2.(f50) -> ListViewModel = {
    ListViewModel(c(null, MovieRemoteRepository::class, null) as MovieRemoteRepository)
}
