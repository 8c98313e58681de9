/*
 * Runs as a suspend block inside a TaskScope and delivers a ThumbnailResult to the crop view held
 * by the CropBitmapLoader. If the scope is still active and the view is still reachable, the view
 * takes the bitmap and its rotation and flip settings, and then the view's CropImageActivity
 * listener is told about success or error. The bitmap is freed only when no view takes it.
 */
package unnamed

import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView

// Hands a loaded image to its crop view; the bitmap is recycled when no view takes it.
class CropResultCollector(
    val `value`: CropBitmapLoader,
    val result: ThumbnailResult,

): suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // This starts as true, so when the scope is inactive or the view reference yields null,
        // the bitmap is recycled at the end.
        var shouldRecycleBitmap = true
        if (LibraryHelpers.isActive(scope)) {
            val cropImageView = this.value.cropImageViewRef.get() as CropImageView?
            if (cropImageView != null) {
                // Once a view exists, the bitmap is no longer recycled here, on both the success
                // and the error path.
                shouldRecycleBitmap = false
                cropImageView.K = null
                cropImageView.h()
                // The degrees, flip flags and bitmap from result are applied only when loading
                // reported no error.
                if (result.error == null) {
                    cropImageView.j = result.degrees
                    cropImageView.l = result.flipHorizontally
                    cropImageView.m = result.flipVertically
                    cropImageView.f(result.bitmap, 0, result.uri, result.sampleSize, result.degrees)
                }
                val onSetImageCroppedListener = cropImageView.A
                if (onSetImageCroppedListener != null) {
                    // The listener is cast to CropImageActivity, so a listener of any other type
                    // throws ClassCastException.
                    val cropImageActivity = onSetImageCroppedListener as CropImageActivity
                    val error = result.error
                    if (error == null) {
                        // The activity's crop view gets option V only when V is non-null, and
                        // option W only when W is above zero, so a W of 0 leaves the rotation
                        // unchanged.
                        if (cropImageActivity.cropImageOptions.V != null) {
                            val activityCropImageView = cropImageActivity.c
                            if (activityCropImageView != null) {
                                activityCropImageView.setCropRect(cropImageActivity.cropImageOptions.V)
                            }
                        }
                        if (cropImageActivity.cropImageOptions.W > 0) {
                            val activityCropImageView = cropImageActivity.c
                            if (activityCropImageView != null) {
                                activityCropImageView.setRotatedDegrees(cropImageActivity.cropImageOptions.W)
                            }
                        }
                        if (cropImageActivity.cropImageOptions.f0) {
                            cropImageActivity.d()
                        }
                    } else {
                        // On error the activity receives null together with the error and the
                        // value 1.
                        cropImageActivity.f(null, error, 1)
                    }
                }
            }
        }
        // This frees the bitmap when no live view took ownership. If result.bitmap is null,
        // nothing is done.
        if (shouldRecycleBitmap) {
            result.bitmap?.recycle()
        }
    }

}
