package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * keyWord is the only required field; every other filter, year included, may be null.
 */
data class Conditions(
    @field:y51(name = "key_word") val keyWord: String,
    @field:y51(name = "movie_type") val movieType: String?,
    @field:y51(name = "sub_type") val subType: String?,
    @field:y51(name = "category") val category: String?,
    @field:y51(name = "season") val season: String?,
    @field:y51(name = "year") val year: Int?,
    @field:y51(name = "status") val status: String?
)
