/*
 * Whenever the bar changes, shows the rating as formatted text using double the star value, so 3.5
 * stars passes 7.0 to the format.
 */
package unnamed

import android.widget.RatingBar
import android.widget.TextView
import com.alrolio.R
import com.alrolio.mainapp.main.detail.DetailFragment

internal class RatingChangeListener(private val description: TextView, private val fragment: DetailFragment) :
    RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        description.text = fragment.getString(R.string.rate_star_format2, rating * 2)
    }
}
