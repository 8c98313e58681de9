/*
 * Decodes the image at the request's uri to the requested size, saves it, and hands a
 * ThumbnailResult to ThumbnailResultCoroutine on the main dispatcher. Any exception instead
 * delivers a result with no image, zero sample size and rotation, no flips, and the exception.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.saveThumbnail(source: ThumbnailSaveRequest) {
    try {
        // A cancelled scope returns without decoding or delivering any result.
        if (!isActive) {
            return
        }
        val decoded = ThumbnailUtils.decodeBitmap(
            source.context,
            source.uri,
            source.reqWidth,
            source.reqHeight,
        )
        // Checked again, since decoding can take long. Cancellation here skips the save and
        // delivers nothing.
        if (!isActive) {
            return
        }
        // If the decoded bitmap is null, this cast throws, and an error result is delivered.
        val bitmap = decoded.bitmap as Bitmap
        val saved = ThumbnailUtils.saveImage(
            source.context,
            bitmap,
            source.uri,
        )
        val result = ThumbnailResult(
            source.uri,
            saved.image,
            decoded.sampleSize,
            saved.rotation,
            saved.flippedHorizontally,
            saved.flippedVertically,
            null,
        )
        withContext(Dispatchers.Main, ThumbnailResultCoroutine(source, result))
    } catch (e: Exception) {
        val result = ThumbnailResult(
            source.uri,
            null,
            0,
            0,
            false,
            false,
            e,
        )
        withContext(Dispatchers.Main, ThumbnailResultCoroutine(source, result))
    }
}
