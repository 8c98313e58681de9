/*
 * Holds one movie's detail as decoded by Moshi, with each property read from the snake_case JSON
 * key named in its @Json annotation. Every property is nullable, and only isFavorite and
 * myAnimeListLink are var, so they can change after decoding.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class MovieDetailData(
    @Json(name = "id") val id: Int?,
    @Json(name = "movie_name") val movieName: String?,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "sub_type") val subType: String?,
    @Json(name = "movie_type") val movieType: String?,
    @Json(name = "year_released") val yearReleased: Int?,
    @Json(name = "plot_summary") val plotSummary: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "other_name") val otherName: String?,
    @Json(name = "categories") val categories: List<String>?,
    @Json(name = "view_count") val viewCount: Int?,
    @Json(name = "rate") val rate: Float?,
    @Json(name = "is_favorite") var isFavorite: Boolean?,
    @Json(name = "my_anime_list_link") var myAnimeListLink: String?
) {
    /**
     * These constants sit outside the constructor, so Moshi neither reads nor writes them.
     */
    companion object {
        const val MOVIE_TYPE_SERIES = "Series"
        const val MOVIE_TYPE_MOVIE = "Movie"
    }
}
