package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alrolio.R
import com.alrolio.mainapp.main.MainActivity
import com.bumptech.glide.Glide

/**
 * Posts the app's notifications. A tap opens MainActivity with the movie id as
 * "notification_movie_id" (MainActivity.handleIntent opens its detail screen).
 */
class NotificationHelper(val context: Context) {

    var notificationManager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    fun createChannel(importance: Int, channelId: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (notificationManager?.getNotificationChannel(channelId) != null) return
        val channel = NotificationChannel(channelId, channelId, importance)
        channel.enableVibration(true)
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * [type] goes with the tap as "notification_type" (-1 a comment, 1 any other push). With an
     * image URL the notification is posted once the image has loaded (NotificationTarget).
     */
    fun showNotification(movieId: Int, type: Int, title: String, body: String, imageUrl: String?, channelId: String) {
        createChannel(NotificationManager.IMPORTANCE_HIGH, channelId)
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("notification_movie_id", movieId)
        intent.putExtra("notification_type", type)
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentTitle(title)
            .setSmallIcon(R.drawable.icon_notify)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
        if (imageUrl.isNullOrBlank()) {
            notificationManager?.notify(notificationId, builder.build())
            notificationId++
        } else {
            Glide.with(context.applicationContext).asBitmap().load(imageUrl)
                .into<NotificationTarget>(NotificationTarget(builder, this))
        }
    }

    companion object {
        /** Id of the next notification; each one gets its own, so none replaces another. */
        @JvmField
        var notificationId = 0
    }
}
