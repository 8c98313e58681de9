package unnamed

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import kotlin.jvm.internal.Ref

/**
 * The download quality dialog's selection state, handed to its track list: the overrides and
 * disabled flags of each track type as the dialog found them. A pick (ClickActionListener) pins
 * the picked video track and applies the whole state to the download helper.
 */
class TrackSelectionHandler(
    val dialog: TrackSelectionDialog,
    videoOverrides: Map<TrackGroup, TrackSelectionOverride>,
    val trackSelectionParameters: TrackSelectionParameters,
    val videoDisabled: Boolean,
    val audioDisabled: Boolean,
    audioOverrides: Map<TrackGroup, TrackSelectionOverride>,
    val textDisabled: Boolean,
    textOverrides: Map<TrackGroup, TrackSelectionOverride>
) {
    val videoOverrides = Ref.ObjectRef<MutableMap<TrackGroup, TrackSelectionOverride>>().apply { element = HashMap(videoOverrides) }
    val audioOverrides = Ref.ObjectRef<MutableMap<TrackGroup, TrackSelectionOverride>>().apply { element = HashMap(audioOverrides) }
    val textOverrides = Ref.ObjectRef<MutableMap<TrackGroup, TrackSelectionOverride>>().apply { element = HashMap(textOverrides) }
}
