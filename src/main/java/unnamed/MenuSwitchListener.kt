/*
 * Saves a profile switch's checked state as a boolean preference, then asks the main activity to
 * refresh its bottom navigation. Type 1 writes show_menu_reviews, type 0 writes
 * show_menu_news_post, and any other type writes show_menu_download.
 */
package unnamed

import android.widget.CompoundButton
import com.alrolio.mainapp.main.profile.ProfileFragment

class MenuSwitchListener(val fragment: ProfileFragment, val type: Int): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (type) {
            1 -> {
                // apply() writes to disk asynchronously, but it updates the in-memory preferences
                // at once, so a read right after already sees the new value.
                fragment.viewModel.appPreferences
                    .sharedPreferences.edit()
                    .putBoolean("show_menu_reviews", isChecked)
                    .apply()
                // The refresh is skipped when mainActivity is null, but the preference has already
                // been saved.
                fragment.mainActivity?.updateBottomNavigationVisibility()
            }
            0 -> {
                fragment.viewModel.appPreferences
                    .sharedPreferences.edit()
                    .putBoolean("show_menu_news_post", isChecked)
                    .apply()
                fragment.mainActivity?.updateBottomNavigationVisibility()
            }
            else -> {
                fragment.viewModel.appPreferences
                    .sharedPreferences.edit()
                    .putBoolean("show_menu_download", isChecked)
                    .apply()
                fragment.mainActivity?.updateBottomNavigationVisibility()
            }
        }
    }
}
