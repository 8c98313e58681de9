/*
 * Holds the app channel's id, name and description and the steps that configure a new channel;
 * prepareChannel must run before applyVibrationPattern, since the pattern is null until then.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color

/**
 * Builds the app's notification channel (API 26 and up), the one push messages and reminders are
 * posted on.
 */
object ChannelHelper {

    /**
     * findAppChannel looks channels up by this id, and the system treats a channel with a
     * different id as a separate channel.
     */
    const val CHANNEL_ID = "AniLand Channel W"
    const val CHANNEL_NAME = "Alrolio"
    const val CHANNEL_DESCRIPTION = "New episodes, replies and reminders"

    var vibrationPattern: LongArray? = null

    @JvmStatic
    fun findAppChannel(manager: NotificationManager): NotificationChannel? =
        manager.getNotificationChannel(CHANNEL_ID)

    /** Picks the vibration pattern the new channel gets. */
    @JvmStatic
    fun prepareChannel() {
        // Timings in milliseconds, alternating off and on: wait 0, vibrate 250, pause 250, vibrate
        // 250.
        vibrationPattern = longArrayOf(0L, 250L, 250L, 250L)
    }

    @JvmStatic
    fun newAppChannel(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun applyDescription(channel: NotificationChannel) {
        channel.description = CHANNEL_DESCRIPTION
    }

    @JvmStatic
    fun applyLights(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.BLUE
    }

    @JvmStatic
    fun applyVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    @JvmStatic
    fun applyVibrationPattern(channel: NotificationChannel) {
        channel.vibrationPattern = vibrationPattern
    }
}
