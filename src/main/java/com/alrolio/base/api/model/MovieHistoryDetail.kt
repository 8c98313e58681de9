/*
 * Holds one episode's watch progress, decoded by Moshi from snake_case keys. Every field is
 * nullable, and only lastTimeWatched is var, so it can change after decoding.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class MovieHistoryDetail(
    @Json(name = "episode_id") val episodeId: Int?,
    @Json(name = "last_episode_watched") val lastEpisodeWatched: String?,
    @Json(name = "current_episode") val currentEpisode: Int?,
    @Json(name = "total_episode") val totalEpisode: Int?,
    @Json(name = "last_time_watched") var lastTimeWatched: Int?,
    @Json(name = "episode_total_time") val episodeTotalTime: Int?,
    @Json(name = "updated_at") val updatedAt: Long?
)
