/*
 * Groups the source and source_bk lists of RawPlayingData with a player header string, all
 * nullable.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class RawPlayingServerResponse(
    @field:JsonName(name = "source") val source: List<RawPlayingData>?,
    @field:JsonName(name = "source_bk") val sourceBk: List<RawPlayingData>?,
    @field:JsonName(name = "player_header") val playerHeader: String?,
)
