/*
 * A view model that only holds the user preferences passed to it.
 */
package unnamed

class AppPreferencesViewModel2(
    val appPreferences: UserPreferences
) : BaseViewModel() {
}
