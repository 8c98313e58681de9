/*
 * Handles clicks on the reviews screen. Action 0 switches the main activity to the profile
 * fragment, and any other action opens the filter bottom sheet.
 */
package unnamed

import android.view.View
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.reviews.ReviewsFragment

class ReviewsClickListener(
    val reviewsFragment: ReviewsFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Nothing happens when the fragment has no mainActivity.
                reviewsFragment.mainActivity?.switchFragment(ProfileFragment.TAG, null, true)
            }
            else -> {
                // Nothing is shown when filterSheet is null.
                val filterBottomSheet = reviewsFragment.filterSheet
                // The flag keeps the sheet from being shown twice.
                if (filterBottomSheet != null && !filterBottomSheet.dismissed) {
                    filterBottomSheet.dismissed = true
                    try {
                        filterBottomSheet.show(
                            reviewsFragment.childFragmentManager,
                            reviewsFragment.filterSheet?.tag ?: "reviewFilterBottomSheet"
                        )
                    } catch (e: IllegalStateException) {
                        // An IllegalStateException from show is printed and the flag cleared.
                        filterBottomSheet.dismissed = false
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
