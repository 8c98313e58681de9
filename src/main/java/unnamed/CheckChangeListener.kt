/*
 * Relays a compound button's check change to the news-post creation fragment, which re-evaluates
 * its submit button for every id.
 */
package unnamed

import android.widget.CompoundButton
import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment

class CheckChangeListener(
    private val fragment: CreateNewsPostFragment,
    private val id: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (id) {
            0 -> {
                // Only id 0 stores the checked state, as isPublic, before that refresh.
                fragment.isPublic = isChecked
                fragment.updateSubmitButton()
            }

            else -> {
                fragment.updateSubmitButton()
            }
        }
    }
}
