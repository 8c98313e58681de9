/*
 * Supplies the Google Cast framework's configuration. The receiver app id comes from shared
 * preferences. Media options pair a notification that has six transport actions with an image
 * picker and an expanded controller activity, and launch options allow Android TV receivers. No
 * extra session providers are offered.
 */
package com.alrolio.mainapp.cast

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import unnamed.CastImagePicker

class CastOptionsProvider : OptionsProvider {
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        // Empty, so only the framework's default Cast session is available.
        return arrayListOf()
    }

    override fun getCastOptions(context: Context): CastOptions {

        val preferences = context.getSharedPreferences("aniland_pref", Context.MODE_PRIVATE)
        val googleCastId =
            preferences.getString("google_cast_app_id", "CAST_APP_ID_PLACEHOLDER") ?: "FALLBACK_CAST_APP_ID_PLACEHOLDER"

        val listBtn = listOf(
            MediaIntentReceiver.ACTION_SKIP_PREV,
            MediaIntentReceiver.ACTION_REWIND,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
            MediaIntentReceiver.ACTION_FORWARD,
            MediaIntentReceiver.ACTION_SKIP_NEXT,
            MediaIntentReceiver.ACTION_STOP_CASTING,
        )

        // Indices into listBtn for the compact notification: 1 is ACTION_REWIND and 2 is
        // ACTION_TOGGLE_PLAYBACK, so the collapsed view shows rewind and play/pause.
        val listBtnIdInCompact = intArrayOf(1, 2)

        val notificationOptions = NotificationOptions.Builder()
            .setActions(listBtn, listBtnIdInCompact)
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()

        val castMediaOptions = CastMediaOptions.Builder()
            .setImagePicker(CastImagePicker())
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()

        val launchOption = LaunchOptions.Builder()
            .setAndroidReceiverCompatible(true)
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(googleCastId)
            .setCastMediaOptions(castMediaOptions)
            .setLaunchOptions(launchOption)
            .build()
    }

}
