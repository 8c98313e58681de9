package unnamed

/**
 * Receives the choice made in a FilterBottomSheetDialogFragment: one item in single-choice mode,
 * the checked items in multiple-choice mode.
 */
interface FilterListener {
    fun onFilterSelected(filter: FilterData)

    fun onFiltersSelected(filters: MutableList<FilterData>)
}
