/*
 * One labelled page of movie items read from JSON, with companion enums giving string values for
 * movie kinds and sub or dub variants.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class MovieData(
    @Json(name = "data")
    val data: List<ItemMovieData>?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "current_page")
    val currentPage: Int?
) {

    companion object {

        /**
         * Each constant's type string matches its name in uppercase.
         */
        enum class MovieType(val type: String) {
            ALL("ALL"),
            MOVIE("MOVIE"),
            SHOWS("SHOWS")
        }

        /**
         * Unlike MovieType, these type strings are lowercase.
         */
        enum class SubType(val type: String) {
            SUB("sub"),
            DUB("dub")
        }
    }
}
