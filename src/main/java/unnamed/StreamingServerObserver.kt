package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.PlayingServerData
import com.alrolio.base.api.model.RawPlayingServerResponse
import com.alrolio.base.datahandling.TokenServerResultObserver

/**
 * Takes the raw server data of the next episode: its numbered, sorted servers go to nextServers
 * and its player headers to nextHeaders, ready for when the next episode starts.
 */
class StreamingServerObserver(
    val owner: MovieDetailViewModel
) : TokenServerResultObserver<RawPlayingServerResponse>() {

    override fun onSuccess(data: RawPlayingServerResponse) {
        val playingList = mutableListOf<PlayingServerData>()
        var i = 1
        val sources = (data.source ?: emptyList()) + (data.sourceBk ?: emptyList())
        sources.forEach {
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
        data.playerHeader?.let {
            owner.nextHeaders = owner.parseJsonObject(it)
        }
        owner.nextServers = playingList.sortedWith(compareBy<PlayingServerData> { it.title }).toMutableList()
    }

    override fun onError(error: Error) {
        owner.nextServers = ArrayList()
    }
}
