package unnamed

import android.content.Context

class PlayerViewModelFactory : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): Any {
        // Each dependency is resolved by class with no qualifier and no parameters, in the order
        // PlayerViewModel's constructor expects.
        return PlayerViewModel(
            scope.resolve(null, Context::class, null) as Context,
            scope.resolve(null, RemoteDataSource::class, null) as RemoteDataSource,
            scope.resolve(null, LocalDataSource::class, null) as LocalDataSource,
            scope.resolve(null, AppPreferences::class, null) as AppPreferences,
            scope.resolve(null, SessionStore::class, null) as SessionStore
        )
    }

    companion object {
        @JvmField
        val INSTANCE = PlayerViewModelFactory()
    }
}
