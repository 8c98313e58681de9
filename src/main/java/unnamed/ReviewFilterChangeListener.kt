package unnamed

import com.alrolio.mainapp.main.bottomsheet.ReviewFilterBottomSheet

/**
 * The review filter sheet's rows report here, picked by index: 0 the categories (several may be
 * checked), 1 the order, 2 the recommend tag, 3 the reviewer, 4 the spoiler tag. The choice is
 * kept on the sheet until it is applied, and shown on the row.
 */
class ReviewFilterChangeListener(
    private val sheet: ReviewFilterBottomSheet,
    private val index: Int
) : FilterListener {

    override fun onFilterSelected(filter: FilterData) {
        when (index) {
            0 -> Unit
            1 -> {
                sheet.orderBy = filter.value
                sheet.binding?.orderByText?.text = filter.label
            }
            2 -> {
                sheet.recommendTag = filter.value
                sheet.binding?.recommendText?.text = filter.label
            }
            3 -> {
                sheet.reviewerTag = filter.value
                sheet.binding?.reviewerText?.text = filter.label
            }
            else -> {
                sheet.spoilerTag = filter.value
                sheet.binding?.spoilerText?.text = filter.label
            }
        }
    }

    override fun onFiltersSelected(filters: MutableList<FilterData>) {
        when (index) {
            0 -> {
                // "All" when nothing is checked, else the checked names joined by commas.
                val label = FilterLabelFormatter.joinFilterNames(filters)
                sheet.selectedCategory = label
                sheet.binding?.categoryText?.text = label
            }
            else -> Unit
        }
    }
}
