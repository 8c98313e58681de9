/*
 * Decides whether a prepared ExoPlayer download can start right away, needs an offline DRM license
 * first, or must be abandoned. As the DownloadHelper callback, it reports back to MainActivity,
 * which supplies the loading dialog, the pending media item and the pending HTTP factory. Without
 * DRM data it hands the helper to the activity; with usable DRM setup it passes the helper to
 * OfflineLicenseDownloader on an IO coroutine. In every other outcome it hides the dialog, shows a
 * toast and releases the helper.
 */
package unnamed

import android.widget.Toast
import com.alrolio.R
import com.alrolio.mainapp.main.MainActivity
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.DownloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class DownloadPrepareCallback(
        private val activity: MainActivity
) : DownloadHelper.Callback {
    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        // The activity check keeps a finishing or destroyed activity from being asked to show a
        // dialog change or toast.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.dismissLoadingDialog()

            Toast.makeText(
                    activity,
                    R.string.can_not_download_episode_by_source_notice,
                    Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onPrepared(helper: DownloadHelper) {
        // A dead activity gets no result, and the helper is not released on this path.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        var format: Format? = null

        // The labelled break exits all four nested loops at once, so only the first track carrying
        // DRM init data is kept.
        periodLoop@ for (i in 0 until helper.periodCount) {
            val mappedTrackInfo = helper.getMappedTrackInfo(i)

            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)

                for (trackGroupIndex in 0 until trackGroups.length) {
                    val trackGroup = trackGroups[trackGroupIndex]

                    for (trackIndex in 0 until trackGroup.length) {
                        val trackFormat = trackGroup.getFormat(trackIndex)

                        if (trackFormat.drmInitData != null) {
                            // Format containing DRM data found, stop searching.
                            format = trackFormat

                            break@periodLoop
                        }
                    }
                }
            }
        }

        // With no DRM data in any track, the activity owns the helper and no license is fetched.
        if (format == null) {
            // Format with DRM data not found, directly proceed downloading.
            activity.onDownloadPrepared(helper)

            return
        }

        // Format with DRM data found, it is only handled when the MediaItem has a DRM configuration.
        val mediaItem = activity.pendingMediaItem
        // A missing pending item or local configuration leaves drmConfiguration null, which sends
        // a DRM stream to the failure toast below.
        val drmConfiguration = mediaItem?.localConfiguration?.drmConfiguration
        val drmInitData = format.drmInitData

        if (drmInitData != null) {
            // Only the first scheme entry with data decides the outcome. For example, with two
            // entries where only the second has data, the second one is the one checked.
            for (i in 0 until drmInitData.schemeDataCount) {
                if (drmInitData[i].hasData()) {
                    if (drmConfiguration != null && activity.pendingHttpFactory != null) {
                        // The license download runs on Dispatchers.IO in a new scope. The helper
                        // is not released here because it goes to the downloader together with the
                        // chosen format.
                        CoroutineScope(Dispatchers.IO).launch {
                            OfflineLicenseDownloader(
                                    drmConfiguration,
                                    activity,
                                    format,
                                    helper
                            ).download()
                        }

                        return
                    }

                    // The first scheme entry with data but no DRM configuration or HTTP factory
                    // stops the search and falls through to the failure path.
                    break
                }
            }
        }

        // This failure path covers a DRM format without usable scheme data, a missing DRM
        // configuration, or a missing HTTP factory.
        activity.dismissLoadingDialog()

        Toast.makeText(
                activity,
                R.string.can_not_download_episode_by_source_notice,
                Toast.LENGTH_SHORT
        ).show()

        helper.release()
    }
}
