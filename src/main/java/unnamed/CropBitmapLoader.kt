/*
 * Holds what a crop image load needs: the source Uri, a weak reference so the CropImageView is not
 * kept alive by this object, and a main-thread coroutine scope built on job.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.canhub.cropper.CropImageView
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CropBitmapLoader(
    val context: Context,
    cropImageView: CropImageView,
    val uri: Uri
) : CoroutineScope {

    val cropImageViewRef = WeakReference(cropImageView)
    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.Main + job
        }
    val reqWidth: Int
    val reqHeight: Int

    init {
        val metrics = cropImageView.resources.displayMetrics
        // For example, a 1080×2340 screen at density 3 gives 360×780; at density 1 or below the
        // pixel sizes stay unchanged.
        val densityAdj = if (metrics.density > 1) 1.0 / metrics.density else 1.toDouble()
        reqWidth = (metrics.widthPixels * densityAdj).toInt()
        reqHeight = (metrics.heightPixels * densityAdj).toInt()
    }

    var job: Job = Job()
}
