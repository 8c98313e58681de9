/*
 * Moshi-mapped wrapper pairing a movie's id and type with its nullable history detail.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class MovieHistoryDetailData(
    @Json(name = "movie_id")
    val movieId: Int?,
    @Json(name = "movie_type")
    val movieType: String?,
    @Json(name = "history_data")
    val historyData: MovieHistoryDetail?
)
