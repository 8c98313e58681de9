package unnamed

import com.alrolio.mainapp.main.bottomsheet.filter.FilterBottomSheetDialogFragment

/**
 * Hands a tapped filter option of the sheet's FilterAdapter on to the sheet's own listener.
 */
class FilterAdapterListener(val sheet: FilterBottomSheetDialogFragment) {
    fun onFilterChange(item: FilterData) {
        sheet.filterListener?.onFilterSelected(item)
    }
}
