/*
 * Carries one non-null movie ID under the JSON key movie_id.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class CheckMovieRequest(
    @field:JsonName(name = "movie_id")
    val movieId: Int
)
