package unnamed

import com.alrolio.base.api.model.MovieCategory
import com.alrolio.mainapp.main.filter.FilterFragment

/**
 * The filter screen's category dialog listener: the picked category becomes the screen's category
 * and every list is loaded again for it (the banner is picked again from the new lists); the
 * dialog closes in any case. A category without a title changes nothing.
 */
class CategoryAdapterListener(private val fragment: FilterFragment) : CategoryCallback {
    override fun onCategoryClick(categoryData: MovieCategory) {
        categoryData.title?.let { genre ->
            fragment.category = genre
            fragment.binding?.categoryName?.text = genre
            fragment.isLoaded = false
            fragment.availableCategoryIds = mutableListOf(1, 12, 2, 22, 3, 4, 5, 8)
            listOf(
                fragment.categoryAdapter1, fragment.categoryAdapter2, fragment.categoryAdapter3,
                fragment.categoryAdapter4, fragment.categoryAdapter5, fragment.categoryAdapter6
            ).forEach { it?.clear() }
            fragment.loadTopRankingMovies()
            fragment.loadAllCategoryPages()
        }
        fragment.mainActivity?.fullScreenCategoryDialog?.dismiss()
    }
}
