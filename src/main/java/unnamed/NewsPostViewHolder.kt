package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

/**
 * Looks up the views for a news item once per holder so binding can reuse them. The item has two
 * slots, each with an image, a title, a tag and a creation time, under a vertical and a horizontal
 * layout.
 */
class NewsPostViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each field is non-null, so a layout missing any of these ids makes construction throw
     * NullPointerException.
     */
    val root: ConstraintLayout = view.findViewById(R.id.newspost_root)
    val verticalLayout: ConstraintLayout = view.findViewById(R.id.layout_vertical)
    val firstImage: ImageView = view.findViewById(R.id.anime_image_1)
    val firstTitle: TextView = view.findViewById(R.id.title_1)
    val firstTag: TextView = view.findViewById(R.id.content_tag_1)
    val firstCreatedAt: TextView = view.findViewById(R.id.content_created_at_1)
    val horizontalLayout: ConstraintLayout = view.findViewById(R.id.layout_horizontal)
    val secondImage: ImageView = view.findViewById(R.id.anime_image_2)
    val secondTitle: TextView = view.findViewById(R.id.title_2)
    val secondTag: TextView = view.findViewById(R.id.content_tag_2)
    val secondCreatedAt: TextView = view.findViewById(R.id.content_created_at_2)
}
