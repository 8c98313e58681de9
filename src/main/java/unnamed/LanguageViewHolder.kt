/*
 * Holds one language row's label and check-icon views, found once when the holder is created.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

class LanguageViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    val language: TextView = root.findViewById(R.id.lang)
    val checkIcon: ImageView = root.findViewById(R.id.ic_checked)
}
