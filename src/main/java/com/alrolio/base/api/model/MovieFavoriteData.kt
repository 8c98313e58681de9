package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Holds one page of items; totalItems is kept apart from data's size.
 */
data class MovieFavoriteData(
    @y51(name = "data") val data: List<ItemMovieData>?,
    @y51(name = "current_page") val currentPage: Int?,
    @y51(name = "total_items") val totalItems: Int?
)
