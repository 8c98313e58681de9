package unnamed

class SingleDependencyViewModelFactory : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): Any {
        // MovieListViewModel needs only the remote source; injection parameters are ignored.
        return MovieListViewModel(scope.resolve(null, RemoteDataSource::class, null) as RemoteDataSource)
    }

    companion object {
        @JvmField
        val INSTANCE = SingleDependencyViewModelFactory()
    }
}
