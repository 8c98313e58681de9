package unnamed

/**
 * Told what was picked in a FilterBottomSheetDialogFragment: one option, or (multi-select) all
 * checked options.
 */
interface FilterListener {
    fun onFilterSelected(filter: FilterData)

    fun onFiltersSelected(filters: MutableList<FilterData>)
}
