package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Every field is nullable, so consumers must handle any of them being absent.
 */
data class ListEpisodeResponse(
    @y51(name = "data")
    val data: List<EpisodeData>?,
    @y51(name = "user_agent")
    val userAgent: String?,
    @y51(name = "current_page")
    val currentPage: Int?,
    @y51(name = "total_items")
    val totalItems: Int?
)
