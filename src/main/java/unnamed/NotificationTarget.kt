/*
 * Glide target that, once a bitmap loads, sets it as the large icon and posts the built
 * notification under the shared NotificationHelper.notificationId. The post is skipped if the
 * manager is null, but the id still advances.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NotificationTarget(
    val builder: NotificationCompat.Builder,
    val notificationHelper: NotificationHelper
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.setLargeIcon(resource)
        notificationHelper.notificationManager?.notify(NotificationHelper.notificationId, builder.build())
        // next notification gets a new id
        NotificationHelper.notificationId++
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Handle nothing here
    }
}
