package unnamed

import com.alrolio.mainapp.main.bottomsheet.filter.FilterBottomSheetDialogFragment

/**
 * The filter sheet's item listener (FilterAdapter calls onFilterChange after toggling the item):
 * in single-choice mode the item goes to the sheet's listener and the sheet closes; in
 * multiple-choice mode the listener gets the items checked now and the sheet stays open.
 */
class FilterAdapterListener(val sheet: FilterBottomSheetDialogFragment) {
    fun onFilterChange(item: FilterData) {
        if (!sheet.multiSelect) {
            sheet.filterListener?.onFilterSelected(item)
            sheet.dismiss()
        } else {
            sheet.filterListener?.onFiltersSelected(
                sheet.filterData.filter { (it as FilterData).checked }.map { it as FilterData }.toMutableList()
            )
        }
    }
}
