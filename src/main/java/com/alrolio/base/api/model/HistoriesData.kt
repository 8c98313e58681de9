/*
 * Viewing progress that Moshi reads from snake_case keys, with every field nullable.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * lastEpisodeWatched is a String, unlike the Int episode counters, so it cannot be compared with
 * them directly.
 */
data class HistoriesData(
    @field:Json(name = "last_episode_watched") val lastEpisodeWatched: String?,
    @field:Json(name = "current_episode") val currentEpisode: Int?,
    @field:Json(name = "total_episode") val totalEpisode: Int?,
    @field:Json(name = "last_time_watched") val lastTimeWatched: Int?,
    @field:Json(name = "episode_total_time") val episodeTotalTime: Int?
)
