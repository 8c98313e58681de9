package unnamed

/**
 * Both dependencies are resolved from the scope by class, with no qualifier.
 */
val favoritesViewModelFactory: DiScope.(DiParameters) -> MoviesViewModel = {
    MoviesViewModel(
        get(null, MovieRepository::class, null),
        get(null, AppDatabase::class, null)
    )
}
