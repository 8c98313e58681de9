/*
 * Opens the home filter for a clicked category's title with the ALL movie type, then dismisses the
 * full-screen category dialog; a null title only dismisses.
 */
package unnamed

import com.alrolio.base.api.model.MovieCategory
import com.alrolio.base.api.model.MovieData
import com.alrolio.mainapp.main.home.HomeFragment

class HomeCategoryListener(private val fragment: HomeFragment) : CategoryCallback {
    override fun onCategoryClick(categoryData: MovieCategory) {
        val genre = categoryData.title
        genre?.let { g ->
            fragment.openFilter(MovieData.Companion.MovieType.ALL.type, g)
        }
        fragment.mainActivity?.fullScreenCategoryDialog?.dismiss()
    }
}
