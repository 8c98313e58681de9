/*
 * Holds one quality option row's label view, looked up once when the holder is created.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

class QualityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val qualityLabel: TextView = view.findViewById(R.id.quality_label)
}
