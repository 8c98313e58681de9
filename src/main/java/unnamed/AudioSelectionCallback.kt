package unnamed

/**
 * Told which entry of a subtitle or audio sheet was picked.
 */
interface AudioSelectionCallback {
    fun onSelected(item: SubtitleItem)
}
