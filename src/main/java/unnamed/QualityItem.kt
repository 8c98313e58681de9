/*
 * Holds one quality option: a label, a number and an optional track override.
 */
package unnamed

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride

data class QualityItem(
    val quality: String,
    val qualityNumber: Int,
    val trackSelectionOverride: TrackSelectionOverride?
)
