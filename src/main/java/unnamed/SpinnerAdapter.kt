/*
 * Spinner adapter whose rows depend on kind: follow status, video quality or playback speed. items
 * starts with the list for that kind and can be replaced because it is a var; getCount, getItem
 * and getView all read from it. Each getView and getDropDownView call inflates a fresh row and
 * fills one TextView, and the dropdown variant uses separate layouts and view ids.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alrolio.R

class SpinnerAdapter(val context: Context, val kind: Int) : BaseAdapter() {
    // Default control Lists
    var items: MutableList<out Any?> = when(kind) {
        KIND_QUALITY -> ArrayList()
        KIND_PLAYBACK_SPEED -> context.resources.getStringArray(R.array.playback_speed).toMutableList()
        else -> mutableListOf("Following", "Unfollow")
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(i: Int): Any? {
        // Throws IndexOutOfBoundsException for a position outside items.
        return items[i]
    }

    /**
     * Ids equal positions, so they change when the list changes.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        // KIND_FOLLOW expects String items; "Following" is drawn in blue4, and anything else, such
        // as "Unfollow", in gray1.
        when(kind) {
            KIND_FOLLOW -> {
                val followView = LayoutInflater.from(context).inflate(R.layout.item_follow_spinner, viewGroup, false)
                val status = items[i] as String
                val colorId = if (status == "Following") R.color.blue4 else R.color.gray1
                val statusTextView = followView.findViewById<TextView>(R.id.status)
                statusTextView.setTextColor(ContextCompat.getColor(context, colorId))
                statusTextView.text = status
                return followView
            }

            KIND_QUALITY -> {
                val qualityView = LayoutInflater.from(context).inflate(R.layout.item_playback_speed_spinner, viewGroup, false)
                val tvQuality = qualityView.findViewById<TextView>(R.id.playback_speed)
                // A position past the end leaves the row's text untouched instead of throwing;
                // items here must be QualityItem.
                if (i < items.size) {
                    tvQuality.text = (items[i] as QualityItem).quality
                }
                return qualityView
            }

            else -> {
                val playbackSpeedView = LayoutInflater.from(context).inflate(R.layout.item_playback_speed_spinner, viewGroup, false)
                val tvSpeed = playbackSpeedView.findViewById<TextView>(R.id.playback_speed)
                tvSpeed.text = items[i] as CharSequence
                return playbackSpeedView
            }
        }
    }

    override fun getDropDownView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        // Same branching as getView, with dropdown layouts and the status_dropdown and
        // playback_speed_dropdown ids.
        when(kind) {
            KIND_FOLLOW -> {
                val followView = LayoutInflater.from(context).inflate(R.layout.item_follow_spinner_dropdown, viewGroup, false)
                val status = items[i] as String
                val colorId = if (status == "Following") R.color.blue4 else R.color.gray1
                val statusTextView = followView.findViewById<TextView>(R.id.status_dropdown)
                statusTextView.setTextColor(ContextCompat.getColor(context, colorId))
                statusTextView.text = status
                return followView
            }

            KIND_QUALITY -> {
                val qualityView = LayoutInflater.from(context).inflate(R.layout.item_playback_speed_spinner_dropdown, viewGroup, false)
                val tvQuality = qualityView.findViewById<TextView>(R.id.playback_speed_dropdown)
                if (i < items.size) {
                    tvQuality.text = (items[i] as QualityItem).quality
                }
                return qualityView
            }

            else -> {
                val playbackSpeedView = LayoutInflater.from(context).inflate(R.layout.item_playback_speed_spinner_dropdown, viewGroup, false)
                val tvSpeed = playbackSpeedView.findViewById<TextView>(R.id.playback_speed_dropdown)
                tvSpeed.text = items[i] as CharSequence
                return playbackSpeedView
            }
        }
    }

    companion object {
        const val KIND_FOLLOW = 0              // Follow/Unfollow
        const val KIND_PLAYBACK_SPEED = 2      // Player Speed
        const val KIND_QUALITY = 1
    }
}
