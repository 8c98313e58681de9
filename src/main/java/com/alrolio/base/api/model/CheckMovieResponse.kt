/*
 * Holds a validity flag, a message string and an ItemMovieData, and all three may be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class CheckMovieResponse(
    @field:JsonName(name = "valid") val valid: Boolean?,
    @field:JsonName(name = "invalid_message") val invalidMessage: String?,
    @field:JsonName(name = "movie") val movie: ItemMovieData?
)
