/*
 * Sets up the process at launch. After a log line and a DexBridge hook that run before
 * super.onCreate, it forces light mode, starts Koin exactly once and subscribes to a Firebase
 * topic. On Android 8.0 and later it creates the app notification channel if the channel is
 * missing, then commits a consent flag to Unity Ads metadata. attachBaseContext installs MultiDex
 * before any of this runs.
 */
@file:OptIn(KoinInternalApi::class)

package com.alrolio.mainapp.application

import org.koin.core.annotation.KoinInternalApi
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDex
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.alrolio.R
import com.google.firebase.messaging.FirebaseMessaging
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.unity3d.ads.metadata.MetaData
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level
import org.koin.core.time.measureDuration
import unnamed.ChannelHelper
import unnamed.KoinContextHolder
import unnamed.SwitchLambda

class MainApplication : MultiDexApplication() {

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/alrolio/mainapp/application/MainApplication;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        // Forces the non-night theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Start dependency injection: only one context may be started
        val appComponents = SwitchLambda(this, 0)
        val koinContext = GlobalContext
        // The check and the assignment share one lock, so two concurrent starts cannot both pass;
        // a second start throws IllegalStateException from error().
        synchronized(KoinContextHolder.lock) {
            if (KoinContextHolder.current != null) {
                error("A KoinContext is already started")
            }
            KoinContextHolder.current = koinContext
        }
        val koinApplication = KoinApplication.init()
        val scopeRegistry = koinApplication.koin.scopeRegistry
        // The root scope is registered under its id and set as rootScope before the modules from
        // appComponents are loaded: served Koin's ScopeRegistry does both when it is built.
        val rootScope = scopeRegistry.rootScope
        KoinContextHolder.register(koinApplication)
        // Modules must be loaded before createEagerInstances below, which can build only
        // definitions that are already registered.
        appComponents.invoke(koinApplication)
        val koin = koinApplication.koin
        // Only when the logger is at level DEBUG is eager creation timed and the duration logged.
        if (koin.logger.isAt(Level.DEBUG)) {
            val duration = measureDuration { koinApplication.koin.createEagerInstances() }
            koin.logger.log(Level.DEBUG, "instances started in $duration ms")
        } else {
            koin.createEagerInstances()
        }

        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.topic_all))
        // Notification channels exist only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.let {
                // A channel is built only when the lookup returns null. Its settings are applied
                // before createNotificationChannel because the platform ignores most app-side
                // changes to a channel that already exists.
                ChannelHelper.findAppChannel(it) ?: run {
                    ChannelHelper.prepareChannel()
                    val channel = ChannelHelper.newAppChannel()
                    ChannelHelper.applyDescription(channel)
                    ChannelHelper.applyLights(channel)
                    ChannelHelper.applyVibration(channel)
                    ChannelHelper.applyVibrationPattern(channel)
                    it.createNotificationChannel(channel)
                }
            }
        }
        val metaData = MetaData(this)
        // The value is staged on this MetaData object and reaches Unity Ads only when commit is
        // called.
        metaData.set("gdpr.consent", true)
        metaData.commit()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs here, before onCreate, so classes in secondary dex files can load during startup.
        MultiDex.install(this)
    }

}
