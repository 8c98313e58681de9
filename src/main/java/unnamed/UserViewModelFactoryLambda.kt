package unnamed

/**
 * Builds AppPreferencesViewModel around the UserPreferences resolved from the scope, with no
 * qualifier.
 */
class UserViewModelFactoryLambda : (ViewModelScope, InjectionParameters) -> Any {
    override fun invoke(scope: ViewModelScope, extras: InjectionParameters): Any {
        return AppPreferencesViewModel(scope.resolve(null, UserPreferences::class, null) as UserPreferences)
    }

    companion object {
        val instance = UserViewModelFactoryLambda()
    }
}
