/*
 * Handles clicks in the review filter bottom sheet, with the action code passed at construction
 * choosing the behaviour. Action 0 closes the sheet, and 1 copies the sheet's current selections
 * onto the listener's reviews fragment, reloads the reviews, then closes the sheet. Codes 2 to 5
 * and any other value each open one child filter sheet through the sheet's child fragment manager.
 * Each child's sheetShown flag guards against opening it twice.
 */
package unnamed

import android.view.View
import com.alrolio.mainapp.main.bottomsheet.ReviewFilterBottomSheet

class ReviewFilterClickListener(
    private val sheet: ReviewFilterBottomSheet,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                sheet.dismiss()
            }
            1 -> {
                // If the listener is null, nothing is applied, but the sheet is still dismissed
                // below.
                sheet.listener?.apply {
                    val categories = sheet.selectedCategory
                    val recommendFilter = sheet.recommendTag
                    val spoilerFilter = sheet.spoilerTag
                    val reviewerFilter = sheet.reviewerTag
                    val orderBy = sheet.orderBy

                    // The selected category is stored into the fragment's query field.
                    reviewsFragment.query = categories
                    reviewsFragment.recommendFilter = recommendFilter
                    reviewsFragment.spoilerFilter = spoilerFilter
                    reviewsFragment.reviewerFilter = reviewerFilter
                    reviewsFragment.orderBy = orderBy
                    // Every field is assigned before loadReviews runs, so the reload sees all five
                    // filters together.
                    reviewsFragment.loadReviews(true)
                }

                sheet.dismiss()
            }
            2 -> {
                sheet.categoryFilter?.let {
                    // sheetShown is set before show, so a second quick tap is ignored while the
                    // first show is still pending.
                    if (!it.sheetShown) {
                        it.sheetShown = true

                        try {
                            // If the child sheet has no tag of its own, a fixed fallback tag is
                            // used to register it with the fragment manager.
                            it.show(sheet.childFragmentManager, it.tag ?: "categoryBottomSheetReviewFilter")
                        } catch (e: IllegalStateException) {
                            it.sheetShown = false
                            e.printStackTrace()
                        }
                    }
                }
            }
            3 -> {
                sheet.recommendFilter?.let {
                    if (!it.sheetShown) {
                        it.sheetShown = true

                        try {
                            it.show(sheet.childFragmentManager, it.tag ?: "recommendBottomSheet")
                        } catch (e: IllegalStateException) {
                            it.sheetShown = false
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Cases 3, 4, 5 and the else branch repeat the same guard-and-retry pattern, each for
            // a different child sheet with its own fallback tag.
            4 -> {
                sheet.spoilerFilter?.let {
                    if (!it.sheetShown) {
                        it.sheetShown = true

                        try {
                            it.show(sheet.childFragmentManager, it.tag ?: "spoilerBottomSheet")
                        } catch (e: IllegalStateException) {
                            it.sheetShown = false
                            e.printStackTrace()
                        }
                    }
                }
            }
            5 -> {
                sheet.reviewerFilter?.let {
                    if (!it.sheetShown) {
                        it.sheetShown = true

                        try {
                            it.show(sheet.childFragmentManager, it.tag ?: "reviewerBottomSheet")
                        } catch (e: IllegalStateException) {
                            it.sheetShown = false
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                sheet.orderFilter?.let {
                    if (!it.sheetShown) {
                        it.sheetShown = true

                        try {
                            it.show(sheet.childFragmentManager, it.tag ?: "orderByBottomSheet")
                        } catch (e: IllegalStateException) {
                            it.sheetShown = false
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
