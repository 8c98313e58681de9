/*
 * A BaseViewModel subclass built from a UserPreferences value, adding no members of its own.
 */
package unnamed

class AppPreferencesViewModel(appPreferences: UserPreferences):BaseViewModel() {
}
