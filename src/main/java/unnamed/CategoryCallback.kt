package unnamed

import com.alrolio.base.api.model.MovieCategory

/**
 * Told which category was picked in MainActivity's full-screen category dialog.
 */
interface CategoryCallback {
    fun onCategoryClick(categoryData: MovieCategory)
}
