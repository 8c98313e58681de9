package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AppPreferencesViewModel2 around the UserPreferences resolved from the scope, with no
 * qualifier.
 */
class UserViewModelFactoryLambda : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, extras: ParametersHolder): Any {
        return AppPreferencesViewModel2(scope.get<UserPreferences>(UserPreferences::class, null, null))
    }

    companion object {
        val instance = UserViewModelFactoryLambda()
    }
}
