package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat

class NotificationTarget(
    val builder: NotificationCompat.Builder,
    val notificationHelper: NotificationHelper
) : CustomTarget<Bitmap>() {
    /**
     * The icon is set before build, so the notification that is posted includes the loaded bitmap.
     */
    override fun b(resource: Bitmap) {
        builder.setLargeIcon(resource)
        notificationHelper.b?.notify(NotificationHelper.c, builder.build())
        // next notification gets a new id
        NotificationHelper.c++
    }

    override fun d(placeholder: Drawable?) {
        // Handle nothing here
    }
}
