/*
 * Lists downloadable tracks one per row. Each row is labelled with ExoPlayer's track name for its
 * format, passed through MediaUtils.resolutionLabel, and clicks go to a ClickActionListener that
 * carries the track.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider

class DownloadTrackAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var tracks: List<TrackInfo> = ArrayList()
    var listener: TrackSelectionHandler? = null

    override fun getItemCount(): Int {
        return tracks.size
    }

    override fun onBindViewHolder(
        vh: RecyclerView.ViewHolder,
        position: Int
    ) {
        vh as QualityViewHolder
        if (position < tracks.size) {
            val trackInfo = tracks[position]
            // A new DefaultTrackNameProvider is built on every bind, and the label comes from the
            // format at trackIndex in trackGroup.
            val quality = DefaultTrackNameProvider(context.resources)
                .getTrackName(trackInfo.trackGroup.getTrackFormat(trackInfo.trackIndex))
                .resolutionLabel()
            vh.qualityLabel.text = quality
            // Rebuilt on each bind so that a recycled row reports the track now bound to it.
            vh.qualityLabel.setOnClickListener(ClickActionListener(8, this, trackInfo))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return QualityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_download_track, parent, false))
    }

}

private fun String.resolutionLabel(): String = MediaUtils.resolutionLabel(this)
