/*
 * Moshi-mapped body recording a viewing position: episode, time, counts, duration, play URL and
 * id.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * Only lastTimeWatched is var, so it can be reassigned after construction; all fields are
 * nullable.
 */
data class MovieHistoryRequest(
    @Json(name = "last_episode_watched")
    val lastEpisodeWatched: String?,
    @Json(name = "last_time_watched")
    var lastTimeWatched: Long?,
    @Json(name = "current_episode")
    val currentEpisode: Int?,
    @Json(name = "total_episode")
    val totalEpisode: Int?,
    @Json(name = "episode_total_time")
    val episodeTotalTime: Long?,
    @Json(name = "episode_play_url")
    val episodePlayUrl: String?,
    @Json(name = "episode_id")
    val episodeId: Int?
)
