package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

data class MovieData(
    @y51(name = "data")
    val data: List<ItemMovieData>?,
    @y51(name = "label")
    val label: String?,
    @y51(name = "current_page")
    val currentPage: Int?
) {

    companion object {

        /**
         * MovieType strings are uppercase, matching their constant names.
         */
        enum class MovieType(val type: String) {
            ALL("ALL"),
            MOVIE("MOVIE"),
            SHOWS("SHOWS")
        }

        /**
         * SubType strings are lowercase, unlike their constant names.
         */
        enum class SubType(val type: String) {
            SUB("sub"),
            DUB("dub")
        }
    }
}
