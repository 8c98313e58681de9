package com.alrolio.base.api.model

import com.squareup.moshi.Json

/** One movie or series in a list. */
data class ItemMovieData(
    @field:Json(name = "id") val id: Int?,
    @field:Json(name = "movie_name") val movieName: String?,
    @field:Json(name = "thumbnail") val thumbnail: String?,
    @field:Json(name = "sub_type") val subType: String?,
    @field:Json(name = "is_movie") val isMovie: Boolean?,
    @field:Json(name = "year_released") val yearReleased: Int?,
    @field:Json(name = "description") val description: String?,
    @field:Json(name = "categories") val categories: List<String>?,
    @field:Json(name = "latest_episode") val latestEpisode: String?,
    @field:Json(name = "is_top_10") val isTop10: Boolean?,
    @field:Json(name = "is_have_new_episode") val isHaveNewEpisode: Boolean?,
    @field:Json(name = "is_favorite") var isFavorite: Boolean?,
    @field:Json(name = "history_data") val historyData: HistoriesData? = null
)
