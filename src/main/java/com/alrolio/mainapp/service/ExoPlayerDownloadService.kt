/*
 * Runs ExoPlayer's foreground download service on top of the DownloadManager and notification
 * helper supplied by DownloadStorage. The superclass calls getDownloadManager to get the manager
 * it drives. It calls getForegroundNotification for each progress refresh, and here the text is
 * built from DownloadStorage.items. getScheduler hands it a PlatformScheduler so it can restart
 * downloads once their requirements are met again.
 */
package com.alrolio.mainapp.service

import android.app.Notification
import com.alrolio.R
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import unnamed.DownloadNotificationListener
import unnamed.DownloadStorage
import unnamed.FieldDescriptors

/**
 * The arguments are: foreground notification id 1, the default refresh interval, channel id
 * "download_channel", the channel name resource, and 0 for the channel description resource.
 */
class ExoPlayerDownloadService : DownloadService(
        1, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, "download_channel",
        R.string.exo_download_notification_channel_name, 0) {

    override fun getDownloadManager(): DownloadManager {
        val downloadManager = DownloadStorage.getDownloadManager(this)
        val downloadNotificationHelper = DownloadStorage.getNotificationHelper(this)
        // A new DownloadNotificationListener is added on every call to this method.
        downloadManager.addListener(DownloadNotificationListener(this, downloadNotificationHelper))
        return downloadManager
    }

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        // Rebuilt on every progress update from DownloadStorage.items, one entry per line.
        var msgContentsTmp = ""
        for (msgContent in DownloadStorage.items) {
            // Each item's result replaces the accumulator, so the last call's output becomes the
            // notification text. With an empty list the text stays "".
            msgContentsTmp = FieldDescriptors.appendWithSeparator(msgContentsTmp, msgContent, "\n")
        }

        return DownloadStorage.getNotificationHelper(this)
                .buildProgressNotification(this,
                        R.drawable.ic_download,  // drawableId
                        null,  // contentIntent
                        msgContentsTmp, downloads, notMetRequirements)
    }

    override fun getScheduler(): Scheduler? {
        // Job id 1 identifies this service's scheduled work with the platform JobScheduler.
        return PlatformScheduler(this, 1)
    }
}
