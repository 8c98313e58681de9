package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Only lastTimeWatched is var and can change in place; every field may be null.
 */
data class MovieHistoryDetail(
    @y51(name = "episode_id") val episodeId: Int?,
    @y51(name = "last_episode_watched") val lastEpisodeWatched: String?,
    @y51(name = "current_episode") val currentEpisode: Int?,
    @y51(name = "total_episode") val totalEpisode: Int?,
    @y51(name = "last_time_watched") var lastTimeWatched: Int?,
    @y51(name = "episode_total_time") val episodeTotalTime: Int?,
    @y51(name = "updated_at") val updatedAt: Long?
)
