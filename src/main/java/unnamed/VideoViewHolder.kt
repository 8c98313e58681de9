/*
 * Looks up the views of one video list item once, when the holder is built, so that binding code
 * can fill them without repeated findViewById calls.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R

class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each lookup fails with a NullPointerException if the inflated layout lacks that id, because
     * these properties are non-null.
     */
    val root: RelativeLayout = view.findViewById(R.id.root)
    val fileName: TextView = view.findViewById(R.id.file_name)
    val createdAt: TextView = view.findViewById(R.id.created_at)
    val thumbnail: ImageView = view.findViewById(R.id.thumbnail)
    val duration: TextView = view.findViewById(R.id.duration)
    val downloadProgress: SeekBar = view.findViewById(R.id.download_process)
    val deleteButton: ImageView = view.findViewById(R.id.btn_delete)
}
