/*
 * A Koin definition lambda that resolves MovieRemoteRepository and UserPreferences by class, with
 * no qualifier, and ignores the passed parameters.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 스코프에서 의존성을 꺼내 MovieViewModel2를 만드는 팩토리 람다
class ReviewViewModelFactory(arity: Int) : Lambda<MovieViewModel2>(arity), Function2<Scope, ParametersHolder, MovieViewModel2> {
    override fun invoke(scope: Scope, extras: ParametersHolder): MovieViewModel2 {
        return MovieViewModel2(
            scope.get<MovieRemoteRepository>(MovieRemoteRepository::class, null, null),
            scope.get<UserPreferences>(UserPreferences::class, null, null),
        )
    }

    companion object {
        /**
         * One shared instance; arity 2 matches the two parameters of invoke.
         */
        @JvmField
        val INSTANCE = ReviewViewModelFactory(2)
    }
}
