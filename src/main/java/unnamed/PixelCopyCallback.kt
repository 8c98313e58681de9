/*
 * Forwards a PixelCopy result code to y9.a, together with the shared completion flag and the
 * owner.
 */
package unnamed

import android.view.PixelCopy
import com.inmobi.media.y9
import kotlin.jvm.internal.Ref

class PixelCopyCallback(
    private val completed: Ref.BooleanRef,
    private val owner: y9,
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(p0: Int) {
        y9.a(completed, owner, p0)
    }
}
