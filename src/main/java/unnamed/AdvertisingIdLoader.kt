/*
 * Fetches the advertising ID info for the activity and prints the stack trace of any exception
 * thrown by that call.
 */
package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdLoader(
    private val activity: MainActivity
) {
    suspend fun load() {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(
                activity
            ).id
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
