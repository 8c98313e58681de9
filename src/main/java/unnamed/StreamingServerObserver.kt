package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.RawPlayingServerResponse

/**
 * Takes the raw server data of the next episode: its numbered, sorted servers go to nextServers
 * and its player headers to nextHeaders, ready for when the next episode starts.
 */
class StreamingServerObserver(owner: MovieDetailViewModel) : PlayingServerObserver(owner) {

    override fun onSuccess(data: RawPlayingServerResponse) {
        val playingList = servers(data)
        data.playerHeader?.let {
            owner.nextHeaders = owner.parseJsonObject(it)
        }
        owner.nextServers = playingList
    }

    override fun onError(error: Error) {
        owner.nextServers = ArrayList()
    }
}
