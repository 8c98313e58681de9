/*
 * Shows a list of videos in a RecyclerView, either files already on the device or downloads, with
 * a name, a size and date line, a thumbnail, and a duration, download progress or quality tag.
 * setVideos swaps the whole list and redraws every row. onBindViewHolder reads each item's type to
 * pick externalData or internalData, and wires the row and its delete button to VideoClickListener
 * with an action code: 0 for the row, 1 for a device delete, 2 for a download delete. Glide loads
 * the thumbnails, and the load is cleared when a row is recycled.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.bumptech.glide.Glide
import java.util.Calendar

class DownloadVideoAdapter(private val context: Context) :
    RecyclerView.Adapter<VideoViewHolder>() {

    /**
     * Assigning this property or changing the list in place does not notify the adapter; setVideos
     * does.
     */
    var videos = mutableListOf<DownloadVideoData>()

    var listener: DownloadItemListener? = null

    /**
     * A size of 0 picks the "created at" string. Otherwise the size is cut to whole megabytes by
     * integer division, so 5,500,000 bytes gives 5 and "5MB · date", and anything under 1 MiB
     * shows "--MB". Any exception is printed and the result stays empty.
     */
    fun formatSizeAndDate(size: Long, date: Long): String {
        var result = ""
        try {
            val cal = Calendar.getInstance()
            cal.timeInMillis = date
            // HH gives a 24-hour clock, in the device's default time zone.
            val formattedDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", cal).toString()
            result = if (size == 0L) {
                context.getString(R.string.created_at_format, formattedDate)
            } else {
                val sizeMb = size / 1024 / 1024
                if (sizeMb == 0L) {
                    "--MB \u00b7 $formattedDate"
                } else {
                    "${sizeMb}MB \u00b7 $formattedDate"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The JVM name keeps this method from clashing with the property's generated setter, which has
     * the same signature. Kotlin callers still write setVideos(...).
     */
    @JvmName("setVideoList") // the property's own setter is setVideos
    fun setVideos(videoData: MutableList<DownloadVideoData>) {
        videos = videoData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // Skips binding when the position is past the end of the current list.
        if (position < videos.size) {
            val videoData = videos[position]
            // The row gets action 0 whatever the type. Only the delete button's action depends on
            // the branch below.
            holder.root.setOnClickListener(VideoClickListener(this, position, videoData, 0))

            val type = videoData.type
            val ctx = context
            val deleteButton = holder.deleteButton
            val thumbnailImage = holder.thumbnail
            val createdAt = holder.createdAt
            val fileName = holder.fileName
            val progressBar = holder.downloadProgress
            val duration = holder.duration

            // Type 0 is a video stored on the device, anything else a download
            if (type == 0) {

                val externalData = videoData.externalData
                if (externalData != null) {
                    fileName.text = externalData.fileName
                    // The stored date is multiplied by 1000 because formatSizeAndDate expects
                    // milliseconds.
                    createdAt.text = formatSizeAndDate(externalData.fileSize, externalData.date.toLong() * 1000)

                    val uri = externalData.contentURI

                    ctx.let {
                        Glide.with(it).load(uri).centerInside()
                            .placeholder(R.drawable.placeholder_horizontal).into(thumbnailImage)
                    }

                    // The duration is cached on the item, so the retriever runs at most once per
                    // item. A failure or a missing key stores 0, so the lookup is not tried again.
                    if (externalData.duration == null) {
                        externalData.duration = try {
                            val retriever = MediaMetadataRetriever()
                            try {
                                retriever.setDataSource(ctx, uri)
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                            } finally {
                                // Releasing in finally frees the retriever even when setDataSource
                                // or extraction throws.
                                retriever.release()
                            }
                        } catch (e: Exception) {
                            0L
                        }
                    }

                    // Milliseconds become whole seconds. For example, 3,725,000 ms gives 3725 s,
                    // which is hour 1, minutes (3725 − 3600) / 60 = 2 and seconds 3725 % 60 = 5.
                    val durationValue = ((externalData.duration ?: 0L) / 1000).toInt()

                    val hour = durationValue / 60 / 60
                    var minutes = (durationValue - hour * 3600) / 60
                    var seconds = durationValue % 60

                    duration.text = ctx.getString(R.string.time_format1, hour) + ":" + ctx.getString(
                        R.string.time_format1,
                        minutes
                    ) + ":" + ctx.getString(R.string.time_format1, seconds)

                    // Rows are recycled, so each branch sets the visibility of both views
                    // explicitly.
                    progressBar.run(ViewUtils::hide)
                    duration.run(ViewUtils::show)

                    deleteButton.setOnClickListener(VideoClickListener(this, position, videoData, 1))
                }
            } else {
                val internalData = videoData.internalData
                if (internalData != null) {
                    context.let {
                        Glide.with(it).load(internalData.thumbnail).centerCrop()
                            .placeholder(R.drawable.placeholder_horizontal).into(thumbnailImage)
                    }

                    val downloadVideoName = internalData.fileName
                    fileName.text = downloadVideoName
                    val download = internalData.download
                    createdAt.text = formatSizeAndDate(download.contentLength, download.updateTimeMs)
                    // Only state 2 shows the progress bar, with the percentage truncated to an
                    // int, and a label in place of the duration.
                    if (download.state == 2) {
                        progressBar.run(ViewUtils::show)
                        duration.run(ViewUtils::show)

                        progressBar.progress = download.percentDownloaded.toInt()

                        duration.text = ctx.getString(R.string.downloading_label)
                    } else {
                        progressBar.run(ViewUtils::hide)

                        // Text between the first pair of square brackets in the name
                        val find = """\[(.*?)\]""".toRegex().find(downloadVideoName)
                        // Underscores become spaces, so "Clip [720p_HD]" gives "720p HD". A name
                        // without brackets gives an empty string, and the duration view is then
                        // hidden.
                        var quality = find?.groups?.get(1)?.value?.replace("_", " ") ?: ""

                        ViewUtils.hideIf(duration, quality.isBlank())
                        duration.text = quality
                    }

                    deleteButton.setOnClickListener(VideoClickListener(this, position, videoData, 2))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_download_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onViewRecycled(holder: VideoViewHolder) {
        super.onViewRecycled(holder)
        // Clearing stops a pending load from landing in a holder that has been reused for another
        // item.
        Glide.with(context).clear(holder.thumbnail)
    }
}
