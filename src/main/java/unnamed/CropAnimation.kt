/*
 * Animates a crop change by moving the overlay's crop window, its bound points and the image
 * view's matrix from a start state to an end state. The owner fills the six start/end buffers,
 * then starts the animation on the image view. Each frame, applyTransformation combines each
 * start/end value with the interpolated time through MiscHelpers.scale and pushes the results to
 * both views. When the animation ends, the listener detaches it from the image view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

import com.canhub.cropper.CropOverlayView

internal class CropAnimation(val imageView: ImageView, val cropOverlayView: CropOverlayView) :
    Animation(), Animation.AnimationListener {
    /**
     * Start and end states read on every frame; they must be filled before the animation starts.
     * The nine-value matrices match the 3x3 layout of android.graphics.Matrix.
     */
    val startRect = RectF()
    val endRect = RectF()
    val startMatrix = FloatArray(9)
    val endMatrix = FloatArray(9)
    val startPoints = FloatArray(8)
    val endPoints = FloatArray(8)

    init {
        // The animation runs for 300 ms and eases in and out; fillAfter keeps the last frame
        // applied after it finishes.
        duration = 300
        fillAfter = true
        interpolator = AccelerateDecelerateInterpolator()
        setAnimationListener(this)
    }

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val r = RectF()
        r.left = MiscHelpers.scale(endRect.left, startRect.left, interpolatedTime, startRect.left)
        r.top = MiscHelpers.scale(endRect.top, startRect.top, interpolatedTime, startRect.top)
        r.right = MiscHelpers.scale(endRect.right, startRect.right, interpolatedTime, startRect.right)
        r.bottom = MiscHelpers.scale(endRect.bottom, startRect.bottom, interpolatedTime, startRect.bottom)
        // New rectangle and arrays are allocated on every frame, so the overlay and the matrix
        // never share the start/end buffers.
        val points =
            FloatArray(8)
        for (i in 0..7) {
            points[i] = MiscHelpers.scale(endPoints[i], startPoints[i], interpolatedTime, startPoints[i])
        }
        cropOverlayView.cropWindowRect = r
        cropOverlayView.setBounds(points, imageView.width, imageView.height)
        cropOverlayView.invalidate()
        val m = FloatArray(9)
        for (i in 0..8) {
            m[i] = MiscHelpers.scale(endMatrix[i], startMatrix[i], interpolatedTime, startMatrix[i])
        }
        imageView.imageMatrix.setValues(m)
        imageView.invalidate()
    }

    /**
     * Clearing the animation detaches it from the image view once the end state is applied.
     */
    override fun onAnimationEnd(animation: Animation) {
        imageView.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
