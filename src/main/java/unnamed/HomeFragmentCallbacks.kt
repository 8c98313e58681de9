/*
 * Handles two home-screen events: the result of a permission request and scrolling of the home
 * page. After a permission result it checks the notification permission again itself rather than
 * reading the result map. It relaunches the request through the fragment's launcher when the
 * system says a rationale should be shown. On scroll it passes the scroll direction to setGone on
 * the main container and tints both header containers more strongly the further the page is
 * scrolled, in 100-pixel bands from 400 up.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.alrolio.R
import com.alrolio.mainapp.main.home.HomeFragment

class HomeFragmentCallbacks(val fragment: HomeFragment) : ActivityResultCallback<Map<String, Boolean>>,
    NestedScrollView.OnScrollChangeListener {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // The cast only checks the map type; its entries are never read, since permission state is
        // fetched afresh below.
        result as Map<*, *>
        // below Android 13 notifications need no runtime permission
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        // The request is relaunched only on Android 13 and later, while the permission is still
        // missing and the fragment reports that a rationale should be shown, so a user who has
        // refused for good is not prompted again.
        if (!granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && fragment.shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            ) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            fragment.permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // A positive delta means scrollY grew, e.g. 320 to 350 gives true; an unchanged position
        // gives false.
        val scrollDirectionUp = (scrollY - oldScrollY) > 0
        fragment.binding?.mainContainer?.setGone(scrollDirectionUp)
        // Bands are tested from the highest down, so the first match wins: scrollY 650 fails 700,
        // passes 600 and gets the 60 colour.
        if (scrollY >= 700) {
            fragment.binding?.secondaryContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.home_header_gradient_70
                )
            )
            fragment.binding?.mainContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.home_header_gradient_70
                )
            )
        } else if (scrollY >= 600) {
            fragment.binding?.secondaryContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.home_header_gradient_60
                )
            )
            fragment.binding?.mainContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.home_header_gradient_60
                )
            )
        } else if (scrollY >= 500) {
            fragment.binding?.secondaryContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.home_header_gradient_50
                )
            )
            fragment.binding?.mainContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.home_header_gradient_50
                )
            )
        } else if (scrollY >= 400) {
            fragment.binding?.secondaryContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.home_header_gradient_40
                )
            )
            fragment.binding?.mainContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.home_header_gradient_40
                )
            )
        } else if (scrollY >= 0) {
            // Below 400 the secondary container returns to the base colour and the main container
            // to its gradient drawable; a negative scrollY matches no branch and leaves both as
            // they were.
            fragment.binding?.secondaryContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.home_header_bg
                )
            )
            fragment.binding?.mainContainer?.setBackgroundResource(
                R.drawable.background_gradient_black30_transparent
            )
        }
    }
}
