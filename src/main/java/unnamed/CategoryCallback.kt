package unnamed

import com.alrolio.base.api.model.MovieCategory

/** A category was picked in the category dialog. */
interface CategoryCallback {
    fun onCategoryClick(categoryData: MovieCategory)
}
