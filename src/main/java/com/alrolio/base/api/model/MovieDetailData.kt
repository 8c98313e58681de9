package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Every field is nullable, so callers must handle null for each. Only isFavorite and
 * myAnimeListLink are var and can be changed in place after creation.
 */
data class MovieDetailData(
    @y51(name = "id") val id: Int?,
    @y51(name = "movie_name") val movieName: String?,
    @y51(name = "thumbnail") val thumbnail: String?,
    @y51(name = "sub_type") val subType: String?,
    @y51(name = "movie_type") val movieType: String?,
    @y51(name = "year_released") val yearReleased: Int?,
    @y51(name = "plot_summary") val plotSummary: String?,
    @y51(name = "status") val status: String?,
    @y51(name = "other_name") val otherName: String?,
    @y51(name = "categories") val categories: List<String>?,
    @y51(name = "view_count") val viewCount: Int?,
    @y51(name = "rate") val rate: Float?,
    @y51(name = "is_favorite") var isFavorite: Boolean?,
    @y51(name = "my_anime_list_link") var myAnimeListLink: String?
) {
    companion object {
        const val MOVIE_TYPE_SERIES = "Series"
        const val MOVIE_TYPE_MOVIE = "Movie"
    }
}
