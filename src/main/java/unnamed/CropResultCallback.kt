/*
 * Forwards an activity result to the given CropImageActivity's e method; mode decides how the
 * untyped result is read, with 0 passing a Uri straight on and any other mode reading a Boolean.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageActivity

class CropResultCallback(
    val activity: CropImageActivity,
    val mode: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // modo 0: o resultado é uma Uri; nos outros modos é um Boolean
        when (mode) {
            0 -> {
                val bitmapUri: Uri? = result as Uri?
                val h = CropImageActivity.h
                activity.e(bitmapUri)
            }
            else -> {
                val imagePicked = result as Boolean
                val h = CropImageActivity.h
                // True passes the activity's own e value to e, and false passes null.
                if (imagePicked) {
                    activity.e(activity.e)
                } else {
                    activity.e(null)
                }
            }
        }
    }
}
