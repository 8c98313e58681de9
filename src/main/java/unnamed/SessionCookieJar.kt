package unnamed

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Adds the stored web cookie to every request.
 */
class SessionCookieJar(
    val cookieStorage: UserPreferences
) : CookieJar {
    // Cookies from responses are not stored
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

    // To add cookies to requests
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val webCookie = cookieStorage.getWebCookie()
        // A missing or blank stored cookie sends no cookies; otherwise that one stored string is
        // parsed against the request URL, and one that does not parse or match it sends none.
        return if (!webCookie.isNullOrBlank()) {
            listOfNotNull(Cookie.parse(url, webCookie))
        } else {
            listOf()
        }
    }
}
