/*
 * Holds a list row's ad container, looked up once, and an AdController slot that starts null.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R

class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val adsContainer: RelativeLayout = itemView.findViewById(R.id.root_ads_container)
    var adView: AdController? = null
}
