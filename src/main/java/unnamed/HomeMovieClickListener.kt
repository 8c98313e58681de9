/*
 * Forwards a movie picked in a HomeFragment list to its main activity's detail sheet, and does
 * nothing while mainActivity is null.
 */
package unnamed

import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.mainapp.main.home.HomeFragment

class HomeMovieClickListener(val fragment: HomeFragment, val listId: Int) :
    OnMovieSelectedListener {

    override fun onMovieSelected(itemMovieData: ItemMovieData) {
        // Both branches make the same call, so listId does not change the result.
        if (listId == 0) {
            var mainActivity = fragment.mainActivity
            if (mainActivity != null) {
                mainActivity.showMovieDetailSheet(itemMovieData)
                return
            }
            return
        }
        var mainActivity = fragment.mainActivity
        if (mainActivity != null) {
            mainActivity.showMovieDetailSheet(itemMovieData)
        }
    }

}
