/*
 * Moshi-mapped page of episode results with its page number and item total; every field may be
 * null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class ListEpisodeResponse(
    @Json(name = "data")
    val data: List<EpisodeData>?,
    @Json(name = "user_agent")
    val userAgent: String?,
    @Json(name = "current_page")
    val currentPage: Int?,
    @Json(name = "total_items")
    val totalItems: Int?
)
