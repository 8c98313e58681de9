/*
 * Forwards a click to the adapter's listener with the bound movie, whatever the kind; nothing
 * happens while no listener is set.
 */
package unnamed

import android.view.View
import com.alrolio.base.api.model.ItemMovieData

class MovieClickListener2(
    val presenter: CategoryAdapter,
    val movie: ItemMovieData,
    index: Int,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> presenter.listener?.onMovieLoaded(movie)
            else -> presenter.listener?.onMovieLoaded(movie)
        }
    }
}
