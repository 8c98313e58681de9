/*
 * Carries the outcome of an image load, namely the bitmap, source uri, error and sample size, and
 * prints itself under the name Result.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

data class ImageLoadResult(val bitmap: Bitmap?, val uri: Uri?, val error: Exception?, val sampleSize: Int) {

    override fun toString(): String =
        "Result(bitmap=$bitmap, uri=$uri, error=$error, sampleSize=$sampleSize)"
}
