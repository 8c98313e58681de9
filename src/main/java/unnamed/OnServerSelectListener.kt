package unnamed

import com.alrolio.base.api.model.PlayingServerData

/**
 * Listener of the download server list inside a StreamingSourceDialog: the dialog it sits in,
 * told of the server picked.
 */
interface OnServerSelectListener {
    val sheet: StreamingSourceDialog

    fun onSelect(source: PlayingServerData)
}
