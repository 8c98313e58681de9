/*
 * Turns a playing-server response into a numbered, title-sorted list of PlayingServerData and
 * posts it to owner.serverState. When the response carries player headers, they are parsed and
 * stored on owner first. Errors post an empty list, so observers of serverState get a value on
 * both paths.
 */
package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.base.api.model.RawPlayingServerResponse
import com.alrolio.base.datahandling.TokenServerResultObserver

open class PlayingServerObserver(
    val owner: MovieDetailViewModel
) : TokenServerResultObserver<RawPlayingServerResponse>() {

    override fun onSuccess(data: RawPlayingServerResponse) {
        val playingList = servers(data)
        // When playerHeader is null, owner.parsedHeaders keeps whatever value it already had.
        data.playerHeader?.let {
            val parsedHeaders = owner.parseJsonObject(it)
            owner.parsedHeaders = parsedHeaders
        }
        owner.serverState.postValue(playingList)
    }

    /** The sources, then the backup sources, numbered in that order and sorted by their titles. */
    fun servers(data: RawPlayingServerResponse): MutableList<PlayingServerData> {
        val playingList = mutableListOf<PlayingServerData>()

        // One counter runs across both loops, so backups continue the numbering: two sources and
        // one backup give 1, 2, 3. Entries without a file are skipped and use no number.
        var i = 1

        data.source?.forEach {
            val file = it.file
            if (file != null) {
                playingList.add(
                    PlayingServerData(
                        title = "${i++}: ${owner.streamingLabel(it.label, it.file)}",
                        url = file
                    )
                )
            }
        }
        data.sourceBk?.forEach {
            val file = it.file
            if (file != null) {
                playingList.add(
                    PlayingServerData(
                        title = "${i++}: ${owner.streamingLabel(it.label, it.file)}",
                        url = file
                    )
                )
            }
        }
        // Titles compare as strings, so "10: x" sorts before "2: y".
        return playingList.sortedWith(
                compareBy<PlayingServerData> { it.title }
            ).toMutableList()
    }

    override fun onError(error: Error) {
        owner.serverState.postValue(mutableListOf<PlayingServerData>())
    }
}
