/*
 * Wraps a Moshi-decoded list of ItemMovieData with a label and the current page.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class MovieHistoriesData(
    @Json(name = "data") val data: List<ItemMovieData>?,
    @Json(name = "label") val label: String?,
    @Json(name = "current_page") val currentPage: Int?
)
