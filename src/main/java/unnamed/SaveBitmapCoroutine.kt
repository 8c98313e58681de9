/*
 * Saves a bitmap using the view model's context, quality, folder and file name, then passes the
 * bitmap, the save result and the dispatcher's mode to onImageSaved.
 */
package unnamed

import android.graphics.Bitmap

suspend fun saveBitmap(
    viewModel: SaveViewModel,
    bitmap: Bitmap,
    result: ActionDispatcher
) {
    viewModel.apply {
        val saver = saveImage(context, bitmap, quality, folder, fileName)
        val mode = result.mode
        val imageLoadResult = ImageLoadResult(bitmap, saver, null, mode)
        onImageSaved(imageLoadResult)
    }
}
