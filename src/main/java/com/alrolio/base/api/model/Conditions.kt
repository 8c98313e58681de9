/*
 * Holds search filters that Moshi maps to and from snake_case JSON keys.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * keyWord is the one non-nullable filter; the rest, year included, may be null.
 */
data class Conditions(
    @field:Json(name = "key_word") val keyWord: String,
    @field:Json(name = "movie_type") val movieType: String?,
    @field:Json(name = "sub_type") val subType: String?,
    @field:Json(name = "category") val category: String?,
    @field:Json(name = "season") val season: String?,
    @field:Json(name = "year") val year: Int?,
    @field:Json(name = "status") val status: String?
)
