/*
 * Wraps one nullable integer that Moshi reads from switch_episode_server.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class EpisodeConfig(
    @field:Json(name = "switch_episode_server") val switchEpisodeServer: Int?
)
