package unnamed

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlayerViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each dependency is resolved by class with no qualifier and no parameters, in the order
        // MovieViewModel's constructor expects.
        return MovieViewModel(
            scope.get<Context>(Context::class, null, null),
            scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null),
            scope.get<AppDatabase2>(AppDatabase2::class, null, null),
            scope.get<UserPreferences>(UserPreferences::class, null, null),
            scope.get<RequestHeaderProvider>(RequestHeaderProvider::class, null, null)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = PlayerViewModelFactory()
    }
}
