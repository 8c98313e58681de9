/*
 * Groups the play server entries for one movie and episode with a Long updated stamp and a default
 * expiry constant.
 */
package com.alrolio.base.api.model

data class PlayingServerDataCache (
    val movieId: Int,
    val episodeId: Int,
    val updated: Long,
    val playingServerData: List<PlayingServerData>
) {
    companion object {
        // 2 hours in milliseconds
        const val CACHE_TIME_EXPIRED_DEFAULT: Long = 7200000
    }
}
