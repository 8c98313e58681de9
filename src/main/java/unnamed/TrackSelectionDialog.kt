/*
 * Dialog that lists the supported video tracks of an ExoPlayer Tracks object. Callers set tracks
 * and trackSelectionParameters before show(). show then splits the groups by type, gets per-type
 * override maps from MediaUtils and fills the adapter with supported video tracks. Everything is
 * then handed to a TrackSelectionHandler as the adapter's listener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

class TrackSelectionDialog(context: Context) :
    Dialog(context) {

    /**
     * Set in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogDownloadTrackSelectionBinding

    var viewModel: ActivitySelectionListener? = null
    var tracks: Tracks? = null
    var trackSelectionParameters: TrackSelectionParameters? = null
    var trackAdapter: DownloadTrackAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_download_track_selection, null, false)
        setContentView(binding.root)
        // Back presses and outside taps cannot close it; the handler on btnClose is the exit wired
        // here.
        setCancelable(false)
        trackAdapter = DownloadTrackAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = trackAdapter
        binding.btnClose.setOnClickListener(ViewClickHandler(this, 8))
    }

    override fun show() {
        // super.show() runs onCreate on the first show, so the adapter exists before the list is
        // filled below.
        super.show()

        // With either input null, the dialog is shown but no tracks are loaded into the adapter.
        val tracks = tracks ?: return
        val trackSelectionParameters = trackSelectionParameters ?: return

        var videoOverrides: Map<TrackGroup, TrackSelectionOverride> = HashMap()
        var subtitleOverrides: Map<TrackGroup, TrackSelectionOverride> = HashMap()
        var audioOverrides: Map<TrackGroup, TrackSelectionOverride> = HashMap()

        val videoGroups = ArrayList<Tracks.Group>()
        val audioGroups = ArrayList<Tracks.Group>()
        val textGroups = ArrayList<Tracks.Group>()
        // Groups of any other type are ignored.
        for (group in tracks.groups) {
            when (group.type) {
                C.TRACK_TYPE_VIDEO -> videoGroups.add(group)
                C.TRACK_TYPE_AUDIO -> audioGroups.add(group)
                C.TRACK_TYPE_TEXT -> textGroups.add(group)
            }
        }

        val isVideoDisabled = trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_VIDEO)
        // Each override map stays empty when no group of that type exists.
        if (videoGroups.isNotEmpty()) videoOverrides = MediaUtils.buildTrackOverrides(trackSelectionParameters.overrides, videoGroups)
        val isAudioDisabled = trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO)
        if (audioGroups.isNotEmpty()) audioOverrides = MediaUtils.buildTrackOverrides(trackSelectionParameters.overrides, audioGroups)
        val isSubtitleDisabled = trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT)
        if (textGroups.isNotEmpty()) subtitleOverrides = MediaUtils.buildTrackOverrides(trackSelectionParameters.overrides, textGroups)

        // Only video tracks are listed; the audio and text results reach the adapter only through
        // the handler.
        if (videoGroups.isNotEmpty()) {
            val supportedTracks = ArrayList<TrackInfo>()
            for (group in videoGroups) {
                val size = group.length
                // Example: a group of three tracks with index 1 unsupported adds entries for
                // indices 0 and 2.
                for (i in 0 until size) {
                    if (group.isTrackSupported(i)) {
                        supportedTracks.add(TrackInfo(group, i))
                    }
                }
            }

            trackAdapter?.tracks = supportedTracks
            // The whole list is replaced, so the entire RecyclerView is redrawn.
            trackAdapter?.notifyDataSetChanged()
            trackAdapter?.listener = TrackSelectionHandler(this, videoOverrides, trackSelectionParameters, isVideoDisabled, isAudioDisabled, audioOverrides, isSubtitleDisabled, subtitleOverrides)
        }
    }
}
