package unnamed

/**
 * Receives the choice made in a FilterBottomSheetDialogFragment: one item in single-choice mode,
 * the checked items in multiple-choice mode.
 */
interface FilterListener {
    fun onFilterSelected(data: FilterData)
    fun onFiltersSelected(data: MutableList<FilterData>)
}
