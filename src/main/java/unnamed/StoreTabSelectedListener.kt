package unnamed

import com.alrolio.mainapp.main.store.StoreFragment
import com.google.android.material.tabs.TabLayout

/**
 * The store's tabs: the first shows the avatar grid, any other the frame grid.
 */
class StoreTabSelectedListener(val fragment: StoreFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val binding = fragment.binding ?: return
        ViewUtils.setVisible(binding.avatarList, tab.position == 0)
        ViewUtils.setVisible(binding.frameList, tab.position != 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
