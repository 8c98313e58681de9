package unnamed

/**
 * Builds LiveResult from the scope's MovieRemoteRepository and AppDatabase2, both resolved with no
 * qualifier or parameters.
 */
class ViewModelFactoryLambda : (ViewModelScope, InjectionParameters) -> Any {
    override fun invoke(scope: ViewModelScope, extras: InjectionParameters): Any {
        return LiveResult(
            scope.resolve(null, MovieRemoteRepository::class, null) as MovieRemoteRepository,
            scope.resolve(null, AppDatabase2::class, null) as AppDatabase2
        )
    }

    companion object {
        val instance = ViewModelFactoryLambda()
    }
}
