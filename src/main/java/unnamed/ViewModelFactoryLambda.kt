/*
 * Koin factory that builds LiveResult from the movie repository and database, resolved with no
 * qualifier or parameters; the passed extras are ignored.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactoryLambda : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, extras: ParametersHolder): Any {
        return LiveResult(
            scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null),
            scope.get<AppDatabase2>(AppDatabase2::class, null, null)
        )
    }

    companion object {
        val instance = ViewModelFactoryLambda()
    }
}
