/*
 * Request body pairing required conditions with a nullable, reassignable movie id.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class SearchTrackingRequest(
    @field:JsonName(name = "conditions")
    val conditions: Conditions,
    @field:JsonName(name = "movie_id")
    var movieId: Int?,
)
