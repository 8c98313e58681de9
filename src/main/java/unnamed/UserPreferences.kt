/*
 * Wraps one private SharedPreferences file holding the user's id, name, country and saved web
 * cookie.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class UserPreferences(context: Context) {
    companion object {
        private const val PREFS_NAME = "aniland_pref"
        private const val USER_ID_KEY = "user_id_key"
        private const val USER_NAME_KEY = "user_name_key"

        private const val WEB_COOKIE_KEY = "web_cookie_key"
        private const val USER_COUNTRY_KEY = "user_country"
    }

    /**
     * The preferences object is public, so other code writes keys such as the web cookie directly.
     */
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Returns -1 when no id has been stored.
     */
    fun getUserId(): Int = sharedPreferences.getInt(USER_ID_KEY, -1)

    fun setUserId(userId: Int) {
        // apply writes asynchronously, so the change is visible in memory at once but is saved to
        // disk later.
        sharedPreferences.edit().putInt(USER_ID_KEY, userId).apply()
    }

    fun getWebCookie(): String? = sharedPreferences.getString(WEB_COOKIE_KEY, "")

    /**
     * The elvis fallback makes the result non-null even if the stored value is null.
     */
    fun getUserCountry(): String = sharedPreferences.getString(USER_COUNTRY_KEY, "") ?: ""

    fun setUserName(username: String) {
        sharedPreferences.edit().putString(USER_NAME_KEY, username).apply()
    }
}
