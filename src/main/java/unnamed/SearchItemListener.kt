package unnamed

import com.alrolio.mainapp.main.search.SearchFragment

/**
 * The search screen's item listener for the keyword history (SearchHistoryClickListener) and the
 * top-search list (SwitchClickListener): both reach the screen through fragment. As the category
 * sheet's listener it puts the chosen category names into the country field.
 */
class SearchItemListener(val fragment: SearchFragment) : FilterListener {
    override fun onFilterSelected(filter: FilterData) {
        fragment.binding?.countryInput?.setText(filter.label)
    }

    override fun onFiltersSelected(filters: MutableList<FilterData>) {
        fragment.binding?.countryInput?.setText(filters.joinToString(",") { it.label })
    }
}
