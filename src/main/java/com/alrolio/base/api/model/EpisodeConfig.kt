package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * The only field is a nullable Int, so callers must handle null.
 */
data class EpisodeConfig(
    @field:y51(name = "switch_episode_server") val switchEpisodeServer: Int?
)
