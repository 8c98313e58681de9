package unnamed

import android.content.Context
import io.bidmachine.analytics.internal.i
import io.bidmachine.analytics.internal.v

/**
 * Supplies analytics storage rooted at the parent of the app's files directory.
 */
internal class AnalyticsStorageProvider(
    private val context: Context,
) : () -> i {
    /**
     * Each call builds a new instance from the parent of the files directory.
     */
    override fun invoke(): i = v(context.getFilesDir().getParentFile())
}
