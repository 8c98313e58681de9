/*
 * Pinch-resizes a crop overlay's window. Each scale event builds a rectangle centred on the
 * gesture focus, with the current spans as its width and height, and stores it through overlay.g
 * only when it fits the allowed bounds.
 */
package unnamed

import android.graphics.RectF
import android.view.ScaleGestureDetector
import com.canhub.cropper.CropOverlayView

class CropScaleListener(private val overlay: CropOverlayView) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val matrix = overlay.g
        val rect = matrix.getRect()
        val centerX = detector.focusX
        val centerY = detector.focusY
        // For example, focus (100, 200) with spanX 80 and spanY 60 gives left 60, right 140, top
        // 170 and bottom 230.
        val half = detector.currentSpanY / 2f
        val half2 = detector.currentSpanX / 2f
        val top = centerY - half
        val left = centerX - half2
        val right = centerX + half2
        val bottom = centerY + half
        // Only apply the new window when it stays within the allowed bounds
        if (left < right && top <= bottom && left >= 0f &&
            right <= matrix.maxWindowWidth.coerceAtMost(matrix.maxResultWidth / matrix.scaleFactorWidth) &&
            top >= 0f &&
            bottom <= matrix.maxWindowHeight.coerceAtMost(matrix.maxResultHeight / matrix.scaleFactorHeight)
        ) {
            // A pinch outside the bounds is ignored rather than clamped, and the previous
            // rectangle stays.
            rect.set(left, top, right, bottom)
            matrix.setRect(rect)
            overlay.invalidate()
        }
        // Returning true marks every event as handled, even one that was rejected.
        return true
    }
}
