package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * lastEpisodeWatched is a String while currentEpisode is an Int, and every field may be null.
 */
data class HistoriesData(
    @field:y51(name = "last_episode_watched") val lastEpisodeWatched: String?,
    @field:y51(name = "current_episode") val currentEpisode: Int?,
    @field:y51(name = "total_episode") val totalEpisode: Int?,
    @field:y51(name = "last_time_watched") val lastTimeWatched: Int?,
    @field:y51(name = "episode_total_time") val episodeTotalTime: Int?
)
