/*
 * Holds the views of one list item, looked up by id once when the holder is created so that
 * binding can reuse them. Construction fails if the item layout lacks any of these ids.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class FrameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val frameImage: ImageView = itemView.findViewById(R.id.frame_image)
    val frameName: TextView = itemView.findViewById(R.id.frame_name)
    val selectButton: TextView = itemView.findViewById(R.id.btn_select)
    val buyButton: RelativeLayout = itemView.findViewById(R.id.btn_buy)
    val priceText: TextView = itemView.findViewById(R.id.frame_price)
}
