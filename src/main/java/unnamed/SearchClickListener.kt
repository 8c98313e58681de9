/*
 * Click handler for SearchFragment, chosen by action: 0 goes back through the activity, 1 opens
 * the filter bottom sheet, and any other value runs a search.
 */
package unnamed

import android.view.View
import com.alrolio.mainapp.main.search.SearchFragment

class SearchClickListener(
    val searchFragment: SearchFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> searchFragment.mainActivity?.onBackPressed()
            1 -> {
                searchFragment.filterBottomSheet?.let { filterBottomSheet ->
                    if (!filterBottomSheet.sheetShown) {
                        filterBottomSheet.sheetShown = true
                        // show() can throw IllegalStateException once the fragment state is saved,
                        // so the failure is logged and the flag is cleared.
                        try {
                            filterBottomSheet.show(
                                searchFragment.childFragmentManager,
                                searchFragment.filterBottomSheet?.tag
                                    ?: "categoryBottomSheetSearch"
                            )
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                            filterBottomSheet.sheetShown = false
                        }
                    }
                }
            }
            else -> searchFragment.performSearch()
        }
    }
}
