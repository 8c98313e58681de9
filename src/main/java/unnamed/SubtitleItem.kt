/*
 * Holds one subtitle choice for the player: its language, a display label, a leading character and
 * the track override that selects it, plus a mutable selected flag.
 */
package unnamed

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride

class SubtitleItem(
    val language: String,
    var label: String,
    val firstCharacter: String,
    val trackSelectionOverride: TrackSelectionOverride?,
) {
    var selected = false
    override fun toString(): String {
        return "SubtitleItem(language=$language, label=$label, firstCharacter=$firstCharacter, trackSelectionOverride=$trackSelectionOverride, isSelected=$selected)"
    }

    /**
     * Equality compares all five values, including the mutable label and selected, so changing
     * either one changes both equality and the hash. An item must therefore not be changed while
     * it is a key in a hash set or map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtitleItem) return false

        if (language != other.language) return false
        if (label != other.label) return false
        if (firstCharacter != other.firstCharacter) return false
        if (trackSelectionOverride != other.trackSelectionOverride) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + firstCharacter.hashCode()
        // A null override adds 0 to the hash, and selected then adds 1 or 0.
        result = 31 * result + (trackSelectionOverride?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }
}
