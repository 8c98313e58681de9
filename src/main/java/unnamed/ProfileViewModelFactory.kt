package unnamed

class ProfileViewModelFactory : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): Any {
        // Builds a ReviewViewModel from both data sources; injection parameters are ignored.
        return ReviewViewModel(
            scope.resolve(null, RemoteDataSource::class, null) as RemoteDataSource,
            scope.resolve(null, LocalDataSource::class, null) as LocalDataSource
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileViewModelFactory()
    }
}
