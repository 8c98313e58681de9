/*
 * A Koin definition that builds ReviewViewModel2 from the scope's MovieRemoteRepository and
 * AppDatabase2, each fetched without a qualifier or parameters; the parameters passed in are
 * ignored. VIEW_MODEL is one shared instance of arity 2.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactory5(arity: Int) : Lambda<ReviewViewModel2>(arity),
    (Scope, ParametersHolder) -> ReviewViewModel2 {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewViewModel2 {
        return ReviewViewModel2(
            scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null),
            scope.get<AppDatabase2>(AppDatabase2::class, null, null)
        )
    }

    companion object {
        @JvmField
        val VIEW_MODEL = ViewModelFactory5(2)
    }
}
