package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Unlike MovieFavoriteData, this has a label and no totalItems count.
 */
data class MovieHistoriesData(
    @y51(name = "data") val data: List<ItemMovieData>?,
    @y51(name = "label") val label: String?,
    @y51(name = "current_page") val currentPage: Int?
)
