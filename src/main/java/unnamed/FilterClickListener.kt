/*
 * Routes a click on the filter screen to one action, chosen by the kind code given at
 * construction. Kinds 0 to 5 open the show-all list for one of six slots, passing that slot's
 * title text, its slot id and the fragment's current movie type and category. Kinds 6 and 7 switch
 * the main activity to the profile or search screen, 8 acts as back, and any other value shows the
 * movie category dialog.
 */
package unnamed

import android.view.View
import com.alrolio.mainapp.main.filter.FilterFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.search.SearchFragment

class FilterClickListener(
    val filterFragment: FilterFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The title is built by string interpolation, so a null binding or title passes the
            // text "null" instead of skipping the call.
            0 -> filterFragment.openShowAll(
                "${filterFragment.binding?.slot1Title?.text}", filterFragment.slotId1, filterFragment.movieType, filterFragment.category,
            )
            1 -> filterFragment.openShowAll(
                "${filterFragment.binding?.slot2Title?.text}", filterFragment.slotId2, filterFragment.movieType, filterFragment.category,
            )
            2 -> filterFragment.openShowAll(
                "${filterFragment.binding?.slot3Title?.text}", filterFragment.slotId3, filterFragment.movieType, filterFragment.category,
            )
            3 -> filterFragment.openShowAll(
                "${filterFragment.binding?.slot4Title?.text}", filterFragment.slotId4, filterFragment.movieType, filterFragment.category,
            )
            4 -> filterFragment.openShowAll(
                "${filterFragment.binding?.slot5Title?.text}", filterFragment.slotId5, filterFragment.movieType, filterFragment.category,
            )
            5 -> filterFragment.openShowAll(
                "${filterFragment.binding?.slot6Title?.text}", filterFragment.slotId6, filterFragment.movieType, filterFragment.category,
            )
            6 -> filterFragment.mainActivity?.switchFragment(
                ProfileFragment.TAG, null, true,
            )
            7 -> filterFragment.mainActivity?.switchFragment(
                SearchFragment.TAG, null, true,
            )
            8 -> filterFragment.mainActivity?.onBackPressed()
            else -> filterFragment.mainActivity?.showMovieCategoryDialog()
        }
    }
}
