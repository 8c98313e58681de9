/*
 * WorkManager worker that posts one fixed reminder notification each time it runs. It takes the
 * title and body from string resources and gives NotificationHelper a NotificationManager, which
 * must happen before createChannel and notify use it. It ensures the channel exists, then builds a
 * notification that opens MainActivity. It posts that notification under the shared
 * NotificationHelper.notificationId counter. doWork always returns success, so WorkManager never
 * retries a run.
 */
package com.alrolio.mainapp.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.alrolio.R
import com.alrolio.mainapp.main.MainActivity
import unnamed.NotificationHelper

class RemindUserService(@JvmField val context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        val notificationHelper = NotificationHelper(context)
        val title = context.getString(R.string.remind_title)
        val body = context.getString(R.string.remind_body)

        notificationHelper.notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26. On older versions the builder's channel id
        // is ignored and the priority set below is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.createChannel(NotificationManager.IMPORTANCE_HIGH, "AniLand Channel W")
        }

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(context, MainActivity::class.java)
        // SINGLE_TOP reuses MainActivity when it is already at the top of the task, instead of
        // stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val builder = NotificationCompat.Builder(context, "AniLand Channel W")
                .setAutoCancel(true)
                .setSound(sound)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.icon_notify)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

        // The safe call only matters if notificationManager is cleared between here and the
        // assignment above.
        notificationHelper.notificationManager?.notify(NotificationHelper.notificationId, builder.build())
        // Incrementing after posting gives the next notification a fresh id, so it does not
        // replace this one. For example, id 5 is used here and the next post uses 6.
        NotificationHelper.notificationId++

        return Result.success()
    }
}
