package unnamed

internal object ViewModelFactory4 : Function2<ViewModelScope, CreationExtras, MovieDetailViewModel> {
     override fun invoke(
        scope: ViewModelScope,
        extras: CreationExtras
    ): MovieDetailViewModel {
        // Each dependency is resolved without qualifier or parameters; a null or wrong-typed
        // result throws at the cast.
        val movieRepository = (scope.resolve(null, MovieRemoteRepository::class, null) as MovieRemoteRepository)
        val database = scope.resolve(null, AppDatabase2::class, null) as AppDatabase2
        val preferences = scope.resolve(null, UserPreferences::class, null) as UserPreferences
        return MovieDetailViewModel(
            movieRepository,
            database,
            preferences
        )
    }
}
