package unnamed

import android.content.Context
import android.provider.Settings

object ViewUtils {

    /**
     * The device's ANDROID_ID, or an empty string where the system gives none.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
