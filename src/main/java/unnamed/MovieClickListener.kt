/*
 * On click, opens the bound movie through the adapter's adPresenter. Every mode does this, and a
 * null presenter makes the click do nothing.
 */
package unnamed

import android.view.View
import com.alrolio.base.api.model.ItemMovieData

class MovieClickListener(
    val `value`: ReviewAdapter,
    val movie: ItemMovieData,
    val `mode`: Int,
): View.OnClickListener {
    override fun onClick(view: View) {
        when(mode){
            else -> {
                value.adPresenter?.openMovie(movie)
            }
        }
    }
}
